/*
 * Declares the binding for the item_recent_dynamic_text row, whose only view is a DrawableTextView
 * and whose bound value is a plain String kept in mVm. The static inflate and bind methods resolve
 * that layout through ViewDataBinding and return the concrete subclass. That subclass implements
 * setVm and writes the string into the view, and getVm returns the last string set, possibly null.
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

import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemRecentDynamicTextBinding extends ViewDataBinding {
    @NonNull
    public final DrawableTextView item;
    /**
     * A String cannot send change events, so the view changes only when setVm is called again with
     * a new value.
     */
    @Bindable
    protected String mVm;

    /**
     * The single view is also the layout's root.
     */
    protected ItemRecentDynamicTextBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawableTextView item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    public abstract void setVm(@Nullable String vm);

    @Nullable
    public String getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRecentDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRecentDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecentDynamicTextBinding>inflateInternal(inflater, R.layout.item_recent_dynamic_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecentDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRecentDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout params from the row's XML root are not applied until the
        // caller adds the view to a container.
        return ViewDataBinding.<ItemRecentDynamicTextBinding>inflateInternal(inflater, R.layout.item_recent_dynamic_text, null, false, component);
    }

    @NonNull
    public static ItemRecentDynamicTextBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemRecentDynamicTextBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from item_recent_dynamic_text.
        return (ItemRecentDynamicTextBinding)bind(component, view, R.layout.item_recent_dynamic_text);
    }
}
