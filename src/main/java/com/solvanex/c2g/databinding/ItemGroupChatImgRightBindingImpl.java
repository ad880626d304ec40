/*
 * Binds a MessageModel to the right image row with the same two-bit mask: 0x1 for a new model and
 * 0x2 for a full rebind, both set under the object lock before requestRebind. executeBindings
 * reads the model's getters once per pass. It then drives the highlight background, image, avatar,
 * tag chip, name, progress bar, status text and the error and time views. The theme text color for
 * the status and time labels is reapplied only when bit 0x2 is present.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatImgRightBindingImpl extends ItemGroupChatImgRightBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item, 9);
    // R.id.item and R.id.view are located by id into slots 9 and 10 of the eleven-slot bindings
    // array. Slots 0 to 8 hold the views with bindings.
    sViewsWithIds.put(R.id.view, 10);
  }
  @NonNull
  private final com.solvanex.ui.DrawableTextView tagView;

  /**
   * All bits start set, but the constructor's invalidateAll replaces them with 0x2 before the
   * first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGroupChatImgRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemGroupChatImgRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[10]
        );
    this.highlightLayout.setTag(null);
    this.img.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivError.setTag(null);
    // The tag chip has no field in the base class, so it is kept here from slot 3.
    this.tagView = (com.solvanex.ui.DrawableTextView) bindings[3];
    this.tagView.setTag(null);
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
        // This assignment drops any pending 0x1, which is covered anyway because 0x2 also passes
        // the 0x3 test.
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
    // Returns true only for the vm id, and other ids leave the binding untouched. A wrong value
    // type fails in the cast with ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.solvanex.database.model.MessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
    // mVm is assigned before the dirty bit is set, so the next executeBindings sees this model. A
    // null model binds default values.
    this.mVm = Vm;
    synchronized(this) {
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
    synchronized(this) {
      // The snapshot is cleared under the lock, so a setVm during the pass sets a new bit instead
      // of being swallowed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvanex.database.model.MessageModel vm = mVm;
    int androidColorAttrColor_9999990x2L = 0;
    boolean vmHighLight = false;
    boolean vmIsError = false;
    boolean vmIsErrorVmIsErrorVmIsErrorVmIsError = false;
    java.lang.String vmSendTimeFormat = null;
    java.lang.String vmTagStr = null;
    java.lang.Object vmAvatarStr = null;
    java.lang.String vmImageThumb = null;
    int vmTagColor = 0;
    java.lang.String vmName = null;
    boolean vmIsSend = false;
    java.lang.String vmReadStatus = null;
    int androidColorAttrColor_9999990x2L_1 = 0;
    int androidColorVmHighLightRGreenTranspare = 0;

    if ((dirtyFlags & 0x2L) != 0) {
      // read @attr/color_999999
      androidColorAttrColor_9999990x2L = com.solvanex.theme.R.attr.color_999999;
      // read @attr/color_999999
      androidColorAttrColor_9999990x2L_1 = com.solvanex.theme.R.attr.color_999999;
    }
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null model, strings stay null and flags stay false, so the error flag defaults to
      // false and its negation below is true.
      if (vm != null) {
        // read vm.tagStr
        vmTagStr = vm.getTagStr();
        // read vm.avatarStr
        vmAvatarStr = vm.getAvatarStr();
        // read vm.readStatus
        vmReadStatus = vm.getReadStatus();
        // read vm.isSend
        vmIsSend = vm.isSend();
        // read vm.highLight
        vmHighLight = vm.isHighLight();
        // read vm.isError
        vmIsError = vm.isError();
        // read vm.sendTimeFormat
        vmSendTimeFormat = vm.getSendTimeFormat();
        // read vm.imageThumb
        vmImageThumb = vm.getImageThumb();
        // read vm.tagColor
        vmTagColor = vm.getTagColor();
        // read vm.name
        vmName = vm.getName();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(vmHighLight) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read !vm.isError
      vmIsErrorVmIsErrorVmIsErrorVmIsError = !vmIsError;
      // read vm.highLight ? @color/highLightColor : @color/transparent
      androidColorVmHighLightRGreenTranspare = vmHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
    }
    // Runs for either bit. Example: after setVm alone the mask is 0x1, so this block runs and the
    // color block at the end is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorVmHighLightRGreenTranspare));
      com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.img, vmImageThumb, 0, 0);
      com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
      // ivError receives the negation of isError, while tvTime later in this block receives
      // isError itself, so exactly one of the two calls gets true. Example: isError false gives
      // ivError true and tvTime false.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsErrorVmIsErrorVmIsErrorVmIsError);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, vmTagStr);
      com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.tagView, vmTagColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Each label reads the same theme attribute through its own local, and only on a full rebind
      // (bit 0x2).
      com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, androidColorAttrColor_9999990x2L_1);
      com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, androidColorAttrColor_9999990x2L);
    }
  }
}
