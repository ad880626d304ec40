/*
 * Declares the views of the right-side task chat row and the MessageModel bound to it, and leaves
 * setVm and the binding logic to a subclass. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which creates and returns the concrete binding for that layout. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.solvanex.c2c.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and is filled once by the constructor, from the views the subclass
 * maps out of the inflated layout.
 */
public abstract class ItemChatTaskRightBinding extends ViewDataBinding {

    @NonNull
    public final com.solvanex.c2c.widget.ChatTaskCardView item;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivError;

    @NonNull
    public final android.widget.ProgressBar pbProgress;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View view;

    /**
     * Holds the last model passed to setVm; getVm returns it, and it is null before the first set.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    protected ItemChatTaskRightBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.solvanex.c2c.widget.ChatTaskCardView item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivError
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }

    /**
     * The subclass stores the model in mVm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatTaskRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTaskRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Casts the result, so the layout resource must be one whose binding is this type; any
        // other binding type fails the cast.
        return (ItemChatTaskRightBinding)ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_task_right, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemChatTaskRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTaskRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (ItemChatTaskRightBinding)ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_task_right, null, false, _bindingComponent);
    }
    @NonNull
    public static ItemChatTaskRightBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTaskRightBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemChatTaskRightBinding)bind(_bindingComponent, view, com.solvanex.c2c.R.layout.item_chat_task_right);
    }

}
