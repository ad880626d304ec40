/*
 * Declares the two views of the item_chat_notice row, the container clMessage and the text view
 * tvMessage, plus the vm property. It also offers static factories that inflate that layout or
 * bind it to a view. An implementing class supplies the views through the protected constructor
 * and implements setVm. getVm returns the stored mVm, which is null until it is set. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatNoticeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMessage;
    @NonNull
    public final android.widget.TextView tvMessage;
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    protected ItemChatNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMessage
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMessage = clMessage;
        this.tvMessage = tvMessage;
    }
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);
    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatNoticeBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always returns a detached row: there is no parent and attachToRoot is false.
        return ViewDataBinding.<ItemChatNoticeBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_notice, null, false, component);
    }
    @NonNull
    public static ItemChatNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the item_chat_notice layout id lets bind build the matching binding for the
        // view, which is then cast to this type.
        return (ItemChatNoticeBinding)bind(component, view, com.solvanex.c2c.R.layout.item_chat_notice);
    }
}
