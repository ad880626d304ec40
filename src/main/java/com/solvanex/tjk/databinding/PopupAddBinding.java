/*
 * Abstract binding for the popup_add layout. It exposes nine id-bearing views as public final
 * fields: three ConstraintLayouts (cl_add_friend, cl_add_groub, cl_scan), three ImageViews and
 * three TextViews. It declares no data variables. Callers get an instance from inflate or bind and
 * use the view fields directly. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated overloads, which resolve R.layout.popup_add.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class PopupAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddFriend;

  /**
   * Named exactly after the layout id cl_add_groub; renaming the id changes this field name.
   */
  @NonNull
  public final ConstraintLayout clAddGroub;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * imageView7, imageView8 and imageView80 are separate views whose names differ only in digits.
   */
  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final TextView popupAdd;

  @NonNull
  public final TextView popupGroup;

  @NonNull
  public final TextView popupScan;

  /**
   * Each field is assigned once, here, from views the subclass located; _localFieldCount passes
   * straight through to the base class.
   */
  protected PopupAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddFriend, ConstraintLayout clAddGroub, ConstraintLayout clScan,
      ImageView imageView7, ImageView imageView8, ImageView imageView80, TextView popupAdd,
      TextView popupGroup, TextView popupScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddFriend = clAddFriend;
    this.clAddGroub = clAddGroub;
    this.clScan = clScan;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView80 = imageView80;
    this.popupAdd = popupAdd;
    this.popupGroup = popupGroup;
    this.popupScan = popupScan;
  }

  @NonNull
  public static PopupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same attach rules as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<PopupAddBinding>inflateInternal(inflater, R.layout.popup_add, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached.
    return ViewDataBinding.<PopupAddBinding>inflateInternal(inflater, R.layout.popup_add, null, false, component);
  }

  public static PopupAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a root inflated from popup_add, or the cast to this type does not
    // hold.
    return (PopupAddBinding)bind(component, view, R.layout.popup_add);
  }
}
