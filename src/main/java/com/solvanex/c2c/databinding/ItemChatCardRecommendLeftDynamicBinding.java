/*
 * Abstract holder for the left-side dynamic recommend chat card layout. It keeps public references
 * to the card, two avatar images, a cover image, a play image and the name, time and title texts,
 * plus the bound MessageModel. The static inflate and bind methods create or attach an instance
 * for item_chat_card_recommend_left_dynamic, and a subclass supplies setVm.
 */
package com.solvanex.c2c.databinding;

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

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatCardRecommendLeftDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivAvatardy;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set through the subclass's setVm and returned by getVm; it is null until a model is set.
     */
    @Bindable
    protected MessageModel mVm;

    /**
     * Stores each view reference once; all are final, so a binding keeps the same views for its
     * whole lifetime.
     */
    protected ItemChatCardRecommendLeftDynamicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout item, ImageView ivAvatar, ImageView ivAvatardy,
        ImageView ivCover, ImageView ivPlay, TextView tvName, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivAvatardy = ivAvatardy;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations are expected to store the model in mVm so that getVm returns it.
     */
    public abstract void setVm(@Nullable MessageModel vm);

    @Nullable
    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatCardRecommendLeftDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardRecommendLeftDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_chat_card_recommend_left_dynamic into root, attaching it
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemChatCardRecommendLeftDynamicBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_left_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatCardRecommendLeftDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardRecommendLeftDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is returned unattached.
        return ViewDataBinding.<ItemChatCardRecommendLeftDynamicBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_left_dynamic, null, false, component);
    }

    @NonNull
    public static ItemChatCardRecommendLeftDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardRecommendLeftDynamicBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of item_chat_card_recommend_left_dynamic; the library's result
        // is cast to this type.
        return (ItemChatCardRecommendLeftDynamicBinding)bind(component, view, R.layout.item_chat_card_recommend_left_dynamic);
    }
}
