/*
 * Declares the binding type for the right-hand text chat row. Its views, including the EditText
 * etMessage and a GroupChatQuoteView, are held as public final fields, and the bound MessageModel
 * is kept in mVm. The static inflate and bind factories all target the item_group_chat_right
 * layout, and the ones without a component argument fill in DataBindingUtil's default component.
 * setVm is left to a subclass, while getVm only returns mVm.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatRightBinding extends ViewDataBinding {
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
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final com.solvanex.c2g.widget.GroupChatQuoteView quoteView;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final View view;
    /**
     * Set by the subclass in setVm; it stays null until then.
     */
    @Bindable
    protected MessageModel mVm;

    /**
     * Each argument is stored in the field of the same name; _localFieldCount is passed straight
     * to ViewDataBinding.
     */
    protected ItemGroupChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etMessage
            , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
            , androidx.cardview.widget.CardView item
            , android.widget.ImageView ivAvatar
            , android.widget.ImageView ivError
            , android.widget.TextView name
            , android.widget.ProgressBar pbProgress
            , com.solvanex.c2g.widget.GroupChatQuoteView quoteView
            , android.widget.TextView tvStatus
            , android.widget.TextView tvTime
            , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.highlightLayout = highlightLayout;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.name = name;
        this.pbProgress = pbProgress;
        this.quoteView = quoteView;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }

    public abstract void setVm(@Nullable MessageModel Vm);

    @Nullable
    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGroupChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemGroupChatRightBinding>inflateInternal(inflater, R.layout.item_group_chat_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupChatRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view somewhere.
        return ViewDataBinding.<ItemGroupChatRightBinding>inflateInternal(inflater, R.layout.item_group_chat_right, null, false, component);
    }

    public static ItemGroupChatRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupChatRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_group_chat_right for the cast to this type to hold.
        return (ItemGroupChatRightBinding) bind(component, view, R.layout.item_group_chat_right);
    }
}
