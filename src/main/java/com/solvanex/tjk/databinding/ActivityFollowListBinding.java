/*
 * Declares the follow list screen's view fields: two tabs with indicator views, a search card,
 * total and sort labels, and a paged list. It also offers static factories for
 * R.layout.activity_follow_list. The layout has no variables, so the class only holds views, which
 * the implementation supplies through the constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with the layout id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityFollowListBinding extends ViewDataBinding {
  public final CardView cardSearch;

  public final EditText etKeyword;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  /**
   * Paging refresh layout from com.drake.brv.
   */
  public final PageRefreshLayout page;

  public final RecyclerView rvFollow;

  public final TextView tvFansTab;

  public final TextView tvFollowingTab;

  public final DrawableTextView tvSearch;

  public final TextView tvSort;

  public final TextView tvTotal;

  public final View viewFansIndicator;

  public final View viewFollowingIndicator;

  /**
   * Parameter order decides which slot fills each field, so it must line up with the
   * implementation's call. _localFieldCount goes straight to the base class.
   */
  protected ActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSearch, EditText etKeyword, ImageView ivBack, ImageView ivSearch,
      PageRefreshLayout page, RecyclerView rvFollow, TextView tvFansTab, TextView tvFollowingTab,
      DrawableTextView tvSearch, TextView tvSort, TextView tvTotal, View viewFansIndicator,
      View viewFollowingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.page = page;
    this.rvFollow = rvFollow;
    this.tvFansTab = tvFansTab;
    this.tvFollowingTab = tvFollowingTab;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvTotal = tvTotal;
    this.viewFansIndicator = viewFansIndicator;
    this.viewFollowingIndicator = viewFollowingIndicator;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, null, false, component);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root joins the given parent depends on attachToRoot.
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout id and casts it to this type.
    return (ActivityFollowListBinding)bind(component, view, R.layout.activity_follow_list);
  }
}
