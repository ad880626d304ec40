/*
 * Declares the typed holder for the collected skill list item, with final references to nine views
 * from the item_me_collect_skill_view layout and one bindable SkillPoolModel. The static inflate
 * and bind methods all reach ViewDataBinding with that layout resource. The subclass fills the
 * view fields through the constructor, and callers then pass a model to setVm so that the subclass
 * can write the model's values into the views.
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
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemMeCollectSkillViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSkillItem;

  @NonNull
  public final CollectSwipeDeleteLayout collectSwipe;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutPublisher;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final DrawableTextView tvDeleteCollect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last given to setVm; getVm returns it, and it is null before any model is set.
   */
  @Bindable
  protected SkillPoolModel mVm;

  /**
   * Takes views the implementation has already located; _localFieldCount is the number of
   * observable slots the base class tracks, 1 here, for the model.
   */
  protected ItemMeCollectSkillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSkillItem, CollectSwipeDeleteLayout collectSwipe, ImageView ivImage,
      LinearLayout layoutPublisher, LinearLayout layoutTags, DrawableTextView tvDeleteCollect,
      TextView tvPrice, TextView tvSkillDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSkillItem = clSkillItem;
    this.collectSwipe = collectSwipe;
    this.ivImage = ivImage;
    this.layoutPublisher = layoutPublisher;
    this.layoutTags = layoutTags;
    this.tvDeleteCollect = tvDeleteCollect;
    this.tvPrice = tvPrice;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SkillPoolModel vm);

  @Nullable
  public SkillPoolModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemMeCollectSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets this inflation use binding adapters other than the app-wide
   * default.
   */
  @NonNull
  @Deprecated
  public static ItemMeCollectSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectSkillViewBinding>inflateInternal(inflater, R.layout.item_me_collect_skill_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static ItemMeCollectSkillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeCollectSkillViewBinding>inflateInternal(inflater, R.layout.item_me_collect_skill_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_me_collect_skill_view; the layout id selects which
   * binding class the library creates for it.
   */
  @NonNull
  public static ItemMeCollectSkillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeCollectSkillViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeCollectSkillViewBinding)bind(component, view, R.layout.item_me_collect_skill_view);
  }
}
