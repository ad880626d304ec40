/*
 * Declares the view references and the model slot for the layout
 * item_group_chat_card_recommend_left_dynamic, along with static factories that inflate or bind
 * that layout. A subclass supplies the views through the constructor and implements setVm. Callers
 * reach the views through the public final fields and the current model through getVm. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. As a result, every inflate path ends in inflateInternal with the same layout
 * id, and every bind path ends in the library's bind with that id.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solvanex.c2g.R;

public abstract class ItemGroupChatCardRecommendLeftDynamicBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivAvatardy;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * _localFieldCount sizes the library's table of observed fields. The view fields are assigned
     * once here and cannot change afterwards.
     */
    protected ItemGroupChatCardRecommendLeftDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivAvatardy
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivPlay
        , android.widget.TextView name
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivAvatardy = ivAvatardy;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.name = name;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * The base only keeps the field. An implementation must store the model and schedule the
     * rebind that writes it to the views.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);
    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGroupChatCardRecommendLeftDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendLeftDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemGroupChatCardRecommendLeftDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_card_recommend_left_dynamic, root, attachToRoot, component));
    }
    @NonNull
    public static ItemGroupChatCardRecommendLeftDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendLeftDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ItemGroupChatCardRecommendLeftDynamicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_group_chat_card_recommend_left_dynamic, null, false, component));
    }
    @NonNull
    public static ItemGroupChatCardRecommendLeftDynamicBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendLeftDynamicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemGroupChatCardRecommendLeftDynamicBinding)bind(component, view, R.layout.item_group_chat_card_recommend_left_dynamic);
    }
}
