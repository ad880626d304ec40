/*
 * Declares the four view references for the item_add_task_photo layout, an image and three text
 * views, and the static ways to get a binding for it. inflate creates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Each field is final and assigned once in the constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemAddTaskPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final android.widget.TextView tvDetelePhoto;

  @NonNull
  public final android.widget.TextView tvImgNum;

  @NonNull
  public final android.widget.TextView tvLookFile;

  /**
   * The four views must arrive in field order. The three TextViews share a type, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected ItemAddTaskPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      android.widget.TextView tvDetelePhoto,
      android.widget.TextView tvImgNum,
      android.widget.TextView tvLookFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvImgNum = tvImgNum;
    this.tvLookFile = tvLookFile;
  }

  @NonNull
  public static ItemAddTaskPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTaskPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_add_task_photo. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemAddTaskPhotoBinding>inflateInternal(inflater, R.layout.item_add_task_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTaskPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ItemAddTaskPhotoBinding>inflateInternal(inflater, R.layout.item_add_task_photo, null, false, component);
  }

  public static ItemAddTaskPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTaskPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding class for item_add_task_photo. The
    // cast assumes the view came from that layout.
    return (ItemAddTaskPhotoBinding)bind(component, view, R.layout.item_add_task_photo);
  }
}
