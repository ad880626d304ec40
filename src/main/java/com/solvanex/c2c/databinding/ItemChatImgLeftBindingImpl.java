/*
 * Renders one incoming image message from a MessageModel into the item_chat_img_left views.
 * Setting vm or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, reads the model's avatar, thumbnail,
 * highlight, error and send-time values, and pushes them through the common binding adapters. Bit
 * 0x1 means vm changed; 0x2 means a full refresh, which also reapplies the fixed time-text colour.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatImgLeftBindingImpl extends ItemChatImgLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // item has no binding expression, so it is located by its id into slot 4 rather than by a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 4);
    }

    public ItemChatImgLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the avatar, 2 the image and 3 the time text, all found by
        // binding tags; 4 is item, found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatImgLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the bound views are cleared once mapping is done; item is
        // matched by id and keeps whatever tag the layout gives it.
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them; 0x2 alone is enough because both
                // binding blocks test for it.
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
            // Marks only the model-dependent views, so on a plain setVm the block guarded by 0x2
            // that sets the time-text colour is skipped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that vm changed before the rebind is scheduled.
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
            // The snapshot and clear happen under the lock, so a setVm that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmImageThumb = null;
        java.lang.String vmSendTimeFormat = null;
        boolean vmIsHighLight = false;
        boolean vmIsError = false;
        int vmItemBgColor = 0;

        int jSROid0x2 = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            // read @attr/color_999999
            jSROid0x2 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null vm every value keeps its default: no image or avatar source, not
            // highlighted, not in error and no time text.
            if (vm != null) {
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.imageThumb
                vmImageThumb = vm.getImageThumb();
                // read vm.isHighLight()
                vmIsHighLight = vm.isHighLight();
                // read vm.isError()
                vmIsError = vm.isError();
                // read vm.sendTimeFormat
                vmSendTimeFormat = vm.getSendTimeFormat();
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
    }
    // Example: after setVm alone, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so all these views
    // refresh, while 0x1 & 0x2 is zero and the colour block below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        // A highlighted message gets highLightColor, otherwise transparent, so a reused row drops
        // an old highlight when it is bound to a plain message.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmItemBgColor));
        com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.img, vmImageThumb, 0, 0);
        com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 0x8, 0);
        com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only on a full refresh, because the attribute id is constant and never depends on
        // vm.
        com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, jSROid0x2);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
