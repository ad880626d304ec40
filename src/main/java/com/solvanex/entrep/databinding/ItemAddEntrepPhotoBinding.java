/*
 * Binding for the item_add_entrep_photo item layout: an image, its ConstraintLayout container and
 * a TextView, plus one bindable FileEpList variable named vm. Callers set the variable with setVm,
 * which the concrete subclass implements to store it and schedule a rebind, and getVm returns
 * whatever was last stored. The inflate and bind overloads forward the default component to
 * ViewDataBinding with R.layout.item_add_entrep_photo.
 */
package com.solvanex.entrep.databinding;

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

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.FileEpList;

/**
 * Abstract; the library creates the concrete subclass registered for this layout, which supplies
 * setVm.
 */
public abstract class ItemAddEntrepPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Also serves as the root view of the item.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvDetelePhoto;

  @Bindable
  protected FileEpList mVm;

  protected ItemAddEntrepPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ConstraintLayout item, TextView tvDetelePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.item = item;
    this.tvDetelePhoto = tvDetelePhoto;
  }

  /**
   * Implementations must store vm and request a rebind so that the views reflect it; null is
   * accepted.
   */
  public abstract void setVm(@Nullable FileEpList vm);

  @Nullable
  public FileEpList getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAddEntrepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link ItemAddEntrepPhotoBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemAddEntrepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item root is added to root; adapters usually pass
    // false.
    return ViewDataBinding.<ItemAddEntrepPhotoBinding>inflateInternal(inflater, R.layout.item_add_entrep_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddEntrepPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link ItemAddEntrepPhotoBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAddEntrepPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return ViewDataBinding.<ItemAddEntrepPhotoBinding>inflateInternal(inflater, R.layout.item_add_entrep_photo, null, false, component);
  }

  public static ItemAddEntrepPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link ItemAddEntrepPhotoBinding#bind(View)}
   */
  @Deprecated
  public static ItemAddEntrepPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_add_entrep_photo.
    return (ItemAddEntrepPhotoBinding)bind(component, view, R.layout.item_add_entrep_photo);
  }
}
