/*
 * Declares the view handles and bindable model for the item_notice_official_v2 layout, plus the
 * ways to create a binding for it. Each inflate overload ends in inflateInternal with that layout,
 * and each bind overload ends in the base bind call. Overloads without a component pass
 * DataBindingUtil's default one. The seven view fields are set once in the constructor, while the
 * model lives in mVm and changes through setVm, which a subclass supplies.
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

import com.solvanex.database.model.NoticeInteractionModel;
import com.solvanex.tjk.R;

public abstract class ItemNoticeOfficialV2Binding extends ViewDataBinding {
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
   * Holds the NoticeInteractionModel last given to setVm; it is null until one is set.
   */
  @Bindable
  protected NoticeInteractionModel mVm;

  /**
   * The views arrive already located, so this constructor only stores them.
   */
  protected ItemNoticeOfficialV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the model and schedule a rebind of the views.
   */
  public abstract void setVm(@Nullable NoticeInteractionModel vm);

  @Nullable
  public NoticeInteractionModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeOfficialV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOfficialV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but uses the caller's component instead of the default.
    return ViewDataBinding.<ItemNoticeOfficialV2Binding>inflateInternal(inflater, R.layout.item_notice_official_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeOfficialV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOfficialV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemNoticeOfficialV2Binding>inflateInternal(inflater, R.layout.item_notice_official_v2, null, false, component);
  }

  public static ItemNoticeOfficialV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeOfficialV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base call returns a binding of this type for the given view.
    return (ItemNoticeOfficialV2Binding)bind(component, view, R.layout.item_notice_official_v2);
  }
}
