/*
 * Declares the typed binding for the item_group_collection_task row, holding one
 * GroupCollectionModel variable. A caller obtains it through an inflate or bind factory and passes
 * the model to setVm. A concrete subclass implements setVm to store the model and schedule a
 * refresh, and getVm returns the stored value.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_collection_task, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemGroupCollectionTaskBinding extends ViewDataBinding {

    /**
     * Most recent argument of setVm, which may be null.
     */
    @Bindable
    protected com.solvanex.c2g.GroupCollectionModel mVm;

    /**
     * _localFieldCount is the number of observable objects the base class will track for this
     * binding.
     */
    protected ItemGroupCollectionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.solvanex.c2g.GroupCollectionModel vm);

    @Nullable
    public com.solvanex.c2g.GroupCollectionModel getVm() {
        return mVm;
    }

    /**
     * Supplies the default binding component and defers to the four-argument overload, which
     * inflates the layout by its resource id under root.
     */
    @NonNull
    public static ItemGroupCollectionTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupCollectionTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupCollectionTaskBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_collection_task, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, leaving it to the caller to add the returned
     * root.
     */
    @NonNull
    public static ItemGroupCollectionTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupCollectionTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupCollectionTaskBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_collection_task, null, false, bindingComponent);
    }
    /**
     * For a view inflated from item_group_collection_task; the base class result is cast to this
     * type.
     */
    @NonNull
    public static ItemGroupCollectionTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupCollectionTaskBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemGroupCollectionTaskBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_collection_task);
    }
}
