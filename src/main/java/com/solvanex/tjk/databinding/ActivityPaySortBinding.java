/*
 * Gives typed access to the two views of the activity_pay_sort layout, a RecyclerView and an
 * AppToolBar. Static factories either inflate that layout or bind a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with R.layout.activity_pay_sort. A subclass such as
 * ActivityPaySortBindingImpl looks up the views and passes them to the constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityPaySortBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AppToolBar titleBarLayout;
    /**
     * The view fields are final and set only here, so the subclass must resolve both views before
     * it calls this constructor.
     */
    protected ActivityPaySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, AppToolBar titleBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.titleBarLayout = titleBarLayout;
    }
    @NonNull
    public static ActivityPaySortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a component registered as the
        // default applies to this overload too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaySortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaySortBinding>inflateInternal(inflater, R.layout.activity_pay_sort, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPaySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaySortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied, and the
        // caller must attach the returned root itself.
        return ViewDataBinding.<ActivityPaySortBinding>inflateInternal(inflater, R.layout.activity_pay_sort, null, false, component);
    }
    public static ActivityPaySortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaySortBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaySortBinding)bind(component, view, R.layout.activity_pay_sort);
    }
}
