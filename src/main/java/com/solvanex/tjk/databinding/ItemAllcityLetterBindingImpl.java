/*
 * Shows a FriendLetter's letter in the single TextView that forms the root of item_allcity_letter.
 * setVm marks dirty bit 0x1, invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings swaps the bits out under the lock and, when either bit is set, reads getLetter
 * and writes the result to the TextView. Nothing inside the model is observed, so a changed letter
 * shows only after setVm or invalidateAll is called.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAllcityLetterBindingImpl extends ItemAllcityLetterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemAllcityLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view is mapped: index 0, which is the root TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemAllcityLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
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
      // Returns true from construction until the first executeBindings, because the field starts
      // as all ones and invalidateAll leaves 0x2.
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
      // A value of another type passed under id 82 throws ClassCastException at this cast.
      setVm((com.solvanex.tjk.ui.search.AllCityModel.FriendLetter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.tjk.ui.search.AllCityModel.FriendLetter Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    // notifyPropertyChanged informs outside listeners about vm, while requestRebind schedules this
    // binding's own view update.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvanex.tjk.ui.search.AllCityModel.FriendLetter vm = mVm;
    java.lang.String vmLetter = null;

    // Example: after setVm(null), dirtyFlags is 0x1, so the mask passes. Because vm is null,
    // vmLetter stays null and the TextView is emptied.
    if ((dirtyFlags & 0x3L) != 0) {
        if (vm != null) {
          // read vm.letter
          vmLetter = vm.getLetter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmLetter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
