/*
 * Declares the typed view references and the SkillPoolModel variable for the
 * layout_bottom_skill_share_view layout. It also offers static factories that inflate that layout
 * or bind an existing view and return the result as this type. Subclasses implement setSkill,
 * while getSkill returns the model kept in mSkill. The overloads without a component fill in
 * DataBindingUtil's default one before delegating. Each view field is set once in the constructor
 * and holds the same view for the life of the binding.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.ui.DrawableTextView;

public abstract class LayoutBottomSkillShareViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout skillLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final DrawableTextView tvIsMoney;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final DrawableTextView tvSendTask;

  @NonNull
  public final TextView tvSendUser;

  @NonNull
  public final TextView tvSkillDetails;

  @NonNull
  public final DrawableTextView tvTake;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DrawableTextView view3;

  /**
   * Holds the model that getSkill returns. It stays null until a subclass stores one.
   */
  @Bindable
  protected SkillPoolModel mSkill;

  /**
   * The subclass passes the views in exactly this parameter order. A mismatch would put a view in
   * the wrong field, or fail a cast where the types differ.
   */
  protected LayoutBottomSkillShareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, ImageView ivAvatar, RecyclerView rvListTags,
      ConstraintLayout skillLayout, TextView tvCancel, DrawableTextView tvIsMoney, TextView tvNick,
      TextView tvPhone, DrawableTextView tvSendTask, TextView tvSendUser, TextView tvSkillDetails,
      DrawableTextView tvTake, TextView tvTitle, DrawableTextView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAvatar = ivAvatar;
    this.rvListTags = rvListTags;
    this.skillLayout = skillLayout;
    this.tvCancel = tvCancel;
    this.tvIsMoney = tvIsMoney;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvSendTask = tvSendTask;
    this.tvSendUser = tvSendUser;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTake = tvTake;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind of the skill views.
   */
  public abstract void setSkill(@Nullable SkillPoolModel skill);

  @Nullable
  public SkillPoolModel getSkill() {
    return mSkill;
  }

  @NonNull
  public static LayoutBottomSkillShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSkillShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root's layout params from a parent are
    // not applied.
    return ViewDataBinding.<LayoutBottomSkillShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_skill_share_view, null, false, component);
  }

  @NonNull
  public static LayoutBottomSkillShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSkillShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // binding is returned either way.
    return ViewDataBinding.<LayoutBottomSkillShareViewBinding>inflateInternal(inflater, R.layout.layout_bottom_skill_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSkillShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSkillShareViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_bottom_skill_share_view. The layout id tells the
    // base bind which binding class to build.
    return (LayoutBottomSkillShareViewBinding)bind(component, view, R.layout.layout_bottom_skill_share_view);
  }
}
