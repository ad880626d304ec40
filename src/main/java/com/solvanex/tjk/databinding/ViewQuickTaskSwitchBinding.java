/*
 * Holds the views of view_quick_task_switch in eight final fields: a "quick" group and a matching
 * "reward" group. Each group has two LinearLayouts, an ImageView and a TextView. The static
 * inflate and bind overloads hand the layout id to the data binding library, adding the default
 * component when none is passed. The library then returns the subclass that fills the fields.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ViewQuickTaskSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout quickContent;

  @NonNull
  public final ImageView quickIcon;

  @NonNull
  public final LinearLayout quickKind;

  @NonNull
  public final TextView quickLabel;

  @NonNull
  public final LinearLayout rewardContent;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final LinearLayout rewardKind;

  @NonNull
  public final TextView rewardLabel;

  /**
   * The order of the quick and reward parameters must match the subclass call. Both groups share
   * the same types in the same order, so passing one group where the other belongs compiles but
   * crosses their fields.
   */
  protected ViewQuickTaskSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout quickContent, ImageView quickIcon, LinearLayout quickKind, TextView quickLabel,
      LinearLayout rewardContent, ImageView rewardIcon, LinearLayout rewardKind,
      TextView rewardLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickContent = quickContent;
    this.quickIcon = quickIcon;
    this.quickKind = quickKind;
    this.quickLabel = quickLabel;
    this.rewardContent = rewardContent;
    this.rewardIcon = rewardIcon;
    this.rewardKind = rewardKind;
    this.rewardLabel = rewardLabel;
  }

  @NonNull
  public static ViewQuickTaskSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQuickTaskSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuickTaskSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_quick_task_switch under the optional root and returns
    // it bound, typed by the explicit type argument.
    return ViewDataBinding.<ViewQuickTaskSwitchBinding>inflateInternal(inflater, R.layout.view_quick_task_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewQuickTaskSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewQuickTaskSwitchBinding>inflateInternal(inflater, R.layout.view_quick_task_switch, null, false, component);
  }

  public static ViewQuickTaskSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuickTaskSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type; this path binds an
    // existing view and does not inflate.
    return (ViewQuickTaskSwitchBinding)bind(component, view, R.layout.view_quick_task_switch);
  }
}
