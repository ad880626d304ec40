/*
 * Declares the typed handle for the item_fulltime_highlight_option layout: one TextView, tvOption,
 * bound to a TaskTypeModel. Static factories inflate or bind that layout through ViewDataBinding.
 * Subclasses implement setVm, and getVm returns the stored model.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFulltimeHighlightOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOption;
    @Bindable
    protected com.solvanex.open.TaskTypeModel mVm;

    /**
     * _localFieldCount sizes the listener slots the subclass uses to observe its model.
     */
    protected ItemFulltimeHighlightOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption = tvOption;
    }

    public abstract void setVm(@Nullable com.solvanex.open.TaskTypeModel Vm);

    @Nullable
    public com.solvanex.open.TaskTypeModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemFulltimeHighlightOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFulltimeHighlightOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<ItemFulltimeHighlightOptionBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_fulltime_highlight_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFulltimeHighlightOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFulltimeHighlightOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout params until the caller
        // adds it.
        return ViewDataBinding.<ItemFulltimeHighlightOptionBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_fulltime_highlight_option, null, false, component);
    }
    @NonNull
    public static ItemFulltimeHighlightOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFulltimeHighlightOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated item_fulltime_highlight_option.
        return (ItemFulltimeHighlightOptionBinding)bind(component, view, com.solvanex.tjk.R.layout.item_fulltime_highlight_option);
    }
}
