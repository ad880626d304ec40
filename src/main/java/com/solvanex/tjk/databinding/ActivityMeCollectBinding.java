/*
 * Holds non-null references to the views of the activity_me_collect layout: a tab bar, a search
 * row and a ViewPager2 page host, with no bindable variables. Every inflate and bind factory
 * resolves against that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the views through the
 * protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

/**
 * Fields are final and set once, which ties each instance to a single inflated view tree.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMeCollectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final AppToolBar titleBarLayout;

    @NonNull
    public final DrawableTextView tvSearch;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views are passed by position, so a subclass must keep this exact order or the fields will
     * point at the wrong views.
     */
    protected ActivityMeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, EditText etSearch, ImageView ivSearch,
        DslTabLayout tabLayout, AppToolBar titleBarLayout, DrawableTextView tvSearch,
        ViewPager2 viewPager) {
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
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeCollectBinding>inflateInternal(inflater, R.layout.activity_me_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the layout detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityMeCollectBinding>inflateInternal(inflater, R.layout.activity_me_collect, null, false, component);
    }

    @NonNull
    public static ActivityMeCollectBinding bind(@NonNull View view) {
        // The view must be the root of an activity_me_collect layout, because bind resolves
        // against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeCollectBinding)bind(component, view, R.layout.activity_me_collect);
    }
}
