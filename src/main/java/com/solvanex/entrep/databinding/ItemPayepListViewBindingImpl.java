/*
 * Binds a PaySortModel to the item_payep_list_view row. The root is a LinearLayout. setVm records
 * the model in mDirtyFlags and queues a rebind, and executeBindings then writes the model's name
 * into tvPayName. The balance views, clBalancePay, tvBalanceMoney and tvBalanceRecharge, are found
 * and exposed but not written by this binding, so any other content they show is set from outside
 * this class. Dirty bits are guarded by synchronized(this): bit 0x1 means the model was set and
 * bit 0x2 means everything was invalidated.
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
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.open.PaySortModel;

public class ItemPayepListViewBindingImpl extends ItemPayepListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the constructor's casts: 1 is the ConstraintLayout and 2 to 4 are
    // the TextViews, in the superclass parameter order.
    sViewsWithIds.put(R.id.cl_balance_pay, 1);
    sViewsWithIds.put(R.id.tv_balance_money, 2);
    sViewsWithIds.put(R.id.tv_balance_recharge, 3);
    sViewsWithIds.put(R.id.tv_pay_name, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemPayepListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 reserves one slot for the root and four for the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPayepListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass, so tvPayName is written once even if no model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so any earlier bits are dropped in favour of the full-refresh bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is still set, meaning executeBindings has not yet
    // consumed it.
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
    // Only BR.vm is recognised; other ids return false and change nothing.
    if (BR.vm == variableId) {
      setVm((com.solvanex.open.PaySortModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PaySortModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks the model as changed without clearing a pending full refresh.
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
    // Returns false because this binding registers no observable fields, so the model is not
    // watched for internal changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset in one locked step, so updates made during this pass are
      // not lost.
      mDirtyFlags = 0;
    }
    PaySortModel vm = mVm;
    java.lang.String tvPayNameText = null;
    // The 0x3 mask matches both the model bit and the invalidate bit; when neither is set, the
    // view keeps its text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // A null model leaves tvPayNameText null, which empties the name field.
        tvPayNameText = vm.getName();
      }
      TextViewBindingAdapter.setText(this.tvPayName, tvPayNameText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
