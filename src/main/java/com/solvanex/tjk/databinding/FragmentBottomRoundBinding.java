/*
 * Holds the page and rvSkill views of R.layout.fragment_bottom_round and offers the static ways to
 * get a binding for it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or bind with this layout id. FragmentBottomRoundBindingImpl supplies the views
 * through the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;

public abstract class FragmentBottomRoundBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvSkill;

  protected FragmentBottomRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page,
      RecyclerView rvSkill) {
    // _localFieldCount sizes the table of observable-field listeners the base class keeps; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvSkill = rvSkill;
  }

  @NonNull
  public static FragmentBottomRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true
    // the view is also added to root.
    return ViewDataBinding.<FragmentBottomRoundBinding>inflateInternal(inflater, R.layout.fragment_bottom_round, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomRoundBinding>inflateInternal(inflater, R.layout.fragment_bottom_round, null, false, component);
  }

  public static FragmentBottomRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the layout id, so the cast holds only for a view inflated
    // from fragment_bottom_round.
    return (FragmentBottomRoundBinding)bind(component, view, R.layout.fragment_bottom_round);
  }
}
