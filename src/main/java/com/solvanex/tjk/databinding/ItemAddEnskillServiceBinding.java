/*
 * Declares the seventeen views of item_add_enskill_service and a SkillServiceItemBindingModel
 * variable, plus inflate and bind helpers. Each helper without a component forwards
 * DataBindingUtil's default component and resolves R.layout.item_add_enskill_service. Subclasses
 * implement setVm and fill these final fields through the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.SkillServiceItemBindingModel;
import com.solvanex.tjk.R;
import com.solvanex.ui.AmountEditText;

public abstract class ItemAddEnskillServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceItemCard;

  /**
   * This field is typed as AmountEditText, so the view in the layout must be that class and not a
   * plain EditText.
   */
  @NonNull
  public final AmountEditText edServiceAmount;

  @NonNull
  public final EditText edTaskTitleSkill;

  @NonNull
  public final EditText etidContent;

  /**
   * This field is typed as TextView, so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView ivDeleteItem;

  @NonNull
  public final ConstraintLayout llView;

  /**
   * A ConstraintLayout Group, so visibility changes made through it apply to the views it
   * references.
   */
  @NonNull
  public final Group myGroup;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRed1Skill;

  @NonNull
  public final TextView tvRed2Skill;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceAmountRed;

  @NonNull
  public final TextView tvServiceItemTitle;

  @NonNull
  public final TextView tvTaskContentSkill;

  @NonNull
  public final TextView tvTaskTitleSkill;

  @NonNull
  public final TextView tvTaskTypeContentSkill;

  @NonNull
  public final TextView tvTaskTypeSkill;

  /**
   * Written by the subclass's setVm. getVm returns the last value set, or null before any.
   */
  @Bindable
  protected SkillServiceItemBindingModel mVm;

  /**
   * _localFieldCount is the number of observed slots for the subclass. The views are stored in the
   * same order as the parameters, and the subclass must pass them in that order.
   */
  protected ItemAddEnskillServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clServiceItemCard, AmountEditText edServiceAmount,
      EditText edTaskTitleSkill, EditText etidContent, TextView ivDeleteItem,
      ConstraintLayout llView, Group myGroup, TextView tvNum, TextView tvRed1Skill,
      TextView tvRed2Skill, TextView tvServiceAmount, TextView tvServiceAmountRed,
      TextView tvServiceItemTitle, TextView tvTaskContentSkill, TextView tvTaskTitleSkill,
      TextView tvTaskTypeContentSkill, TextView tvTaskTypeSkill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clServiceItemCard = clServiceItemCard;
    this.edServiceAmount = edServiceAmount;
    this.edTaskTitleSkill = edTaskTitleSkill;
    this.etidContent = etidContent;
    this.ivDeleteItem = ivDeleteItem;
    this.llView = llView;
    this.myGroup = myGroup;
    this.tvNum = tvNum;
    this.tvRed1Skill = tvRed1Skill;
    this.tvRed2Skill = tvRed2Skill;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountRed = tvServiceAmountRed;
    this.tvServiceItemTitle = tvServiceItemTitle;
    this.tvTaskContentSkill = tvTaskContentSkill;
    this.tvTaskTitleSkill = tvTaskTitleSkill;
    this.tvTaskTypeContentSkill = tvTaskTypeContentSkill;
    this.tvTaskTypeSkill = tvTaskTypeSkill;
  }

  /**
   * Subclasses store the model, observe it and schedule the rebind here.
   */
  public abstract void setVm(@Nullable SkillServiceItemBindingModel vm);

  @Nullable
  public SkillServiceItemBindingModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAddEnskillServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEnskillServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddEnskillServiceBinding>inflateInternal(inflater, R.layout.item_add_enskill_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddEnskillServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEnskillServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemAddEnskillServiceBinding>inflateInternal(inflater, R.layout.item_add_enskill_service, null, false, component);
  }

  public static ItemAddEnskillServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddEnskillServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // R.layout.item_add_enskill_service.
    return (ItemAddEnskillServiceBinding)bind(component, view, R.layout.item_add_enskill_service);
  }
}
