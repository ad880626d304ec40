/*
 * Declares the typed handle for the layout_bill_eight bill detail layout: eight public text view
 * references and one bindable BillDetailModel variable. Every static inflate and bind overload
 * ends in ViewDataBinding, which inflates or wraps that layout and returns the concrete subclass.
 * Callers first obtain the binding and then call setBill; the subclass stores the model in mBill
 * and schedules the views to be refilled from it.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillDetailModel;

/**
 * 视图binding  扩展自ViewDataBinding
 * 可以使用Binding.inflate(inflater)创建 View
 */
public abstract class LayoutBillEightBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvArrivalTime;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvWallet;
    /**
     * Holds the model last passed to setBill. It is null until then, and getBill only reads it
     * back.
     */
    @Bindable
    protected BillDetailModel mBill;

    /**
     * Views arrive already cast by the subclass. All eight share one type, so a swapped argument
     * would still compile, which means the order must match the order in which the subclass passes
     * them.
     */
    protected LayoutBillEightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAccount, TextView tvArrivalTime, TextView tvFour, TextView tvOne,
        TextView tvSix, TextView tvThree, TextView tvTwo, TextView tvWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccount = tvAccount;
        this.tvArrivalTime = tvArrivalTime;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvWallet = tvWallet;
    }

    public abstract void setBill(@Nullable BillDetailModel bill);

    @Nullable
    public BillDetailModel getBill() {
        return mBill;
    }

    @NonNull
    public static LayoutBillEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBillEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBillEightBinding>inflateInternal(inflater, R.layout.layout_bill_eight, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBillEightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBillEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root comes back detached, without
        // parent layout params, for the caller to add.
        return ViewDataBinding.<LayoutBillEightBinding>inflateInternal(inflater, R.layout.layout_bill_eight, null, false, component);
    }

    public static LayoutBillEightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBillEightBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_bill_eight instead of inflating a new one.
        return (LayoutBillEightBinding)bind(component, view, R.layout.layout_bill_eight);
    }
}
