/*
 * Declares the typed face of the member cell: no public views, a GroupMemberListModel slot and the
 * static inflate and bind factories. Each factory names item_group_member so ViewDataBinding can
 * build the subclass that observes the model.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_member, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {

    @Bindable
    protected com.solvanex.c2g.model.GroupMemberListModel mVm;

    /**
     * No view references; the subclass keeps its ImageView and TextView privately.
     */
    protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which also moves the change listener to the new value.
     */
    public abstract void setVm(@Nullable com.solvanex.c2g.model.GroupMemberListModel vm);

    @Nullable
    public com.solvanex.c2g.model.GroupMemberListModel getVm() {
        // Null until setVm runs, and again after setVm(null).
        return mVm;
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ItemGroupMemberBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_member, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupMemberBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupMemberBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout id.
        return (ItemGroupMemberBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_member);
    }
}
