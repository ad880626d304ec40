/*
 * Declares the typed binding for the item_group_bill_cycle row, with a single GroupCollectionModel
 * variable. An instance comes from one of the inflate or bind factories. setVm, implemented by a
 * concrete subclass, stores the model and asks for a refresh, and getVm returns the stored one.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_bill_cycle, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemGroupBillCycleBinding extends ViewDataBinding {

    /**
     * Holds whatever setVm received last, null included.
     */
    @Bindable
    protected com.solvanex.c2g.GroupCollectionModel mVm;

    /**
     * The base class sizes its listener slots from _localFieldCount.
     */
    protected ItemGroupBillCycleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.solvanex.c2g.GroupCollectionModel vm);

    @Nullable
    public com.solvanex.c2g.GroupCollectionModel getVm() {
        return mVm;
    }

    /**
     * Supplies the default binding component; the four-argument overload then inflates
     * item_group_bill_cycle by resource id under root.
     */
    @NonNull
    public static ItemGroupBillCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupBillCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupBillCycleBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_bill_cycle, root, attachToRoot, bindingComponent);
    }
    /**
     * Has no parent to attach to, so the caller must add the returned root to a container.
     */
    @NonNull
    public static ItemGroupBillCycleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupBillCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupBillCycleBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_bill_cycle, null, false, bindingComponent);
    }
    /**
     * Meant for a view inflated from item_group_bill_cycle; the result of the base class bind is
     * cast to this type.
     */
    @NonNull
    public static ItemGroupBillCycleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupBillCycleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemGroupBillCycleBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_bill_cycle);
    }
}
