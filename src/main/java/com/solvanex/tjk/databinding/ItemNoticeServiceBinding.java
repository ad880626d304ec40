/*
 * Declares the binding type for the item_notice_service layout. It holds public final references
 * to the layout's two images, the card and four text views, and keeps the NoticeServiceModel in
 * mVm. The static inflate and bind factories create an instance for that layout id or attach one
 * to an existing view. ItemNoticeServiceBindingImpl implements setVm and writes the model into the
 * views.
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

import com.solvanex.database.model.NoticeServiceModel;
import com.solvanex.tjk.R;

public abstract class ItemNoticeServiceBinding extends ViewDataBinding {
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
   * Null until setVm runs. getVm returns it unchanged, and the subclass reads it on each bind
   * pass.
   */
  @Bindable
  protected NoticeServiceModel mVm;

  /**
   * The view arguments arrive already cast by the subclass from its bindings array, in this
   * parameter order.
   */
  protected ItemNoticeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(@Nullable NoticeServiceModel vm);

  @Nullable
  public NoticeServiceModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal together with the layout id. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemNoticeServiceBinding>inflateInternal(inflater, R.layout.item_notice_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemNoticeServiceBinding>inflateInternal(inflater, R.layout.item_notice_service, null, false, component);
  }

  public static ItemNoticeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_notice_service instead of inflating a new one.
    return (ItemNoticeServiceBinding)bind(component, view, R.layout.item_notice_service);
  }
}
