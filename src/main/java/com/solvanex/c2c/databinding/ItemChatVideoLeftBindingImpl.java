/*
 * Binds one MessageModel to a left-hand video chat row, filling the avatar, a duration label, the
 * send time and the highlight background. setVm and invalidateAll only set dirty bits and call
 * requestRebind: 0x1 means the model was replaced and 0x2 means a full refresh. executeBindings
 * later reads and clears those bits and pushes the values into the views. The single theme colour,
 * for tvTime, is reapplied only on a full refresh.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatVideoLeftBindingImpl extends ItemChatVideoLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 of the 7-slot array hold views found by id. They are passed to the base
        // class but executeBindings never writes to them.
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.img, 6);
    }
    /**
     * Slot 2 text view, with no field in the base class; it shows the video duration.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChatVideoLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A layout change that moves a view to another slot or type breaks the casts in the
        // private constructor with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings relied on, now that each view is held in a field.
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass fills every view even when
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also triggers the model block, because 0x2 & 0x3 is non-zero.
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
        // Any id other than vm returns false without side effects.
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
            // Only bit 0x1 is added, so the tvTime colour is not reapplied on a model swap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a concurrent setVm schedules a new pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        int vmHighLightInt = 0;
        boolean vmHighLight = false;
        java.lang.String vmVideoDuration = null;
        boolean vmIsError = false;
        java.lang.String vmSendTimeFormat = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        // read @com.solvanex.theme.R.attr.color_999999
        int color_999999 = ((dirtyFlags & 0x2L) != 0) ? com.solvanex.theme.R.attr.color_999999 : 0;

        // With a null vm the strings stay null and the highlight and error flags stay false, so
        // the background falls back to the transparent colour.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.videoDuration
                    vmVideoDuration = vm.getVideoDuration();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vm.highLight ? @com.solvanex.theme.R.color.highLightColor : @com.solvanex.common.R.color.transparent
                vmHighLightInt = ((vmHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(vmHighLightInt));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVideoDuration);
            // tvTime visibility follows the isError value as passed to setVisibleOrGone, and its
            // text is set afterwards regardless.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Skipped on a model swap alone: 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.highLight ? @com.solvanex.theme.R.color.highLightColor : @com.solvanex.common.R.color.transparent
        flag 3 (0x8L): vm.highLight ? @com.solvanex.theme.R.color.highLightColor : @com.solvanex.common.R.color.transparent
    flag mapping end*/
}
