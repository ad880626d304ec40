/*
 * Fills the item_chat_file_left views from a MessageModel: avatar, file icon, file name, file
 * size, send time and a highlight background. Flag 0x1 comes from setVm and flag 0x2 from
 * invalidateAll. Either one makes executeBindings read every model getter and rewrite every
 * model-driven view. Only 0x2 also reapplies the two text-color attributes to textView22 and
 * tvTime. executeBindings swaps the flags out under the lock, so each pass handles exactly what
 * was dirty when it began. With a null model the views get null text, 0 ints and false booleans.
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

public class ItemChatFileLeftBindingImpl extends ItemChatFileLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only R.id.item is looked up by id, into slot 6; executeBindings never writes it, so its tag
    // is not cleared below.
    sViewsWithIds.put(R.id.item, 6);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemChatFileLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: 0 to 5 come from tagged views and slot 6 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemChatFileLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.highlightLayout.setTag(null);
    this.img.setTag(null);
    this.ivAvatar.setTag(null);
    // The file-size text has no public field; this private reference is where executeBindings
    // writes vmFileSize.
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.textView22.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass also applies the color attributes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 triggers everything 0x1 does plus the color attributes, so overwriting a pending 0x1
        // here loses no update.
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
    // Returns false for any id other than BR.vm, leaving mVm unchanged.
    if (BR.vm == variableId) {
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
      // ORing preserves a pending 0x2, so a setVm right after invalidateAll still gets the colors
      // applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so edits inside the MessageModel show only after setVm
    // or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing here means a concurrent setVm after the copy raises new flags and requests its
      // own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These initial values are what the views receive when the model is null.
    int colorAttrTextColor666666 = 0;
    int colorAttrTextColor999999 = 0;
    java.lang.Object vmAvatarStr = null;
    java.lang.String vmFileName = null;
    java.lang.String vmFileSize = null;
    boolean vmHighLight = false;
    boolean vmIsError = false;
    int vmHighLightColor = 0;
    java.lang.String vmSendTimeFormat = null;
    int vmFileIcon = 0;
    com.solvanex.database.model.MessageModel vm = mVm;

    // The attribute ids are loaded only on a full invalidation; after a plain setVm they stay 0
    // and the color block at the end is skipped, so no 0 is ever applied.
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
                          // read vm.fileSize
                          vmFileSize = vm.getFileSize();
                        }
                }
                // getColorFromResource resolves both colors against highlightLayout; with a null
                // model vmHighLight stays false, so the background is the transparent color.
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
                          // read vm.isError
                          vmIsError = vm.isError();
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        if (vm != null) {
                          // read vm.fileName
                          vmFileName = vm.getFileName();
                        }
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

      // convertColorToDrawable wraps the int in a ColorDrawable, so any earlier background
      // drawable on highlightLayout is replaced.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightColor));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmFileIcon);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // vmAvatarStr is typed Object, so whatever getAvatarStr returns goes to
      // setRectangleDynamicImage unchanged, along with the two fixed int arguments.
      com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFileSize);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vmFileName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
    // Guarded by 0x2 to match the attribute loading at the top; textView22 and tvTime receive
    // different attributes.
    if ((dirtyFlags & 0x2L) != 0) {
        com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView22, colorAttrTextColor666666);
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
