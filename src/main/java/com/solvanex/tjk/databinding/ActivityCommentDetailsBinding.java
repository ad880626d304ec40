/*
 * Declares the binding type for activity_comment_details, which exposes only the tool bar view and
 * has no data variables, plus static factories that inflate or bind that layout through
 * ViewDataBinding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * Subclasses must pass the tool bar from their mapped view array, and the field is fixed once
 * built.
 */
public abstract class ActivityCommentDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;
    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0.
     */
    protected ActivityCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarLayout = titleBarLayout;
    }

    /**
     * Falls back to the process-wide component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_comment_details and casts the result to this
        // type.
        return ViewDataBinding.<ActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_comment_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_comment_details, null, false, component);
    }
    /**
     * view must be the root of this layout, since the result is cast to this type.
     */
    public static ActivityCommentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommentDetailsBinding)bind(component, view, R.layout.activity_comment_details);
    }
}
