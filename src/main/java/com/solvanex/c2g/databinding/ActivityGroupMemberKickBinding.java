/*
 * Declares the typed view holder for the group member kick layout, exposing nine views from it as
 * public final fields set once by the subclass constructor. The layout defines no bindable
 * variables, so the binding only gives access to views. The inflate overloads create the layout
 * from scratch, and the bind overloads wrap an existing view tree of that layout.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.IndexSideBar;

public abstract class ActivityGroupMemberKickBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnAddGroup;

  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSearch;

  /**
   * Only subclasses call this, with views already resolved from the inflated layout; the local
   * field count goes straight to the base class.
   */
  protected ActivityGroupMemberKickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView btnAddGroup, CardView constraintLayout,
      EditText etSearch, ImageView imageView3, IndexSideBar indexBar, RecyclerView rvFriend,
      StateLayout state, MaterialToolbar titleBarLayout, DrawableTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGroup = btnAddGroup;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.imageView3 = imageView3;
    this.indexBar = indexBar;
    this.rvFriend = rvFriend;
    this.state = state;
    this.titleBarLayout = titleBarLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityGroupMemberKickBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToRoot false, so the caller
    // must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityGroupMemberKickBinding>inflateInternal(inflater, R.layout.activity_group_member_kick, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberKickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityGroupMemberKickBinding>inflateInternal(inflater, R.layout.activity_group_member_kick, root, attachToRoot, component);
  }

  public static ActivityGroupMemberKickBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; it must be the root of activity_group_member_kick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberKickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the base bind looks the binding up by the
    // layout id.
    return (ActivityGroupMemberKickBinding)bind(component, view, R.layout.activity_group_member_kick);
  }
}
