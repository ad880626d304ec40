/*
 * Declares the view handles and a bindable click listener for activity_ep_management, plus static
 * inflate and bind helpers. Twelve final view fields cover the title bar, two tab layouts each
 * paired with a ViewPager2, and the text and image controls. The listener lives in mClick. Its
 * setter is abstract so the concrete class can raise a dirty bit and schedule a rebind, and
 * getClick just returns the stored value. Every inflate and bind overload resolves to the
 * activity_ep_management layout id and uses the default binding component unless one is passed.
 */
package com.solvanex.entrep.databinding;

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
import com.solvanex.entrep.R;

public abstract class ActivityEpManagementBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DslTabLayout tabLayoutParttime;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvParttime;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPagerParttime;

  @NonNull
  public final ViewPager2 viewPagerPublish;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityEpManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, DslTabLayout tabLayout, DslTabLayout tabLayoutParttime,
      ConstraintLayout titleBarLayout, TextView tvParttime, TextView tvTabOne, TextView tvTabTwo,
      TextView tvTask, View viewLine, ViewPager2 viewPagerParttime, ViewPager2 viewPagerPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tabLayout = tabLayout;
    this.tabLayoutParttime = tabLayoutParttime;
    this.titleBarLayout = titleBarLayout;
    this.tvParttime = tvParttime;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTask = tvTask;
    this.viewLine = viewLine;
    this.viewPagerParttime = viewPagerParttime;
    this.viewPagerPublish = viewPagerPublish;
  }

  /**
   * In ActivityEpManagementBindingImpl this stores the listener, raises dirty bit 0x1 and requests
   * a rebind. null is accepted and ends up cleared from the clickable views.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEpManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEpManagementBinding>inflateInternal(
        inflater, R.layout.activity_ep_management, parent, attachToParent, component);
  }

  /**
   * Builds an unattached tree. Until setClick is called, the first binding pass applies a null
   * listener, so the back icon and the task and part-time texts do nothing on tap.
   */
  @NonNull
  public static ActivityEpManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEpManagementBinding>inflateInternal(
        inflater, R.layout.activity_ep_management, null, false, component);
  }

  /**
   * Attaches this binding type to a view inflated from activity_ep_management elsewhere, using the
   * default component.
   */
  public static ActivityEpManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityEpManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEpManagementBinding)bind(component, view, R.layout.activity_ep_management);
  }
}
