/*
 * Declares the view handles and bindable model for the item_notice_pay layout, plus inflate and
 * bind helpers. Each inflate overload ends in inflateInternal with that layout, and the overloads
 * without a component pass DataBindingUtil's default one. The four view fields are set once at
 * construction, and the model is held in mVm and changed through the abstract setVm.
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

import com.solvanex.database.model.NoticePayModel;
import com.solvanex.tjk.R;

public abstract class ItemNoticePayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView31;

  /**
   * Holds the NoticePayModel last passed to setVm; it is null until one is set.
   */
  @Bindable
  protected NoticePayModel mVm;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them.
   */
  protected ItemNoticePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView imageView9, TextView textView19, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.imageView9 = imageView9;
    this.textView19 = textView19;
    this.textView31 = textView31;
  }

  /**
   * Implementations store the model and schedule a rebind of the views.
   */
  public abstract void setVm(@Nullable NoticePayModel vm);

  @Nullable
  public NoticePayModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but uses the caller's component instead of the default.
    return ViewDataBinding.<ItemNoticePayBinding>inflateInternal(inflater, R.layout.item_notice_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemNoticePayBinding>inflateInternal(inflater, R.layout.item_notice_pay, null, false, component);
  }

  public static ItemNoticePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base call returns a binding of this type for the view.
    return (ItemNoticePayBinding)bind(component, view, R.layout.item_notice_pay);
  }
}
