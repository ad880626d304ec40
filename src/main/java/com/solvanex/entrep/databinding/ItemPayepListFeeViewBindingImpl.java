/*
 * Fills the fee row from an EpDataModel. setVm stores the model, sets a dirty bit and asks for a
 * rebind; executeBindings later copies the model's fee and validity-day strings into tvFee and
 * tvValidityDays. The long mDirtyFlags, always read and written under synchronized(this), records
 * what changed between a setter call and the binding pass. Bit 0x1 means the model changed and bit
 * 0x2 means a full refresh was asked for. The constructor ends with invalidateAll, so one binding
 * pass is queued even if setVm is never called.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpDataModel;

public class ItemPayepListFeeViewBindingImpl extends ItemPayepListFeeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
    // so these ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_check_fee, 1);
    sViewsWithIds.put(R.id.tv_fee, 2);
    sViewsWithIds.put(R.id.tv_validity_days, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemPayepListFeeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 sizes the bindings array: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPayepListFeeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the marker tag on the root once the root has been matched. setRootTag then stores
    // this binding on the root, so a later bind call on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every pending bit with the full-refresh bit. During construction this
        // overwrites the field's all-ones starting value.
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
    // vm is the only variable in this layout, so any other id returns false to show it was not
    // applied. A value that is not an EpDataModel fails the cast with a ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.solvanex.entrep.model.EpDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EpDataModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Uses OR so that a pending full-refresh bit is kept, not cleared.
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
    // No observable fields are watched, so this method never triggers a rebind. Views change only
    // after setVm or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means that a setVm arriving during this pass
      // sets fresh bits and gets a pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EpDataModel vm = mVm;
    java.lang.String tvValidityDaysText = null;
    java.lang.String tvFeeText = null;
    // Either bit triggers the update: setVm leaves 0x1 and invalidateAll leaves 0x2, and both give
    // a nonzero result when ANDed with 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model both strings stay null, which clears the two TextViews instead of
      // leaving the old text in place.
      if (vm != null) {
        tvValidityDaysText = vm.getValidityDaysStr();
        tvFeeText = vm.getFeeStr();
      }
      TextViewBindingAdapter.setText(this.tvValidityDays, tvValidityDaysText);
      TextViewBindingAdapter.setText(this.tvFee, tvFeeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
