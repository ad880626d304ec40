/*
 * Abstract binding for the popup_complaint_attach layout. It exposes seven id-bearing views as
 * public final fields: two ConstraintLayouts (cl_add_friend, cl_comp), one LinearLayout
 * (cl_task_guide), two ImageViews and two TextViews. It has no data variables. The inflate and
 * bind factories follow the usual pattern: the shorter overloads add DataBindingUtil's default
 * component and forward to overloads that resolve R.layout.popup_complaint_attach.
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

public abstract class PopupComplaintAttachBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddFriend;

  @NonNull
  public final ConstraintLayout clComp;

  /**
   * A LinearLayout despite its cl prefix, so code that treats it as a ConstraintLayout would fail
   * the cast.
   */
  @NonNull
  public final LinearLayout clTaskGuide;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView popupAdd;

  @NonNull
  public final TextView popupScan;

  /**
   * The subclass must pass views in this parameter order; same-typed arguments in the wrong
   * position would compile but bind the wrong view.
   */
  protected PopupComplaintAttachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddFriend, ConstraintLayout clComp, LinearLayout clTaskGuide,
      ImageView imageView7, ImageView imageView8, TextView popupAdd, TextView popupScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddFriend = clAddFriend;
    this.clComp = clComp;
    this.clTaskGuide = clTaskGuide;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.popupAdd = popupAdd;
    this.popupScan = popupScan;
  }

  @NonNull
  public static PopupComplaintAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same attach rules as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComplaintAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root gains the view or only lends its layout params.
    return ViewDataBinding.<PopupComplaintAttachBinding>inflateInternal(inflater, R.layout.popup_complaint_attach, root, attachToRoot, component);
  }

  @NonNull
  public static PopupComplaintAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupComplaintAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached.
    return ViewDataBinding.<PopupComplaintAttachBinding>inflateInternal(inflater, R.layout.popup_complaint_attach, null, false, component);
  }

  public static PopupComplaintAttachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupComplaintAttachBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a root inflated from popup_complaint_attach for the cast to hold.
    return (PopupComplaintAttachBinding)bind(component, view, R.layout.popup_complaint_attach);
  }
}
