/*
 * Declares the recharge screen's binding: typed references to the thirteen views in
 * activity_me_recharge, plus a bindable click listener whose setter a subclass must implement.
 * Callers get an instance either by inflating the layout or by binding a view that is already
 * inflated. Every overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * id. The overloads that take no component fill in DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ActivityMeRechargeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAlPay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMoney;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWx;
    @NonNull
    public final com.solvanex.ui.AmountEditText editMoney;
    @NonNull
    public final ImageView ivAlPay;
    @NonNull
    public final ImageView ivCheckAl;
    @NonNull
    public final ImageView ivCheckWx;
    @NonNull
    public final ImageView ivWxPay;
    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvSubmit;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvUnit;
    /**
     * Read by getClick and by the subclass when it rebinds. It stays null until a subclass assigns
     * it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views are stored exactly as the subclass resolved them. _localFieldCount goes straight
     * to the parent, and the recharge implementation passes 0 because it observes no fields.
     */
    protected ActivityMeRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clAlPay,
        androidx.constraintlayout.widget.ConstraintLayout clMoney,
        androidx.constraintlayout.widget.ConstraintLayout clWx,
        com.solvanex.ui.AmountEditText editMoney,
        ImageView ivAlPay,
        ImageView ivCheckAl,
        ImageView ivCheckWx,
        ImageView ivWxPay,
        com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout,
        TextView tvOne,
        com.solvanex.ui.DrawableTextView tvSubmit,
        TextView tvTwo,
        TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAlPay = clAlPay;
        this.clMoney = clMoney;
        this.clWx = clWx;
        this.editMoney = editMoney;
        this.ivAlPay = ivAlPay;
        this.ivCheckAl = ivCheckAl;
        this.ivCheckWx = ivCheckWx;
        this.ivWxPay = ivWxPay;
        this.titleBarLayout = titleBarLayout;
        this.tvOne = tvOne;
        this.tvSubmit = tvSubmit;
        this.tvTwo = tvTwo;
        this.tvUnit = tvUnit;
    }
    /**
     * The implementation stores the listener in mClick and schedules a rebind, so the new value
     * reaches the views on the next pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeRechargeBinding>inflateInternal(inflater, R.layout.activity_me_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeRechargeBinding>inflateInternal(inflater, R.layout.activity_me_recharge, null, false, component);
    }
    /**
     * Expects a view inflated from activity_me_recharge. The result of the parent's bind is cast
     * to this type, so the binding created for that view must be this class or a subclass.
     */
    public static ActivityMeRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeRechargeBinding)bind(component, view, R.layout.activity_me_recharge);
    }
}
