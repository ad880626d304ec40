/*
 * Abstract binding for the activity_skill_management layout. It exposes the back button, tab
 * layout, title bar and ViewPager2 as final fields, plus one bindable click-listener variable
 * whose setter a subclass implements. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

public abstract class ActivitySkillManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DslTabLayout serviceTabLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ViewPager2 viewPagerService;

  /**
   * Holds whatever listener setClick last stored. It stays null until then, and getClick returns
   * it as is.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable slots the implementing subclass registers. The
   * four views arrive already located by that subclass.
   */
  protected ActivitySkillManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, DslTabLayout serviceTabLayout, ConstraintLayout titleBarLayout,
      ViewPager2 viewPagerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.serviceTabLayout = serviceTabLayout;
    this.titleBarLayout = titleBarLayout;
    this.viewPagerService = viewPagerService;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySkillManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkillManagementBinding>inflateInternal(inflater, R.layout.activity_skill_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is not attached anywhere, and the caller adds it.
    return ViewDataBinding.<ActivitySkillManagementBinding>inflateInternal(inflater, R.layout.activity_skill_management, null, false, component);
  }

  public static ActivitySkillManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding class registered for activity_skill_management is
    // created for the given view, then casts the result to this type.
    return (ActivitySkillManagementBinding)bind(component, view, R.layout.activity_skill_management);
  }
}
