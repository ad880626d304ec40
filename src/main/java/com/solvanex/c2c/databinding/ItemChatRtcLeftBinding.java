/*
 * Declares the views and the bindable MessageModel of the item_chat_rtc_left layout, and exposes
 * static inflate and bind helpers for it. The overloads without a component argument forward to
 * the deprecated ones, passing DataBindingUtil's default component. setVm is left to the subclass,
 * which stores into mVm so that getVm can return it.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.MessageModel;

public abstract class ItemChatRtcLeftBinding extends ViewDataBinding {

    /**
     * The layout's root view; the subclass maps it from slot 0 and sets its background to the
     * highlight colour.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final androidx.cardview.widget.CardView item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivRtc;
    @NonNull
    public final android.widget.TextView tvRtc;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected MessageModel mVm;

    /**
     * Takes the views already cast by the subclass; _localFieldCount sizes the library's
     * observed-field table.
     */
    protected ItemChatRtcLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivRtc
        , android.widget.TextView tvRtc
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivRtc = ivRtc;
        this.tvRtc = tvRtc;
        this.tvTime = tvTime;
    }

    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);
    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        // Null until setVm is called with a model.
        return mVm;
    }

    @NonNull
    public static ItemChatRtcLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRtcLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummy) {
        // Inflates without a parent and without attaching; the caller places the returned root.
        return ((ItemChatRtcLeftBinding) androidx.databinding.ViewDataBinding.<ItemChatRtcLeftBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_rtc_left, null, false, dummy));
    }

    @NonNull
    public static ItemChatRtcLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRtcLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
        return ((ItemChatRtcLeftBinding) androidx.databinding.ViewDataBinding.<ItemChatRtcLeftBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_rtc_left, root, attachToRoot, dummy));
    }

    @NonNull
    public static ItemChatRtcLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRtcLeftBinding bind(@NonNull View view, @Nullable Object dummy) {
        // Binds an existing item_chat_rtc_left view; the cast fails if that layout maps to another
        // binding type.
        return ((ItemChatRtcLeftBinding) bind(dummy, view, com.solvanex.c2c.R.layout.item_chat_rtc_left));
    }
}
