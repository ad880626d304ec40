/*
 * Declares the typed binding for the item_add_skill_service layout. It holds final references to
 * the layout's views, the nullable SkillServiceItemBindingModel in mVm, and static factories that
 * either inflate the layout or bind an already inflated view. ItemAddSkillServiceBindingImpl
 * supplies setVm and the view updates; this class only stores what its constructor receives and
 * hands back mVm.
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

public abstract class ItemAddSkillServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clServiceItemCard;

  @NonNull
  public final AmountEditText edServiceAmount;

  @NonNull
  public final EditText edTaskTitleSkill;

  @NonNull
  public final EditText etidContent;

  @NonNull
  public final TextView ivDeleteItem;

  @NonNull
  public final ConstraintLayout llView;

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
   * Written by the subclass's setVm. It is null before the first call or after setVm(null).
   */
  @Bindable
  protected SkillServiceItemBindingModel mVm;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * view arguments arrive in field order, already cast from the subclass's bindings array, and are
   * stored as given.
   */
  protected ItemAddSkillServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clServiceItemCard, AmountEditText edServiceAmount, EditText edTaskTitleSkill,
      EditText etidContent, TextView ivDeleteItem, ConstraintLayout llView, Group myGroup,
      TextView tvNum, TextView tvRed1Skill, TextView tvRed2Skill, TextView tvServiceAmount,
      TextView tvServiceAmountRed, TextView tvServiceItemTitle, TextView tvTaskContentSkill,
      TextView tvTaskTitleSkill, TextView tvTaskTypeContentSkill, TextView tvTaskTypeSkill) {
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
   * The implementation stores the model and requests a rebind; the views change only when the
   * pending bindings execute.
   */
  public abstract void setVm(@Nullable SkillServiceItemBindingModel vm);

  @Nullable
  public SkillServiceItemBindingModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemAddSkillServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates
   * item_add_skill_service and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ItemAddSkillServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddSkillServiceBinding>inflateInternal(inflater, R.layout.item_add_skill_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and has no parent layout parameters.
   */
  @NonNull
  public static ItemAddSkillServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSkillServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddSkillServiceBinding>inflateInternal(inflater, R.layout.item_add_skill_service, null, false, component);
  }

  /**
   * For a view that is already the root of an item_add_skill_service layout, this binds it instead
   * of inflating a new one.
   */
  public static ItemAddSkillServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSkillServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast relies on the view coming from that
    // layout.
    return (ItemAddSkillServiceBinding)bind(component, view, R.layout.item_add_skill_service);
  }
}
