/*
 * Declares the binding type for the item_notice_rights layout. It holds direct references to the
 * layout's seven views and keeps the NoticeBenefitModel in mVm. The static factories either
 * inflate that layout or attach to a view that was already inflated from it. Callers get an
 * instance through inflate or bind and then pass a model to setVm, which is abstract here and
 * implemented by ItemNoticeRightsBindingImpl.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.NoticeBenefitModel;
import com.solvanex.tjk.R;

public abstract class ItemNoticeRightsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivMoreGroup;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final View viewline;

  /**
   * Read by getVm and by the subclass on each bind pass. It stays null until setVm runs, and a
   * null model leaves every bound value at its default.
   */
  @Bindable
  protected NoticeBenefitModel mVm;

  /**
   * _localFieldCount is the number of observed fields, and the subclass shown passes 0. Each view
   * argument must be the matching view from the inflated layout, because the subclass casts them
   * from fixed slots.
   */
  protected ItemNoticeRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clDetail, ImageView ivMoreGroup, TextView textView19,
      TextView textView20, TextView textView26, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clDetail = clDetail;
    this.ivMoreGroup = ivMoreGroup;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView26 = textView26;
    this.viewline = viewline;
  }

  public abstract void setVm(@Nullable NoticeBenefitModel vm);

  @Nullable
  public NoticeBenefitModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoticeRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it. When
    // attachToRoot is false, the root only supplies layout params.
    return ViewDataBinding.<ItemNoticeRightsBinding>inflateInternal(inflater, R.layout.item_notice_rights, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no layout
    // params taken from a parent.
    return ViewDataBinding.<ItemNoticeRightsBinding>inflateInternal(inflater, R.layout.item_notice_rights, null, false, component);
  }

  public static ItemNoticeRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_notice_rights layout for this cast to hold.
    return (ItemNoticeRightsBinding)bind(component, view, R.layout.item_notice_rights);
  }
}
