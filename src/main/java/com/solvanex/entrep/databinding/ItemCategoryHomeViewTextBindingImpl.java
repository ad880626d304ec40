/*
 * Fills the category row from a CategoryModel. setVm records the model, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later reads the model's name and checkCategory flag to set
 * the text, a color attribute and a text style. The dirty bits are the shared state: 0x1 means the
 * model was replaced and 0x2 means everything must be redrawn, and both are cleared under the
 * object's lock when bindings run. The model is also registered as observable slot 0, so a
 * whole-object change notification from it marks the row dirty again.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.CategoryModel;

public class ItemCategoryHomeViewTextBindingImpl extends ItemCategoryHomeViewTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // ll_item carries no binding expression, so it is found by id and placed at index 2 of the
    // mapped views array.
    sViewsWithIds.put(R.id.ll_item, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCategoryHomeViewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy into an array of 3 views: index 0 is the root, 1 is the
    // category text and 2 is the id-only container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCategoryHomeViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Binding tags on the bound views are cleared, and the root instead gets this binding through
    // setRootTag.
    this.mboundView0.setTag(null);
    this.tvCategory.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings pass writes every view, even before a model is
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are dropped. 0x2 alone still passes the 0x3
        // mask in executeBindings.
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
    // Any other id returns false, so the caller can tell this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((com.solvanex.entrep.model.CategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CategoryModel Vm) {
    // Moves the observer from the previous model to this one, so onFieldChange hears only about
    // the current object.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, the vm model.
        return onChangeVm((CategoryModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(CategoryModel Vm, int fieldId) {
    // Only a whole-object change (BR._all) marks the row dirty. A notification for a single
    // property returns false and triggers no rebind from here.
    if (fieldId == BR._all) {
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
      // Reads and clears the bits under the lock, so a setVm that races with this pass sets fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    CategoryModel vm = mVm;
    boolean vmCheckCategory = false;
    java.lang.String vmName = null;
    int vmCheckCategoryColorAttr = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null model leaves name null and checkCategory false, so the row shows empty text with
        // the color_333333 attribute.
        if (vm != null) {
          // read vm.checkCategory
          vmCheckCategory = vm.isCheckCategory();
          // read vm.name
          vmName = vm.getName();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(vmCheckCategory) {
                  dirtyFlags |= 0x8L;
              }
          else {
                  dirtyFlags |= 0x4L;
              }
        }


        // selected categories use the accent color attribute
        vmCheckCategoryColorAttr = vmCheckCategory ? com.solvanex.theme.R.attr.color_D47F48 : com.solvanex.theme.R.attr.color_333333;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The color is passed as an attribute resource id, not a color value. For example,
      // checkCategory true gives color_D47F48 here and true to bindTextStyle, while false gives
      // color_333333 and false.
      BindingAdapter.setTextColorAttr(this.tvCategory, vmCheckCategoryColorAttr);
      TextViewBindingAdapter.setText(this.tvCategory, vmName);
      BindingAdapter.bindTextStyle(this.tvCategory, vmCheckCategory);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
