/*
 * Declares the typed handle for layout_bottom_dynamic_detail, exposing its views as public final
 * fields plus one bindable DynamicDetailsModel. The fields are a ConstraintLayout, three
 * ImageViews, a PageRefreshLayout, a RecyclerView, a DrawableTextView and three TextViews. The
 * static inflate and bind methods give the layout resource to ViewDataBinding, which builds the
 * concrete subclass and passes the located views to the constructor. Callers reach the list, the
 * refresh container and the icons through these fields, and hand over the model through
 * setDdmodel, which a subclass implements.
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

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.ui.DrawableTextView;

abstract public class LayoutBottomDynamicDetailBinding extends ViewDataBinding {
//BEGIN GENERATED DATA BINDING SLOTS
@NonNull
public final ConstraintLayout clCommit;

@NonNull
public final ImageView ivIvshae;

@NonNull
public final ImageView ivLike;

@NonNull
public final ImageView ivMsg;

@NonNull
public final PageRefreshLayout page;

@NonNull
public final RecyclerView rvCommit;

@NonNull
public final DrawableTextView tvBg;

@NonNull
public final TextView tvLike;

@NonNull
public final TextView tvMsg;

@NonNull
public final TextView tvShare;

/**
 * Last model given to setDdmodel, returned unchanged by getDdmodel; null until one is set.
 */
@Bindable
protected DynamicDetailsModel mDdmodel;

//END GENERATED DATA BINDING SLOTS
  protected LayoutBottomDynamicDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clCommit, ImageView ivIvshae, ImageView ivLike,
        ImageView ivMsg, PageRefreshLayout page, RecyclerView rvCommit, DrawableTextView tvBg,
        TextView tvLike, TextView tvMsg, TextView tvShare) {
    // The subclass chooses _localFieldCount, the number of observable fields the base class tracks
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // The argument order is fixed by this constructor. Several parameters share the ImageView or
    // TextView type, so a subclass passing them in the wrong order would still compile.
    this.clCommit = clCommit;
    this.ivIvshae = ivIvshae;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.page = page;
    this.rvCommit = rvCommit;
    this.tvBg = tvBg;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvShare = tvShare;
  }


  /**
   * Left for the concrete subclass to implement.
   */
  public abstract void setDdmodel(DynamicDetailsModel ddmodel);
  public DynamicDetailsModel getDdmodel() {
    return mDdmodel;
  }

  @NonNull
  public static LayoutBottomDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_bottom_dynamic_detail under root and returns its
    // binding, cast to this type.
    return ViewDataBinding.<LayoutBottomDynamicDetailBinding>inflateInternal(inflater, R.layout.layout_bottom_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomDynamicDetailBinding>inflateInternal(inflater, R.layout.layout_bottom_dynamic_detail, null, false, component);
  }

  @Deprecated
  public static LayoutBottomDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view came from this layout.
    return (LayoutBottomDynamicDetailBinding)bind(component, view, R.layout.layout_bottom_dynamic_detail);
  }

  public static LayoutBottomDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
