/*
 * Gives typed access to item_group_add_addmin, holding one bindable String variable, vm, and
 * providing static factories for the binding. The setter is left to a subclass, and getVm returns
 * the stored field. The inflate paths end in ViewDataBinding.inflateInternal with this layout's
 * id, and the bind paths end in ViewDataBinding.bind with the same id. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_add_addmin, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemGroupAddAddminBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mVm;

    /**
     * The layout has no id'd views, so no view fields are passed to the constructor.
     */
    protected ItemGroupAddAddminBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation stores the value in mVm, which is the only thing getVm reads.
     */
    public abstract void setVm(@Nullable java.lang.String vm);

    @Nullable
    public java.lang.String getVm() {
        return mVm;
    }

    @NonNull
    public static ItemGroupAddAddminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupAddAddminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_group_add_addmin and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemGroupAddAddminBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_add_addmin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupAddAddminBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupAddAddminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the root unattached and without layout params from a
        // parent.
        return ViewDataBinding.<ItemGroupAddAddminBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_add_addmin, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupAddAddminBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupAddAddminBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of item_group_add_addmin.
        return (ItemGroupAddAddminBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_add_addmin);
    }
}
