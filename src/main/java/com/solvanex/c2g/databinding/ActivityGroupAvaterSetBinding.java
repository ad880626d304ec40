/*
 * Holds the three views that GroupAvaterSetActivity drives: ivAvatar shows the avatar and opens
 * the picker, titleBarLayout handles back navigation, and tvSubmit also opens the picker. All the
 * static inflate and bind methods lead to the same layout. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_group_avater_set, in the form data binding generates; written from the views its callers use.
 */
public abstract class ActivityGroupAvaterSetBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar titleBarLayout;
    @NonNull
    public final android.widget.TextView tvSubmit;

    protected ActivityGroupAvaterSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , com.google.android.material.appbar.MaterialToolbar titleBarLayout
        , android.widget.TextView tvSubmit
    ) {
        // The concrete subclass passes 0 here because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.titleBarLayout = titleBarLayout;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityGroupAvaterSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With attachToRoot false, the caller must
        // add the returned root to a parent itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupAvaterSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupAvaterSetBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.activity_group_avater_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupAvaterSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupAvaterSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: no parent and attachToRoot false.
        return ViewDataBinding.<ActivityGroupAvaterSetBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.activity_group_avater_set, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGroupAvaterSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupAvaterSetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Used for a view already inflated from this layout. The cast assumes the binding found
        // for it is this type.
        return (ActivityGroupAvaterSetBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.activity_group_avater_set);
    }
}
