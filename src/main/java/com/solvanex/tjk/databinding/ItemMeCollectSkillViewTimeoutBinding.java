/*
 * Holds typed references to the views of the item_me_collect_skill_view_timeout layout, along with
 * a nullable SkillPoolModel, and offers static ways to inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload that takes no component passes
 * DataBindingUtil's default component to a deprecated overload. That overload does the real work
 * through inflateInternal or bind with this layout id. The abstract setVm is left to a concrete
 * subclass, which stores the model in mVm so that getVm can return it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;

public abstract class ItemMeCollectSkillViewTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clSkillItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; marked bindable so property-change notices can be raised
   * for this variable.
   */
  @Bindable
  protected SkillPoolModel mVm;

  /**
   * Receives views the subclass has already found in the inflated tree; the local field count
   * tells the base class how many observable objects it may track.
   */
  protected ItemMeCollectSkillViewTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clSkillItem, ImageView ivImage,
      RecyclerView rvListTags, TextView tvSkillDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clSkillItem = clSkillItem;
    this.ivImage = ivImage;
    this.rvListTags = rvListTags;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SkillPoolModel vm);

  @Nullable
  public SkillPoolModel getVm() {
    return mVm;
  }

  /**
   * root must be non-null here, unlike the four-argument form; with attachToRoot false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemMeCollectSkillViewTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectSkillViewTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectSkillViewTimeoutBinding>inflateInternal(inflater, R.layout.item_me_collect_skill_view_timeout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemMeCollectSkillViewTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectSkillViewTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectSkillViewTimeoutBinding>inflateInternal(inflater, R.layout.item_me_collect_skill_view_timeout, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, because the result is cast to this type.
   */
  public static ItemMeCollectSkillViewTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeCollectSkillViewTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeCollectSkillViewTimeoutBinding)bind(component, view, R.layout.item_me_collect_skill_view_timeout);
  }
}
