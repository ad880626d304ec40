/*
 * Declares the views of the right-side transfer chat row and the MessageModel bound to it; a
 * subclass fills the views and implements setVm. The row combines the transfer card parts (a
 * highlight container, an icon, a card and title texts) with send-state views: an error icon, a
 * progress bar, status text and time text. The static inflate and bind methods give the
 * item_chat_transfer_right layout id to ViewDataBinding, which returns the binding for that
 * layout, and cast it to this type.
 */
package com.solvanex.c2c.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatTransferRightBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;

    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final androidx.cardview.widget.CardView item;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivError;

    @NonNull
    public final android.widget.ProgressBar pbProgress;

    @NonNull
    public final android.widget.TextView tvNamecardTitle;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.view.View view8;

    /**
     * Last model given to setVm and read back by getVm; null until one is set.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * Several parameters share a type, such as four TextViews and two Views, so arguments passed
     * in the wrong order would still compile and bind to the wrong views.
     */
    protected ItemChatTransferRightBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView img
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivError
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView tvNamecardTitle
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.view.View view
        , android.view.View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.tvNamecardTitle = tvNamecardTitle;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.view = view;
        this.view8 = view8;
    }

    /**
     * Left abstract, so how the model is stored and rebound depends on the concrete binding.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatTransferRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTransferRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passing a parent with attachToRoot false lets the parent provide layout params without
        // adding the row to it.
        return (ItemChatTransferRightBinding)ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_transfer_right, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemChatTransferRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTransferRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the returned root is unattached and carries no parent layout
        // params.
        return (ItemChatTransferRightBinding)ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_transfer_right, null, false, _bindingComponent);
    }
    @NonNull
    public static ItemChatTransferRightBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTransferRightBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Reuses a view already inflated from this layout rather than inflating a new one.
        return (ItemChatTransferRightBinding)bind(_bindingComponent, view, com.solvanex.c2c.R.layout.item_chat_transfer_right);
    }

}
