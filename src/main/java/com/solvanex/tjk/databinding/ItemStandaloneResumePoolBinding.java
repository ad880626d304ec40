/*
 * Declares the typed view holder for the resume pool item layout. Each public final field is a
 * reference to one view of that layout, handed in by a subclass constructor, and mVm holds the
 * HomeResumeModel that the subclass renders. An instance comes either from inflate, which builds
 * the layout and its binding together, or from bind, which wraps a view already inflated from the
 * same layout. The variants without a component argument pass DataBindingUtil's default component.
 * setVm is abstract so the concrete subclass can record the new model and schedule a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel;
import com.solvanex.tjk.ui.view.CircleImageView;

public abstract class ItemStandaloneResumePoolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout tagContent;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvJobIntention;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkYears;

  /**
   * Current model: null until setVm is called, then read by getVm and by the subclass's binding
   * pass.
   */
  @Bindable
  protected HomeResumeModel mVm;

  /**
   * Stores the view references the subclass pulls out of the inflated layout; _localFieldCount
   * tells the base class how many observable fields the subclass may register.
   */
  protected ItemStandaloneResumePoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, CircleImageView ivImage, ImageView ivTopped,
      LinearLayout tagContent, TextView tvAdvantage, TextView tvAge, TextView tvEducation,
      TextView tvJobIntention, TextView tvReward, TextView tvTitle, TextView tvWorkYears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivImage = ivImage;
    this.ivTopped = ivTopped;
    this.tagContent = tagContent;
    this.tvAdvantage = tvAdvantage;
    this.tvAge = tvAge;
    this.tvEducation = tvEducation;
    this.tvJobIntention = tvJobIntention;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvWorkYears = tvWorkYears;
  }

  public abstract void setVm(@Nullable HomeResumeModel vm);

  @Nullable
  public HomeResumeModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ItemStandaloneResumePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneResumePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStandaloneResumePoolBinding>inflateInternal(inflater, R.layout.item_standalone_resume_pool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemStandaloneResumePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandaloneResumePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStandaloneResumePoolBinding>inflateInternal(inflater, R.layout.item_standalone_resume_pool, null, false, component);
  }

  /**
   * Use only on a view inflated from item_standalone_resume_pool, because the base result is cast
   * to this type.
   */
  public static ItemStandaloneResumePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandaloneResumePoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStandaloneResumePoolBinding)bind(component, view, R.layout.item_standalone_resume_pool);
  }
}
