/*
 * Declares the binding for the contact title row, whose single variable is a plain String held in
 * mVm. The static inflate and bind methods create the subclass for R.layout.item_contact_title or
 * attach it to an existing view. The subclass's setVm writes that string into the row's text.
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

public abstract class ItemContactTitleBinding extends ViewDataBinding {
    @NonNull
    public static ItemContactTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // deprecated overloads, which do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactTitleBinding>inflateInternal(inflater, R.layout.item_contact_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContactTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is detached, and the caller
        // must add it to a container itself.
        return ViewDataBinding.<ItemContactTitleBinding>inflateInternal(inflater, R.layout.item_contact_title, null, false, component);
    }
    public static ItemContactTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContactTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view hierarchy already inflated from item_contact_title rather than
        // inflating a new one.
        return (ItemContactTitleBinding)bind(component, view, R.layout.item_contact_title);
    }
    @Nullable
    public java.lang.String getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable java.lang.String Vm);
    protected ItemContactTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass may register; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    // variable values
    @Bindable
    protected java.lang.String mVm;
}
