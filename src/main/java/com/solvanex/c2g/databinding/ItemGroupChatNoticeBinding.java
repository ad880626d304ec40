/*
 * Declares the two views of the item_group_chat_notice layout and a bindable message model. Static
 * factories either inflate that layout or bind an existing view of it, always routing through
 * ViewDataBinding with this layout id. setVm is abstract, so the concrete binding decides how a
 * new model reaches the views.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupChatNoticeBinding extends ViewDataBinding {

    /**
     * Both view fields are fixed in the constructor and exposed as public final references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMessage;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * Filled through setVm; getVm hands back the last value stored, or null before any call.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * _localFieldCount is forwarded so that the base class can size its tracking of observable
     * fields.
     */
    protected ItemGroupChatNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMessage
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMessage = clMessage;
        this.tvMessage = tvMessage;
    }
    /**
     * The concrete binding decides whether storing the model triggers a rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGroupChatNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Substitutes the default binding component for the one the deprecated overload expects.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the parent contributes only layout parameters.
        return (ItemGroupChatNoticeBinding)ViewDataBinding.<ItemGroupChatNoticeBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupChatNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemGroupChatNoticeBinding)ViewDataBinding.<ItemGroupChatNoticeBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_notice, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupChatNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatNoticeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout rather than creating a new
        // hierarchy.
        return (ItemGroupChatNoticeBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_chat_notice);
    }
}
