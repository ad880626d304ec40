/*
 * Declares the binding for the item_recent_text row: a single TextView exposed as item and a
 * String held in mVm. The static inflate and bind methods resolve that layout through
 * ViewDataBinding and return the concrete subclass. That subclass implements setVm and copies the
 * string into the view, and getVm returns the last value set, possibly null.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemRecentTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView item;
    /**
     * A plain String sends no change events, so the text updates only through setVm.
     */
    @Bindable
    protected String mVm;

    /**
     * The item view is the layout's root and its only bound view.
     */
    protected ItemRecentTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    public abstract void setVm(@Nullable String vm);

    @Nullable
    public String getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRecentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRecentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecentTextBinding>inflateInternal(inflater, R.layout.item_recent_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRecentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so layout params from the XML root stay unapplied until the
        // view is added somewhere.
        return ViewDataBinding.<ItemRecentTextBinding>inflateInternal(inflater, R.layout.item_recent_text, null, false, component);
    }

    @NonNull
    public static ItemRecentTextBinding bind(@NonNull View view) {
        // Creates a binding for an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemRecentTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from item_recent_text.
        return (ItemRecentTextBinding)bind(component, view, R.layout.item_recent_text);
    }
}
