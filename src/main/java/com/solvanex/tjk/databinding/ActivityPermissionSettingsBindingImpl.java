/*
 * Completes ActivityPermissionSettingsBinding by finding each view in an inflated tree and handing
 * it to the parent constructor. The public constructor runs mapBindings over the tree with a
 * 23-slot array and the static id-to-slot table, and the private constructor casts each slot to
 * its field type. The layout has no variables and no observed fields, so the rebinding cycle only
 * toggles mDirtyFlags. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityPermissionSettingsBindingImpl extends ActivityPermissionSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 22
    // ids fill slots 1 to 22, and mapBindings is given an array of 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.cl_complain, 2);
    sViewsWithIds.put(R.id.cl_view, 3);
    sViewsWithIds.put(R.id.textView9, 4);
    sViewsWithIds.put(R.id.tv_remark, 5);
    sViewsWithIds.put(R.id.iv_more_notes, 6);
    sViewsWithIds.put(R.id.cl_view1, 7);
    sViewsWithIds.put(R.id.textView10, 8);
    sViewsWithIds.put(R.id.tv_group_name, 9);
    sViewsWithIds.put(R.id.iv_more_group, 10);
    sViewsWithIds.put(R.id.cl_view16, 11);
    sViewsWithIds.put(R.id.textView16, 12);
    sViewsWithIds.put(R.id.tv_group_name16, 13);
    sViewsWithIds.put(R.id.iv_more_group16, 14);
    sViewsWithIds.put(R.id.cl_view18, 15);
    sViewsWithIds.put(R.id.textView18, 16);
    sViewsWithIds.put(R.id.tv_group_name18, 17);
    sViewsWithIds.put(R.id.iv_more_group18, 18);
    sViewsWithIds.put(R.id.cl_view160, 19);
    sViewsWithIds.put(R.id.textView160, 20);
    sViewsWithIds.put(R.id.tv_group_name160, 21);
    sViewsWithIds.put(R.id.iv_more_group160, 22);
  }

  public ActivityPermissionSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Any slot added to sViewsWithIds needs this count to be at least that slot plus one.
    // Otherwise the write into the array falls out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityPermissionSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes the main field, and 0 observed local fields are declared. Each
    // cast must match the view class in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag that mapBindings read from the root. setRootTag then stores this binding on
    // the root so it can be found again from the view.
    this.main.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with bit 0, the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so nothing is stored, and true comes back for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change notice never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so a pass only resets the flags, under the same lock
    // invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
