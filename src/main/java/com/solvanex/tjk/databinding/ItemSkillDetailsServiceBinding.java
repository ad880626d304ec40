/*
 * Gives typed access to the four text views of the item_skill_details_service layout and to the
 * SkillServiceItemBindingModel shown in them. The static inflate and bind methods create or attach
 * a binding for that layout and keep the views. An implementing subclass provides setVm, which
 * stores the model for later binding. Callers obtain the binding, then call setVm; getVm returns
 * null before that.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.SkillServiceItemBindingModel;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

public abstract class ItemSkillDetailsServiceBinding extends ViewDataBinding {
  /**
   * Amount text of the service row.
   */
  @NonNull
  public final TextView tvServiceAmount;

  /**
   * ExpandableTextView holding the service content.
   */
  @NonNull
  public final ExpandableTextView tvServiceContent;

  /**
   * DrawableTextView for the service type.
   */
  @NonNull
  public final DrawableTextView tvServiceType;

  /**
   * Title text of the row.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Model from the last setVm, read by the subclass on each rebind.
   */
  @Bindable
  protected SkillServiceItemBindingModel mVm;

  /**
   * The local field count comes from the subclass and counts observed models, not views.
   */
  protected ItemSkillDetailsServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvServiceAmount, ExpandableTextView tvServiceContent,
      DrawableTextView tvServiceType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceType = tvServiceType;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how the model is stored and which views it fills.
   */
  public abstract void setVm(@Nullable SkillServiceItemBindingModel vm);

  @Nullable
  public SkillServiceItemBindingModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSkillDetailsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, keeping the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillDetailsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkillDetailsServiceBinding>inflateInternal(inflater, R.layout.item_skill_details_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillDetailsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillDetailsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ItemSkillDetailsServiceBinding>inflateInternal(inflater, R.layout.item_skill_details_service, null, false, component);
  }

  public static ItemSkillDetailsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillDetailsServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return (ItemSkillDetailsServiceBinding)bind(component, view, R.layout.item_skill_details_service);
  }
}
