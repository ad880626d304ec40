/*
 * Exposes the views of the activity_general_set layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the variants that
 * take one. Those variants pass R.layout.activity_general_set to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The abstract class holds no binding logic; a concrete subclass locates
 * the views and hands them to the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityGeneralSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clComplain;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ImageView ivMoreGroup;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvClearChat;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Stores each view that the subclass has already found and cast; the fields are final, so this
   * is the only place they are set. _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields, and the subclass passes 0.
   */
  protected ActivityGeneralSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clComplain, ConstraintLayout clView, ConstraintLayout clView1,
      ImageView ivMoreGroup, ConstraintLayout main, TextView textView9, AppToolBar titleBarLayout,
      TextView tvCache, TextView tvClearChat, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComplain = clComplain;
    this.clView = clView;
    this.clView1 = clView1;
    this.ivMoreGroup = ivMoreGroup;
    this.main = main;
    this.textView9 = textView9;
    this.titleBarLayout = titleBarLayout;
    this.tvCache = tvCache;
    this.tvClearChat = tvClearChat;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ActivityGeneralSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
    // If root is null, nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralSetBinding>inflateInternal(inflater, R.layout.activity_general_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and has no parent layout
    // parameters; the caller must place it in a hierarchy.
    return ViewDataBinding.<ActivityGeneralSetBinding>inflateInternal(inflater, R.layout.activity_general_set, null, false, component);
  }

  public static ActivityGeneralSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGeneralSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from, and the cast narrows the
    // ViewDataBinding result to this class. view is expected to be the root of
    // activity_general_set.
    return (ActivityGeneralSetBinding)bind(component, view, R.layout.activity_general_set);
  }
}
