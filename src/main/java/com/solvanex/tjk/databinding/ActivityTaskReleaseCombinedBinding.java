/*
 * Holds typed references to the views of the activity_task_release_combined layout, which has no
 * binding variables, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component passes the library's default
 * component to the overload that takes one, so every path ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id. The concrete subclass in this package fills the final fields
 * through the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

@SuppressWarnings("unused")
public abstract class ActivityTaskReleaseCombinedBinding extends ViewDataBinding {

	/**
	 * Each view field is final and set once in the constructor. ivTabParttime and ivTabParttimes
	 * are different views, as are ivTabTask and ivTabTasks; the subclass fills them from slots 8,
	 * 11, 9 and 12 of its mapped view array.
	 */
	@NonNull public final ConstraintLayout clTabParttime;
	@NonNull public final ConstraintLayout clTabTask;
	@NonNull public final ImageView ivTabParttime;
	@NonNull public final ImageView ivTabParttimes;
	@NonNull public final ImageView ivTabTask;
	@NonNull public final ImageView ivTabTasks;
	@NonNull public final LinearLayout llTabContainer;
	@NonNull public final AppToolBar titleBar;
	/**
	 * ViewPager2 shows no pages until an adapter is set on it.
	 */
	@NonNull public final ViewPager2 viewPager;

	/**
	 * Argument order must match the field order. Same-typed neighbours, such as the four
	 * ImageViews, would compile if swapped but would wire the wrong views.
	 */
	protected ActivityTaskReleaseCombinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout clTabParttime, ConstraintLayout clTabTask, ImageView ivTabParttime,
			ImageView ivTabParttimes, ImageView ivTabTask, ImageView ivTabTasks, LinearLayout llTabContainer,
			AppToolBar titleBar, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clTabParttime = clTabParttime;
		this.clTabTask = clTabTask;
		this.ivTabParttime = ivTabParttime;
		this.ivTabParttimes = ivTabParttimes;
		this.ivTabTask = ivTabTask;
		this.ivTabTasks = ivTabTasks;
		this.llTabContainer = llTabContainer;
		this.titleBar = titleBar;
		this.viewPager = viewPager;
	}

	/**
	 * With attach false, parent only supplies layout parameters for the root, and the caller must
	 * add the root view to a container.
	 */
	@NonNull
	public static ActivityTaskReleaseCombinedBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attach) {
		return inflate(inflate, parent, attach, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@CheckResult
	@Deprecated
	public static ActivityTaskReleaseCombinedBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflate, R.layout.activity_task_release_combined, parent, attach, component);
	}

	@NonNull
	public static ActivityTaskReleaseCombinedBinding inflate(@NonNull LayoutInflater inflate) {
		return inflate(inflate, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@CheckResult
	@Deprecated
	public static ActivityTaskReleaseCombinedBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflate, R.layout.activity_task_release_combined, null, false, component);
	}

	/**
	 * Expects a view that was inflated from this same layout.
	 */
	public static ActivityTaskReleaseCombinedBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@CheckResult
	@Deprecated
	public static ActivityTaskReleaseCombinedBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityTaskReleaseCombinedBinding)bind(component, view, R.layout.activity_task_release_combined);
	}
}
