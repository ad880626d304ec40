/*
 * Renders one outgoing image message from a MessageModel into the item_chat_img_right views,
 * adding send-progress, error and read-status views to the avatar, thumbnail and time. setVm sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings snapshots
 * and clears the bits under a lock, reads the model once, derives the highlight colour and the
 * inverse of the error flag, then updates the views. The fixed text colour for the status and time
 * texts is reapplied only when 0x2 is set.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatImgRightBindingImpl extends ItemChatImgRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // item and view carry no binding expressions, so they are located by id into slots 7 and
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public ItemChatImgRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the avatar, 2 the image, 3 the error icon, 4 the progress
        // bar, 5 the status text and 6 the time text, found by tags; 7 and 8 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatImgRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Only the tag-mapped views have their tags cleared; item and view were found by id and
        // are left untouched.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh: both the model-dependent block (mask 0x3) and the fixed-colour
                // block (mask 0x2) will run.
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
            // Only the model-dependent views are marked; the text-colour block is left out because
            // it never reads vm.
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
            // Taking and zeroing the flags under the lock lets a concurrent setVm schedule a fresh
            // pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.Object vmAvatarStr = null;
        boolean vmIsSend = false;
        java.lang.String vmReadStatus = null;
        boolean vmIsHighLight = false;
        boolean vmIsError = false;
        java.lang.String vmSendTimeFormat = null;
        int vmItemBgColor = 0;
        boolean vmIsNotError = false;
        java.lang.String vmImageThumb = null;

        int jSROid0x2 = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            // read @attr/color_999999
            jSROid0x2 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // A null vm leaves the defaults: not sending, not highlighted, not in error, and no
            // avatar, thumbnail, status or time text.
            if (vm != null) {
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.isSend()
                vmIsSend = vm.isSend();
                // read vm.readStatus
                vmReadStatus = vm.getReadStatus();
                // read vm.isHighLight()
                vmIsHighLight = vm.isHighLight();
                // read vm.isError()
                vmIsError = vm.isError();
                // read vm.sendTimeFormat
                vmSendTimeFormat = vm.getSendTimeFormat();
                // read vm.imageThumb
                vmImageThumb = vm.getImageThumb();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.isHighLight() ? @color/highLightColor : @color/transparent
                vmItemBgColor = vmIsHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
                // read !vm.isError()
                vmIsNotError = !vmIsError;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: highlighted gives highLightColor, otherwise transparent, so a recycled row
        // always gets its background reset.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmItemBgColor));
        com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.img, vmImageThumb, 0, 0);
        com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 0x8, 0);
        // Example: isError true passes false for ivError and true for tvStatus and tvTime; a null
        // vm passes true for ivError and false for both texts.
        com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsNotError);
        // pbProgress follows isSend on its own, independent of the error flag.
        com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
        com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
        com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Applied only on a full refresh, since the attribute id is constant; a plain setVm leaves
        // the current text colours as they are.
        com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, jSROid0x2);
        com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, jSROid0x2);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
