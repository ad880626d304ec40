/*
 * Wraps the item_quick_task_detail_step layout in a binding with eight view handles. Three are
 * TextViews (description, number, uploadHint), two are ImageViews (example, submitted), and three
 * are plain Views (exampleLabel, proofUpload, uploadCamera). The concrete subclass supplies them
 * to the protected constructor in a fixed positional order. The inflate and bind factories choose
 * how the view tree is obtained, inflated fresh or already present. All of them route through
 * ViewDataBinding using this layout's id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemQuickTaskDetailStepBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView example;

  @NonNull
  public final android.view.View exampleLabel;

  @NonNull
  public final android.widget.TextView number;

  @NonNull
  public final android.view.View proofUpload;

  @NonNull
  public final android.widget.ImageView submitted;

  @NonNull
  public final android.view.View uploadCamera;

  @NonNull
  public final android.widget.TextView uploadHint;

  /**
   * Parameter order must match the argument order in the concrete constructor; for example, the
   * fourth view argument lands in number, so swapping two arguments of the same type would
   * silently point fields at the wrong views.
   */
  protected ItemQuickTaskDetailStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView example,
      android.view.View exampleLabel,
      android.widget.TextView number,
      android.view.View proofUpload,
      android.widget.ImageView submitted,
      android.view.View uploadCamera,
      android.widget.TextView uploadHint) {
    // The parent must be set up before the fields; the assignments that follow only store
    // references and create no views.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.example = example;
    this.exampleLabel = exampleLabel;
    this.number = number;
    this.proofUpload = proofUpload;
    this.submitted = submitted;
    this.uploadCamera = uploadCamera;
    // After this assignment every handle is set, and because all are final, none can be reassigned
    // later.
    this.uploadHint = uploadHint;
  }

  @NonNull
  public static ItemQuickTaskDetailStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickTaskDetailStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickTaskDetailStepBinding>inflateInternal(inflater, R.layout.item_quick_task_detail_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickTaskDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickTaskDetailStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickTaskDetailStepBinding>inflateInternal(inflater, R.layout.item_quick_task_detail_step, null, false, component);
  }

  public static ItemQuickTaskDetailStepBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickTaskDetailStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_quick_task_detail_step, so the view must be that layout's root.
    return (ItemQuickTaskDetailStepBinding)bind(component, view, R.layout.item_quick_task_detail_step);
  }
}
