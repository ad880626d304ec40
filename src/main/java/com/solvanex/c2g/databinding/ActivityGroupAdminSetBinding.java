/*
 * Gives typed access to the views of activity_group_admin_set and holds one bindable variable,
 * leader, a GroupAdminModel. The concrete subclass implements setLeader to store the model and
 * schedule a rebind that copies its data into the owner views; getLeader just returns what was
 * stored. Inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads end in ViewDataBinding.bind. The subclass chosen for the layout builds the instance.
 */
package com.solvanex.c2g.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.c2g.model.GroupAdminModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityGroupAdminSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivOwnerAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvAdminCount;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final DrawableTextView tvOwnerTag;

  /**
   * Written by the subclass's setLeader and read during its binding pass. It is null until a
   * leader is set.
   */
  @Bindable
  protected GroupAdminModel mLeader;

  /**
   * Each view reference is fixed here. _localFieldCount tells the superclass how many observable
   * objects this binding can register.
   */
  protected ActivityGroupAdminSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivOwnerAvatar, RecyclerView recyclerView,
      MaterialToolbar titleBarLayout, TextView tvAdminCount, TextView tvOwnerName,
      DrawableTextView tvOwnerTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivOwnerAvatar = ivOwnerAvatar;
    this.recyclerView = recyclerView;
    this.titleBarLayout = titleBarLayout;
    this.tvAdminCount = tvAdminCount;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerTag = tvOwnerTag;
  }

  /**
   * Implementations must record the model and mark it dirty so the views are refreshed. Null is
   * accepted.
   */
  public abstract void setLeader(@Nullable GroupAdminModel leader);

  @Nullable
  public GroupAdminModel getLeader() {
    return mLeader;
  }

  @NonNull
  public static ActivityGroupAdminSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdminSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupAdminSetBinding>inflateInternal(inflater, R.layout.activity_group_admin_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAdminSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdminSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGroupAdminSetBinding>inflateInternal(inflater, R.layout.activity_group_admin_set, null, false, component);
  }

  public static ActivityGroupAdminSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAdminSetBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_group_admin_set tree. The cast
    // relies on the layout id resolving to this binding type.
    return (ActivityGroupAdminSetBinding)bind(component, view, R.layout.activity_group_admin_set);
  }
}
