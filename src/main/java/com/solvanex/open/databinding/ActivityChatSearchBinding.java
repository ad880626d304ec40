/*
 * Exposes the views of the activity_chat_search layout as final fields, so callers reach the
 * search box, list, refresh layout and toolbar without ID lookups. Instances come from the static
 * inflate and bind factories, which hand the layout ID to ViewDataBinding. The concrete subclass
 * that ViewDataBinding produces fills the fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.open.R;

public abstract class ActivityChatSearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  /**
   * Receives views already located by the subclass and stores each argument unchanged, so the
   * parameter order here must match the order in which the subclass passes its bindings slots.
   */
  protected ActivityChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView constraintLayout, EditText etSearch, ImageView imageView3, ConstraintLayout main,
      PageRefreshLayout page, RecyclerView rvList, MaterialToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imageView3 = imageView3;
    this.main = main;
    this.page = page;
    this.rvList = rvList;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal with the
    // activity_chat_search layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchBinding>inflateInternal(inflater, R.layout.activity_chat_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is fixed to false, so the returned root is detached and
    // the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityChatSearchBinding>inflateInternal(inflater, R.layout.activity_chat_search, null, false, component);
  }

  public static ActivityChatSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists; the cast assumes the view was inflated from
    // activity_chat_search.
    return (ActivityChatSearchBinding)bind(component, view, R.layout.activity_chat_search);
  }
}
