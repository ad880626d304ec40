/*
 * Declares the typed handle for the withdraw bill list item layout: four public view references
 * and one bindable WithdrawBillList variable. Every static inflate and bind overload ends in
 * ViewDataBinding, which inflates or wraps item_wx_withdraw_bill and returns the concrete subclass
 * that fills the views. Callers first obtain the binding and then call setVm; the subclass stores
 * the item in mVm and schedules the views to be refreshed from it.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.WithdrawBillList;
import com.solvanex.ui.DrawableTextView;

/**
 * 视图binding  扩展自ViewDataBinding
 * 可以使用Binding.inflate(inflater)创建 View
 */
public abstract class ItemWxWithdrawBillBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final DrawableTextView tvLeftAmount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last item handed to setVm. It stays null until the subclass's setVm stores one,
     * and getVm only reads it back.
     */
    @Bindable
    protected WithdrawBillList mVm;

    /**
     * Receives views the subclass has already pulled out of the inflated layout, so the argument
     * order must match the order in which the subclass casts them.
     */
    protected ItemWxWithdrawBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clItem, DrawableTextView tvLeftAmount, TextView tvMoney, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvLeftAmount = tvLeftAmount;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable WithdrawBillList vm);

    @Nullable
    public WithdrawBillList getVm() {
        return mVm;
    }

    @NonNull
    public static ItemWxWithdrawBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxWithdrawBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWxWithdrawBillBinding>inflateInternal(inflater, R.layout.item_wx_withdraw_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWxWithdrawBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxWithdrawBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemWxWithdrawBillBinding>inflateInternal(inflater, R.layout.item_wx_withdraw_bill, null, false, component);
    }

    public static ItemWxWithdrawBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWxWithdrawBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_wx_withdraw_bill instead of inflating a new one.
        return (ItemWxWithdrawBillBinding)bind(component, view, R.layout.item_wx_withdraw_bill);
    }
}
