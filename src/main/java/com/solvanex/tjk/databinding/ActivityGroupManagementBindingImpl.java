/*
 * Resolves the views of activity_group_management into the parent's fields and keeps the root
 * separately in mboundView0. The static SparseIntArray maps ten ids, including R.id.main, to
 * indices 1 to 10. mapBindings fills an eleven-slot array, with index 0 holding the root
 * ConstraintLayout. The rest of the class only tracks a dirty flag, because no variables or
 * observed fields are handled.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityGroupManagementBindingImpl extends ActivityGroupManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The inner view with id main takes slot 1, which keeps it distinct from the root in slot 0.
    sViewsWithIds.put(R.id.main, 1);
    sViewsWithIds.put(R.id.title_bar_layout, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.cl_group, 7);
    sViewsWithIds.put(R.id.iv_add, 8);
    sViewsWithIds.put(R.id.page, 9);
    sViewsWithIds.put(R.id.rv_group, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGroupManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the ten mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityGroupManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes main as a LinearLayout. Slot 0 is not passed to the parent and is read just
    // below.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.solvanex.ui.DrawableTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (com.drake.brv.PageRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
        , (com.solvanex.ui.DrawableTextView) bindings[6]
        );
    // The root is cast to ConstraintLayout, so the layout's top element must be one or this cast
    // throws ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the initial bind; executeBindings then clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any nonzero value means a rebind is still pending.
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
    // No fields are observed, so changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag to zero makes hasPendingBindings return false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
