/*
 * Copies three strings from a MeScoreModelItem into the credit-score row: the operation type
 * description goes to tv1, and the creation time and the credit change text go to two unnamed text
 * views. The model is not registered for change notices, so only setVm or invalidateAll cause a
 * refresh. Edits made inside the model afterwards stay off screen until one of those two is
 * called. executeBindings consumes dirty bits 0x1 and 0x2 together.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MeScoreModelItem;

public class ItemMeCreditScoreViewBindingImpl extends ItemMeCreditScoreViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvValue is found by id into slot 4 and is never written by this binding.
    sViewsWithIds.put(R.id.tv_value, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemMeCreditScoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root layout, 1 tv1, 2 time text, 3 change text, 4 tvValue.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMeCreditScoreViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches the empty onFieldChange switch: nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tv1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial bits with 0x2, so the first pass binds all three texts even
    // without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 82 is accepted; any other id returns false and changes nothing.
    if (82 == variableId) {
      setVm((MeScoreModelItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable MeScoreModelItem Vm) {
    // There is no updateRegistration call here, so later property changes inside the model are not
    // picked up.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable slots, every call falls through and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits in one locked step keeps a concurrent setVm from being lost;
      // that call's bit schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String vmCreateTime = null;
    java.lang.String vmCreditChangeText = null;
    java.lang.String vmOperationTypeDesc = null;
    com.solvanex.tjk.ui.me.MeScoreModelItem vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves all three strings null, which clears the three texts on the next
        // pass.
        if (vm != null) {
          // read vm.createTime
          vmCreateTime = vm.getCreateTime();
          // read vm.creditChangeText
          vmCreditChangeText = vm.getCreditChangeText();
          // read vm.operationTypeDesc
          vmOperationTypeDesc = vm.getOperationTypeDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCreditChangeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, vmOperationTypeDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
