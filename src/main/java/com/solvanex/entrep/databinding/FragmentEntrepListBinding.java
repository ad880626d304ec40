/*
 * Exposes the views of the fragment_entrep_list layout as public final fields, so screen code can
 * reach the search box, filter rows, category lists and paged result list without looking each one
 * up. The static inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a tree that is already inflated. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. Those
 * hand the layout id to ViewDataBinding, which creates the concrete subclass, and that subclass
 * fills every field through the protected constructor.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solvanex.entrep.R;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract so that only the concrete subclass registered for R.layout.fragment_entrep_list is ever
 * instantiated, by inflateInternal or bind; callers never construct it directly.
 */
public abstract class FragmentEntrepListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddressFilter;

  @NonNull
  public final ImageView ivCancelContent;

  @NonNull
  public final ImageView ivRestFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDs;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final LinearLayout llViewTop;

  /**
   * Refresh and paging container from the BRV library, typed as PageRefreshLayout rather than a
   * plain ViewGroup.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerCategoryText;

  @NonNull
  public final ConstraintLayout rlRest;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRest;

  /**
   * Typed as the app's DrawableTextView, not TextView; the subclass casts its view to this exact
   * type, so the layout must keep that widget class or the cast fails with ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final View viewTop;

  /**
   * Parameter order is a contract with the subclass, which passes views positionally; swapping two
   * arguments of the same type, such as two ConstraintLayouts, would compile but bind the wrong
   * views. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentEntrepListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clAddress, ConstraintLayout clCategory,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinator, EditText etSearch,
      ImageView ivAddressFilter, ImageView ivCancelContent, ImageView ivRestFilter, ImageView ivSearch,
      ImageView ivSearchDs, ConstraintLayout llView, LinearLayout llViewTop, PageRefreshLayout page,
      RecyclerView recyclerCategory, RecyclerView recyclerCategoryText, ConstraintLayout rlRest,
      RecyclerView rvList, TextView tvAddress, TextView tvRest, DrawableTextView tvSearch, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clAddress = clAddress;
    this.clCategory = clCategory;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.ivAddressFilter = ivAddressFilter;
    this.ivCancelContent = ivCancelContent;
    this.ivRestFilter = ivRestFilter;
    this.ivSearch = ivSearch;
    this.ivSearchDs = ivSearchDs;
    this.llView = llView;
    this.llViewTop = llViewTop;
    this.page = page;
    this.recyclerCategory = recyclerCategory;
    this.recyclerCategoryText = recyclerCategoryText;
    this.rlRest = rlRest;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvRest = tvRest;
    this.tvSearch = tvSearch;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentEntrepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEntrepListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentEntrepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent; with attachToRoot true the new
    // root is also added to root, and the binding is returned either way.
    return ViewDataBinding.<FragmentEntrepListBinding>inflateInternal(inflater, R.layout.fragment_entrep_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntrepListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEntrepListBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEntrepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the tree is inflated detached.
    return ViewDataBinding.<FragmentEntrepListBinding>inflateInternal(inflater, R.layout.fragment_entrep_list, null, false, component);
  }

  public static FragmentEntrepListBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating; view must be the root of a tree inflated from
    // fragment_entrep_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEntrepListBinding#bind(View)}
   */
  @Deprecated
  public static FragmentEntrepListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for
    // R.layout.fragment_entrep_list.
    return (FragmentEntrepListBinding)bind(component, view, R.layout.fragment_entrep_list);
  }
}
