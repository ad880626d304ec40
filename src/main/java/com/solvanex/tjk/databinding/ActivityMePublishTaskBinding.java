/*
 * Holds the views of the activity_me_publish_task layout as public final fields: a title bar, a
 * tab layout with two tab labels, and a ViewPager2. There are no bindable variables, so after
 * inflate or bind the caller works on these views directly. Every static factory passes
 * R.layout.activity_me_publish_task to the base class, and the forms without a component argument
 * fill in the default binding component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityMePublishTaskBinding extends ViewDataBinding {

  public final DslTabLayout tabLayout;

  public final AppToolBar titleBarLayout;

  public final TextView tvTabOne;

  public final TextView tvTabTwo;

  public final ViewPager2 viewPagerPublish;

  protected ActivityMePublishTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslTabLayout tabLayout, AppToolBar titleBarLayout, TextView tvTabOne,
      TextView tvTabTwo, ViewPager2 viewPagerPublish) {
    // The implementing class supplies the views already cast and in this parameter order, along
    // with the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.viewPagerPublish = viewPagerPublish;
  }

  @NonNull
  public static ActivityMePublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMePublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and casts the result. With attachToRoot false, root supplies layout
    // parameters without the view being added to it.
    return ((ActivityMePublishTaskBinding)ViewDataBinding.<ActivityMePublishTaskBinding>inflateInternal(inflater, R.layout.activity_me_publish_task, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityMePublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMePublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ((ActivityMePublishTaskBinding)ViewDataBinding.<ActivityMePublishTaskBinding>inflateInternal(inflater, R.layout.activity_me_publish_task, null, false, component));
  }

  public static ActivityMePublishTaskBinding bind(@NonNull View view) {
    // Binds an existing tree inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMePublishTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMePublishTaskBinding)bind(component, view, R.layout.activity_me_publish_task);
  }
}
