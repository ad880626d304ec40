/*
 * Declares the binding type for item_mention_candidate. It exposes the ConstraintLayout root named
 * item, the avatar ImageView and ivCheckAt, and holds a SessionModel as its bindable variable. The
 * Impl subclass maps these views and fills the avatar and the name. ivCheckAt is found by its id
 * and is never written in the rebind pass. The static inflate overloads hand this layout id to
 * inflateInternal, and the bind overloads attach to an already inflated view.
 */
package com.solvanex.tjk.databinding;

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

import com.solvanex.database.model.SessionModel;
import com.solvanex.tjk.R;

public abstract class ItemMentionCandidateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  /**
   * Held for callers; the Impl's rebind pass never sets its image or visibility.
   */
  @NonNull
  public final ImageView ivCheckAt;

  /**
   * The Impl's setVm stores this and marks it dirty, and getVm returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected SessionModel mVm;

  /**
   * The Impl passes these from binding indices 1, 0 and 3, so the order differs from the index
   * order.
   */
  protected ItemMentionCandidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout item, ImageView ivCheckAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.ivCheckAt = ivCheckAt;
  }

  public abstract void setVm(@Nullable SessionModel vm);

  @Nullable
  public SessionModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMentionCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMentionCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMentionCandidateBinding>inflateInternal(inflater, R.layout.item_mention_candidate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMentionCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMentionCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied at inflate time.
    return ViewDataBinding.<ItemMentionCandidateBinding>inflateInternal(inflater, R.layout.item_mention_candidate, null, false, component);
  }

  public static ItemMentionCandidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMentionCandidateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemMentionCandidateBinding)bind(component, view, R.layout.item_mention_candidate);
  }
}
