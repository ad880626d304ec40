/*
 * Concrete binding for activity_full_time_pool. It finds every view in one walk of the tree,
 * passes the views to the abstract parent in that class's parameter order, and drives the rebind
 * cycle. The layout has no variables and no expressions, so the dirty flags only record that a
 * rebind was requested, and executeBindings clears them without touching any view. invalidateAll,
 * hasPendingBindings and executeBindings each read or write mDirtyFlags under the instance lock.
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

public class ActivityFullTimePoolBindingImpl extends ActivityFullTimePoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_header_background, 1);
    sViewsWithIds.put(R.id.cl_header, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.ll_recruitment_tabs, 4);
    sViewsWithIds.put(R.id.ll_full_time_tab, 5);
    sViewsWithIds.put(R.id.iv_full_time_tab, 6);
    sViewsWithIds.put(R.id.tv_full_time_tab, 7);
    sViewsWithIds.put(R.id.ll_part_time_tab, 8);
    sViewsWithIds.put(R.id.iv_part_time_tab, 9);
    sViewsWithIds.put(R.id.tv_part_time_tab, 10);
    sViewsWithIds.put(R.id.tv_location, 11);
    sViewsWithIds.put(R.id.pool_coordinator, 12);
    sViewsWithIds.put(R.id.app_bar, 13);
    sViewsWithIds.put(R.id.cl_search, 14);
    sViewsWithIds.put(R.id.iv_search, 15);
    sViewsWithIds.put(R.id.et_search, 16);
    sViewsWithIds.put(R.id.iv_cancel_content, 17);
    sViewsWithIds.put(R.id.tv_search, 18);
    sViewsWithIds.put(R.id.fl_filter_panel, 19);
    sViewsWithIds.put(R.id.group_full_time_filters, 20);
    sViewsWithIds.put(R.id.tv_jobcategory, 21);
    sViewsWithIds.put(R.id.tv_education, 22);
    sViewsWithIds.put(R.id.tv_reward_amount, 23);
    sViewsWithIds.put(R.id.tv_full_fillter, 24);
    sViewsWithIds.put(R.id.group_part_time_filters, 25);
    sViewsWithIds.put(R.id.tv_work_frequency_type, 26);
    sViewsWithIds.put(R.id.tv_paymentway, 27);
    sViewsWithIds.put(R.id.tv_part_fullter, 28);
    sViewsWithIds.put(R.id.tv_part_date_filter, 29);
    sViewsWithIds.put(R.id.part_date_condition, 30);
    sViewsWithIds.put(R.id.part_date_range, 31);
    sViewsWithIds.put(R.id.part_date_clear, 32);
    sViewsWithIds.put(R.id.page, 33);
    sViewsWithIds.put(R.id.rv_list, 34);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFullTimePoolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 is the array size: the root in slot 0 plus the 34 views with ids in slots 1 to 34.
    // mapBindings walks the tree once and stores each view in the slot listed for its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActivityFullTimePoolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot order. For example, appBar comes
    // first and reads slot 13 because R.id.app_bar is mapped to 13 above. The 0 is the local field
    // count, since nothing observable is tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.EditText) bindings[16]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (com.drake.brv.PageRefreshLayout) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[26]
        );
    // Slot 0 is the root ConstraintLayout of the layout. Clearing the tag it carried from
    // inflation frees that tag for the app to use.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // By this point the field initializer has already set mDirtyFlags to all ones. invalidateAll
    // replaces that value with 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x1 from invalidateAll, counts as pending until executeBindings
      // resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables. The method returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class nothing changed, so no rebind follows. With a local
    // field count of 0, no field is observed in any case.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset. Without expressions there is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding counts as pending from the moment it is built. The
   * initializer runs after the parent constructor returns and before the rest of this class's
   * constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
