/*
 * Base type for the layout_bill_seven binding. It holds the five TextViews passed in by a subclass
 * constructor and the current BillDetailModel. Its static inflate and bind entry points all end in
 * the data binding library's inflateInternal or bind with R.layout.layout_bill_seven. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillDetailModel;

public abstract class LayoutBillSevenBinding extends ViewDataBinding {

    public final TextView tvAccount;
    public final TextView tvOne;
    public final TextView tvSix;
    public final TextView tvThree;
    public final TextView tvTwo;

    // variables
    @Bindable
    protected BillDetailModel mBill;


    protected LayoutBillSevenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAccount
        , TextView tvOne
        , TextView tvSix
        , TextView tvThree
        , TextView tvTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccount = tvAccount;
        this.tvOne = tvOne;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * LayoutBillSevenBindingImpl stores the model, sets a dirty bit and requests a rebind; null is
     * accepted.
     */
    public abstract void setBill(@Nullable BillDetailModel Bill);

    @Nullable
    public BillDetailModel getBill() {
        return mBill;
    }

    @NonNull
    public static LayoutBillSevenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; when attachToRoot is true, it also becomes the parent
        // of the inflated layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBillSevenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutBillSevenBinding>inflateInternal(inflater, R.layout.layout_bill_seven, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBillSevenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBillSevenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back unattached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<LayoutBillSevenBinding>inflateInternal(inflater, R.layout.layout_bill_seven, null, false, component);
    }
    public static LayoutBillSevenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBillSevenBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_bill_seven; the library's result is cast to
        // this type.
        return (LayoutBillSevenBinding)bind(component, view, R.layout.layout_bill_seven);
    }
}
