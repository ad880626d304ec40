/*
 * Holds view references for the group withdrawal layout: eleven final view fields plus a bindable
 * click listener. Static inflate and bind entry points all pass into ViewDataBinding with the
 * activity_group_withdrawl layout. A subclass supplies setClick and the rebinding logic; this
 * class only stores state and hands it back through getClick.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;

/**
 * 群提现
 */
public abstract class ActivityGroupWithdrawlBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAlPay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMoney;
    @NonNull
    public final com.solvanex.ui.AmountEditText editMoney;
    @NonNull
    public final android.widget.ImageView ivAlPay;
    @NonNull
    public final android.widget.ImageView ivCheckAl;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar titleBarLayout;
    @NonNull
    public final android.widget.TextView tvMeBalance;
    @NonNull
    public final android.widget.TextView tvOne;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTwo;
    @NonNull
    public final android.widget.TextView tvUnit;
    /**
     * Protected so the implementing subclass can write it in setClick; getClick reads it back.
     * Java leaves it null until it is assigned.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * Views are taken by position, so this order must match the order in which the subclass casts
     * its bindings array. Swapping two arguments of the same type compiles but wires the wrong
     * view.
     */
    protected ActivityGroupWithdrawlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clAlPay
            , androidx.constraintlayout.widget.ConstraintLayout clMoney
            , com.solvanex.ui.AmountEditText editMoney
            , android.widget.ImageView ivAlPay
            , android.widget.ImageView ivCheckAl
            , com.google.android.material.appbar.MaterialToolbar titleBarLayout
            , android.widget.TextView tvMeBalance
            , android.widget.TextView tvOne
            , com.solvanex.ui.DrawableTextView tvSubmit
            , android.widget.TextView tvTwo
            , android.widget.TextView tvUnit
    ) {
        // Passes the local field count through. ActivityGroupWithdrawlBindingImpl passes zero
        // because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAlPay = clAlPay;
        this.clMoney = clMoney;
        this.editMoney = editMoney;
        this.ivAlPay = ivAlPay;
        this.ivCheckAl = ivCheckAl;
        this.titleBarLayout = titleBarLayout;
        this.tvMeBalance = tvMeBalance;
        this.tvOne = tvOne;
        this.tvSubmit = tvSubmit;
        this.tvTwo = tvTwo;
        this.tvUnit = tvUnit;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers need not supply one.
     */
    public static ActivityGroupWithdrawlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupWithdrawlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // activity_group_withdrawl.
        return (ActivityGroupWithdrawlBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_withdrawl, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and no parent layout params are
     * applied.
     */
    public static ActivityGroupWithdrawlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupWithdrawlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false directly rather than delegating to the four-argument overload.
        return (ActivityGroupWithdrawlBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_withdrawl, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityGroupWithdrawlBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupWithdrawlBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGroupWithdrawlBinding) bind(component, view, R.layout.activity_group_withdrawl);
    }

    /**
     * ActivityGroupWithdrawlBindingImpl implements this by storing the listener, setting dirty bit
     * 0x1 and requesting a rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
