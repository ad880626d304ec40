/*
 * Locates the ten id-bearing views of activity_group_add_friend, plus its root, in one pass and
 * hands them to the abstract parent. The static SparseIntArray maps each view id to an index, and
 * mapBindings fills an eleven-slot array with the views it finds. The private constructor casts
 * each slot to its field type. With no variables or observed fields handled, a rebind only clears
 * the dirty flag that invalidateAll sets.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityGroupAddFriendBindingImpl extends ActivityGroupAddFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices run from 1 to 10, with 0 kept for the root. So the title bar lands in slot 1 and
    // tv_add_group lands in slot 10.
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.imageView3, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.cl_group, 6);
    sViewsWithIds.put(R.id.iv_add, 7);
    sViewsWithIds.put(R.id.page, 8);
    sViewsWithIds.put(R.id.rv_group, 9);
    sViewsWithIds.put(R.id.tv_add_group, 10);
  }

  public ActivityGroupAddFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the ten mapped ids plus the root at index 0; the array must be at least the highest
    // index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityGroupAddFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. clGroup is taken from
    // slot 6, constraintLayout from slot 2, and main from slot 0, the root.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.solvanex.ui.DrawableTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.drake.brv.PageRefreshLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
        , (com.solvanex.ui.DrawableTextView) bindings[10]
        , (com.solvanex.ui.DrawableTextView) bindings[5]
        );
    // main is the root here, so its tag is cleared before setRootTag marks root with this binding.
    this.main.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so the first executeBindings is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any nonzero bit counts as pending, and invalidateAll only ever sets bit 0.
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
    // Returning false means no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This lock pairs with the ones in invalidateAll and hasPendingBindings, so the flag is
        // read and written under the same monitor.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
