/*
 * Holds typed references to the views of the activity_about layout, and offers static factories
 * that either inflate that layout or wrap a tree that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_about, and every bind overload
 * ends in ViewDataBinding.bind with the same id. In both cases the data binding runtime builds the
 * concrete subclass, which fills these final fields once through the protected constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final ConstraintLayout clShopJoin;

  @NonNull
  public final ConstraintLayout clUserProtection;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so its own methods are available
   * without a cast.
   */
  @NonNull
  public final CircleImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Receives the layout root, which is slot 0 of the bindings array in ActivityAboutBindingImpl,
   * so this layout exposes its root as a public field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvBeian;

  /**
   * Holds a ConstraintLayout, not a TextView, despite sharing the tv prefix with tvBeian and
   * tvVersion.
   */
  @NonNull
  public final ConstraintLayout tvCheck;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only the subclass calls this, passing views it has already located and cast; _localFieldCount
   * tells the base class how many observable fields to watch.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrivacy, ConstraintLayout clProtocol, ConstraintLayout clShopJoin,
      ConstraintLayout clUserProtection, ImageView imageView1, ImageView imageView11,
      CircleImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView2,
      ImageView imageView23, ImageView imageView24, ImageView imageView3, ImageView imageView4,
      LinearLayout linearLayout3, ConstraintLayout main, TextView textView13, TextView textView2,
      TextView textView22, TextView textView23, TextView textView29, TextView textView3,
      TextView textView33, TextView textView34, AppToolBar titleBarLayout, TextView tvBeian,
      ConstraintLayout tvCheck, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacy = clPrivacy;
    this.clProtocol = clProtocol;
    this.clShopJoin = clShopJoin;
    this.clUserProtection = clUserProtection;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView2 = imageView2;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout3 = linearLayout3;
    this.main = main;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.titleBarLayout = titleBarLayout;
    this.tvBeian = tvBeian;
    this.tvCheck = tvCheck;
    this.tvVersion = tvVersion;
  }

  /**
   * Takes the default component from DataBindingUtil; with attachToRoot true the new root is added
   * to root, and with a null root its layout_ attributes have no parent to apply to.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_about tree; the binding wraps those views
   * instead of creating new ones.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.activity_about to a subclass of this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
