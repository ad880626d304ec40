/*
 * Declares the task-comment screen's binding: typed references to the seven views in
 * activity_me_task_comment, with no bindable variables. Instances come from inflating the layout
 * or from binding a view that already exists. Each overload reaches ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ActivityMeTaskCommentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvSearch;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The views are stored exactly as the subclass resolved them from the layout. The parent
     * receives only the component, the root and the local field count.
     */
    protected ActivityMeTaskCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        EditText etSearch,
        ImageView ivSearch,
        com.angcyo.tablayout.DslTabLayout tabLayout,
        com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout,
        com.solvanex.ui.DrawableTextView tvSearch,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.tabLayout = tabLayout;
        this.titleBarLayout = titleBarLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMeTaskCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeTaskCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeTaskCommentBinding>inflateInternal(inflater, R.layout.activity_me_task_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMeTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeTaskCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeTaskCommentBinding>inflateInternal(inflater, R.layout.activity_me_task_comment, null, false, component);
    }
    /**
     * Expects a view inflated from activity_me_task_comment. The parent's result is cast to this
     * binding type.
     */
    public static ActivityMeTaskCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeTaskCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeTaskCommentBinding)bind(component, view, R.layout.activity_me_task_comment);
    }
}
