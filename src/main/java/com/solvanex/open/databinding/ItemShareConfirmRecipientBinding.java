/*
 * Exposes typed references to the avatar image and name text of the share-confirm recipient
 * layout, without a separate container field. Static factories either inflate that layout or bind
 * an existing view. The short overloads pass DataBindingUtil's default component to the long ones,
 * which delegate to ViewDataBinding. ViewDataBinding then builds the concrete subclass, and that
 * subclass sets both final fields once through the protected constructor.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class ItemShareConfirmRecipientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShareConfirmAvatar;

  @NonNull
  public final TextView tvShareConfirmName;

  /**
   * The subclass must pass the avatar first and the name second, each already of the declared
   * type.
   */
  protected ItemShareConfirmRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShareConfirmAvatar, TextView tvShareConfirmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareConfirmAvatar = ivShareConfirmAvatar;
    this.tvShareConfirmName = tvShareConfirmName;
  }

  @NonNull
  public static ItemShareConfirmRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareConfirmRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false root only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemShareConfirmRecipientBinding>inflateInternal(inflater, R.layout.item_share_confirm_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareConfirmRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareConfirmRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment, so the caller decides where the
    // view goes.
    return ViewDataBinding.<ItemShareConfirmRecipientBinding>inflateInternal(inflater, R.layout.item_share_confirm_recipient, null, false, component);
  }

  public static ItemShareConfirmRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareConfirmRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view is of a different layout class.
    return (ItemShareConfirmRecipientBinding)bind(component, view, R.layout.item_share_confirm_recipient);
  }
}
