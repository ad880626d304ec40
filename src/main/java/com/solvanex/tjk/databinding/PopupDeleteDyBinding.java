/*
 * Abstract binding for the popup_delete_dy layout. It exposes fifteen id-bearing views as public
 * final fields: five ConstraintLayouts, five ImageViews and five TextViews. It declares no data
 * variables, so callers work with the view fields directly after inflate or bind. The shorter
 * factories add DataBindingUtil's default component and forward to overloads that resolve
 * R.layout.popup_delete_dy. Several field names match those in PopupAddBinding, but the fields
 * belong to this separate class and layout.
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

public abstract class PopupDeleteDyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddFriend;

  @NonNull
  public final ConstraintLayout clAddGroub;

  @NonNull
  public final ConstraintLayout clComp;

  @NonNull
  public final ConstraintLayout clScan;

  /**
   * clWeightSettings is a ConstraintLayout and weightSettings a TextView; they are two distinct
   * views.
   */
  @NonNull
  public final ConstraintLayout clWeightSettings;

  /**
   * imageView08, imageView8, imageView80 and imageView800 are four views whose names differ only
   * in digits, so pick by the exact layout id.
   */
  @NonNull
  public final ImageView imageView08;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final ImageView imageView800;

  @NonNull
  public final TextView popupAdd;

  @NonNull
  public final TextView popupComplaint;

  @NonNull
  public final TextView popupGroup;

  @NonNull
  public final TextView popupScan;

  @NonNull
  public final TextView weightSettings;

  /**
   * Parameters are sorted by name rather than by position in the layout. The subclass must pass
   * views in exactly this sequence, because swapped same-typed arguments compile without error.
   */
  protected PopupDeleteDyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddFriend, ConstraintLayout clAddGroub, ConstraintLayout clComp,
      ConstraintLayout clScan, ConstraintLayout clWeightSettings, ImageView imageView08,
      ImageView imageView7, ImageView imageView8, ImageView imageView80, ImageView imageView800,
      TextView popupAdd, TextView popupComplaint, TextView popupGroup, TextView popupScan,
      TextView weightSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddFriend = clAddFriend;
    this.clAddGroub = clAddGroub;
    this.clComp = clComp;
    this.clScan = clScan;
    this.clWeightSettings = clWeightSettings;
    this.imageView08 = imageView08;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView80 = imageView80;
    this.imageView800 = imageView800;
    this.popupAdd = popupAdd;
    this.popupComplaint = popupComplaint;
    this.popupGroup = popupGroup;
    this.popupScan = popupScan;
    this.weightSettings = weightSettings;
  }

  @NonNull
  public static PopupDeleteDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same attach rules as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root gains the view or only lends its layout params.
    return ViewDataBinding.<PopupDeleteDyBinding>inflateInternal(inflater, R.layout.popup_delete_dy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeleteDyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached and without parent layout params.
    return ViewDataBinding.<PopupDeleteDyBinding>inflateInternal(inflater, R.layout.popup_delete_dy, null, false, component);
  }

  public static PopupDeleteDyBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDeleteDyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a root inflated from popup_delete_dy for the cast to hold.
    return (PopupDeleteDyBinding)bind(component, view, R.layout.popup_delete_dy);
  }
}
