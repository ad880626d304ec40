/*
 * Declares the view references for the fragment_skill_pool layout and the static ways to get a
 * binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that has already been inflated. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones. Each public field is assigned once in the constructor from views that a
 * subclass collects, and cannot be reassigned afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;
import com.youth.banner.Banner;

public abstract class FragmentSkillPoolBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDs;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvRest;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final android.widget.TextView tvSort;

  /**
   * Takes the view arguments in the same order as the fields they fill. _localFieldCount goes
   * straight to ViewDataBinding, and the subclass shown in this package passes 0 for it.
   */
  protected FragmentSkillPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      Banner banner,
      EditText etSearch,
      ImageView ivSearchDs,
      ConstraintLayout llView,
      PageRefreshLayout page,
      RecyclerView rvList,
      android.widget.TextView tvAddress,
      android.widget.TextView tvLocation,
      android.widget.TextView tvRest,
      DrawableTextView tvSearch,
      android.widget.TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.etSearch = etSearch;
    this.ivSearchDs = ivSearchDs;
    this.llView = llView;
    this.page = page;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvRest = tvRest;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentSkillPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers that supply no component get whatever default has been set on DataBindingUtil, so
    // all of them share one setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_skill_pool. When attachToRoot is false, root only supplies layout
    // params and the returned view stays detached.
    return ViewDataBinding.<FragmentSkillPoolBinding>inflateInternal(inflater, R.layout.fragment_skill_pool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkillPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is not attached, and the root
    // element's layout params from XML are not applied.
    return ViewDataBinding.<FragmentSkillPoolBinding>inflateInternal(inflater, R.layout.fragment_skill_pool, null, false, component);
  }

  public static FragmentSkillPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkillPoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from fragment_skill_pool. The layout id tells
    // ViewDataBinding.bind which binding class to create.
    return (FragmentSkillPoolBinding)bind(component, view, R.layout.fragment_skill_pool);
  }
}
