/*
 * Gives typed handles to the views of the layout_user_personalp_view layout and holds the
 * PersonalPModel they display. All four inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads instead wrap a view that was already inflated, and any
 * overload without a component argument passes DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setModev, which stores the model in mModev and pushes its text into the
 * views; getModev only reads that field back.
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

import com.solvanex.tjk.R;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.tjk.ui.fragment.need.PersonalPModel;

public abstract class LayoutUserPersonalpViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpy;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clUserP;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PersonalPModel mModev;

  /**
   * The subclass supplies these views already cast from its bindings array. They are final, so
   * callers can reach them directly for the life of the binding.
   */
  protected LayoutUserPersonalpViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmpy, ConstraintLayout clPersonal, ConstraintLayout clUserP, ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpy = clEmpy;
    this.clPersonal = clPersonal;
    this.clUserP = clUserP;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  public abstract void setModev(@Nullable PersonalPModel modev);

  @Nullable
  public PersonalPModel getModev() {
    return mModev;
  }

  @NonNull
  public static LayoutUserPersonalpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point; it delegates to the four-argument form with the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPersonalpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutUserPersonalpViewBinding>inflateInternal(inflater, R.layout.layout_user_personalp_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPersonalpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPersonalpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutUserPersonalpViewBinding>inflateInternal(inflater, R.layout.layout_user_personalp_view, null, false, component);
  }

  /**
   * Use this for a view that was inflated elsewhere from this layout. The result is cast, so the
   * view must come from layout_user_personalp_view.
   */
  public static LayoutUserPersonalpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPersonalpViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserPersonalpViewBinding)bind(component, view, R.layout.layout_user_personalp_view);
  }
}
