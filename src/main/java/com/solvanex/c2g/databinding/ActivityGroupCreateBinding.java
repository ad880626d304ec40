/*
 * Declares the typed view fields of the group-create layout and the static ways to obtain them.
 * The inflate overloads differ only in whether a parent is given and which DataBindingComponent is
 * used. All of them end in inflateInternal with R.layout.activity_group_create, which builds the
 * concrete subclass. bind wraps a view that is already inflated instead of creating new views.
 * Every field is final and set once in the constructor, so a binding's view references never
 * change after creation.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupCreateBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnAddGroup;

  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView3;

  /**
   * tabLayout is the only field here whose view the concrete subclass writes bound values into.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes views in exactly this parameter order. _localFieldCount is the number of
   * observable fields the binding listens to; the subclass passes 0.
   */
  protected ActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnAddGroup, CardView constraintLayout, EditText etSearch,
      ImageView imageView3, DslTabLayout tabLayout, MaterialToolbar titleBarLayout,
      DrawableTextView tvSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGroup = btnAddGroup;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imageView3 = imageView3;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it. With true, it is added as a child.
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element have no parent to build params
    // from, so the returned view carries none until it is added somewhere.
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, null, false, component);
  }

  public static ActivityGroupCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_group_create layout for the cast to this type to
    // hold.
    return (ActivityGroupCreateBinding)bind(component, view, R.layout.activity_group_create);
  }
}
