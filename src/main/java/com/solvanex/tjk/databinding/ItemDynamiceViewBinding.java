/*
 * Declares the views and entry points for the item_dynamice_view layout, with a MeDynamicModel as
 * the bound vm. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind by
 * layout id and cast the result. Subclasses fill the view fields through the constructor and
 * implement setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Only views with an id get a public field here; the shown subclass holds its one id-less bound
 * view privately.
 */
public abstract class ItemDynamiceViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final com.solvanex.tjk.ui.view.CustomImageLayout imageLayout;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.view.View viewline;
    /**
     * Set by the subclass setVm; getVm returns null until then.
     */
    @Bindable
    protected com.solvanex.tjk.ui.dynamic.MeDynamicModel mVm;

    /**
     * _localFieldCount is the number of observed slots; the shown subclass passes 1.
     */
    protected ItemDynamiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , com.solvanex.tjk.ui.view.CustomImageLayout imageLayout
        , android.widget.TextView tvDay
        , android.widget.TextView tvMonth
        , android.view.View viewline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.imageLayout = imageLayout;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.viewline = viewline;
    }
    public abstract void setVm(@Nullable com.solvanex.tjk.ui.dynamic.MeDynamicModel Vm);
    @Nullable
    public com.solvanex.tjk.ui.dynamic.MeDynamicModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDynamiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as with LayoutInflater, whether the new view is added to root;
        // root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on item_dynamice_view resolving to a binding of this type.
        return (ItemDynamiceViewBinding)ViewDataBinding.<ItemDynamiceViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamiceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDynamiceViewBinding)ViewDataBinding.<ItemDynamiceViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_view, null, false, component);
    }
    @NonNull
    public static ItemDynamiceViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_dynamice_view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDynamiceViewBinding)bind(component, view, com.solvanex.tjk.R.layout.item_dynamice_view);
    }
}
