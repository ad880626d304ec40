/*
 * Binds one HomeResumeModel to a resume list item using a dirty-flag cycle. setVm or a
 * whole-object change sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears the bits
 * under the lock and, if any was set, pushes the model's values to the views in one pass. Beyond
 * plain copies, it derives one value: tvSetTop's visibility comes from whether the status equals
 * 2. ivTopped's visibility follows the topped flag.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMeSendResumeViewBindingImpl extends ItemMeSendResumeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 9 and 10 are found by id. Slots 0 to 8 are the tagged views, with the root FrameLayout
    // at 0.
    sViewsWithIds.put(R.id.rv_list_tags, 9);
    sViewsWithIds.put(R.id.view_line, 10);
  }

  public ItemMeSendResumeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the highest index cast in the constructor below, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemMeSendResumeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, the vm in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.FrameLayout) bindings[0]
        , (com.solvanex.ui.DrawableTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.solvanex.ui.DrawableTextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.solvanex.ui.DrawableTextView) bindings[5]
        , (android.view.View) bindings[10]
        );
    // Tags are cleared once mapping is done. setRootTag then stores this binding on the root so
    // that a later bind on the same view can find it.
    this.ivTopped.setTag(null);
    this.skillLayout.setTag(null);
    this.tvCancelDelete.setTag(null);
    this.tvName.setTag(null);
    this.tvSetTop.setTag(null);
    this.tvSkillDetails.setTag(null);
    this.tvTake.setTag(null);
    this.tvTitle.setTag(null);
    this.tvViews.setTag(null);
    setRootTag(root);
    // mDirtyFlags was set to all ones by its initializer before this body ran; invalidateAll
    // replaces that with 0x2 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough because executeBindings treats any bit in 0x3 as a reason to
        // rewrite every bound view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags are checked; there are no child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 82 is accepted; other ids return false so the caller can try elsewhere.
    if (82 == variableId) {
      setVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel Vm) {
    // Re-registers slot 0 on the new model, so callbacks from the previous model no longer mark
    // this binding dirty.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the new vm before the rebind is scheduled.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object notification (field id 0) sets the dirty bit. Single-property changes
   * return false and do not refresh the views until setVm or a whole-object notification.
   */
  private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel Vm,
      int fieldId) {
    // field id 0: the whole object changed
    if (fieldId == 0) {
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
      // Taking and zeroing the flags under the lock lets a change made during this pass set new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmViewsStr = null;
    int vmStatus = 0;
    java.lang.String vmCreateTimeStr = null;
    boolean vmTopped = false;
    int vmTopColorXmlColor = 0;
    boolean vmIsViews = false;
    java.lang.String vmHomeResumeTypeStr = null;
    boolean vmSetTopVisible = false;
    boolean vmIsCancel = false;
    java.lang.String vmName = null;
    com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel vm = mVm;
    java.lang.String vmStatusDesc = null;

    // Example: the first pass after construction sees 0x2, and 0x2 & 0x3 is nonzero, so the model
    // is read; when no bit is pending, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {



      // Example: status 2 makes vmSetTopVisible true and status 1 makes it false. With a null vm,
      // every value keeps its default, so vmStatus stays 0, the flag is false and the text values
      // are null.
      if (vm != null) {
        // read vm.statusColor
        vmTopColorXmlColor = vm.getStatusColor();
        // read vm.viewsStr
        vmViewsStr = vm.getViewsStr();
        // read vm.isViews()
        vmIsViews = vm.isViews();
        // read vm.status
        vmStatus = vm.getStatus();
        // read vm.isCancel()
        vmIsCancel = vm.isCancel();
        // read vm.createTimeStr
        vmCreateTimeStr = vm.getCreateTimeStr();
        // read vm.statusDesc
        vmStatusDesc = vm.getStatusDesc();
        // read vm.name
        vmName = vm.getName();
        // read vm.homeResumeTypeStr
        vmHomeResumeTypeStr = vm.getHomeResumeTypeStr();
        // read vm.topped
        vmTopped = vm.getTopped();
        // read vm.status == 2
        vmSetTopVisible = (vmStatus) == (2);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // ivTopped follows topped and tvSetTop follows the derived status check. tvCancelDelete
      // takes viewsStr as text but its visibility from isCancel.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, vmTopped);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelDelete, vmViewsStr);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvCancelDelete, vmIsCancel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateTimeStr);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvSetTop, vmSetTopVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, vmHomeResumeTypeStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmStatusDesc);
      // tvTake's text and colour both come from the same snapshot of the model, so they always
      // match each other.
      com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTake, vmTopColorXmlColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmName);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvViews, vmIsViews);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
