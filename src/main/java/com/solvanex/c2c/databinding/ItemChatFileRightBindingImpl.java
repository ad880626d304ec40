/*
 * Fills the item_chat_file_right views from a MessageModel: avatar, file icon, name, size, read
 * status and send time. It also sets a highlight background and the visibility of ivError,
 * pbProgress, tvStatus and tvTime. setVm ORs in 0x1 and invalidateAll assigns 0x2. executeBindings
 * copies and clears both under the lock, then reads every getter and writes every model-driven
 * view when either is set. Text-color attributes for textView22, tvStatus and tvTime are reapplied
 * only on the 0x2 pass. Locking covers mDirtyFlags alone.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public class ItemChatFileRightBindingImpl extends ItemChatFileRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.item and R.id.view are found by id into slots 9 and 10; neither is written during
    // binding, so neither has its tag cleared below.
    sViewsWithIds.put(R.id.item, 9);
    sViewsWithIds.put(R.id.view, 10);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemChatFileRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 0 to 8 from tagged views, 9 and 10 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemChatFileRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[10]
        );
    this.highlightLayout.setTag(null);
    this.img.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivError.setTag(null);
    // Slot 4 holds the file-size text, reachable only through this private field.
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.pbProgress.setTag(null);
    this.textView22.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass writes every view and applies the color attributes, even with no
    // model yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1, but 0x2 alone already triggers a full model read.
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
    if (BR.vm == variableId) {
      // Unknown ids return false and leave mVm as it was.
      setVm((MessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable MessageModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // OR keeps any pending 0x2 so the color attributes are not skipped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing inside the model is observed; changes to it need another setVm or invalidateAll to
    // appear.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy-and-clear in one lock lets a concurrent setVm raise fresh flags and schedule its own
      // rebind.
      mDirtyFlags = 0;
    }
    int colorAttrTextColor666666 = 0;
    int colorAttrTextColor999999 = 0;
    // Null text, false and 0 are what the views get when the model is null.
    boolean vmIsError = false;
    java.lang.String vmSendTimeFormat = null;
    java.lang.Object vmAvatarStr = null;
    boolean vmIsSend = false;
    java.lang.String vmFileName = null;
    boolean vmHighLight = false;
    java.lang.String vmFileSize = null;
    java.lang.String vmReadStatus = null;
    int vmHighLightColor = 0;
    int vmFileIcon = 0;
    boolean vmNotError = false;
    com.solvanex.database.model.MessageModel vm = mVm;

    // Attribute ids are set only on a full invalidation; after a plain setVm they remain 0, and
    // the matching block at the end does not run.
    if ((dirtyFlags & 0x2L) != 0) {
      colorAttrTextColor666666 = com.solvanex.theme.R.attr.color_666666;
      colorAttrTextColor999999 = com.solvanex.theme.R.attr.color_999999;
    }

    if ((dirtyFlags & 0x3L) != 0) {


        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                  // read vm.avatarStr
                  vmAvatarStr = vm.getAvatarStr();
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.fileName
                          vmFileName = vm.getFileName();
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.fileSize
                          vmFileSize = vm.getFileSize();
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.readStatus
                          vmReadStatus = vm.getReadStatus();
                        }
                }
                // With a null model vmHighLight stays false and the background resolves to the
                // transparent color via highlightLayout.
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.highLight
                          vmHighLight = vm.isHighLight();
                        }
                        if ((dirtyFlags & 0x3L) != 0) {
                          if(vmHighLight) {
                                  dirtyFlags |= 0x8L;
                                }
                                else {
                                  dirtyFlags |= 0x4L;
                                }
                        }
                          // read highLight ? highLightColor : transparent
                          vmHighLightColor = ((vmHighLight) ? (getColorFromResource(highlightLayout,com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout,com.solvanex.common.R.color.transparent)));
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.isSend
                          vmIsSend = vm.isSend();
                        }
                }
                // vmNotError is computed after the null check, so a null model gives vmIsError
                // false and vmNotError true.
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.isError
                          vmIsError = vm.isError();
                        }


                        // read !isError
                        vmNotError = !vmIsError;
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.sendTimeFormat
                          vmSendTimeFormat = vm.getSendTimeFormat();
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.fileIcon
                          vmFileIcon = vm.getFileIcon();
                        }
                }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // convertColorToDrawable turns the int into a ColorDrawable, which replaces
      // highlightLayout's current background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightColor));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmFileIcon);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar value is passed through untyped as Object, with the same two fixed int
      // arguments as the left-hand layout.
      com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmNotError);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFileSize);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmFileName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
    }
    // tvStatus gets its visibility from vmIsError and its text from vmReadStatus in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
    // Runs only on 0x2; tvStatus and tvTime share one attribute id and textView22 gets the other.
    if ((dirtyFlags & 0x2L) != 0) {
        com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView22, colorAttrTextColor666666);
        com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorAttrTextColor999999);
        com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttrTextColor999999);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
      flag 2 (0x4L): vm.highLight ? highLightColor : transparent == false
      flag 3 (0x8L): vm.highLight ? highLightColor : transparent == true
    flag mapping end*/
}
