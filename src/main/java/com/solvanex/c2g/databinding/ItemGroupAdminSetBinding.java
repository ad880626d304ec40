/*
 * Gives typed access to item_group_admin_set, exposing itemRecycler and tvAdminCount and holding a
 * bindable GroupAdminModel vm. A subclass supplies both views to the constructor and implements
 * setVm, while getVm reads back the stored field. The inflate paths end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind paths end in
 * ViewDataBinding.bind with the same id. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_admin_set, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemGroupAdminSetBinding extends ViewDataBinding {

    /**
     * The views with ids in this layout are fixed at construction: a nested RecyclerView and a
     * count TextView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemRecycler;
    @NonNull
    public final android.widget.TextView tvAdminCount;
    /**
     * Holds the model last passed to setVm; the subclass also observes it, so changes to it can
     * trigger a rebind.
     */
    @Bindable
    protected com.solvanex.c2g.model.GroupAdminModel mVm;

    /**
     * _localFieldCount is 1 in the subclass shown, which reserves one observer slot for vm.
     */
    protected ItemGroupAdminSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemRecycler
        , android.widget.TextView tvAdminCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecycler = itemRecycler;
        this.tvAdminCount = tvAdminCount;
    }

    /**
     * An implementation registers vm for change callbacks, stores it in mVm and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.c2g.model.GroupAdminModel vm);

    @Nullable
    public com.solvanex.c2g.model.GroupAdminModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGroupAdminSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupAdminSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated root is attached to root only when attachToRoot is true.
        return ViewDataBinding.<ItemGroupAdminSetBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_admin_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupAdminSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupAdminSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the root unattached, so the caller places it.
        return ViewDataBinding.<ItemGroupAdminSetBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_admin_set, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupAdminSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupAdminSetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of item_group_admin_set.
        return (ItemGroupAdminSetBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_admin_set);
    }
}
