/*
 * Declares the view references and the click-listener variable for the activity_theme_style
 * layout, plus static entry points that create or attach a binding for it. inflate inflates the
 * layout and binds it in one step, while bind attaches to views that already exist. The overloads
 * without a component fall back to DataBindingUtil's default component, and a subclass supplies
 * setClick.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityThemeStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * Holds the listener last passed to setClick; getClick returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityThemeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppToolBar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate; the layout is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeStyleBinding>inflateInternal(inflater, R.layout.activity_theme_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<ActivityThemeStyleBinding>inflateInternal(inflater, R.layout.activity_theme_style, null, false, component);
  }

  @NonNull
  public static ActivityThemeStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id and applies it to view; the cast assumes
    // that binding is of this type.
    return (ActivityThemeStyleBinding)bind(component, view, R.layout.activity_theme_style);
  }
}
