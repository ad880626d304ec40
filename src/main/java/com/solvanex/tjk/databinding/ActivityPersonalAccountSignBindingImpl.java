/*
 * Completes ActivityPersonalAccountSignBinding by locating every view of an inflated tree and
 * passing it to the parent constructor. The public constructor calls mapBindings with a 30-slot
 * array and the static id-to-slot table. The private constructor then casts each slot, keeps the
 * root itself, and marks the binding dirty. No variables or observed fields exist, so setVariable
 * and onFieldChange do nothing. executeBindings only clears mDirtyFlags, which invalidateAll sets
 * and hasPendingBindings reads, always inside synchronized blocks on this binding.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityPersonalAccountSignBindingImpl extends ActivityPersonalAccountSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so these 29 ids take slots 1 to 29. That is why the array size
    // passed below is 30.
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.scroll_content, 2);
    sViewsWithIds.put(R.id.tv_title_personal, 3);
    sViewsWithIds.put(R.id.tv_title_account, 4);
    sViewsWithIds.put(R.id.cl_basic_info, 5);
    sViewsWithIds.put(R.id.tv_basic_title, 6);
    sViewsWithIds.put(R.id.iv_contact_name, 7);
    sViewsWithIds.put(R.id.tv_contact_name_label, 8);
    sViewsWithIds.put(R.id.et_contact_name, 9);
    sViewsWithIds.put(R.id.iv_contact_phone, 10);
    sViewsWithIds.put(R.id.tv_contact_phone_label, 11);
    sViewsWithIds.put(R.id.et_contact_phone, 12);
    sViewsWithIds.put(R.id.iv_id_card, 13);
    sViewsWithIds.put(R.id.tv_id_card_label, 14);
    sViewsWithIds.put(R.id.et_id_card, 15);
    sViewsWithIds.put(R.id.cl_settlement_info, 16);
    sViewsWithIds.put(R.id.tv_settlement_title, 17);
    sViewsWithIds.put(R.id.iv_settlement_type, 18);
    sViewsWithIds.put(R.id.tv_settlement_type_label, 19);
    sViewsWithIds.put(R.id.tv_settlement_type_value, 20);
    sViewsWithIds.put(R.id.iv_bank_account_name, 21);
    sViewsWithIds.put(R.id.tv_bank_account_name_label, 22);
    sViewsWithIds.put(R.id.et_bank_account_name, 23);
    sViewsWithIds.put(R.id.iv_bank_card, 24);
    sViewsWithIds.put(R.id.tv_bank_card_label, 25);
    sViewsWithIds.put(R.id.et_bank_card, 26);
    sViewsWithIds.put(R.id.ll_bottom_actions, 27);
    sViewsWithIds.put(R.id.tv_submit, 28);
    sViewsWithIds.put(R.id.tv_cancel_account, 29);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPersonalAccountSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Raising any slot in sViewsWithIds past 29 requires raising this count too, or mapBindings
    // writes past the array end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalAccountSignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to its declared view class and passed in the parent's parameter order, for
    // example bindings[5] to clBasicInfo and bindings[16] to clSettlementInfo. Slot 0 is not
    // passed, because the parent has no field for the root.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.EditText) bindings[23]
        , (android.widget.EditText) bindings[26]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[15]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[27]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[6]
        , (com.solvanex.ui.DrawableTextView) bindings[29]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.solvanex.ui.DrawableTextView) bindings[28]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The root from slot 0 is kept here so its tag can be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag mapBindings used to recognise the root, before setRootTag stores this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with bit 0, the single flag this class needs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True between construction or invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables to accept, so any id is answered with true and nothing is
    // kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, a pass only resets the flags under the lock shared with invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
