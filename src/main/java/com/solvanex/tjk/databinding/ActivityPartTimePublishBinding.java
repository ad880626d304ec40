/*
 * Declares the abstract binding for the activity_part_time_publish layout, which exposes its
 * fragment container and its title toolbar as final fields set by the constructor. The static
 * inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component. The overloads that take a component hand the layout id to ViewDataBinding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityPartTimePublishBinding extends ViewDataBinding {
    public final FragmentContainerView partTimePublishContainer;

    public final AppToolBar titleBar;

    protected ActivityPartTimePublishBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView partTimePublishContainer,
            AppToolBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partTimePublishContainer = partTimePublishContainer;
        this.titleBar = titleBar;
    }

    public static ActivityPartTimePublishBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Resolves the default binding component and delegates to the deprecated overload, which
        // does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartTimePublishBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityPartTimePublishBinding>inflateInternal(inflater, R.layout.activity_part_time_publish, root, attachToRoot, component);
    }

    public static ActivityPartTimePublishBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is null and attachToRoot is false, as the
        // overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartTimePublishBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPartTimePublishBinding>inflateInternal(inflater, R.layout.activity_part_time_publish, null, false, component);
    }

    public static ActivityPartTimePublishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartTimePublishBinding bind(View view, Object component) {
        // The result is cast to this type; the layout id identifies which binding to build for the
        // view.
        return (ActivityPartTimePublishBinding)bind(component, view, R.layout.activity_part_time_publish);
    }
}
