/*
 * Declares the views and the single click-listener variable for the part-time management screen: a
 * title bar, a DslTabLayout, several TextViews and a ViewPager2. The constructor only stores the
 * views that a concrete subclass passes in, and setClick is left to that subclass. The inflate and
 * bind helpers all reach ViewDataBinding with the activity_part_time_management layout.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

public abstract class ActivityPartTimeManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Third-party tab layout. The subclass applies its tab colours and indicator through binding
   * adapters.
   */
  @NonNull
  public final DslTabLayout tabLayoutParttime;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvParttime;

  @NonNull
  public final TextView tvTabParttimeOne;

  @NonNull
  public final TextView tvTabParttimeTwo;

  /**
   * Only stored; nothing in this class connects the pager to the tab layout.
   */
  @NonNull
  public final ViewPager2 viewPagerParttime;

  /**
   * Set only through the subclass's setClick; null until then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order must match the order in which the subclass casts views out of its mapped
   * array.
   */
  protected ActivityPartTimeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, DslTabLayout tabLayoutParttime,
      ConstraintLayout titleBarLayout, TextView tvParttime, TextView tvTabParttimeOne,
      TextView tvTabParttimeTwo, ViewPager2 viewPagerParttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tabLayoutParttime = tabLayoutParttime;
    this.titleBarLayout = titleBarLayout;
    this.tvParttime = tvParttime;
    this.tvTabParttimeOne = tvTabParttimeOne;
    this.tvTabParttimeTwo = tvTabParttimeTwo;
    this.viewPagerParttime = viewPagerParttime;
  }

  /**
   * The subclass stores the listener, flags it dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPartTimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPartTimeManagementBinding>inflateInternal(inflater, R.layout.activity_part_time_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartTimeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartTimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartTimeManagementBinding>inflateInternal(inflater, R.layout.activity_part_time_management, null, false, component);
  }

  public static ActivityPartTimeManagementBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartTimeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_part_time_management.
    return (ActivityPartTimeManagementBinding)bind(component, view, R.layout.activity_part_time_management);
  }
}
