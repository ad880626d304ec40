/*
 * Base type for the details tag item layout, which has a single DrawableTextView and a plain
 * String as its bindable value. Static inflate and bind factories create or attach the binding for
 * item_task_details_tab_view. Overloads without a component use DataBindingUtil's default one, and
 * setVm is left to the implementation.
 */
package com.solvanex.tjk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskDetailsTabViewBinding extends ViewDataBinding {
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvTagItem;
    /**
     * A String cannot send change notices, so the view reflects a new value only after setVm is
     * called again.
     */
    @Bindable
    protected java.lang.String mVm;

    protected ItemTaskDetailsTabViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.solvanex.ui.DrawableTextView tvTagItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTagItem = tvTagItem;
    }
    /**
     * The implementation stores the string and schedules a rebind that writes it into tvTagItem;
     * null is allowed.
     */
    public abstract void setVm(@Nullable java.lang.String vm);
    @Nullable
    public java.lang.String getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTaskDetailsTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailsTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the
        // inflated view.
        return androidx.databinding.ViewDataBinding.<ItemTaskDetailsTabViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_task_details_tab_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskDetailsTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailsTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTaskDetailsTabViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_task_details_tab_view, null, false, component);
    }
    @NonNull
    public static ItemTaskDetailsTabViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskDetailsTabViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view is the root of a layout inflated from
        // item_task_details_tab_view.
        return (ItemTaskDetailsTabViewBinding)bind(component, view, com.solvanex.tjk.R.layout.item_task_details_tab_view);
    }
}
