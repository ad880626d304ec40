/*
 * Declares the typed handle for the item_add_ep_photo layout: an image view, a delete text view
 * and one bindable FileEpList. A subclass implements setVm, while getVm returns the stored item.
 * The inflate overloads build a new row, and bind attaches to a view already inflated from this
 * layout. The no-component forms pass DataBindingUtil's default component on.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.FileEpList;

/**
 * Holds the views of item_add_ep_photo and the FileEpList behind them.
 */
public abstract class ItemAddEpPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDetelePhoto;

  @Bindable
  protected FileEpList mVm;

  /**
   * Keeps the image and delete views found while mapping the tree. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ItemAddEpPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvDetelePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDetelePhoto = tvDetelePhoto;
  }

  public abstract void setVm(@Nullable FileEpList vm);

  @Nullable
  public FileEpList getVm() {
    return mVm;
  }

  /**
   * attachToRoot false with a parent gives the row the parent's layout parameters without adding
   * it, which is the usual choice for list rows.
   */
  @NonNull
  public static ItemAddEpPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEpPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddEpPhotoBinding>inflateInternal(inflater, R.layout.item_add_ep_photo, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ItemAddEpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEpPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddEpPhotoBinding>inflateInternal(inflater, R.layout.item_add_ep_photo, null, false, component);
  }

  /**
   * The view passed in must be the root of an item_add_ep_photo inflation for the cast to hold.
   */
  public static ItemAddEpPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddEpPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddEpPhotoBinding)bind(component, view, R.layout.item_add_ep_photo);
  }
}
