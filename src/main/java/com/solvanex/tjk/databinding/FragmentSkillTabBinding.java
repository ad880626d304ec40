/*
 * Declares the view references for the fragment_skill_tab layout: an app bar with a banner and
 * search row, a category area with a tab layout, two ViewPager2 pagers, and a paged refresh list.
 * The static inflate and bind methods give callers a binding for that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the component to ViewDataBinding. The fields are final, so a subclass must
 * supply every view once, through the constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;
import com.youth.banner.Banner;

public abstract class FragmentSkillTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCategory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivAllTask;

  @NonNull
  public final android.widget.ImageView ivCancelContent;

  @NonNull
  public final android.widget.ImageView ivSearchDs;

  @NonNull
  public final LinearLayout llFillter;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPagerHome;

  /**
   * Takes the views in field order. Two ConstraintLayouts, three ImageViews and two ViewPager2s
   * share types here, so the caller must keep their argument order, because the compiler cannot
   * tell a swapped pair apart.
   */
  protected FragmentSkillTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      Banner banner,
      androidx.constraintlayout.widget.ConstraintLayout clCategory,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      EditText etSearch,
      android.widget.ImageView ivAllTask,
      android.widget.ImageView ivCancelContent,
      android.widget.ImageView ivSearchDs,
      LinearLayout llFillter,
      PageRefreshLayout page,
      RecyclerView rvList,
      DslTabLayout tabLayout,
      DrawableTextView tvSearch,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      androidx.viewpager2.widget.ViewPager2 viewPagerHome) {
    // _localFieldCount is handed to ViewDataBinding unchanged; FragmentSkillTabBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.clCategory = clCategory;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivAllTask = ivAllTask;
    this.ivCancelContent = ivCancelContent;
    this.ivSearchDs = ivSearchDs;
    this.llFillter = llFillter;
    this.page = page;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewPagerHome = viewPagerHome;
  }

  @NonNull
  public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then forwards root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_skill_tab. When attachToRoot is true, the view is added to root;
    // otherwise root only contributes layout params.
    return ViewDataBinding.<FragmentSkillTabBinding>inflateInternal(inflater, R.layout.fragment_skill_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentSkillTabBinding>inflateInternal(inflater, R.layout.fragment_skill_tab, null, false, component);
  }

  public static FragmentSkillTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkillTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_skill_tab. The layout id lets ViewDataBinding.bind
    // pick the matching binding class before the cast.
    return (FragmentSkillTabBinding)bind(component, view, R.layout.fragment_skill_tab);
  }
}
