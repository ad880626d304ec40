/*
 * Concrete binding for activity_fulltime_management that applies the click listener and the tab
 * styling to the views. Two dirty bits drive executeBindings. Bit 0, set by setClick, reapplies
 * only the listener on ivBack and tvParttime. Bit 1, set by invalidateAll, reapplies both the
 * listener and four theme attribute values on the tab layout. setVariable routes id 12 to
 * setClick, and every method that reads or writes mDirtyFlags does so under the instance lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ActivityFulltimeManagementBindingImpl extends ActivityFulltimeManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar_layout, 4);
    sViewsWithIds.put(R.id.iv_more, 5);
    sViewsWithIds.put(R.id.tv_tab_parttime_one, 6);
    sViewsWithIds.put(R.id.tv_tab_parttime_two, 7);
    sViewsWithIds.put(R.id.tv_tab_parttime_three, 8);
    sViewsWithIds.put(R.id.view_pager_parttime, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFulltimeManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root, the three expression views and the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityFulltimeManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, for example ivBack from slot 1, ivMore from
    // slot 5 and tabLayoutParttime from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.angcyo.tablayout.DslTabLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    // The expression views and the root carry tags from inflation; clearing them leaves those tags
    // free for app use.
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabLayoutParttime.setTag(null);
    this.tvParttime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1. executeBindings still reapplies the listener because its check masks
        // with 0x3, and 0x2 & 0x3 is 2, which is nonzero.
        mDirtyFlags = 0x2L;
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
      // 12 is the variable id of "click"
      if (12 == variableId) {
        // A variable that is not a View.OnClickListener fails this cast with a ClassCastException.
        setClick((android.view.View.OnClickListener) variable);
      }
      else {
        // Unknown ids return false, so the caller can tell the variable was not applied.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets bit 0 only. On the next pass the tab styling block is skipped, since 0x1 & 0x2 is 0,
      // while the listener block runs, since 0x1 & 0x3 is 1.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of id 12 before scheduling the rebind.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setClick that arrives while the views are
      // being updated sets a new bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    int indicatorBottomLine = 0;
    int colorFF6918 = 0;
    int colorD47F48 = 0;
    int color333333 = 0;

    if ((dirtyFlags & 0x2L) != 0) {
        // These are theme attribute ids, not resolved colours; the BindingAdapter methods receive
        // them as plain ints.
        indicatorBottomLine = com.solvanex.theme.R.attr.indicator_bottom_line;
        colorFF6918 = com.solvanex.theme.R.attr.color_FF6918;
        colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        color333333 = com.solvanex.theme.R.attr.color_333333;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null listener is passed through unchanged, which removes any listener set earlier.
        this.ivBack.setOnClickListener(click);
        this.tvParttime.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Deselect colour, select colour, indicator colour and indicator drawable are applied to
        // the tab layout together, and only in passes that follow invalidateAll.
        BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayoutParttime, color333333);
        BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayoutParttime, colorD47F48);
        BindingAdapter.bindDslTabLayoutTabIndicatorColor(this.tabLayoutParttime, colorFF6918);
        BindingAdapter.bindDslTabLayoutIndicatorDrawable(this.tabLayoutParttime, indicatorBottomLine);
    }
  }
  // bit 0: click changed, bit 1: constant bindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
