/*
 * Declares the binding type for the right-hand personal-card chat row. It holds the row's views as
 * public final fields and the bound MessageModel in mVm. Its static inflate and bind factories all
 * target the item_group_chat_personal_card_right layout. A subclass supplies setVm, while getVm
 * only returns mVm, which stays null until a model is set.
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

/**
 * Callers reach the views through these fields, so renaming one changes every caller.
 */
public abstract class ItemGroupChatPersonalCardRightBinding extends ViewDataBinding {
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
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final android.widget.TextView tvNamecardTitle;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final View view;
    @NonNull
    public final View view8;
    /**
     * Written by the subclass in setVm and read when it binds; it is null until the first setVm.
     */
    @Bindable
    protected MessageModel mVm;

    /**
     * Each view argument is stored in the field of the same name; _localFieldCount is the number
     * of observable fields the binding will watch.
     */
    protected ItemGroupChatPersonalCardRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
            , android.widget.ImageView img
            , androidx.cardview.widget.CardView item
            , android.widget.ImageView ivAvatar
            , android.widget.ImageView ivError
            , android.widget.TextView name
            , android.widget.ProgressBar pbProgress
            , android.widget.TextView tvNamecardTitle
            , android.widget.TextView tvStatus
            , android.widget.TextView tvTime
            , View view
            , View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.name = name;
        this.pbProgress = pbProgress;
        this.tvNamecardTitle = tvNamecardTitle;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
        this.view8 = view8;
    }

    public abstract void setVm(@Nullable MessageModel Vm);

    @Nullable
    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGroupChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true; with false, root only supplies
        // layout parameters and the caller adds the view itself.
        return ViewDataBinding.<ItemGroupChatPersonalCardRightBinding>inflateInternal(inflater, R.layout.item_group_chat_personal_card_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGroupChatPersonalCardRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent.
        return ViewDataBinding.<ItemGroupChatPersonalCardRightBinding>inflateInternal(inflater, R.layout.item_group_chat_personal_card_right, null, false, component);
    }

    public static ItemGroupChatPersonalCardRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupChatPersonalCardRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_group_chat_personal_card_right; the result is cast to
        // this type.
        return (ItemGroupChatPersonalCardRightBinding) bind(component, view, R.layout.item_group_chat_personal_card_right);
    }
}
