/*
 * Shows a String in the environment image view. setVm stores the value and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits and, when either one is set, passes
 * the value to the shared rounded-image adapter. No observable is registered, so only setVm or
 * invalidateAll can trigger a rebind.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFullTimeEnvironmentImageBindingImpl extends ItemFullTimeEnvironmentImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Root view at index 0, held only so its binding tag can be cleared.
   */
  @NonNull
  private final com.solvanex.ui.RadiusCardView mboundView0;

  public ItemFullTimeEnvironmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Two views are mapped: the root card at index 0 and the image at index 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFullTimeEnvironmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observable slots, which is why onFieldChange never
      // reports a change.
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    this.ivEnvironment.setTag(null);
    this.mboundView0 = (com.solvanex.ui.RadiusCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first bind runs even when setVm is never called, so the image gets a null value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask in executeBindings, so an invalidate rebinds the
        // image.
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
    // Only variable id 82 is accepted; any other id returns false and changes nothing.
    if (82 == variableId) {
      setVm((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable java.lang.String Vm) {
    // No updateRegistration here, because a String has no change callbacks to listen to.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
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
      // Copying and clearing under the lock keeps bits set by a concurrent setVm for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on a model bit (0x1) or an invalidate bit (0x2); for example after setVm the flags
      // are 0x1 and 0x1 & 0x3 is nonzero.
      com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivEnvironment, vm, 8, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
