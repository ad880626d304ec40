/*
 * Declares the views and entry points for the item_education_type layout, with a TaskTypeModel as
 * the bound vm. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind by
 * layout id and cast the result to this type. A subclass must implement setVm; only the
 * constructor fills the two view fields.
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
 * Both view fields are final and set once in the constructor.
 */
public abstract class ItemEducationTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCategoryType;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only by a subclass setVm; getVm returns null until a model is set.
     */
    @Bindable
    protected com.solvanex.open.TaskTypeModel mVm;

    /**
     * _localFieldCount sizes the observer slots kept by the library base class.
     */
    protected ItemEducationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCategoryType
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCategoryType = clCategoryType;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable com.solvanex.open.TaskTypeModel Vm);
    @Nullable
    public com.solvanex.open.TaskTypeModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemEducationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as with LayoutInflater, whether the new view is added to root;
        // root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEducationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on item_education_type resolving to a binding of this type.
        return (ItemEducationTypeBinding)ViewDataBinding.<ItemEducationTypeBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_education_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEducationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEducationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEducationTypeBinding)ViewDataBinding.<ItemEducationTypeBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_education_type, null, false, component);
    }
    @NonNull
    public static ItemEducationTypeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_education_type instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEducationTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEducationTypeBinding)bind(component, view, com.solvanex.tjk.R.layout.item_education_type);
    }
}
