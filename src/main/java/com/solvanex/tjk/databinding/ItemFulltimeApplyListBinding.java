/*
 * Declares the typed handle for the item_fulltime_apply_list layout. It holds five public views,
 * the bindable FullTimeApplyModel, and static factories that inflate or bind that layout through
 * ViewDataBinding. Subclasses must implement setVm, while getVm just returns the stored field.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFulltimeApplyListBinding extends ViewDataBinding {
    @NonNull
    public final com.solvanex.tjk.ui.view.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivCreditweight;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvChat;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvEntryPersonal;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvPass;
    @Bindable
    protected com.solvanex.tjk.ui.fulltime.FullTimeApplyModel mVm;

    /**
     * Stores the views the subclass pulled from its bindings array; _localFieldCount sizes the
     * listener slots used to observe the model.
     */
    protected ItemFulltimeApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvanex.tjk.ui.view.CircleImageView ivAvatar
        , android.widget.ImageView ivCreditweight
        , com.solvanex.ui.DrawableTextView tvChat
        , com.solvanex.ui.DrawableTextView tvEntryPersonal
        , com.solvanex.ui.DrawableTextView tvPass
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCreditweight = ivCreditweight;
        this.tvChat = tvChat;
        this.tvEntryPersonal = tvEntryPersonal;
        this.tvPass = tvPass;
    }

    /**
     * The implementation stores the model, starts watching it for changes and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeApplyModel Vm);

    @Nullable
    public com.solvanex.tjk.ui.fulltime.FullTimeApplyModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemFulltimeApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFulltimeApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding made for that layout.
        return ViewDataBinding.<ItemFulltimeApplyListBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_fulltime_apply_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFulltimeApplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFulltimeApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the parent's layout params are not applied
        // until the caller adds the root view itself.
        return ViewDataBinding.<ItemFulltimeApplyListBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_fulltime_apply_list, null, false, component);
    }
    @NonNull
    public static ItemFulltimeApplyListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFulltimeApplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated item_fulltime_apply_list.
        return (ItemFulltimeApplyListBinding)bind(component, view, com.solvanex.tjk.R.layout.item_fulltime_apply_list);
    }
}
