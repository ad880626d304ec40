/*
 * Declares the abstract binding for the item_chat_qa_list_left layout. It exposes the list card,
 * the avatar and the time views as public final fields and holds the bound MessageModel in mVm.
 * Static inflate and bind factories create instances through ViewDataBinding with
 * DataBindingUtil's default component. A concrete subclass must implement setVm and the work that
 * moves model values into the views. Callers reach the views through the fields and the model
 * through getVm.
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

import com.solvanex.c2c.R;

@SuppressWarnings("unused")
public abstract class ItemChatQaListLeftBinding extends ViewDataBinding {

    @NonNull
    public final com.solvanex.c2c.widget.ChatQAListCardView item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvTime;

    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * Takes views the subclass has already located; the local field count is passed on to
     * ViewDataBinding.
     */
    protected ItemChatQaListLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvanex.c2c.widget.ChatQAListCardView item
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.tvTime = tvTime;
    }

    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        // Returns the value last given to setVm, which is null before the first call.
        return mVm;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemChatQaListLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static ItemChatQaListLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params and the inflated root is
        // not added to it.
        return inflateInternal(inflater, R.layout.item_chat_qa_list_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatQaListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static ItemChatQaListLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return inflateInternal(inflater, R.layout.item_chat_qa_list_left, null, false, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ItemChatQaListLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static ItemChatQaListLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that must be the root of this layout, then
        // casts the result to this type.
        return (ItemChatQaListLeftBinding) bind(component, view, R.layout.item_chat_qa_list_left);
    }
}
