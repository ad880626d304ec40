/*
 * Declares the typed view holder for the activity_skill_release_combined layout. The constructor
 * stores nine views, which callers reach through the public final fields. The static inflate and
 * bind factories get an instance through the library's inflateInternal and bind calls for that
 * layout. It declares no binding variables, so callers wire behaviour to the exposed views
 * themselves. The overloads without a component fall back to DataBindingUtil's default component,
 * and the overloads that take one are deprecated.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ActivitySkillReleaseCombinedBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTabParttime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTabTask;

    @NonNull
    public final android.widget.ImageView ivTabParttime;

    @NonNull
    public final android.widget.ImageView ivTabParttimes;

    @NonNull
    public final android.widget.ImageView ivTabTask;

    @NonNull
    public final android.widget.ImageView ivTabTasks;

    @NonNull
    public final android.widget.LinearLayout llTabContainer;

    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Each field is assigned once here and never changes; _localFieldCount tells the parent how
     * many observable slots to reserve.
     */
    protected ActivitySkillReleaseCombinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clTabParttime,
        androidx.constraintlayout.widget.ConstraintLayout clTabTask, android.widget.ImageView ivTabParttime,
        android.widget.ImageView ivTabParttimes, android.widget.ImageView ivTabTask,
        android.widget.ImageView ivTabTasks, android.widget.LinearLayout llTabContainer,
        com.solvanex.tjk.ui.widget.AppToolBar titleBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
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
     * Whether the new view hierarchy is added to root follows attachToRoot, as with
     * LayoutInflater.
     */
    @NonNull
    public static ActivitySkillReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySkillReleaseCombinedBinding>inflateInternal(inflater, R.layout.activity_skill_release_combined, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a container itself.
     */
    @NonNull
    public static ActivitySkillReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillReleaseCombinedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySkillReleaseCombinedBinding>inflateInternal(inflater, R.layout.activity_skill_release_combined, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivitySkillReleaseCombinedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillReleaseCombinedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySkillReleaseCombinedBinding)bind(component, view, R.layout.activity_skill_release_combined);
    }
}
