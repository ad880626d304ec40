/*
 * Declares the views of the item_add_enskill_service_one layout as final public fields and holds
 * the bound SkillServiceItemBindingModel in mVm. It also offers static inflate and bind entry
 * points. A concrete subclass fills the fields through the protected constructor and implements
 * setVm, while getVm returns whatever was last stored. The overloads without a binding component
 * pass DataBindingUtil's default component to the deprecated overloads, and those all resolve the
 * same layout resource.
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

public abstract class ItemAddEnskillServiceOneBinding extends ViewDataBinding {
  @Bindable
  protected SkillServiceItemBindingModel mVm;

  public final ConstraintLayout clServiceItemCard;

  /**
   * Price field, two-way bound by the subclass to the model's priceInput getter and setter.
   */
  public final AmountEditText edServiceAmount;

  public final EditText edTaskTitleSkill;

  public final EditText etidContent;

  /**
   * In this layout it is found by id only, and no model value drives it.
   */
  public final TextView ivDeleteItem;

  public final ConstraintLayout llView;

  public final Group myGroup;

  public final TextView tvNum;

  public final TextView tvRed1Skill;

  public final TextView tvRed2Skill;

  public final TextView tvServiceAmount;

  public final TextView tvServiceAmountRed;

  public final TextView tvServiceItemTitle;

  public final TextView tvTaskContentSkill;

  public final TextView tvTaskTitleSkill;

  public final TextView tvTaskTypeContentSkill;

  public final TextView tvTaskTypeSkill;

  /**
   * Parameters arrive in the order of the subclass's super call. Each view is stored once, and the
   * fields are final, so they never change afterwards. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemAddEnskillServiceOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceItemCard, AmountEditText edServiceAmount, EditText edTaskTitleSkill,
      EditText etidContent, TextView ivDeleteItem, ConstraintLayout llView, Group myGroup, TextView tvNum,
      TextView tvRed1Skill, TextView tvRed2Skill, TextView tvServiceAmount, TextView tvServiceAmountRed,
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
   * The subclass stores the model, marks its dirty bit and schedules a rebind.
   */
  public abstract void setVm(@Nullable SkillServiceItemBindingModel Vm);

  @Nullable
  public SkillServiceItemBindingModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAddEnskillServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null, in which case attachToRoot cannot attach the new view anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEnskillServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_add_enskill_service_one through the library, which returns the
    // binding object for that layout.
    return ViewDataBinding.<ItemAddEnskillServiceOneBinding>inflateInternal(inflater, R.layout.item_add_enskill_service_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddEnskillServiceOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEnskillServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAddEnskillServiceOneBinding>inflateInternal(inflater, R.layout.item_add_enskill_service_one, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddEnskillServiceOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEnskillServiceOneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAddEnskillServiceOneBinding)bind(bindingComponent, view, R.layout.item_add_enskill_service_one);
  }
}
