/*
 * Implements the row binding: it collects the layout's views into a sixteen-slot array, hands them
 * to the abstract parent, and pushes SetUpOrderModel values into them when a rebind runs. The
 * shared state is a single dirty-flag word guarded by synchronized(this). setVm and whole-model
 * change callbacks set bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears
 * the word before reading the model. The order is construction (which already calls
 * invalidateAll), then setVm, then the library-driven executeBindings; each requestRebind only
 * schedules that last step.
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

public class ItemSetupOrderListViewBindingImpl extends ItemSetupOrderListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that carry an id but no bound expression go into slots 11 to 15 of the bindings array.
    // Slots 0 to 10 hold the views that have bound expressions, with slot 0 holding the
    // FrameLayout passed as topCard.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 11);
    sViewsWithIds.put(R.id.task_layout, 12);
    sViewsWithIds.put(R.id.viewlineone, 13);
    sViewsWithIds.put(R.id.cl_take_status, 14);
    sViewsWithIds.put(R.id.rv_list_tags, 15);
  }

  public ItemSetupOrderListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen is the highest slot index, 15, plus one; the static tables tell mapBindings where
    // each view from the tree under root belongs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemSetupOrderListViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields, matching registration slot 0 that setVm
    // fills. Each cast picks the slot for its parameter, so reordering either side would put views
    // into the wrong fields.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.solvanex.ui.DrawableTextView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (com.solvanex.ui.DrawableTextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[5]
        , (com.solvanex.ui.DrawableTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[13]
        );
    // Clears the tags that mapBindings used to find the bound views; setRootTag then marks the
    // root so this binding can be looked up from that view.
    this.dtTakeOrder.setTag(null);
    this.ivTopped.setTag(null);
    this.textView5.setTag(null);
    this.topCard.setTag(null);
    this.tvCancel.setTag(null);
    this.tvName.setTag(null);
    this.tvOrderTime.setTag(null);
    this.tvSetTop.setTag(null);
    this.tvTake.setTag(null);
    this.tvThreshold.setTag(null);
    this.tvTimeRemark.setTag(null);
    setRootTag(root);
    // Schedules a first executeBindings with bit 0x2 set, so every view gets written even while
    // mVm is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits; 0x2 alone is enough because executeBindings
        // tests the mask 0x3 and rereads everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work, including the all-ones value the flag word starts
      // with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id leaves the binding untouched and returns false, telling
    // the caller the variable is not part of this layout.
    if (BR.vm == variableId) {
      setVm((com.solvanex.entrep.model.SetUpOrderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.entrep.model.SetUpOrderModel Vm) {
    // Re-points registration slot 0 to the new model, so that model's change notifications come
    // back through onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the same word under the same
      // lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    // Only schedules executeBindings, so several setVm calls before it runs are handled by a
    // single pass that reads the latest mVm.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered object, so any other id returns false and marks nothing
        // dirty.
        return onChangeVm((com.solvanex.entrep.model.SetUpOrderModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.solvanex.entrep.model.SetUpOrderModel Vm, int fieldId) {
    // Only a whole-object notification (BR._all) marks the views dirty; a notification for a
    // single property id returns false and leaves the views as they were.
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
      // Reading and zeroing the flags in one locked step means a change arriving while views are
      // being updated sets a fresh bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmThresholdStr = null;
    int vmPublishStatus = 0;
    java.lang.String vmDtcancelStr = null;
    java.lang.String vmTitleStr = null;
    boolean vmPublishStatusInt3 = false;
    java.lang.String vmExStatusStr = null;
    boolean vmDtcancelStrIsEmpty = false;
    java.lang.String vmCreateTimeStr = null;
    boolean vmDtTextStrIsEmpty = false;
    boolean vmIsPendingOrder = false;
    com.solvanex.entrep.model.SetUpOrderModel vm = mVm;
    java.lang.String vmDtTextStr = null;
    boolean vmTopped = false;

    // Either the model bit or the invalidate-all bit leads to a full reread. With a null vm the
    // locals keep their defaults: every text is null, publishStatus is 0 and every boolean flag is
    // false.
    if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass. After this block, a publishStatus of 3 makes
                // vmPublishStatusInt3 true. An isEmpty flag is true only for a non-null empty
                // string, so null and "abc" both give false.
                if (vm != null) {
          // read vm.thresholdStr
          vmThresholdStr = vm.getThresholdStr();
          // read vm.publishStatus
          vmPublishStatus = vm.getPublishStatus();
          // read vm.exStatusStr
          vmExStatusStr = vm.getExStatusStr();
          // read vm.titleStr
          vmTitleStr = vm.getTitleStr();
          // read vm.createTimeStr
          vmCreateTimeStr = vm.getCreateTimeStr();
          // read vm.dtcancelStr
          vmDtcancelStr = vm.getDtcancelStr();
          // read vm.dtTextStr
          vmDtTextStr = vm.getDtTextStr();
          // read vm.pendingOrder
          vmIsPendingOrder = vm.isPendingOrder();
          // read vm.topped
          vmTopped = vm.getTopped();
        }
        // read vm.publishStatus == 3
        vmPublishStatusInt3 = (vmPublishStatus) == (3);
        // read vm.dtcancelStr.isEmpty()
        vmDtcancelStrIsEmpty = vmDtcancelStr != null ? vmDtcancelStr.isEmpty() : false;
        // read vm.dtTextStr.isEmpty()
        vmDtTextStrIsEmpty = vmDtTextStr != null ? vmDtTextStr.isEmpty() : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // dtTakeOrder's visibility call is given the emptiness flag, not the text: a dtTextStr of ""
      // passes true, while null or "abc" passes false.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.dtTakeOrder, vmDtTextStrIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtTakeOrder, vmDtTextStr);
      // ivTopped's visibility follows the model's topped value directly, false when vm is null.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, vmTopped);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTitleStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, vmDtcancelStr);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvCancel, vmDtcancelStrIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateTimeStr);
      // One flag, pendingOrder, drives the visibility calls for tvOrderTime, tvTake and
      // tvTimeRemark, so all three are given the same value in each pass.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvOrderTime, vmIsPendingOrder);
      // tvSetTop gets true only when publishStatus equals 3; for example, 2 or a null model gives
      // false.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvSetTop, vmPublishStatusInt3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmExStatusStr);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTake, vmIsPendingOrder);
      // tvThreshold only has its text set; no visibility call touches it here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreshold, vmThresholdStr);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTimeRemark, vmIsPendingOrder);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
