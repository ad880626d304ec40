/*
 * Declares the view references and the model slot for the layout
 * item_group_chat_card_recommend_right, plus static factories that inflate or bind it. The fields
 * cover an avatar, an error icon, a progress bar, three text views, two container layouts and a
 * plain view. A subclass passes the views into the constructor and implements setVm, while getVm
 * returns whatever was stored last. Each factory without a component argument delegates to its
 * deprecated overload with DataBindingUtil's default component. All inflation therefore goes
 * through inflateInternal with this layout id, and all binding goes through the library's bind
 * with this layout id.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solvanex.c2g.R;

public abstract class ItemGroupChatCardRecommendRightBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Typed as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final android.view.View view5;

    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * The views are stored once and are final. _localFieldCount tells the library how many
     * observed fields to track.
     */
    protected ItemGroupChatCardRecommendRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivError
        , android.widget.ProgressBar pbProgress
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , android.widget.TextView textView17
        , android.widget.TextView textView5
        , android.widget.TextView tvTime
        , android.view.View view5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.taskLayout = taskLayout;
        this.textView17 = textView17;
        this.textView5 = textView5;
        this.tvTime = tvTime;
        this.view5 = view5;
    }
    /**
     * Implementations store the model and queue the rebind. This class only holds the field.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);
    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGroupChatCardRecommendRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemGroupChatCardRecommendRightBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_card_recommend_right, root, attachToRoot, component));
    }
    @NonNull
    public static ItemGroupChatCardRecommendRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemGroupChatCardRecommendRightBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_card_recommend_right, null, false, component));
    }
    @NonNull
    public static ItemGroupChatCardRecommendRightBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendRightBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemGroupChatCardRecommendRightBinding)bind(component, view, R.layout.item_group_chat_card_recommend_right);
    }
}
