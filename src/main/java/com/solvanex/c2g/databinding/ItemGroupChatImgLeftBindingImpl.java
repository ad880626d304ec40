/*
 * Fills the left image row from a MessageModel using a two-bit dirty mask: 0x1 means the model
 * changed and 0x2 means a full rebind. setVm and invalidateAll set bits under the object lock and
 * call requestRebind, and the framework later runs executeBindings. executeBindings takes a
 * snapshot of the mask and clears it, reads each model getter once, and pushes the values through
 * the platform and project binding adapters. Views driven by the model refresh on either bit, but
 * the time label's theme color is applied only on a full rebind.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatImgLeftBindingImpl extends ItemGroupChatImgLeftBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.item is found by its id and placed in slot 6 of the seven-slot array filled by
    // mapBindings. Slots 0 to 5 hold the views that carry bindings.
    sViewsWithIds.put(R.id.item, 6);
  }
  @NonNull
  private final com.solvanex.ui.DrawableTextView tagView;

  /**
   * Every bit starts set, but the constructor's invalidateAll overwrites this with 0x2 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGroupChatImgLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemGroupChatImgLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.highlightLayout.setTag(null);
    this.img.setTag(null);
    this.ivAvatar.setTag(null);
    this.tagView = (com.solvanex.ui.DrawableTextView) bindings[3];
    this.tagView.setTag(null);
    this.name.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, and hasPendingBindings reports true until it has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
        // because 0x2 also passes the 0x3 test.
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
    // Only the vm id is accepted; any other id returns false and changes nothing. A value that is
    // not a MessageModel throws ClassCastException in the cast.
    if (BR.vm == variableId) {
      setVm((com.solvanex.database.model.MessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
    // mVm is stored before bit 0x1 is set, so executeBindings reads the new model. A null model is
    // accepted and binds default values.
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
      // Copying and clearing the mask under the lock means a setVm that arrives during this pass
      // sets a fresh bit for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvanex.database.model.MessageModel vm = mVm;
    int androidColorAttrColor_9999990x2L = 0;
    boolean vmHighLight = false;
    boolean vmIsError = false;
    java.lang.String vmSendTimeFormat = null;
    java.lang.String vmTagStr = null;
    java.lang.Object vmAvatarStr = null;
    java.lang.String vmImageThumb = null;
    int vmTagColor = 0;
    java.lang.String vmName = null;
    boolean vmTagStrIsEmpty = false;
    int androidColorVmHighLightRGreenTranspare = 0;

    if ((dirtyFlags & 0x2L) != 0) {
      // read @attr/color_999999
      androidColorAttrColor_9999990x2L = com.solvanex.theme.R.attr.color_999999;
    }
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null model every local keeps its default (null text, false flags, color 0), so the
      // highlight falls back to transparent.
      if (vm != null) {
        // read vm.tagStr
        vmTagStr = vm.getTagStr();
        // read vm.avatarStr
        vmAvatarStr = vm.getAvatarStr();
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


      // read vm.tagStr.empty()
      vmTagStrIsEmpty = vmTagStr != null ? vmTagStr.isEmpty() : false;
      // read vm.highLight ? @color/highLightColor : @color/transparent
      androidColorVmHighLightRGreenTranspare = vmHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
    }
    // Example: after only setVm the mask is 0x1, so this block runs and the 0x2 block below is
    // skipped, leaving tvTime's text color as last set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorVmHighLightRGreenTranspare));
      com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.img, vmImageThumb, 0, 0);
      com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tagView, vmTagStrIsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, vmTagStr);
      com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.tagView, vmTagColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, androidColorAttrColor_9999990x2L);
    }
  }
}
