/*
 * Declares the binding for a part-time pool tab item layout. It exposes eighteen of the layout's
 * views as public final fields and holds a nullable AddPartTimeModel in mVm. An inflate overload
 * builds a fresh tree from R.layout.item_homepart_pool_tab_view, or bind wraps an existing root.
 * Either returns a concrete subclass, which receives the located views through the protected
 * constructor and implements setVm to push the model into them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.tjk.ui.view.CircleImageView;

public abstract class ItemHomepartPoolTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParttiemNumber;

  /**
   * Typed as the project's CircleImageView, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as an ImageView despite the tv prefix, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvIsMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvTakeway;

  @NonNull
  public final TextView tvTotalConunt;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLast;

  /**
   * Current model, read by getVm. The subclass's setVm stores it and schedules the rebind, so
   * assigning the field directly does not refresh the views.
   */
  @Bindable
  protected AddPartTimeModel mVm;

  /**
   * The subclass supplies the views in this exact parameter order. Two neighbouring TextViews
   * swapped there would still compile but land in the wrong fields.
   */
  protected ItemHomepartPoolTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParttiemNumber, CircleImageView ivAvatar, ImageView ivImage,
      RecyclerView rvListTags, ConstraintLayout taskLayout, TextView textView5,
      TextView tvAmountstr, TextView tvConsult, TextView tvCount, ImageView tvIsMoney,
      TextView tvName, TextView tvRemark, TextView tvTake, TextView tvTakeway, TextView tvTotalConunt,
      TextView tvViews, View vLine, View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParttiemNumber = clParttiemNumber;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvAmountstr = tvAmountstr;
    this.tvConsult = tvConsult;
    this.tvCount = tvCount;
    this.tvIsMoney = tvIsMoney;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTake = tvTake;
    this.tvTakeway = tvTakeway;
    this.tvTotalConunt = tvTotalConunt;
    this.tvViews = tvViews;
    this.vLine = vLine;
    this.viewLast = viewLast;
  }

  public abstract void setVm(@Nullable AddPartTimeModel vm);

  @Nullable
  public AddPartTimeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomepartPoolTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepartPoolTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when attachToRoot is false and becomes the parent when it is
    // true.
    return ViewDataBinding.<ItemHomepartPoolTabViewBinding>inflateInternal(inflater, R.layout.item_homepart_pool_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomepartPoolTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomepartPoolTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ItemHomepartPoolTabViewBinding>inflateInternal(inflater, R.layout.item_homepart_pool_tab_view, null, false, component);
  }

  public static ItemHomepartPoolTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomepartPoolTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_homepart_pool_tab_view and casts the result to this
    // abstract type.
    return (ItemHomepartPoolTabViewBinding)bind(component, view, R.layout.item_homepart_pool_tab_view);
  }
}
