package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.RecyclerCountdownViewKt;

/**
 * Binding for the item_me_publish_view layout.
 */
public abstract class ItemMePublishViewBinding extends ViewDataBinding {
  /**
   * Views from the item_me_publish_view layout. Each is final, set once in the constructor, and
   * never null after binding.
   */
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ImageView ivTopped;
  @NonNull
  public final RecyclerView rvListTags;
  @NonNull
  public final ConstraintLayout taskLayout;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final FrameLayout topCard;
  @NonNull
  public final TextView tvAmountstr;
  @NonNull
  public final DrawableTextView tvConsult;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;
  @NonNull
  public final TextView tvRewardLabel;
  @NonNull
  public final DrawableTextView tvSetTop;
  @NonNull
  public final DrawableTextView tvStatusViews;
  @NonNull
  public final DrawableTextView tvTaskStatus;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTimeRemark;
  @NonNull
  public final View viewlineone;
  /**
   * Written only through the subclass setVm. It stays null until a model is set, or after null is
   * passed.
   */
  @Bindable
  protected TaskPoolTabModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The view arguments
   * arrive in declaration order and are stored unchanged.
   */
  protected ItemMePublishViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivTopped, RecyclerView rvListTags, ConstraintLayout taskLayout,
      TextView textView5, FrameLayout topCard, TextView tvAmountstr, DrawableTextView tvConsult,
      TextView tvName, RecyclerCountdownViewKt tvOrderTime, TextView tvRewardLabel,
      DrawableTextView tvSetTop, DrawableTextView tvStatusViews, DrawableTextView tvTaskStatus,
      TextView tvTime, TextView tvTimeRemark, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivTopped = ivTopped;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.topCard = topCard;
    this.tvAmountstr = tvAmountstr;
    this.tvConsult = tvConsult;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvRewardLabel = tvRewardLabel;
    this.tvSetTop = tvSetTop;
    this.tvStatusViews = tvStatusViews;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTime = tvTime;
    this.tvTimeRemark = tvTimeRemark;
    this.viewlineone = viewlineone;
  }

  /**
   * Null is accepted. The subclass decides what the views show without a model.
   */
  public abstract void setVm(@Nullable TaskPoolTabModel vm);

  @Nullable
  public TaskPoolTabModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMePublishViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMePublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid only because item_me_publish_view maps to this binding type. Another
    // layout id would throw ClassCastException here.
    return (ItemMePublishViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_publish_view, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so parent-dependent layout params are not applied and the view is not
   * attached.
   */
  @NonNull
  public static ItemMePublishViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMePublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking overload with a null root and attachToRoot false.
    return (ItemMePublishViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_publish_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from item_me_publish_view.
   */
  public static ItemMePublishViewBinding bind(@NonNull View view) {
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
  public static ItemMePublishViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class the mapper builds for this view.
    return (ItemMePublishViewBinding)bind(bindingComponent, view, R.layout.item_me_publish_view);
  }
}
