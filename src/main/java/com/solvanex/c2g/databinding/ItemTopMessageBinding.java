/*
 * Declares the binding type for the item_top_message layout, holding a MessageModel as vm. It also
 * exposes the content and detail TextViews as public fields, which callers can reach directly.
 * Static inflate overloads create the layout, and bind overloads attach to an existing root. The
 * overloads without a component hand DataBindingUtil's default to the deprecated forms that do the
 * work. The subclass fills in setVm and the binding logic.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_top_message, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemTopMessageBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDetail;
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    protected ItemTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
    }

    /**
     * The implementation records the change and requests a rebind, so tvContent updates on the
     * next pass.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTopMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root only supplies layout params unless attachToRoot is true, in which case the view is
        // added to it.
        return ViewDataBinding.<ItemTopMessageBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_top_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTopMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is detached and gets no layout params from a parent.
        return ViewDataBinding.<ItemTopMessageBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_top_message, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTopMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopMessageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for the root view of an item_top_message layout.
        return (ItemTopMessageBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_top_message);
    }
}
