/*
 * Implements the draft row binding. It maps the draft layout's views into an eleven-slot array,
 * gives ten of them to the parent class and keeps the TextView in slot 2 as mboundView2, then
 * fills them from AddSetUpModel. A single dirty-flag word under synchronized(this) links the
 * steps: setVm and whole-model change callbacks set 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the word before reading the model. Besides text, only
 * dtTakeOrder and tvCancel get visibility calls, each driven by the emptiness of its own text.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

public class ItemSetupOrderListViewDraftBindingImpl extends ItemSetupOrderListViewDraftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views with only an id take slots 7 to 10; slots 0 to 6 hold the views with bound
    // expressions, slot 0 being the CardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.task_layout, 7);
    sViewsWithIds.put(R.id.viewlineone, 8);
    sViewsWithIds.put(R.id.cl_take_status, 9);
    sViewsWithIds.put(R.id.rv_list_tags, 10);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemSetupOrderListViewDraftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover indices 0 to 10 from the static table and the views that have bound
    // expressions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSetupOrderListViewDraftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable local field, slot 0, which setVm registers the model in. Each
    // cast picks the slot for the matching parameter.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.solvanex.ui.DrawableTextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[8]
        );
    this.cardView.setTag(null);
    this.dtTakeOrder.setTag(null);
    // Slot 2 has no field in the parent class, so the view is kept here to receive the funding
    // target text.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textView5.setTag(null);
    this.tvCancel.setTag(null);
    this.tvName.setTag(null);
    this.tvTake.setTag(null);
    setRootTag(root);
    // Schedules a first pass with only bit 0x2 set, so every view is written even before a model
    // exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; 0x2 still passes the 0x3 test in executeBindings, which
        // rereads everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the all-ones starting value, counts as pending work.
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
    // Any id other than BR.vm returns false and changes nothing.
    if (BR.vm == variableId) {
      setVm((com.solvanex.entrep.model.AddSetUpModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.entrep.model.AddSetUpModel Vm) {
    // Re-points registration slot 0 to the new model, so its change notifications come back
    // through onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Locked because executeBindings reads and zeroes this word under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered object; any other id returns false.
        return onChangeVm((com.solvanex.entrep.model.AddSetUpModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.solvanex.entrep.model.AddSetUpModel Vm, int fieldId) {
    // Per-property notifications return false and do not mark the views dirty; only BR._all does.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one locked step, so a change during the view updates sets a new bit
      // for a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String vmDtcancelStr = null;
    boolean vmDtTextStrIsEmpty = false;
    java.lang.String vmExStatusStr = null;
    boolean vmDtcancelStrIsEmpty = false;
    java.lang.String vmDtTextStr = null;
    java.lang.String vmTitleStr = null;
    java.lang.String vmFundingTargetStr = null;
    java.lang.String vmCreateTimeStr = null;
    com.solvanex.entrep.model.AddSetUpModel vm = mVm;

    // A null vm leaves every string null and both emptiness flags false. For a non-null model, a
    // dtcancelStr of "" gives true, while null or "abc" gives false.
    if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
          // read vm.dtcancelStr
          vmDtcancelStr = vm.getDtcancelStr();
          // read vm.exStatusStr
          vmExStatusStr = vm.getExStatusStr();
          // read vm.dtTextStr
          vmDtTextStr = vm.getDtTextStr();
          // read vm.titleStr
          vmTitleStr = vm.getTitleStr();
          // read vm.fundingTargetStr
          vmFundingTargetStr = vm.getFundingTargetStr();
          // read vm.createTimeStr
          vmCreateTimeStr = vm.getCreateTimeStr();
        }
        // read vm.dtcancelStr.isEmpty()
        vmDtcancelStrIsEmpty = vmDtcancelStr != null ? vmDtcancelStr.isEmpty() : false;
        // read vm.dtTextStr.isEmpty()
        vmDtTextStrIsEmpty = vmDtTextStr != null ? vmDtTextStr.isEmpty() : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // dtTakeOrder and tvCancel each get a visibility call driven by the emptiness flag of their
      // own text, alongside setting that text.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.dtTakeOrder, vmDtTextStrIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtTakeOrder, vmDtTextStr);
      // mboundView2 receives fundingTargetStr, the one value here whose view has no field in the
      // parent class.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFundingTargetStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTitleStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, vmDtcancelStr);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvCancel, vmDtcancelStrIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateTimeStr);
      // tvTake only has its text set in this layout; no visibility call touches it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmExStatusStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
