/*
 * Declares the view handles and bindable model for the item_notice_pay_content layout, plus
 * inflate and bind helpers. Each inflate overload ends in inflateInternal with that layout, and
 * overloads without a component pass DataBindingUtil's default one. The four views are fixed at
 * construction, and the NoticePayModel sits in mVm, changed only through the abstract setVm.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.NoticePayModel;
import com.solvanex.tjk.R;

public abstract class ItemNoticePayContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView31;

  /**
   * Holds the model last given to setVm; it is null until one is set.
   */
  @Bindable
  protected NoticePayModel mVm;

  /**
   * The views are passed in already located, so this constructor only stores them.
   */
  protected ItemNoticePayContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView textView19, TextView textView20, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.textView19 = textView19;
    this.textView20 = textView20;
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
  public static ItemNoticePayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticePayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but uses the caller's component instead of the default.
    return ViewDataBinding.<ItemNoticePayContentBinding>inflateInternal(inflater, R.layout.item_notice_pay_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticePayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticePayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<ItemNoticePayContentBinding>inflateInternal(inflater, R.layout.item_notice_pay_content, null, false, component);
  }

  public static ItemNoticePayContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticePayContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base call returns a binding of this type for the view.
    return (ItemNoticePayContentBinding)bind(component, view, R.layout.item_notice_pay_content);
  }
}
