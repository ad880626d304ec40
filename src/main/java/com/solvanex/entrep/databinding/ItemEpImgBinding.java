/*
 * Declares the single ImageView of the item_ep_img layout and a String vm slot, plus static
 * factories that inflate or bind that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which call into
 * ViewDataBinding with R.layout.item_ep_img.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.R;

/**
 * Holds the views of item_ep_img, one image of a list of urls.
 */
public abstract class ItemEpImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the string passed to setVm. The subclass's executeBindings writes nothing from it into
   * ivImg, so code using this binding loads the image itself.
   */
  @Bindable
  protected String mVm;

  protected ItemEpImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpImgBinding>inflateInternal(inflater, R.layout.item_ep_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout parameters, because root is null and
    // attachToRoot is false.
    return ViewDataBinding.<ItemEpImgBinding>inflateInternal(inflater, R.layout.item_ep_img, null, false, component);
  }

  public static ItemEpImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_ep_img layout for the cast to hold.
    return (ItemEpImgBinding)bind(component, view, R.layout.item_ep_img);
  }
}
