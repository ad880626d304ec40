/*
 * Declares the single image reference of the feedback reply image item and the static ways to
 * create it. Each inflate and bind overload ends in the library's inflateInternal or bind with
 * item_feedback_reply_image and returns the binding the library builds for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFeedbackReplyImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedbackImage;

  protected ItemFeedbackReplyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedbackImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedbackImage = ivFeedbackImage;
  }

  @NonNull
  public static ItemFeedbackReplyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackReplyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackReplyImageBinding>inflateInternal(inflater, R.layout.item_feedback_reply_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackReplyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached root whose XML layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemFeedbackReplyImageBinding>inflateInternal(inflater, R.layout.item_feedback_reply_image, null, false, component);
  }

  public static ItemFeedbackReplyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackReplyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_feedback_reply_image.
    return (ItemFeedbackReplyImageBinding)bind(component, view, R.layout.item_feedback_reply_image);
  }
}
