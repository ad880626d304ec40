/*
 * Declares the binding for the dynamic video list item. It holds final references to each tagged
 * view of R.layout.item_dynamic_video_list and one DynamicDetailsModel variable in mDdmodel. The
 * constructor receives the views the subclass mapped from the layout and stores them, so callers
 * reach views such as videoView and the avatar ring directly. The static inflate and bind methods
 * either create the binding from a LayoutInflater or attach it to an already inflated view.
 * setDdmodel is left to the subclass.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ItemDynamicVideoListBinding extends ViewDataBinding {
    @NonNull
    public static ItemDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used. Only
        // the deprecated overloads do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicVideoListBinding>inflateInternal(inflater, R.layout.item_dynamic_video_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not added to any container,
        // so the caller must attach it.
        return ViewDataBinding.<ItemDynamicVideoListBinding>inflateInternal(inflater, R.layout.item_dynamic_video_list, null, false, component);
    }
    public static ItemDynamicVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamicVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_dynamic_video_list instead of inflating a
        // new one.
        return (ItemDynamicVideoListBinding)bind(component, view, R.layout.item_dynamic_video_list);
    }
    /**
     * The subclass must pass the views in this parameter order, which is alphabetical by name.
     * Swapping two views of the same type, such as two ImageViews, would still compile but would
     * point each field at the wrong view.
     */
    protected ItemDynamicVideoListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ConstraintLayout clCommit, ConstraintLayout clCorrelation,
            ConstraintLayout clFullToggle, ConstraintLayout clUserInfo, ConstraintLayout clVideo, EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing,
            ImageView ivCorrelation, ImageView ivEnauth, ImageView ivFull, ImageView ivIvshae,
            ImageView ivLike, ImageView ivMore, ImageView ivMsg, ImageView ivPlay,
            ImageView ivUserAvater, DrawableTextView tvAddFollow, DrawableTextView tvBg, TextView tvCorrelation,
            TextView tvFull, TextView tvIntro, TextView tvLike, TextView tvMore,
            TextView tvMsg, TextView tvName, TextView tvShare, TextView tvTitle,
            VideoView videoView, View viewC) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommit = clCommit;
        this.clCorrelation = clCorrelation;
        this.clFullToggle = clFullToggle;
        this.clUserInfo = clUserInfo;
        this.clVideo = clVideo;
        this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
        this.ivCorrelation = ivCorrelation;
        this.ivEnauth = ivEnauth;
        this.ivFull = ivFull;
        this.ivIvshae = ivIvshae;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivMsg = ivMsg;
        this.ivPlay = ivPlay;
        this.ivUserAvater = ivUserAvater;
        this.tvAddFollow = tvAddFollow;
        this.tvBg = tvBg;
        this.tvCorrelation = tvCorrelation;
        this.tvFull = tvFull;
        this.tvIntro = tvIntro;
        this.tvLike = tvLike;
        this.tvMore = tvMore;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
        this.viewC = viewC;
    }
    @NonNull
    public final ConstraintLayout clCommit;
    @NonNull
    public final ConstraintLayout clCorrelation;
    @NonNull
    public final ConstraintLayout clFullToggle;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final ConstraintLayout clVideo;
    /**
     * A custom avatar ring view; this class only stores the reference and calls nothing on it.
     */
    @NonNull
    public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;
    @NonNull
    public final ImageView ivCorrelation;
    @NonNull
    public final ImageView ivEnauth;
    @NonNull
    public final ImageView ivFull;
    @NonNull
    public final ImageView ivIvshae;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivUserAvater;
    @NonNull
    public final DrawableTextView tvAddFollow;
    @NonNull
    public final DrawableTextView tvBg;
    @NonNull
    public final TextView tvCorrelation;
    @NonNull
    public final TextView tvFull;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTitle;
    /**
     * Player view from the imported videoplayer library. This class stores the reference but makes
     * no playback calls on it.
     */
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final View viewC;
    @Nullable
    public DynamicDetailsModel getDdmodel() {
        // Returns the model last given to setDdmodel, or null before any call.
        return mDdmodel;
    }
    public abstract void setDdmodel(@Nullable DynamicDetailsModel Ddmodel);
    // variable values
    @Nullable
    @Bindable
    protected DynamicDetailsModel mDdmodel;
}
