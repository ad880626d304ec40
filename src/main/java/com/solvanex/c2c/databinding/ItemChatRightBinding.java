/*
 * Declares the view fields and the bindable MessageModel of the item_chat_right layout, and
 * provides static inflate and bind entry points for it. A subclass resolves the views and
 * implements setVm, and getVm returns whatever that setter last stored. The non-deprecated inflate
 * and bind overloads forward to the deprecated ones, passing DataBindingUtil's default binding
 * component.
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

public abstract class ItemChatRightBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor, so adapters can use the views
     * directly without looking them up.
     */
    @NonNull
    public final android.widget.EditText etMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final androidx.cardview.widget.CardView item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final com.solvanex.c2c.widget.ChatQuoteView quoteView;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected MessageModel mVm;

    /**
     * Receives views the subclass has already resolved. _localFieldCount sizes the library's table
     * of observed fields and is 0 for this layout's subclass.
     */
    protected ItemChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMessage
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivError
        , android.widget.ProgressBar pbProgress
        , com.solvanex.c2c.widget.ChatQuoteView quoteView
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.highlightLayout = highlightLayout;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.quoteView = quoteView;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }

    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);
    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        // Null before the first setVm and after setVm(null).
        return mVm;
    }

    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummy) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return ((ItemChatRightBinding) androidx.databinding.ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_right, null, false, dummy));
    }

    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and with attachToRoot true the new
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
        return ((ItemChatRightBinding) androidx.databinding.ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_right, root, attachToRoot, dummy));
    }

    @NonNull
    public static ItemChatRightBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRightBinding bind(@NonNull View view, @Nullable Object dummy) {
        // Wraps an already inflated item_chat_right view. The cast throws ClassCastException if
        // the binding found for that layout is of another type.
        return ((ItemChatRightBinding) bind(dummy, view, com.solvanex.c2c.R.layout.item_chat_right));
    }
}
