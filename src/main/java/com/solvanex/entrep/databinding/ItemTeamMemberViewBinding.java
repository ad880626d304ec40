/*
 * Exposes the two TextViews of an item_team_member_view row, tvName and tvPosition, and the
 * TeamMember shown in them. The static inflate overloads create the row from the
 * item_team_member_view layout, and bind wraps a row that already exists. All overloads pass
 * through to ViewDataBinding with DataBindingUtil's default component unless a component is given.
 * The implementing subclass supplies setVm and fills the two TextViews from the model.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.TeamMember;

/**
 * Holds the views of item_team_member_view and the TeamMember behind them.
 */
public abstract class ItemTeamMemberViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Holds the TeamMember from the last setVm call, or null if none has been set.
   */
  @Bindable
  protected TeamMember mVm;

  /**
   * The subclass passes the two TextViews in the order of its binding slots, name first and
   * position second.
   */
  protected ItemTeamMemberViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setVm(@Nullable TeamMember vm);

  @Nullable
  public TeamMember getVm() {
    return mVm;
  }

  /**
   * Pass the parent so the row gets correct layout parameters. With attachToRoot true, the
   * inflater also adds the row to that parent.
   */
  @NonNull
  public static ItemTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamMemberViewBinding>inflateInternal(inflater, R.layout.item_team_member_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemTeamMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamMemberViewBinding>inflateInternal(inflater, R.layout.item_team_member_view, null, false, component);
  }

  /**
   * Takes the root of an inflated item_team_member_view and returns its binding, creating one if
   * none exists.
   */
  public static ItemTeamMemberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamMemberViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamMemberViewBinding)bind(component, view, R.layout.item_team_member_view);
  }
}
