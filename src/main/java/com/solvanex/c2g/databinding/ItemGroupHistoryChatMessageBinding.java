/*
 * Declares the typed face of the chat-history row: four public view fields filled once by the
 * subclass constructor, a MessageModel slot and static factories. Callers inflate or bind through
 * these factories, which hand this layout's id to ViewDataBinding; the library then supplies the
 * subclass that fills the fields and implements setVm. getVm only reads back what setVm last
 * stored.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_history_chat_message, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemGroupHistoryChatMessageBinding extends ViewDataBinding {

    /**
     * The four view fields are final and set only in the constructor, so each points at a view of
     * the one row this binding was built for.
     */
    @NonNull
    public final android.widget.ImageView ivPlaceholder;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    protected ItemGroupHistoryChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlaceholder
        , android.widget.TextView tvContent
        , android.widget.TextView tvMessage
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaceholder = ivPlaceholder;
        this.tvContent = tvContent;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and asks for a rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        // Null until setVm runs, and again after setVm(null).
        return mVm;
    }

    @NonNull
    public static ItemGroupHistoryChatMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; with attachToRoot false, root only supplies layout
        // parameters to the inflated row.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupHistoryChatMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupHistoryChatMessageBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_history_chat_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupHistoryChatMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere yet.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupHistoryChatMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupHistoryChatMessageBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_history_chat_message, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupHistoryChatMessageBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated root of this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupHistoryChatMessageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemGroupHistoryChatMessageBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_history_chat_message);
    }
}
