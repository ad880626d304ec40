/*
 * Declares typed view fields for the fragment_personal_p layout plus two bindable variables, a
 * PersonalPModel and a click listener, and leaves the setters to a concrete subclass. The static
 * inflate and bind methods build or attach a binding for that layout and return it as this type.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.need.PersonalPModel;
import com.solvanex.ui.DrawableTextView;

public abstract class FragmentPersonalPBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpy;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clUserContent;

  @NonNull
  public final DrawableTextView dtEditUser;

  @NonNull
  public final ImageView ivEmpy;

  @NonNull
  public final ImageView ivPartCycle;

  @NonNull
  public final ImageView ivPartLocation;

  @NonNull
  public final ImageView ivPartNumber;

  @NonNull
  public final ImageView ivPartPhone;

  @NonNull
  public final ImageView ivPartWorktime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final DrawableTextView tvAddPersonal;

  @NonNull
  public final TextView tvPartContentText;

  @NonNull
  public final TextView tvPartCycle;

  @NonNull
  public final TextView tvPartLocation;

  @NonNull
  public final TextView tvPartNumber;

  @NonNull
  public final TextView tvPartPhone;

  @NonNull
  public final TextView tvPartWorktime;

  @NonNull
  public final TextView tvPartWorktimeText;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final DrawableTextView view2;

  @NonNull
  public final DrawableTextView view22;

  /**
   * Holds the model that the subclass's setModev stores. getModev returns it, and it is null until
   * a model is set.
   */
  @Bindable
  protected PersonalPModel mModev;

  /**
   * Holds the listener that getClick returns. It is null until setClick stores one.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores each view the caller located in the inflated tree. _localFieldCount tells the base
   * class how many observable fields the subclass will register.
   */
  protected FragmentPersonalPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpy, ConstraintLayout clPersonal, ConstraintLayout clUserContent,
      DrawableTextView dtEditUser, ImageView ivEmpy, ImageView ivPartCycle,
      ImageView ivPartLocation, ImageView ivPartNumber, ImageView ivPartPhone,
      ImageView ivPartWorktime, RecyclerView recyclerView, TextView tv1, TextView tv11,
      DrawableTextView tvAddPersonal, TextView tvPartContentText, TextView tvPartCycle,
      TextView tvPartLocation, TextView tvPartNumber, TextView tvPartPhone, TextView tvPartWorktime,
      TextView tvPartWorktimeText, DrawableTextView tvSubmit, DrawableTextView view2,
      DrawableTextView view22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpy = clEmpy;
    this.clPersonal = clPersonal;
    this.clUserContent = clUserContent;
    this.dtEditUser = dtEditUser;
    this.ivEmpy = ivEmpy;
    this.ivPartCycle = ivPartCycle;
    this.ivPartLocation = ivPartLocation;
    this.ivPartNumber = ivPartNumber;
    this.ivPartPhone = ivPartPhone;
    this.ivPartWorktime = ivPartWorktime;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvAddPersonal = tvAddPersonal;
    this.tvPartContentText = tvPartContentText;
    this.tvPartCycle = tvPartCycle;
    this.tvPartLocation = tvPartLocation;
    this.tvPartNumber = tvPartNumber;
    this.tvPartPhone = tvPartPhone;
    this.tvPartWorktime = tvPartWorktime;
    this.tvPartWorktimeText = tvPartWorktimeText;
    this.tvSubmit = tvSubmit;
    this.view2 = view2;
    this.view22 = view22;
  }

  /**
   * The concrete binding must write the value into mModev, because getModev only reads that field.
   */
  public abstract void setModev(@Nullable PersonalPModel modev);

  @Nullable
  public PersonalPModel getModev() {
    return mModev;
  }

  /**
   * Same rule for the listener: the subclass stores it in mClick so getClick can return it.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Passes the default component. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentPersonalPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_personal_p and builds its binding through ViewDataBinding.inflateInternal
   * using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPBinding>inflateInternal(inflater, R.layout.fragment_personal_p, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached to anything.
   */
  @NonNull
  public static FragmentPersonalPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalPBinding>inflateInternal(inflater, R.layout.fragment_personal_p, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentPersonalPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind helper and casts the returned binding to this type.
   */
  @Deprecated
  public static FragmentPersonalPBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalPBinding)bind(component, view, R.layout.fragment_personal_p);
  }
}
