/*
 * Concrete binding for activity_full_time_publish. One walk of the tree places the root and the
 * two views with ids into a three-slot array, the views are handed to the parent constructor, and
 * the binding is marked for one rebind pass. There are no variables or expressions, so
 * executeBindings only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * each access mDirtyFlags under the instance lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityFullTimePublishBindingImpl extends ActivityFullTimePublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 holds the title bar and slot 2 the fragment container; slot 0 is the root.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.full_time_publish_container, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFullTimePublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityFullTimePublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects the container first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag from inflation; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views; clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set means the binding is pending from construction; the constructor's invalidateAll
   * then sets the flags to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
