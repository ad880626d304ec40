/*
 * Mirrors a CategoryModel onto the tab row. The checkCategory flag sets the selected state of the
 * whole LinearLayout, and the name fills an inner TextView. setVm registers the model, sets a
 * dirty bit and requests a rebind. The model's all-properties change events do the same through
 * onFieldChange. executeBindings takes and clears the bits under synchronized(this) and writes
 * both views, treating a null model as empty text and not selected.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.entrep.model.CategoryModel;

public class ItemServiceCenterCategoryTabBindingImpl extends ItemServiceCenterCategoryTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView1;

  public ItemServiceCenterCategoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two view slots: the root LinearLayout at index 0 and the inner TextView at index 1, both
    // found by tag since no views are listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemServiceCenterCategoryTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts observable fields (the model at slot 0), not views.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        );
    this.categoryItem.setTag(null);
    // The inner TextView has no public field; only this class writes to it.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the row fills on the first pending bind even without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2, which the 0x3 test in executeBindings still
        // matches.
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
      // Any other variable id is ignored and reported with false; a wrong type here throws
      // ClassCastException.
      setVm((com.solvanex.entrep.model.CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CategoryModel Vm) {
    // Swaps the slot 0 listener to the new model, so its later all-properties notifications mark
    // the row dirty.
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
        // Only slot 0 is observed; any other id returns false without requesting a rebind.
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
      // Taking and zeroing the bits together lets an update made during this pass queue another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmName = null;
    com.solvanex.entrep.model.CategoryModel vm = mVm;
    boolean vmCheckCategory = false;

    // Example: with dirtyFlags 0x2 after invalidateAll, 0x2 & 0x3 is non-zero, so the model is
    // read even though it did not change.
    if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                  // read vm.checkCategory
                  vmCheckCategory = vm.isCheckCategory();
                  // read vm.name
                  vmName = vm.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Selection applies to the whole row, so the LinearLayout and its children can react
      // together, while text goes only to the inner view.
      this.categoryItem.setSelected(vmCheckCategory);
      TextViewBindingAdapter.setText(this.mboundView1, vmName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
