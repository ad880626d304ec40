/*
 * Base type for the layout_bill_six binding. It holds nine TextView references and the current
 * BillDetailModel. Its static inflate and bind overloads all resolve to the data binding library
 * with R.layout.layout_bill_six. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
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

public abstract class LayoutBillSixBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, whose parameters come in alphabetical order; a swapped argument
     * from the subclass would tie a field to the wrong view.
     */
    public final TextView tvAccount;
    public final TextView tvArrivalTime;
    public final TextView tvFee;
    public final TextView tvFour;
    public final TextView tvOne;
    public final TextView tvSix;
    public final TextView tvThree;
    public final TextView tvTwo;
    public final TextView tvWithdrawal;

    // variables
    @Bindable
    protected BillDetailModel mBill;


    protected LayoutBillSixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAccount
        , TextView tvArrivalTime
        , TextView tvFee
        , TextView tvFour
        , TextView tvOne
        , TextView tvSix
        , TextView tvThree
        , TextView tvTwo
        , TextView tvWithdrawal
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccount = tvAccount;
        this.tvArrivalTime = tvArrivalTime;
        this.tvFee = tvFee;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * Abstract, so the concrete binding decides how a new model reaches the views; the annotation
     * allows null.
     */
    public abstract void setBill(@Nullable BillDetailModel Bill);

    @Nullable
    public BillDetailModel getBill() {
        return mBill;
    }

    @NonNull
    public static LayoutBillSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBillSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutBillSixBinding>inflateInternal(inflater, R.layout.layout_bill_six, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBillSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBillSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent.
        return androidx.databinding.ViewDataBinding.<LayoutBillSixBinding>inflateInternal(inflater, R.layout.layout_bill_six, null, false, component);
    }
    public static LayoutBillSixBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBillSixBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from layout_bill_six; the library's result is cast to
        // this type.
        return (LayoutBillSixBinding)bind(component, view, R.layout.layout_bill_six);
    }
}
