/*
 * Binds one MessageModel to the item_chat_map_right row: the address text and detail, the
 * thumbnail, the avatar, the highlight background, the read status, the error icon, the send
 * progress bar and the time. Setters only set dirty bits and request a rebind. executeBindings
 * copies and clears the bits under a lock, reads every vm value when bit 0x1 or bit 0x2 is set,
 * and then applies them. The four text colour attributes are applied only when the
 * full-invalidation bit 0x2 is present.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatMapRightBindingImpl extends ItemChatMapRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are found by id only: item goes in slot 9 and view in slot 10; slots 0 to 8
        // come from the tagged views.
        sViewsWithIds.put(R.id.item, 9);
        sViewsWithIds.put(R.id.view, 10);
    }

    public ItemChatMapRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemChatMapRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, not the field order; for example, imageView15 is slot
        // 4 and tvStatus is slot 7.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[10]
        );
        // Clears the binding tags on the nine tagged views; item and view are left alone because
        // they were located by id.
        this.highlightLayout.setTag(null);
        this.imageView15.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.pbProgress.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with 0x2, so the first pass runs every step,
            // including the colour attributes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit set by setVm or invalidateAll has not yet been consumed by
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false and leave vm untouched.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Sets only bit 0x1, so a new vm refreshes the vm values without reapplying the text
            // colour attributes.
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
        synchronized (this) {
            // The copy and the reset happen together under the lock, so a setVm that races this
            // pass is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReadStatus = null;
        java.lang.String vmAddressThumbUrl = null;
        android.graphics.drawable.Drawable highlightLayoutBackground = null;
        java.lang.String vmAddressDetail = null;
        java.lang.String vmAddress = null;
        boolean vmIsError = false;
        boolean vmIsSend = false;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmSendTimeFormat = null;
        boolean vmIsHighLight = false;
        boolean vmIsErrorBooleanFalseBooleanTrue = false;
        com.solvanex.database.model.MessageModel vm = mVm;
        int androidAttrColor333333 = 0;
        int androidAttrColor9991 = 0;
        int androidAttrColor9992 = 0;
        int androidAttrColor999999 = 0;
        int highlightLayoutBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null vm, readStatus, address and the other strings stay null, and isSend and
            // isError stay false, so the computed negation of isError is true.
            if (vm != null) {
                // read vm.addressThumbUrl
                vmAddressThumbUrl = vm.getAddressThumbUrl();
                // read vm.avatarStr
                vmAvatarStr = vm.getAvatarStr();
                // read vm.readStatus
                vmReadStatus = vm.getReadStatus();
                // read vm.isSend()
                vmIsSend = vm.isSend();
                // read vm.isHighLight()
                vmIsHighLight = vm.isHighLight();
                // read vm.isError()
                vmIsError = vm.isError();
                // read vm.getSendTimeFormat()
                vmSendTimeFormat = vm.getSendTimeFormat();
                // read vm.getAddressDetail()
                vmAddressDetail = vm.getAddressDetail();
                // read vm.address
                vmAddress = vm.getAddress();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmIsHighLight) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read vm.isHighLight() ? @color/highLightColor : @color/transparent
            highlightLayoutBackgroundColor = vmIsHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);

            // read androidx.databinding.adapters.Converters.convertColorToDrawable(vm.isHighLight() ? @color/highLightColor : @color/transparent)
            highlightLayoutBackground = androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutBackgroundColor);

            // read !vm.isError()
            vmIsErrorBooleanFalseBooleanTrue = !vmIsError;
        }

        // Attribute ids are resolved only on a full invalidation; on a pass triggered only by
        // setVm they stay 0, and the matching 0x2 apply block is skipped as well.
        if ((dirtyFlags & 0x2L) != 0) {

            androidAttrColor333333 = com.solvanex.theme.R.attr.color_333333;
            androidAttrColor9991 = com.solvanex.theme.R.attr.color_999999;
            androidAttrColor9992 = com.solvanex.theme.R.attr.color_999999;
            androidAttrColor999999 = com.solvanex.theme.R.attr.color_999999;
        }

        // Example: flags of 0x1 from setVm pass the 0x3 test (0x1 & 0x3 = 0x1) but fail both 0x2
        // tests (0x1 & 0x2 = 0).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, highlightLayoutBackground);
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.imageView15, vmAddressThumbUrl);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // ivError receives the negation of isError: true when isError is false and false when
            // it is true, the opposite of the value given to tvStatus and tvTime.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsErrorBooleanFalseBooleanTrue);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, vmAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, vmAddressDetail);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            // tvStatus is given the same isError value as tvTime, then its text from
            // getReadStatus().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // textView14 uses color_333333; textView15, tvStatus and tvTime use color_999999.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(textView14, androidAttrColor333333);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(textView15, androidAttrColor9991);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(tvStatus, androidAttrColor9992);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(tvTime, androidAttrColor999999);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): vm.isHighLight() is false
        flag 3 (0x8L): vm.isHighLight() is true
    flag mapping end*/
}
