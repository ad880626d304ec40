/*
 * Concrete binding for the city search layout. A static id-to-slot table lets the base class
 * locate seventeen views in one pass. The private constructor then hands each slot to the matching
 * parent field. The dirty-flag methods track a rebind that, with no variables, does nothing but
 * clear the flag.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityHomeCitySearchBindingImpl extends ActivityHomeCitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 16 follow the layout ids; slot 0 is the root and needs no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets all 64 bits, so the binding is dirty from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.cl_search_result, 2);
    sViewsWithIds.put(R.id.tv_location_hint, 3);
    sViewsWithIds.put(R.id.iv_task_address, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_location_address, 6);
    sViewsWithIds.put(R.id.iv_rest_location, 7);
    sViewsWithIds.put(R.id.tv_rest_location, 8);
    sViewsWithIds.put(R.id.constraintLayout, 9);
    sViewsWithIds.put(R.id.tv_map_title, 10);
    sViewsWithIds.put(R.id.iv_map_location, 11);
    sViewsWithIds.put(R.id.tv_city, 12);
    sViewsWithIds.put(R.id.tv_city_all, 13);
    sViewsWithIds.put(R.id.rv_list, 14);
    sViewsWithIds.put(R.id.ll_search_history, 15);
    sViewsWithIds.put(R.id.rv_tag_list, 16);
  }
  public ActivityHomeCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the slot count: the root plus the sixteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityHomeCitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks the slot the id table gave that view. For example, ivMapLocation receives
    // bindings[11] because R.id.iv_map_location maps to 11, and main receives bindings[0], the
    // root. The leading 0 is the local field count, as no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    this.main.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so a pending pass exists right after
    // construction.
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
        // Any nonzero value, including the initial -1L, means executeBindings has not run since
        // the last invalidation.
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
    // No observables are registered, so no field change can make the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
