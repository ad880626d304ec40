/*
 * Shows a FullTimeEnvironmentMedia as a cover image with a play marker whose visibility follows
 * isVideo. setVm stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both bits, reads cover and isVideo when either is set, and pushes them to
 * the two image views. Because the model is not registered as an observable, changes inside it
 * show only after another setVm or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFullTimeEnvironmentMediaBindingImpl extends ItemFullTimeEnvironmentMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Root card at index 0, kept only to clear its binding tag.
   */
  @NonNull
  private final com.solvanex.ui.RadiusCardView mboundView0;

  public ItemFullTimeEnvironmentMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three views are mapped: the root card at 0, the environment image at 1 and the play marker
      // at 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFullTimeEnvironmentMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observable slots, so the model's own change callbacks
      // are never received.
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    this.ivEnvironment.setTag(null);
    this.ivVideoPlay.setTag(null);
    this.mboundView0 = (com.solvanex.ui.RadiusCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Guarantees an initial pass, so with no model the cover gets null and the play marker gets
    // false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so an invalidate rebinds both views.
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
    // Only variable id 82 is accepted; other ids return false.
    if (82 == variableId) {
      setVm((com.solvanex.tjk.ui.fulltime.FullTimeEnvironmentMedia) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solvanex.tjk.ui.fulltime.FullTimeEnvironmentMedia Vm) {
    // Stored without updateRegistration, so property changes on the same model object do not
    // trigger a rebind.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable slot was ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock keeps bits set by a concurrent setVm for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String vmCover = null;
    com.solvanex.tjk.ui.fulltime.FullTimeEnvironmentMedia vm = mVm;
    // With a null model, cover stays null and isVideo stays false, and those defaults are what the
    // views receive.
    boolean vmIsVideo = false;

    if ((dirtyFlags & 0x3L) != 0) {

        if (vm != null) {
          // read vm.cover
          vmCover = vm.getCover();
          // read vm.isVideo
          vmIsVideo = vm.isVideo();
        }
    }
    // Both views update together on either bit; for example setVm alone leaves flags at 0x1, and
    // 0x1 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivEnvironment, vmCover, 8, 0);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVideoPlay, vmIsVideo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
