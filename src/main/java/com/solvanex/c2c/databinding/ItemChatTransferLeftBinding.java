/*
 * Declares the views of the left-side transfer chat row, plus the MessageModel bound to it. The
 * views are a highlight container, an icon, a card, an avatar and three text views. A subclass
 * supplies setVm and fills the views. The static inflate and bind methods pass the
 * item_chat_transfer_left layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.solvanex.c2c.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatTransferLeftBinding extends ViewDataBinding {

    /**
     * The highlight container is the layout's root view, and its background switches with the
     * model's highlight state.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;

    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final androidx.cardview.widget.CardView item;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvNamecardTitle;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View view8;

    /**
     * Last model given to setVm, null until one is set; getVm exposes it.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    protected ItemChatTransferLeftBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView img
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvNamecardTitle
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.view.View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.tvNamecardTitle = tvNamecardTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.view8 = view8;
    }

    /**
     * The subclass keeps the model in mVm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatTransferLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTransferLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // adding the view to it.
        return (ItemChatTransferLeftBinding)ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_transfer_left, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ItemChatTransferLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTransferLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller places the returned root
        // itself.
        return (ItemChatTransferLeftBinding)ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_transfer_left, null, false, _bindingComponent);
    }
    @NonNull
    public static ItemChatTransferLeftBinding bind(@NonNull android.view.View view) {
        // Uses the default component when the caller has none to give.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatTransferLeftBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from this layout; the cast fails if that layout's binding
        // is another type.
        return (ItemChatTransferLeftBinding)bind(_bindingComponent, view, com.solvanex.c2c.R.layout.item_chat_transfer_left);
    }

}
