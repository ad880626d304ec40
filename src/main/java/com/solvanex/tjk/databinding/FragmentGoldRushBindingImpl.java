/*
 * Concrete binding for fragment_gold_rush that locates its nine views once and hands eight of them
 * to the superclass. A static table maps each layout id to an index in the array mapBindings
 * returns, with index 0 being the root ConstraintLayout. The constructor casts each indexed entry
 * into the matching superclass field. With no variables and no observed fields, the single dirty
 * bit set by invalidateAll is cleared by executeBindings without touching any view.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentGoldRushBindingImpl extends FragmentGoldRushBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices here must match the bindings[] reads in the constructor: R.id.page maps to 7, so
    // bindings[7] is cast to PageRefreshLayout and becomes page.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewline, 1);
    sViewsWithIds.put(R.id.ll_sub_tabs, 2);
    sViewsWithIds.put(R.id.tv_tab_recommend, 3);
    sViewsWithIds.put(R.id.tv_tab_city, 4);
    sViewsWithIds.put(R.id.tv_tab_follow, 5);
    sViewsWithIds.put(R.id.tv_tab_liked, 6);
    sViewsWithIds.put(R.id.page, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentGoldRushBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGoldRushBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order: tvTabRecommend sits at
    // index 3 but is passed seventh.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.drake.brv.PageRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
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
    // There are no observed fields, so every change notice is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
