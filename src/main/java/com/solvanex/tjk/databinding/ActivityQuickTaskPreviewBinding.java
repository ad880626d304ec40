/*
 * Exposes the content, summary and titleBar views of the activity_quick_task_preview layout. It
 * offers the same inflate and bind factories as the detail binding, each routed to ViewDataBinding
 * with this layout's resource id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityQuickTaskPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView summary;

  @NonNull
  public final AppToolBar titleBar;

  /**
   * The subclass supplies each view already cast and in this parameter order, and the fields then
   * stay fixed for the binding's life.
   */
  protected ActivityQuickTaskPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView summary, AppToolBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.summary = summary;
    this.titleBar = titleBar;
  }

  /**
   * Inflates under the given parent with the default component; attachToRoot decides whether the
   * root is added to that parent now.
   */
  @NonNull
  public static ActivityQuickTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskPreviewBinding>inflateInternal(inflater, R.layout.activity_quick_task_preview, root, attachToRoot, component);
  }

  /**
   * Parentless form that inflates with a null parent and attachToRoot false, leaving the caller to
   * add the root to a container.
   */
  @NonNull
  public static ActivityQuickTaskPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickTaskPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskPreviewBinding>inflateInternal(inflater, R.layout.activity_quick_task_preview, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be this layout's root, using the default
   * component.
   */
  public static ActivityQuickTaskPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickTaskPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuickTaskPreviewBinding)bind(component, view, R.layout.activity_quick_task_preview);
  }
}
