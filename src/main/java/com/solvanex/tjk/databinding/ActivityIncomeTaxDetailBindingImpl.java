/*
 * Concrete binding for the income tax detail layout. It maps fifteen ids to slots 1 to 15 and lets
 * the base class fill a sixteen-slot array. It passes those views to the parent constructor and
 * keeps slot 0, the root ConstraintLayout, in a private field. With no variables or observed
 * fields, the dirty-flag methods only record whether a rebind is pending, and executeBindings
 * merely resets them.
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

public class ActivityIncomeTaxDetailBindingImpl extends ActivityIncomeTaxDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at construction; invalidateAll reduces this to 0x1 before the constructor
   * returns, and executeBindings drops it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_gradient, 1);
    sViewsWithIds.put(R.id.title_bar_layout, 2);
    sViewsWithIds.put(R.id.filter_month, 3);
    sViewsWithIds.put(R.id.tv_filter_time, 4);
    sViewsWithIds.put(R.id.tv_month_title, 5);
    sViewsWithIds.put(R.id.tv_month_income, 6);
    sViewsWithIds.put(R.id.tv_month_tax, 7);
    sViewsWithIds.put(R.id.tv_annual_income_title, 8);
    sViewsWithIds.put(R.id.tv_annual_income, 9);
    sViewsWithIds.put(R.id.tv_annual_tax_title, 10);
    sViewsWithIds.put(R.id.tv_annual_tax, 11);
    sViewsWithIds.put(R.id.iv_tax_tip, 12);
    sViewsWithIds.put(R.id.tv_tax_tip_title, 13);
    sViewsWithIds.put(R.id.progress_loading, 14);
    sViewsWithIds.put(R.id.tv_query_message, 15);
  }
  public ActivityIncomeTaxDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root at index 0 plus the fifteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityIncomeTaxDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to parameters by table index, not by position. For example, filterMonth gets
    // bindings[3] because R.id.filter_month maps to 3, and viewGradient gets bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ProgressBar) bindings[14]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[1]
        );
    // The root is held here rather than in the parent class. Its tag is cleared after the lookup,
    // before setRootTag links root to this binding.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock shared with hasPendingBindings and executeBindings, so a concurrent
        // reset cannot interleave with this write.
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
    // No field ids are ever observed, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
