/*
 * Declares the typed handle for the layout_bill_five bill detail layout: eight public text view
 * references and one bindable BillDetailModel variable. The static inflate and bind overloads all
 * end in ViewDataBinding, which inflates or wraps layout_bill_five and returns the concrete
 * subclass. A caller obtains the binding, then calls setBill; the subclass stores the model in
 * mBill and schedules the views to be refilled.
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
public abstract class LayoutBillFiveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvDetailS;
    @NonNull
    public final TextView tvEight;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    /**
     * Holds the model last passed to setBill. It is null until then, and getBill only reads it
     * back.
     */
    @Bindable
    protected BillDetailModel mBill;

    /**
     * All eight views are TextView, so a swapped argument would compile; the parameter order must
     * match the casts in the subclass.
     */
    protected LayoutBillFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAccount, TextView tvDetailS, TextView tvEight, TextView tvOne,
        TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccount = tvAccount;
        this.tvDetailS = tvDetailS;
        this.tvEight = tvEight;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    public abstract void setBill(@Nullable BillDetailModel bill);

    @Nullable
    public BillDetailModel getBill() {
        return mBill;
    }

    @NonNull
    public static LayoutBillFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBillFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBillFiveBinding>inflateInternal(inflater, R.layout.layout_bill_five, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBillFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBillFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<LayoutBillFiveBinding>inflateInternal(inflater, R.layout.layout_bill_five, null, false, component);
    }

    public static LayoutBillFiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBillFiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_bill_five instead of inflating a new one.
        return (LayoutBillFiveBinding)bind(component, view, R.layout.layout_bill_five);
    }
}
