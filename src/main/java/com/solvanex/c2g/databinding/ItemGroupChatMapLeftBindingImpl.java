/*
 * Binds a MessageModel to a left-side map message item: an avatar, a tag text, a name, an address
 * thumbnail, two address lines and a time. The constructor maps 9 slots from the view tree and
 * schedules a full bind. setVm and invalidateAll mark bits in mDirtyFlags under the object's lock.
 * executeBindings snapshots and clears those bits, reads the model once, then updates the views.
 * Theme text colors are set only when bit 0x2 is pending, so a plain model change leaves them
 * alone.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatMapLeftBindingImpl extends ItemGroupChatMapLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card with id item goes to slot 8, the last index of the 9-slot array, and is never
        // written by executeBindings.
        sViewsWithIds.put(R.id.item, 8);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    public ItemGroupChatMapLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size for slots 0 to 8. The private constructor casts each slot, and a
        // layout with different view order or types fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatMapLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 has no superclass field; it is kept in mboundView3 below for the tag text and its
        // color.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.highlightLayout.setTag(null);
        this.imageView15.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is harmless: both bits lead into the same
                // model-reading block, which tests the mask 0x3.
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
        // Only BR.vm is handled. Other ids return false without side effects.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        // The model is stored before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because the superclass was given 0, so nothing here marks
        // the binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setVm during this pass triggers a new pass
        // rather than being missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTagStr = null;
        int vmTagColor = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmName = null;
        java.lang.String vmAddressThumbUrl = null;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmSendTimeFormat = null;
        int highlightLayoutColor = 0;
        int vmTextViewAndroidColorColor_333333 = 0;
        java.lang.String vmAddress = null;
        int vmTextViewTvTimeAndroidColorColor_999999 = 0;

        boolean vmTagStrIsEmpty = false;
        boolean vmHighLight = false;
        java.lang.String vmAddressDetail = null;
        boolean vmIsError = false;

        // 0x1L: vm changed, 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves null texts, a null thumbnail URL, a 0 tag color and false
                // flags, which then reach the views unchanged.
                if (vm != null) {
                    // read vm.tagStr
                    vmTagStr = vm.getTagStr();
                    // read vm.addressThumbUrl
                    vmAddressThumbUrl = vm.getAddressThumbUrl();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.highLight
                    vmHighLight = vm.isHighLight();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.addressDetail
                    vmAddressDetail = vm.getAddressDetail();
                    // read vm.address
                    vmAddress = vm.getAddress();
                    // read vm.tagColor
                    vmTagColor = vm.getTagColor();
                    // read vm.name
                    vmName = vm.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.tagStr.isEmpty()
                vmTagStrIsEmpty = (vmTagStr) != null ? vmTagStr.isEmpty() : false;


                // read vm.highLight ? highLightColor : transparent
                highlightLayoutColor = vmHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
        }
        // The attribute ids are read into locals only on a full rebind. When only 0x1 is set they
        // stay 0, but the block that uses them is skipped too.
        if ((dirtyFlags & 0x2L) != 0) {

                // read attr color_333333
                vmTextViewAndroidColorColor_333333 = com.solvanex.theme.R.attr.color_333333;
                // read attr color_999999
                vmTextViewTvTimeAndroidColorColor_999999 = com.solvanex.theme.R.attr.color_999999;
        }

        // Example: tagStr "" gives vmTagStrIsEmpty true, while null or "VIP" give false. highLight
        // false selects the transparent color for highlightLayout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutColor));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.imageView15, vmAddressThumbUrl);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmTagStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, vmAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, vmAddressDetail);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // textView15 and tvTime both use the color_999999 attribute held in one local; textView14
        // uses color_333333.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView14, vmTextViewAndroidColorColor_333333);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.textView15, vmTextViewTvTimeAndroidColorColor_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, vmTextViewTvTimeAndroidColorColor_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
