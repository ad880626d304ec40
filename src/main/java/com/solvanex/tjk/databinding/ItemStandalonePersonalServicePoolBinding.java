/*
 * Defines the typed view handles, the SkillPoolModel slot and the static factory methods for the
 * personal service pool list item layout. inflate creates the layout through the data binding
 * library, and bind attaches to a view that is already inflated. Each returns the binding that the
 * library registers for that layout. The concrete subclass implements setVm to store the model in
 * mVm, which getVm reads back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

/**
 * View fields are final and set once in the constructor, so each handle keeps pointing at the same
 * view for the life of the binding.
 */
public abstract class ItemStandalonePersonalServicePoolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivTopped;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final TextView tvDislikeNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SkillPoolModel mVm;

  /**
   * The subclass supplies each view already cast, in exactly this parameter order.
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ItemStandalonePersonalServicePoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, CircleImageView ivAvatar,
      ImageView ivEnauth, ShapeableImageView ivImage, ImageView ivTopped,
      LinearLayout layoutLocation, LinearLayout layoutPrice, LinearLayout layoutTags,
      RecyclerView rvListTags, TextView tvDislikeNum, TextView tvLikeNum, TextView tvName,
      TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivEnauth = ivEnauth;
    this.ivImage = ivImage;
    this.ivTopped = ivTopped;
    this.layoutLocation = layoutLocation;
    this.layoutPrice = layoutPrice;
    this.layoutTags = layoutTags;
    this.rvListTags = rvListTags;
    this.tvDislikeNum = tvDislikeNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this by storing vm in mVm, observing it and scheduling a
   * rebind.
   */
  public abstract void setVm(@Nullable SkillPoolModel vm);

  @Nullable
  public SkillPoolModel getVm() {
    // May return null when no model has been set.
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params,
   * leaving attachment to the caller.
   */
  @NonNull
  public static ItemStandalonePersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this item layout through the data binding library, which returns the binding class
   * registered for the layout id.
   */
  @NonNull
  @Deprecated
  public static ItemStandalonePersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStandalonePersonalServicePoolBinding>inflateInternal(inflater, R.layout.item_standalone_personal_service_pool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params until it is placed in a
   * container.
   */
  @NonNull
  public static ItemStandalonePersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStandalonePersonalServicePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStandalonePersonalServicePoolBinding>inflateInternal(inflater, R.layout.item_standalone_personal_service_pool, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemStandalonePersonalServicePoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStandalonePersonalServicePoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (ItemStandalonePersonalServicePoolBinding)bind(component, view, R.layout.item_standalone_personal_service_pool);
  }
}
