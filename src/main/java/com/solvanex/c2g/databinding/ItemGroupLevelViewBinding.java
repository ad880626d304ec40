/*
 * Declares the typed face of the level-list row: one public DrawableTextView, a Level slot and the
 * static inflate and bind factories. The subclass sets dtCurrent in its constructor and implements
 * setVm; the factories pass item_group_level_view's id to ViewDataBinding, which builds that
 * subclass.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_level_view, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemGroupLevelViewBinding extends ViewDataBinding {

    /**
     * Found by its id rather than by a binding expression, and fixed for the binding's lifetime.
     */
    @NonNull
    public final com.solvanex.ui.DrawableTextView dtCurrent;
    /**
     * Set by the subclass's setVm, which also registers it for change callbacks.
     */
    @Bindable
    protected com.solvanex.c2g.model.Level mVm;

    protected ItemGroupLevelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvanex.ui.DrawableTextView dtCurrent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtCurrent = dtCurrent;
    }

    public abstract void setVm(@Nullable com.solvanex.c2g.model.Level vm);

    @Nullable
    public com.solvanex.c2g.model.Level getVm() {
        // Null until setVm runs.
        return mVm;
    }

    @NonNull
    public static ItemGroupLevelViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the library's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupLevelViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupLevelViewBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_level_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupLevelViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupLevelViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached; the caller adds the returned root itself.
        return ViewDataBinding.<ItemGroupLevelViewBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_level_view, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupLevelViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupLevelViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts whatever ViewDataBinding.bind yields for this layout id.
        return (ItemGroupLevelViewBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_level_view);
    }
}
