/*
 * Gives typed access to the fourteen views of the item_session layout and to the SessionModel it
 * displays. The inflate and bind factories create or attach a binding for that layout, and the
 * constructor stores every view passed in. An implementing subclass provides setVm and fills the
 * views from the model. Some fields, such as ivLevel and tvContent, receive no model value in
 * ItemSessionBindingImpl and are left for callers to set directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.SessionModel;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

public abstract class ItemSessionBinding extends ViewDataBinding {
  /**
   * Shown only when the model's enterpriseAuth equals 1 in the implementation.
   */
  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  /**
   * Receives the model's avatarUrl through BindingAdapter.setRectangleDynamicImage.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Root ConstraintLayout of the row.
   */
  @NonNull
  public final ConstraintLayout item;

  /**
   * Visibility follows the same enterpriseAuth == 1 test as enterpriseAuthAvatarRing.
   */
  @NonNull
  public final ImageView ivEnauth;

  /**
   * Not written by ItemSessionBindingImpl; any change to it comes from the caller.
   */
  @NonNull
  public final ImageView ivLevel;

  /**
   * Shown when the model's muted value equals 1.
   */
  @NonNull
  public final ImageView ivNocall;

  /**
   * Shown when the model's lvTjk flag is true.
   */
  @NonNull
  public final ImageView ivServeMember;

  /**
   * Shown when the model's pinned value is non-zero.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Shows unreadCountStr, is visible only when unreadCount is above 0, and takes its solid colour
   * from noCallColor.
   */
  @NonNull
  public final DrawableTextView textView2;

  /**
   * Not bound to the model; its text must be set by the caller.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Shows the model's lastMsgTimeStr.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain view without model values; the implementation only reaches it by id lookup.
   */
  @NonNull
  public final View view;

  /**
   * Model stored by the last setVm, or null before any.
   */
  @Bindable
  protected SessionModel mVm;

  protected ItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView imageView2,
      ConstraintLayout item, ImageView ivEnauth, ImageView ivLevel, ImageView ivNocall,
      ImageView ivServeMember, ImageView ivTop, LinearLayout linearLayout4,
      DrawableTextView textView2, TextView tvContent, TextView tvTime, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.imageView2 = imageView2;
    this.item = item;
    this.ivEnauth = ivEnauth;
    this.ivLevel = ivLevel;
    this.ivNocall = ivNocall;
    this.ivServeMember = ivServeMember;
    this.ivTop = ivTop;
    this.linearLayout4 = linearLayout4;
    this.textView2 = textView2;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setVm(@Nullable SessionModel vm);

  @Nullable
  public SessionModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_session into the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, null, false, component);
  }

  public static ItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing item_session view instead of inflating a new one.
    return (ItemSessionBinding)bind(component, view, R.layout.item_session);
  }
}
