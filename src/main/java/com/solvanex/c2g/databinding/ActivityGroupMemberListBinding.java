/*
 * Declares the typed view holder for the group member list layout, with eight views exposed as
 * public final fields assigned once by the subclass constructor. With no bindable variables, the
 * binding serves only as view access. inflate creates the layout, and bind wraps a view tree that
 * already holds it.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.IndexSideBar;

public abstract class ActivityGroupMemberListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMembers;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Called by subclasses with views already located in the inflated layout; the local field count
   * is passed on to the base class.
   */
  protected ActivityGroupMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMembers, CardView cardSearch, EditText etSearch,
      IndexSideBar indexBar, ImageView ivSearch, RecyclerView rvFriend,
      MaterialToolbar titleBarLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMembers = cardMembers;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.ivSearch = ivSearch;
    this.rvFriend = rvFriend;
    this.titleBarLayout = titleBarLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component, so the caller
    // attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityGroupMemberListBinding>inflateInternal(inflater, R.layout.activity_group_member_list, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityGroupMemberListBinding>inflateInternal(inflater, R.layout.activity_group_member_list, root, attachToRoot, component);
  }

  public static ActivityGroupMemberListBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; it must be the root of activity_group_member_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; the base bind looks the binding up by
    // the layout id.
    return (ActivityGroupMemberListBinding)bind(component, view, R.layout.activity_group_member_list);
  }
}
