/*
 * Abstract binding for the item_theme_style layout, holding a bindable ThemeModel and the public
 * clItem and ivTheme views. The constructor stores the views the subclass found. The inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that call inflateInternal or bind with this layout id and cast the result.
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

public abstract class ItemThemeStyleBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.solvanex.tjk.ui.me.setting.ThemeModel mVm;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final android.widget.ImageView ivTheme;

    protected ItemThemeStyleBinding(
        @Nullable Object bindingComponent
        , @NonNull View root
        , int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItem
        , android.widget.ImageView ivTheme
    ) {
        // The view references are final and set once here from the subclass's bindings array.
        super(bindingComponent, root, localFieldCount);
        this.clItem = clItem;
        this.ivTheme = ivTheme;
    }

    public abstract void setVm(@Nullable com.solvanex.tjk.ui.me.setting.ThemeModel Vm);

    @Nullable
    public com.solvanex.tjk.ui.me.setting.ThemeModel getVm() {
        // Returns the model last given to setVm, and null before the first call.
        return mVm;
    }

    @NonNull
    public static ItemThemeStyleBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThemeStyleBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object bindingComponent
    ) {
        // The cast relies on the layout id producing a binding of this type.
        return (ItemThemeStyleBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_theme_style, root, attachToRoot, bindingComponent
        );
    }
    @NonNull
    public static ItemThemeStyleBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThemeStyleBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent
    ) {
        // The view is inflated with no parent and not attached.
        return (ItemThemeStyleBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_theme_style, null, false, bindingComponent
        );
    }

    public static ItemThemeStyleBinding bind(
        @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThemeStyleBinding bind(
        @NonNull View view
        , @Nullable Object bindingComponent
    ) {
        // Binds an existing view tree of this layout rather than inflating a new one.
        return (ItemThemeStyleBinding)bind(bindingComponent, view, R.layout.item_theme_style);
    }
}
