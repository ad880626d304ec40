/*
 * Renders a CategoryModel as a selectable title. The name goes into tvTitle, and the checkCategory
 * flag picks between two theme attribute ids for the text colour and two for the background. The
 * model is registered as observable field 0, so a whole-object change it reports sets dirty bit
 * 0x1 just as setVm does, and the library then reruns executeBindings. executeBindings reads the
 * bits under the lock, resolves the attribute ids and passes them to the project's BindingAdapter
 * helpers.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.theme.R;

public class ItemCategoryTypeBindingImpl extends ItemCategoryTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCategoryTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCategoryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observer slot that updateRegistration(0, ...)
    // uses in setVm.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.clCategoryType.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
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
    if (82 == variableId) {
      setVm((com.solvanex.entrep.model.CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.entrep.model.CategoryModel Vm) {
    // Registering before the field is assigned moves the listener from the old model to the new
    // one; passing null only unregisters.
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
    // Only slot 0 exists. Any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.solvanex.entrep.model.CategoryModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.solvanex.entrep.model.CategoryModel Vm, int fieldId) {
    // fieldId 0 is the id a whole-object notifyChange reports, so such a change marks vm dirty. A
    // change reported for a single property id returns false here, so no rebind follows.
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
      mDirtyFlags = 0;
    }
    boolean androidDatabindingVmCheckCategory = false;
    com.solvanex.entrep.model.CategoryModel vm = mVm;
    int vmCheckCategoryTextColorAttr = 0;
    int vmCheckCategoryBackgroundAttr = 0;
    java.lang.String vmName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (vm != null) {
          // read vm.checkCategory
          androidDatabindingVmCheckCategory = vm.isCheckCategory();
          // read vm.name
          vmName = vm.getName();
        }
        // Records the branch taken in bits 0x4/0x8 for the colour and 0x10/0x20 for the
        // background, as the flag mapping below lists. The steps after this test only the 0x3
        // mask.
        if((dirtyFlags & 0x3L) != 0) {
          if(androidDatabindingVmCheckCategory) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the flag stays false, so the unchecked pair, color_666666 and
      // shape_bill_item_bg, applies.
      if (androidDatabindingVmCheckCategory) {
        // These are attribute ids from com.solvanex.theme.R, not colour or drawable values. The
        // adapters receive the id.
        vmCheckCategoryTextColorAttr = R.attr.color_D47F48;
      } else {
        vmCheckCategoryTextColorAttr = R.attr.color_666666;
      }
      if (androidDatabindingVmCheckCategory) {
        vmCheckCategoryBackgroundAttr = R.attr.shape_check_task_bg;
      } else {
        vmCheckCategoryBackgroundAttr = R.attr.shape_bill_item_bg;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a model with checkCategory true gives tvTitle the color_D47F48 attribute, its
      // name and the shape_check_task_bg attribute in one pass.
      com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTitle, vmCheckCategoryTextColorAttr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmName);
      com.solvanex.common.badapter.BindingAdapter.setBackgroundAttr(this.tvTitle, vmCheckCategoryBackgroundAttr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
      flag 2 (0x4L): vm.checkCategory ? @attr/color_D47F48 : @attr/color_666666
      flag 3 (0x8L): vm.checkCategory ? @attr/color_D47F48 : @attr/color_666666
      flag 4 (0x10L): vm.checkCategory ? @attr/shape_check_task_bg : @attr/shape_bill_item_bg
      flag 5 (0x20L): vm.checkCategory ? @attr/shape_check_task_bg : @attr/shape_bill_item_bg
    flag mapping end*/
}
