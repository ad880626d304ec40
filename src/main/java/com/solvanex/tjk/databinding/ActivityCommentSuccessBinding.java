/*
 * Declares the binding type for activity_comment_success, with four view fields (ivSuccess, the
 * tool bar, tvLookComment and tvSuccess) and no data variables, plus static factories that inflate
 * or bind that layout through ViewDataBinding.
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
 * The fields are final and set once by the subclass constructor from its mapped view array.
 */
public abstract class ActivityCommentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSuccess;
    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvLookComment;
    @NonNull
    public final android.widget.TextView tvSuccess;
    /**
     * The four views must be passed in parameter order; _localFieldCount goes to the base class
     * unchanged.
     */
    protected ActivityCommentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSuccess
        , com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout
        , com.solvanex.ui.DrawableTextView tvLookComment
        , android.widget.TextView tvSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.titleBarLayout = titleBarLayout;
        this.tvLookComment = tvLookComment;
        this.tvSuccess = tvSuccess;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot works as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_comment_success through inflateInternal and casts the result
        // to this type.
        return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentSuccessBinding>inflateInternal(inflater, R.layout.activity_comment_success, null, false, component);
    }
    /**
     * view must be the root of an activity_comment_success layout, since the result is cast to
     * this type.
     */
    public static ActivityCommentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets the base bind pick this layout's binding class.
        return (ActivityCommentSuccessBinding)bind(component, view, R.layout.activity_comment_success);
    }
}
