/*
 * Declares the binding type for the notice interaction screen, holding final references to the
 * paging refresh container, the list and the toolbar. The inflate overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the component overloads. Those
 * overloads inflate the activity_notice_interaction layout through inflateInternal. The bind
 * overloads do the same for a view already inflated from that layout.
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
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityNoticeInteractionBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * The constructor is protected, so only a concrete subclass supplies the views after finding
   * them. Each argument is stored once in its final field.
   */
  protected ActivityNoticeInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page,
      RecyclerView rvList,
      AppToolBar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvList = rvList;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityNoticeInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, and therefore which concrete binding is
    // returned.
    return ViewDataBinding.<ActivityNoticeInteractionBinding>inflateInternal(inflater, R.layout.activity_notice_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToRoot false. The returned root
    // therefore has no layout parameters from a parent.
    return ViewDataBinding.<ActivityNoticeInteractionBinding>inflateInternal(inflater, R.layout.activity_notice_interaction, null, false, component);
  }

  public static ActivityNoticeInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_notice_interaction layout and casts the base result to
    // this type.
    return (ActivityNoticeInteractionBinding)bind(component, view, R.layout.activity_notice_interaction);
  }
}
