package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.RecyclerCountdownViewKt;

/**
 * Binding for the item_me_publish_skill_view layout.
 */
public abstract class ItemMePublishSkillViewBinding extends ViewDataBinding {
  /**
   * Views from the item_me_publish_skill_view layout. Each is final, set once in the constructor,
   * and never null after binding.
   */
  @NonNull
  public final Barrier barrierStatusStart;
  @NonNull
  public final ConstraintLayout clPaymentCountdown;
  @NonNull
  public final ImageView ivTopped;
  @NonNull
  public final RecyclerView rvListTags;
  @NonNull
  public final FrameLayout skillLayout;
  @NonNull
  public final DrawableTextView tvConsultSkill;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;
  @NonNull
  public final DrawableTextView tvSetTop;
  @NonNull
  public final TextView tvSkillDetails;
  @NonNull
  public final DrawableTextView tvTake;
  @NonNull
  public final TextView tvTimeRemark;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final DrawableTextView tvViews;
  @NonNull
  public final View viewLine;
  /**
   * Written only through the subclass setVm. It stays null until a model is set, or after null is
   * passed.
   */
  @Bindable
  protected SkillPoolModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The view arguments
   * arrive in the same order the fields are declared and are stored as given.
   */
  protected ItemMePublishSkillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierStatusStart, ConstraintLayout clPaymentCountdown, ImageView ivTopped,
      RecyclerView rvListTags, FrameLayout skillLayout, DrawableTextView tvConsultSkill,
      TextView tvName, RecyclerCountdownViewKt tvOrderTime, DrawableTextView tvSetTop,
      TextView tvSkillDetails, DrawableTextView tvTake, TextView tvTimeRemark, TextView tvTitle,
      DrawableTextView tvViews, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStatusStart = barrierStatusStart;
    this.clPaymentCountdown = clPaymentCountdown;
    this.ivTopped = ivTopped;
    this.rvListTags = rvListTags;
    this.skillLayout = skillLayout;
    this.tvConsultSkill = tvConsultSkill;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvSetTop = tvSetTop;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTake = tvTake;
    this.tvTimeRemark = tvTimeRemark;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewLine = viewLine;
  }

  /**
   * Null is accepted. The subclass then rebinds every view with empty text, zero colors and false
   * flags.
   */
  public abstract void setVm(@Nullable SkillPoolModel vm);

  @Nullable
  public SkillPoolModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMePublishSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using a binding component passed as an Object.
   * The Object passed to this function should be the instance of DataBindingComponent.
   *
   * @param bindingComponent The DataBindingComponent that is used by the binding classes.
   * @param inflater         The LayoutInflater used to inflate the binding layout
   * @param root             The optional parent view of the inflated layout.
   * @param attachToRoot     true to attach the inflated layout to the root, or false otherwise.
   * @return             The binding instance for the inflated root View.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemMePublishSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource maps to this binding type. Pointing it at
    // another layout id would throw ClassCastException here.
    return (ItemMePublishSkillViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_publish_skill_view, root, attachToRoot, bindingComponent);
  }

  /**
   * The result has no parent, so layout params that depend on a parent are not applied.
   */
  @NonNull
  public static ItemMePublishSkillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using a binding component passed as an Object.
   * The Object passed to this function should be the instance of DataBindingComponent.
   *
   * @param bindingComponent The DataBindingComponent that is used by the binding classes.
   * @param inflater         The LayoutInflater used to inflate the binding layout
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemMePublishSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking overload with a null root and attachToRoot false.
    return (ItemMePublishSkillViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_publish_skill_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a view tree inflated from item_me_publish_skill_view.
   */
  public static ItemMePublishSkillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using a binding component passed as an Object.
   * The Object passed to this function should be the instance of DataBindingComponent.
   *
   * @param bindingComponent The DataBindingComponent that is used by the binding classes.
   * @param view             The view elements that the binding classes will be bound to.
   * @return                 The binding instance for the provided View.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemMePublishSkillViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the mapper which binding class to build for this view.
    return (ItemMePublishSkillViewBinding)bind(bindingComponent, view, R.layout.item_me_publish_skill_view);
  }
}
