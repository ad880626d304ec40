/*
 * Binds a TaskTypeModel to one option label: the label's text is the type name, and it is selected
 * when ischeck equals 1. setVm registers the model at observable slot 0 and sets dirty bit 0x1. A
 * change callback for property id 0 sets the same bit, and invalidateAll sets 0x2. executeBindings
 * clears the bits, reads both values when either bit is set, and applies the selection state and
 * the text.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFullTimeFilterOptionBindingImpl extends ItemFullTimeFilterOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemFullTimeFilterOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Two views are mapped: the FrameLayout root at 0 and the option label at 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFullTimeFilterOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot is reserved, used by the model at slot 0.
      super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOption.setTag(null);
    setRootTag(root);
    // Forces a first pass, so with no model the label gets null text and is not selected.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so an invalidate rereads the model.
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
    // Only variable id 82 is accepted; other ids return false and change nothing.
    if (82 == variableId) {
      setVm((com.solvanex.open.TaskTypeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solvanex.open.TaskTypeModel Vm) {
    // Registering at slot 0 replaces any earlier model's listener and routes this model's
    // callbacks to onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.solvanex.open.TaskTypeModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.solvanex.open.TaskTypeModel Vm, int fieldId) {
    // Only property id 0 (a whole-object change) sets bit 0x1 and returns true to request a
    // rebind; any other property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps bits set by a concurrent change for the next
      // pass.
      mDirtyFlags = 0;
    }
    // ischeck defaults to 0 with a null model, so the comparison below yields false and the label
    // is not selected.
    int vmIscheck = 0;
    com.solvanex.open.TaskTypeModel vm = mVm;
    java.lang.String vmTypename = null;
    boolean vmIscheckInt1 = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // Both values are read together, so a rebind always refreshes the text and the selection
        // state as a pair.
        if (vm != null) {
          // read vm.ischeck
          vmIscheck = vm.getIscheck();
          // read vm.typename
          vmTypename = vm.getTypename();
        }


        // read (vm.ischeck) == (1)
        vmIscheckInt1 = (vmIscheck) == (1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Selection is true only when ischeck is exactly 1; for example ischeck 2 gives 2 == 1,
      // false, so the label is not selected.
      this.tvOption.setSelected(vmIscheckInt1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, vmTypename);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
