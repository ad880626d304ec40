/*
 * Binds a HomeProjectList to the item_project_list_home row, whose root is a LinearLayout. setVm
 * stores the model, sets bit 0x1 in mDirtyFlags and queues a rebind. executeBindings then reads
 * the model's title and price strings into tvTitle and tvPrice. rvListTags, taskLayout and
 * viewLast are exposed for outside code but are not filled here. Flag reads and writes are
 * serialised with synchronized(this), so a setter call on one thread and a binding pass on another
 * do not lose updates.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.HomeProjectList;

public class ItemProjectListHomeBindingImpl extends ItemProjectListHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 correspond one to one with the casts in the private constructor; slot 0 holds
    // the root.
    sViewsWithIds.put(R.id.rv_list_tags, 1);
    sViewsWithIds.put(R.id.task_layout, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.view_last, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemProjectListHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 sizes the array: five mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemProjectListHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    // The root is cast to LinearLayout, so the layout's outermost element must be a LinearLayout
    // or this cast fails.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the title and price are cleared or set right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to just the full-refresh bit, so the next pass rewrites both TextViews.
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
    // Accepts only BR.vm; for any other variable id it returns false so the caller can try
    // elsewhere.
    if (BR.vm == variableId) {
      setVm((com.solvanex.entrep.model.HomeProjectList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HomeProjectList Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // OR merges with bits that are already pending. For example, 0x2 from construction becomes
      // 0x3, and the next pass still runs once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false and never requests a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock clears the pending work before the views are written, so
      // hasPendingBindings returns false during the write.
      mDirtyFlags = 0;
    }
    HomeProjectList vm = mVm;
    java.lang.String tvTitleText = null;
    java.lang.String tvPriceText = null;
    // Runs when either flag bit is set. If flags are 0, the views are left as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      // When the model is null, both strings stay null and the title and price TextViews are
      // cleared.
      if (vm != null) {
        tvTitleText = vm.getTitleStr();
        tvPriceText = vm.getPriceStr();
      }
      TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
      TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
