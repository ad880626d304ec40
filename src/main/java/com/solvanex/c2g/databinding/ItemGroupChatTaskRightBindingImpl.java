/*
 * Concrete binding for the task-right item, copying a MessageModel's avatar, tag, name, send
 * state, read status and time into the views. setVm sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings snapshots the bits and reruns all model-driven
 * bindings when either is set, but reapplies the status and time color attribute only for 0x2. The
 * constructor's invalidateAll makes the first pass cover every view.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatTaskRightBindingImpl extends ItemGroupChatTaskRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two id-only views take slots 8 and 9, after the root at 0 and the seven tagged views in
    // slots 1 to 7.
    sViewsWithIds.put(R.id.item, 8);
    sViewsWithIds.put(R.id.view, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.solvanex.ui.DrawableTextView mboundView3;

  public ItemGroupChatTaskRightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots in total, matching the highest index 9 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemGroupChatTaskRightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked, so onFieldChange returns false for any change.
    super(bindingComponent, root, 0
      , (com.solvanex.c2g.widget.GroupChatTaskCardView) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ProgressBar) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[9]
      );
    // Clears the binding tags that let mapBindings locate each view.
    this.ivAvatar.setTag(null);
    this.ivError.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    this.pbProgress.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 alone suffices: 0x2 & 0x3 is non-zero, so the model bindings run, and 0x2 &
        // 0x2 also reapplies the color attribute.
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
    // Any id other than BR.vm is rejected with false; a value of another type for BR.vm fails the
    // cast in the call.
    if (BR.vm == variableId) {
      setVm((com.solvanex.database.model.MessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 reruns only the model bindings; the color attribute from the last invalidateAll
      // stays in place.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock lets a setVm during the pass mark new work rather than
    // have it cleared with this snapshot.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvanex.database.model.MessageModel vm = mVm;
    int vmTagColor = 0;
    java.lang.String vmTagStr = null;
    java.lang.Object vmAvatarStr = null;
    int color999999 = 0;
    boolean vmError = false;
    java.lang.String vmSendTimeFormat = null;
    java.lang.String vmReadStatus = null;
    boolean vmIsSend = false;
    boolean errorVmErrorBoolean = false;
    java.lang.String vmName = null;

    long dirtyFlagsAndBr = dirtyFlags & 0x3L;
    if (dirtyFlagsAndBr != 0) {


          // A null model leaves the defaults, so texts get null, the tag color gets 0 and both
          // flags stay false, which makes the error icon's flag true through the negation below.
          if (vm != null) {
            // read vm.tagStr
            vmTagStr = vm.getTagStr();
            // read vm.tagColor
            vmTagColor = vm.getTagColor();
            // read vm.avatarStr
            vmAvatarStr = vm.getAvatarStr();
            // read vm.error
            vmError = vm.isError();
            // read vm.sendTimeFormat
            vmSendTimeFormat = vm.getSendTimeFormat();
            // read vm.readStatus
            vmReadStatus = vm.getReadStatus();
            // read vm.isSend
            vmIsSend = vm.isSend();
            // read vm.name
            vmName = vm.getName();
          }


        // read !vm.error
        errorVmErrorBoolean = !vmError;
    }

    long dirtyFlagsAndAndroidColorColor999999 = dirtyFlags & 0x2L;
    if (dirtyFlagsAndAndroidColorColor999999 != 0) {

            color999999 = com.solvanex.theme.R.attr.color_999999;
    }

    if (dirtyFlagsAndBr != 0) {
          com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
          // The error icon gets the negated error flag while the time view, further down, gets it
          // unnegated, so the two always receive opposite values.
          com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, errorVmErrorBoolean);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
          com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
          // The progress bar's visibility follows isSend directly.
          com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
          com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
      if (dirtyFlagsAndAndroidColorColor999999 != 0) {
          // The status and the time text get the same attribute id, and only on passes started by
          // invalidateAll.
          com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, color999999);
          com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color999999);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
