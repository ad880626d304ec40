/*
 * Gives typed access to the page and rvList views of fragment_group_list and provides static
 * factories for the binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The inflate paths end in ViewDataBinding.inflateInternal
 * with this layout's id, and the bind paths end in ViewDataBinding.bind with the same id. A
 * subclass finds the views and passes them to the constructor.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_group_list, in the form data binding generates; written from the views its callers use.
 */
public abstract class FragmentGroupListBinding extends ViewDataBinding {

    @NonNull
    public final com.drake.brv.PageRefreshLayout page;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * page and rvList are fixed here, and _localFieldCount sets how many observed slots the base
     * class reserves; the subclass shown passes 0.
     */
    protected FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drake.brv.PageRefreshLayout page
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
        this.rvList = rvList;
    }

    /**
     * Uses the default component; the view is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.fragment_group_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGroupListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the returned root unattached, so the caller adds it to a
        // container.
        return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.fragment_group_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentGroupListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of fragment_group_list, because the binding
        // class is resolved from this layout id.
        return (FragmentGroupListBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.fragment_group_list);
    }
}
