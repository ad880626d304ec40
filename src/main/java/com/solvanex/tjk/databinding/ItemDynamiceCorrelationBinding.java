/*
 * Declares the views and entry points for the item_dynamice_correlation layout, with a
 * CorrelationModel as the bound vm. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind by
 * layout id and cast the result to this type. The constructor stores each view once; subclasses
 * implement setVm, which stores mVm and schedules a rebind.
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
 * Every view field is final and set once in the constructor, so callers may read the views
 * directly at any time after construction.
 */
public abstract class ItemDynamiceCorrelationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSkillItem;
    @NonNull
    public final android.widget.ImageView ivCheckAl;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTags;
    @NonNull
    public final android.widget.TextView tvSkillDetails;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvTake;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewLast;
    /**
     * Written only by the subclass setVm; getVm returns null until a model has been set.
     */
    @Bindable
    protected com.solvanex.tjk.ui.dynamic.CorrelationModel mVm;

    /**
     * _localFieldCount sizes the observer slots in the library base class; the shown subclass
     * passes 1, for its single observed model.
     */
    protected ItemDynamiceCorrelationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , androidx.constraintlayout.widget.ConstraintLayout clSkillItem
        , android.widget.ImageView ivCheckAl
        , android.widget.ImageView ivImage
        , androidx.recyclerview.widget.RecyclerView rvListTags
        , android.widget.TextView tvSkillDetails
        , com.solvanex.ui.DrawableTextView tvTake
        , android.widget.TextView tvTitle
        , android.view.View viewLast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.clSkillItem = clSkillItem;
        this.ivCheckAl = ivCheckAl;
        this.ivImage = ivImage;
        this.rvListTags = rvListTags;
        this.tvSkillDetails = tvSkillDetails;
        this.tvTake = tvTake;
        this.tvTitle = tvTitle;
        this.viewLast = viewLast;
    }
    public abstract void setVm(@Nullable com.solvanex.tjk.ui.dynamic.CorrelationModel Vm);
    @Nullable
    public com.solvanex.tjk.ui.dynamic.CorrelationModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDynamiceCorrelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, as with LayoutInflater; root
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceCorrelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on item_dynamice_correlation resolving to a binding of this type.
        return (ItemDynamiceCorrelationBinding)ViewDataBinding.<ItemDynamiceCorrelationBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_correlation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamiceCorrelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceCorrelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDynamiceCorrelationBinding)ViewDataBinding.<ItemDynamiceCorrelationBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_correlation, null, false, component);
    }
    @NonNull
    public static ItemDynamiceCorrelationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceCorrelationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here ties the lookup to this layout, and the result is cast to this
        // type.
        return (ItemDynamiceCorrelationBinding)bind(component, view, com.solvanex.tjk.R.layout.item_dynamice_correlation);
    }
}
