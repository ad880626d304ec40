/*
 * Declares the view holder for the item_notice_official layout. Seven views, two ImageViews, a
 * CardView and four TextViews, are passed to the constructor and kept as final fields, and the
 * NoticeOfficialModel bound as vm is kept in mVm. Writing vm and refreshing the views is left to a
 * subclass through setVm. The inflate and bind overloads without a component supply
 * DataBindingUtil's default one and delegate, so every path reaches ViewDataBinding with the
 * item_notice_official layout id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.NoticeOfficialModel;
import com.solvanex.tjk.R;

public abstract class ItemNoticeOfficialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView26;

  /**
   * Set by subclasses in setVm; getVm returns it unchanged, and it is null before the first call.
   */
  @Bindable
  protected NoticeOfficialModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners.
   */
  protected ItemNoticeOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, ImageView imageView9, CardView item, TextView textView19,
      TextView textView20, TextView textView21, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.imageView9 = imageView9;
    this.item = item;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView26 = textView26;
  }

  public abstract void setVm(@Nullable NoticeOfficialModel Vm);

  @Nullable
  public NoticeOfficialModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeOfficialBinding>inflateInternal(inflater, R.layout.item_notice_official, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemNoticeOfficialBinding>inflateInternal(inflater, R.layout.item_notice_official, null, false, component);
  }

  public static ItemNoticeOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast expects an
    // item_notice_official root.
    return (ItemNoticeOfficialBinding)bind(component, view, R.layout.item_notice_official);
  }
}
