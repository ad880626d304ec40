/*
 * Declares the binding type for the item_notice_task layout. It holds final references to the
 * layout's image, card and two text views, and keeps a NoticeTaskModel in mVm. Instances come from
 * the static inflate and bind factories, which are keyed by that layout id.
 * ItemNoticeTaskBindingImpl implements setVm and writes the model into the views.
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

import com.solvanex.database.model.NoticeTaskModel;
import com.solvanex.tjk.R;

public abstract class ItemNoticeTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView19;

  /**
   * Holds the last model passed to setVm, or null before that. getVm returns it unchanged.
   */
  @Bindable
  protected NoticeTaskModel mVm;

  /**
   * Takes exactly four views in the order image, card, textView, textView19, which matches the
   * casts in the subclass.
   */
  protected ItemNoticeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView9, CardView item, TextView textView, TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.item = item;
    this.textView = textView;
    this.textView19 = textView19;
  }

  public abstract void setVm(@Nullable NoticeTaskModel vm);

  @Nullable
  public NoticeTaskModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeTaskBinding>inflateInternal(inflater, R.layout.item_notice_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent and no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ItemNoticeTaskBinding>inflateInternal(inflater, R.layout.item_notice_task, null, false, component);
  }

  public static ItemNoticeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_notice_task layout for the cast to hold.
    return (ItemNoticeTaskBinding)bind(component, view, R.layout.item_notice_task);
  }
}
