/*
 * Declares the view fields and the bound DynamicCommentModel for the item_dynamice_comment_img
 * layout, along with inflate and bind factories keyed to that layout id. The view fields are set
 * once in the constructor. The model lives in mVm, is set through the abstract setVm that a
 * subclass supplies, and getVm simply reads it back. The layout includes a nested RecyclerView,
 * recyclerTwo, which this class only exposes and does not configure.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.ui.dynamic.DynamicCommentModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemDynamiceCommentImgBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ConstraintLayout clLike;
    @NonNull
    public final DrawableTextView dtU;
    @NonNull
    public final ImageView ivA;
    @NonNull
    public final ImageView ivCommitAvatar;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDyTime;
    @NonNull
    public final TextView tvExpandMore;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameSend;
    /**
     * The last model given to setVm. It stays null until one is set, and getVm returns it as is.
     */
    @Bindable
    protected DynamicCommentModel mVm;

    /**
     * The views arrive already looked up by the subclass, in the declared parameter order, and
     * each is stored once in its final field. _localFieldCount tells the base class how many
     * observables it tracks.
     */
    protected ItemDynamiceCommentImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItem
        , ConstraintLayout clLike
        , DrawableTextView dtU
        , ImageView ivA
        , ImageView ivCommitAvatar
        , ImageView ivLike
        , RecyclerView recyclerTwo
        , TextView tvContent
        , TextView tvDyTime
        , TextView tvExpandMore
        , TextView tvLike
        , TextView tvName
        , TextView tvNameSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.clLike = clLike;
        this.dtU = dtU;
        this.ivA = ivA;
        this.ivCommitAvatar = ivCommitAvatar;
        this.ivLike = ivLike;
        this.recyclerTwo = recyclerTwo;
        this.tvContent = tvContent;
        this.tvDyTime = tvDyTime;
        this.tvExpandMore = tvExpandMore;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvNameSend = tvNameSend;
    }
    /**
     * Left to the subclass, which knows which views the model drives.
     */
    public abstract void setVm(@Nullable DynamicCommentModel vm);
    @Nullable
    public DynamicCommentModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItemDynamiceCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; the layout's root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamiceCommentImgBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_comment_img, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamiceCommentImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, for callers that attach the root themselves.
        return ViewDataBinding.<ItemDynamiceCommentImgBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_comment_img, null, false, component);
    }
    public static ItemDynamiceCommentImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamiceCommentImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_dynamice_comment_img layout, since this layout id
        // selects the binding that is built and then cast.
        return (ItemDynamiceCommentImgBinding)bind(component, view, com.solvanex.tjk.R.layout.item_dynamice_comment_img);
    }
}
