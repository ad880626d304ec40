/*
 * Concrete binding for fragment_group that locates its views once and applies theme attribute
 * references to the tab layout. Three ids map to indices 2 to 4 of the array mapBindings returns,
 * and index 0 is the root LinearLayout. The tab layout at index 1 has no id entry, and the
 * constructor clears its tag after mapping. invalidateAll is the only method that sets the single
 * dirty bit. When that bit is set, executeBindings passes four com.solvanex.theme attribute ids to
 * BindingAdapter methods that take the DslTabLayout.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentGroupBindingImpl extends FragmentGroupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tab layout is absent here yet read from bindings[1], so it is reached through its tag
    // rather than an id.
    sViewsWithIds.put(R.id.iv_all_task, 2);
    sViewsWithIds.put(R.id.tv_taskCount, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the tab layout at index 1 and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.angcyo.tablayout.DslTabLayout) bindings[1]
        , (com.solvanex.ui.DrawableTextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag through which the tab layout was found, as is done for the root.
    this.tabLayout.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a call to invalidateAll during binding
      // leaves a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // These locals hold attribute resource ids read from the theme module's R class, not
        // resolved colors or drawables; they stay 0 when bit 0x1 is clear.
        int androidAttrAttrIndicatorBottomLine = 0;
        int colorAttrColorD47f48 = 0;
        int colorAttrColorFaeaD9 = 0;
        int colorAttr999999 = 0;
        if ((dirtyFlags & 0x1L) != 0) {
              // read @attr/indicator_bottom_line
            androidAttrAttrIndicatorBottomLine = com.solvanex.theme.R.attr.indicator_bottom_line;
              // read @attr/color_D47F48
            colorAttrColorD47f48 = com.solvanex.theme.R.attr.color_D47F48;
              // read @attr/color_FAEAD9
            colorAttrColorFaeaD9 = com.solvanex.theme.R.attr.color_FAEAD9;
              // read @attr/color_999999
            colorAttr999999 = com.solvanex.theme.R.attr.color_999999;
        }
    // The same bit guards the adapter calls, so the zero defaults are never passed to the tab
    // layout.
    if ((dirtyFlags & 0x1L) != 0) {
        com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, colorAttr999999);
        com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayout, colorAttrColorFaeaD9);
        com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayout, androidAttrAttrIndicatorBottomLine);
        com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, colorAttrColorD47f48);
    }
  }
}
