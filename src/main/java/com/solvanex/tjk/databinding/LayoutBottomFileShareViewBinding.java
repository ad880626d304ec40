/*
 * Declares the typed view references and the CollectFileModel variable for the
 * layout_bottom_file_share_view layout. It also offers static factories that either inflate that
 * layout or bind an existing view, and return the result as this type. Subclasses implement
 * setCfile, and getCfile reads mCfile. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.me.collect.CollectFileModel;
import com.solvanex.ui.DrawableTextView;

public abstract class LayoutBottomFileShareViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final DrawableTextView tvSendTask;

  @NonNull
  public final TextView tvSendUser;

  @NonNull
  public final DrawableTextView view3;

  @NonNull
  public final View viewline;

  /**
   * Holds the model that getCfile returns. It stays null until a subclass stores one.
   */
  @Bindable
  protected CollectFileModel mCfile;

  /**
   * Each reference is assigned once here and never changes. The subclass passes the views in
   * exactly this parameter order, so changing the order means changing that call too.
   */
  protected LayoutBottomFileShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ConstraintLayout clView, ImageView img, ImageView ivAvatar,
      TextView tvCancel, TextView tvNick, TextView tvPhone, DrawableTextView tvSendTask,
      TextView tvSendUser, DrawableTextView view3, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clView = clView;
    this.img = img;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvSendTask = tvSendTask;
    this.tvSendUser = tvSendUser;
    this.view3 = view3;
    this.viewline = viewline;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind of the file views.
   */
  public abstract void setCfile(@Nullable CollectFileModel cfile);

  @Nullable
  public CollectFileModel getCfile() {
    return mCfile;
  }

  @NonNull
  public static LayoutBottomFileShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomFileShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root's layout params from a parent are
    // not applied.
    return ViewDataBinding.<LayoutBottomFileShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_file_share_view, null, false, component);
  }

  @NonNull
  public static LayoutBottomFileShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomFileShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root, and the
    // binding is returned either way.
    return ViewDataBinding.<LayoutBottomFileShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_file_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomFileShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomFileShareViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_bottom_file_share_view. The layout id tells the
    // base bind which binding class to build for it.
    return (LayoutBottomFileShareViewBinding)bind(component, view, R.layout.layout_bottom_file_share_view);
  }
}
