package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;

/**
 * Typed holder for fragment_msg_mediator: the tab strip, the message pager, and eight other views
 * referenced by id. All are non-null once constructed.
 */
public abstract class FragmentMsgMediatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDyNotice;

  @NonNull
  public final ImageView ivFastAdd;

  @NonNull
  public final ImageView ivFastSearch;

  @NonNull
  public final ImageView ivSkill;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSkillCount;

  @NonNull
  public final ViewPager2 viewPagerMsg;

  /**
   * The parameters are in alphabetical order of field name, not layout order. The Impl must pass
   * each view cast in exactly this sequence, or the wrong view lands in a field of the same type.
   */
  protected FragmentMsgMediatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDyNotice, ImageView ivFastAdd, ImageView ivFastSearch, ImageView ivSkill,
      DslTabLayout tabLayout, TextView tvFriend, TextView tvGroup, TextView tvMsg,
      TextView tvSkillCount, ViewPager2 viewPagerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDyNotice = clDyNotice;
    this.ivFastAdd = ivFastAdd;
    this.ivFastSearch = ivFastSearch;
    this.ivSkill = ivSkill;
    this.tabLayout = tabLayout;
    this.tvFriend = tvFriend;
    this.tvGroup = tvGroup;
    this.tvMsg = tvMsg;
    this.tvSkillCount = tvSkillCount;
    this.viewPagerMsg = viewPagerMsg;
  }

  @NonNull
  public static FragmentMsgMediatorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params, and the caller adds the view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent container that this View will be attached to. Can be {@code null}.
   * @param attachToRoot Whether the inflated View should be attached to the root parent container.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentMsgMediatorBinding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMsgMediatorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Keyed by the layout id, so renaming the layout means updating every inflate and bind path in
    // this class.
    return ViewDataBinding.<FragmentMsgMediatorBinding>inflateInternal(inflater, R.layout.fragment_msg_mediator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgMediatorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The inflated FragmentMsgMediatorBinding.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMsgMediatorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passing no parent drops the root element's layout_* attributes until the view is attached.
    return ViewDataBinding.<FragmentMsgMediatorBinding>inflateInternal(inflater, R.layout.fragment_msg_mediator, null, false, component);
  }

  @NonNull
  public static FragmentMsgMediatorBinding bind(@NonNull final View view) {
    // The view must be the root of a fragment_msg_mediator inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The View that the {@link FragmentMsgMediatorBinding} will be bound to.
   * @param component The DataBindingComponent to be used by this Binding.
   * @return The {@link FragmentMsgMediatorBinding} bound to the given View.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMsgMediatorBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentMsgMediatorBinding)bind(component, view, R.layout.fragment_msg_mediator);
  }
}
