/*
 * Declares the binding for the dynamic detail image layout. It exposes the layout's one ImageView
 * as ivImg and holds one DynamicFileList variable in mVm. The static inflate and bind methods
 * create the subclass for R.layout.item_dynamic_detail_view or attach it to an existing view.
 * setVm is left to the subclass, which loads the item's thumbnail into ivImg.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicFileList;

public abstract class ItemDynamicDetailViewBinding extends ViewDataBinding {
    @NonNull
    public static ItemDynamicDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_dynamic_detail_view into root when attachToRoot is true. The deprecated
        // overloads take an explicit binding component, and the others pass the default one.
        return ViewDataBinding.<ItemDynamicDetailViewBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamicDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDetailViewBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_view, null, false, component);
    }
    public static ItemDynamicDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamicDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDynamicDetailViewBinding)bind(component, view, R.layout.item_dynamic_detail_view);
    }
    /**
     * The subclass passes the ImageView it mapped from the layout. Holding it as a final field
     * lets callers reach it without a lookup.
     */
    protected ItemDynamicDetailViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }
    // 图片
    @NonNull
    public final ImageView ivImg;

    @Nullable
    public DynamicFileList getVm() {
        // Returns whatever setVm stored last, which may be null.
        return mVm;
    }
    public abstract void setVm(@Nullable DynamicFileList Vm);
    // variable values
    @Nullable
    @Bindable
    protected DynamicFileList mVm;
}
