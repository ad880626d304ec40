/*
 * Keeps the chip's TextView in step with a CategoryModel. setVm registers the model for change
 * events, sets a dirty bit and calls requestRebind. executeBindings later copies the model's name
 * into the text and its checkCategory flag into the selected state. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between them: setters and change callbacks set bits, and
 * executeBindings reads and clears them in one step.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.entrep.model.CategoryModel;

public class ItemServiceCenterCategoryChipBindingImpl extends ItemServiceCenterCategoryChipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemServiceCenterCategoryChipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills one slot, the root TextView at index 0, because no views are listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemServiceCenterCategoryChipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
        );
    // Drops the tag mapBindings used to find this view.
    this.categoryItem.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the first pending bind fills the view even before any setVm.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces a pending vm bit with the full-rebind bit; both
        // fall inside the 0x3 mask executeBindings tests, so no update is skipped.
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
    // 82 is the id of the vm variable
    if (82 == variableId) {
      // A value that is not a CategoryModel makes this cast throw ClassCastException; null passes
      // through and clears the view on the next bind.
      setVm((com.solvanex.entrep.model.CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CategoryModel Vm) {
    // Moves the observer at local slot 0 from the previous model to this one, so this model's
    // change events reach onFieldChange case 0.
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
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; any other slot falls through and returns false
        // without a rebind.
        return onChangeVm((com.solvanex.entrep.model.CategoryModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(CategoryModel Vm, int fieldId) {
    // 0 stands for a change of all properties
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
      // Reading and zeroing under one lock means a change arriving during binding sets a fresh bit
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmName = null;
    com.solvanex.entrep.model.CategoryModel vm = mVm;
    boolean vmCheckCategory = false;

    // Example: after only setVm, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the model is read;
    // with a null model the text is cleared and selected is false.
    if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                  // read vm.checkCategory
                  vmCheckCategory = vm.isCheckCategory();
                  // read vm.name
                  vmName = vm.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.categoryItem.setSelected(vmCheckCategory);
      TextViewBindingAdapter.setText(this.categoryItem, vmName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
