/*
 * Abstract binding type for the bind_al layout, holding thirteen non-null views. These include two
 * EditText inputs, several TextViews, a confirm DrawableTextView, an ImageView named cbConfirm and
 * the toolbar. A subclass constructor passes the views in field order. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.activity_bind_al. bind attaches to an
 * existing root view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityBindAlBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnConfirm;

  /**
   * A plain ImageView has no checked state, so any on/off state for this view must be tracked
   * outside this class.
   */
  @NonNull
  public final ImageView cbConfirm;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The thirteen views arrive in the same order as the field declarations. A mismatch in the
   * subclass would put the wrong view in a field of the same type, such as swapping two TextViews.
   */
  protected ActivityBindAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnConfirm, ImageView cbConfirm, EditText inputText, EditText inputTwo,
      LinearLayout llView, RelativeLayout rlView, AppToolBar titleBarLayout, TextView tvCheck,
      TextView tvCode, TextView tvHint, TextView tvHintText, TextView tvName,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbConfirm = cbConfirm;
    this.inputText = inputText;
    this.inputTwo = inputTwo;
    this.llView = llView;
    this.rlView = rlView;
    this.titleBarLayout = titleBarLayout;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvHintText = tvHintText;
    this.tvName = tvName;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivityBindAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBindAlBinding>inflateInternal(inflater, R.layout.activity_bind_al, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to add the root to a container.
    return ViewDataBinding.<ActivityBindAlBinding>inflateInternal(inflater, R.layout.activity_bind_al, null, false, component);
  }

  public static ActivityBindAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_bind_al layout, because bind
    // resolves the binding by that layout id.
    return (ActivityBindAlBinding)bind(component, view, R.layout.activity_bind_al);
  }
}
