/*
 * Abstract holder for the left-side recommend chat card layout. It keeps public references to the
 * outer card, the avatar, a task section, two texts, the time text and a plain view, plus the
 * bound MessageModel. The static inflate and bind methods create or attach an instance for
 * item_chat_card_recommend_left, and the subclass fills the fields and implements setVm.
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

public abstract class ItemChatCardRecommendLeftBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ConstraintLayout taskLayout;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View view5;
    /**
     * Written by the subclass's setVm and returned by getVm; it is null until a model is set.
     */
    @Bindable
    protected MessageModel mVm;

    /**
     * The subclass passes these views from its mapBindings array; _localFieldCount is the number
     * of observable fields it tracks.
     */
    protected ItemChatCardRecommendLeftBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout item, ImageView ivAvatar,
        ConstraintLayout taskLayout, TextView textView17, TextView textView5, TextView tvTime,
        View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.taskLayout = taskLayout;
        this.textView17 = textView17;
        this.textView5 = textView5;
        this.tvTime = tvTime;
        this.view5 = view5;
    }

    /**
     * The subclass in this package stores the model in mVm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable MessageModel vm);

    @Nullable
    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatCardRecommendLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardRecommendLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatCardRecommendLeftBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatCardRecommendLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardRecommendLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned without being
        // added to any view group.
        return ViewDataBinding.<ItemChatCardRecommendLeftBinding>inflateInternal(inflater, R.layout.item_chat_card_recommend_left, null, false, component);
    }

    @NonNull
    public static ItemChatCardRecommendLeftBinding bind(@NonNull View view) {
        // The view must be the root of item_chat_card_recommend_left; the default component is
        // used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardRecommendLeftBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemChatCardRecommendLeftBinding)bind(component, view, R.layout.item_chat_card_recommend_left);
    }
}
