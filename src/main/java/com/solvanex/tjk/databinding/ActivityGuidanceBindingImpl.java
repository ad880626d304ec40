/*
 * Finds the banner and the DrawableTextView of activity_guidance, passes them to the parent, and
 * keeps the root ConstraintLayout in mboundView0. Following the static id map, mapBindings fills
 * three slots: the root at 0, gd_banner at 1 and tv_goto_app at 2. Beyond that, the class only
 * tracks a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityGuidanceBindingImpl extends ActivityGuidanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is reserved for the root, so the two mapped ids start at 1.
    sViewsWithIds.put(R.id.gd_banner, 1);
    sViewsWithIds.put(R.id.tv_goto_app, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the two mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGuidanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes gdBanner and slot 2 becomes tvGotoApp; the 0 means no local fields are
    // observed.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (com.solvanex.ui.DrawableTextView) bindings[2]
        );
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a full rebind as pending; requestRebind then schedules it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This only clears the flag; no view values are set here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
