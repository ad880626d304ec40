/*
 * Exposes the seventeen id-carrying views of activity_service_publish_type as final typed fields:
 * two CardViews, five ImageViews, six TextViews, a ConstraintLayout, a NestedScrollView, an
 * AppToolBar and a DrawableTextView. It holds no data variables. Instances come from the inflate
 * overloads, which go through inflateInternal with this layout id, or from bind on an already
 * inflated view. In either case the library supplies the views to the constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityServicePublishTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEnterprise;

  @NonNull
  public final CardView cardPersonal;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivEnterpriseArrow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivPersonalArrow;

  /**
   * A NestedScrollView accepts only one direct child, so anything added to the scrolling area has
   * to go inside that child.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppToolBar titleBar;

  @NonNull
  public final TextView tvEnterpriseTitle;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final DrawableTextView tvTipIcon;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitleHighlight;

  @NonNull
  public final TextView tvTitlePrefix;

  /**
   * The seventeen views must arrive in this parameter order. Many share a type (five ImageViews,
   * six TextViews), so a swapped pair would still compile and put the wrong view in a field.
   */
  protected ActivityServicePublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardEnterprise, CardView cardPersonal, ConstraintLayout clTip, ImageView ivEnterprise, ImageView ivEnterpriseArrow, ImageView ivHeader, ImageView ivPersonal, ImageView ivPersonalArrow, NestedScrollView scrollContent, AppToolBar titleBar, TextView tvEnterpriseTitle, TextView tvPersonalTitle, TextView tvSubtitle, DrawableTextView tvTipIcon, TextView tvTipTitle, TextView tvTitleHighlight, TextView tvTitlePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEnterprise = cardEnterprise;
    this.cardPersonal = cardPersonal;
    this.clTip = clTip;
    this.ivEnterprise = ivEnterprise;
    this.ivEnterpriseArrow = ivEnterpriseArrow;
    this.ivHeader = ivHeader;
    this.ivPersonal = ivPersonal;
    this.ivPersonalArrow = ivPersonalArrow;
    this.scrollContent = scrollContent;
    this.titleBar = titleBar;
    this.tvEnterpriseTitle = tvEnterpriseTitle;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTipIcon = tvTipIcon;
    this.tvTipTitle = tvTipTitle;
    this.tvTitleHighlight = tvTitleHighlight;
    this.tvTitlePrefix = tvTitlePrefix;
  }

  @NonNull
  public static ActivityServicePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Matching LayoutInflater, root lends layout parameters and is the parent only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityServicePublishTypeBinding>inflateInternal(inflater, R.layout.activity_service_publish_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicePublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this overload returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicePublishTypeBinding>inflateInternal(inflater, R.layout.activity_service_publish_type, null, false, component);
  }

  public static ActivityServicePublishTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicePublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates around view.
    return (ActivityServicePublishTypeBinding)bind(component, view, R.layout.activity_service_publish_type);
  }
}
