/*
 * Holds the views of the item_complain layout: a frame container, an image and a second image used
 * as a delete control. No model is bound. The inflate methods produce a new tree and binding,
 * while bind wraps an existing root. Callers set the pictures and handle clicks through these
 * fields directly.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class ItemComplainBinding extends ViewDataBinding {
  /**
   * Main image of the row.
   */
  @NonNull
  public final ImageView img;

  /**
   * Frame container inside the root, which is a separate FrameLayout.
   */
  @NonNull
  public final FrameLayout item;

  /**
   * Image view next to the picture, the second of the two images.
   */
  @NonNull
  public final ImageView tvDetelePhoto;

  /**
   * The arguments come in the order img, item, tvDetelePhoto, and the subclass picks array slots
   * to match.
   */
  protected ItemComplainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, FrameLayout item, ImageView tvDetelePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.item = item;
    this.tvDetelePhoto = tvDetelePhoto;
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component and adds the view to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainBinding>inflateInternal(inflater, R.layout.item_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainBinding>inflateInternal(inflater, R.layout.item_complain, null, false, component);
  }

  public static ItemComplainBinding bind(@NonNull View view) {
    // Must be given the root view of item_complain.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplainBinding)bind(component, view, R.layout.item_complain);
  }
}
