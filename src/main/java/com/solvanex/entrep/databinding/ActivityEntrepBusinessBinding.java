/*
 * Exposes the views of the activity_entrep_business screen, which include a banner, two sections,
 * an image for the business licence and an empty-state image, and holds one bindable
 * AddEntrepModel. Callers get an instance from an inflate overload (new tree) or a bind overload
 * (existing tree), then pass the model to setDt. The subclass then observes the model and maps its
 * flags and image URL onto visibility and image adapters in a later binding pass. View fields are
 * set once in the constructor.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.AddEntrepModel;
import com.solvanex.ui.DrawableTextView;
import com.youth.banner.Banner;

public abstract class ActivityEntrepBusinessBinding extends ViewDataBinding {
  /**
   * Its visibility follows the model's iscertificatePublic flag during the binding pass.
   */
  @NonNull
  public final Banner banner;

  /**
   * clBusiness, clProduct, viewBusiness and viewProduct are reached only through their ids and get
   * no values from the model.
   */
  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivEmptyBusiness;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final DrawableTextView viewBusiness;

  @NonNull
  public final DrawableTextView viewProduct;

  /**
   * Bound model, null until it is set. The subclass also registers it for change notifications, so
   * changes inside it can start a new pass.
   */
  @Bindable
  protected AddEntrepModel mDt;

  protected ActivityEntrepBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clBusiness, ConstraintLayout clProduct, ImageView ivBanner,
      ImageView ivBusiness, ImageView ivEmptyBusiness, MaterialToolbar titleBarLayout,
      DrawableTextView viewBusiness, DrawableTextView viewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBusiness = clBusiness;
    this.clProduct = clProduct;
    this.ivBanner = ivBanner;
    this.ivBusiness = ivBusiness;
    this.ivEmptyBusiness = ivEmptyBusiness;
    this.titleBarLayout = titleBarLayout;
    this.viewBusiness = viewBusiness;
    this.viewProduct = viewProduct;
  }

  /**
   * The shown implementation stores the model, observes it, sets a dirty bit and schedules a
   * rebind, so the views change later rather than during this call.
   */
  public abstract void setDt(@Nullable AddEntrepModel dt);

  @Nullable
  public AddEntrepModel getDt() {
    // Returns the stored model, which can be newer than what the views show if a pass is pending.
    return mDt;
  }

  @NonNull
  public static ActivityEntrepBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, because the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEntrepBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_entrep_business into root when attachToRoot is true, and
    // returns the binding for that tree.
    return ViewDataBinding.<ActivityEntrepBusinessBinding>inflateInternal(inflater, R.layout.activity_entrep_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntrepBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEntrepBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityEntrepBusinessBinding>inflateInternal(inflater, R.layout.activity_entrep_business, null, false, component);
  }

  public static ActivityEntrepBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntrepBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree. The cast holds only if the view was inflated from
    // activity_entrep_business.
    return (ActivityEntrepBusinessBinding)bind(component, view, R.layout.activity_entrep_business);
  }
}
