/*
 * Fills an item_chat_map_left row from one MessageModel: the address text, the address detail, the
 * thumbnail, the avatar, the highlight background and the time label. setVm and invalidateAll
 * record dirty bits and request a rebind. executeBindings copies and clears those bits under a
 * lock before it touches any view. Values read from vm are applied when bit 0x1 or bit 0x2 is set.
 * The three text colour attributes are applied only on a full invalidation, bit 0x2.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatMapLeftBindingImpl extends ItemChatMapLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.item is found by id and placed in slot 6; slots 0 to 5 are the tagged views passed
        // to the constructor.
        sViewsWithIds.put(R.id.item, 6);
    }

    public ItemChatMapLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array to cover slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatMapLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on every view except item, which mapBindings found by id and not
        // by tag.
        this.highlightLayout.setTag(null);
        this.imageView15.setTag(null);
        this.ivAvatar.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, so the first pass runs both
                // the vm-driven step and the colour attribute step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including a pending full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.vm is ignored and reported with false.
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
            // ORs in 0x1 only, so a new vm does not reapply the colour attributes.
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
            // Clearing inside the same lock means a setVm made during this pass sets its bit again
            // and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmAddressThumbUrl = null;
        android.graphics.drawable.Drawable highlightLayoutBackground = null;
        java.lang.String vmAddressDetail = null;
        java.lang.String vmAddress = null;
        boolean vmIsError = false;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmSendTimeFormat = null;
        boolean vmIsHighLight = false;
        com.solvanex.database.model.MessageModel vm = mVm;
        int androidAttrColor333333 = 0;
        int androidAttrColor9991 = 0;
        int androidAttrColor9992 = 0;
        int highlightLayoutBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves every local at its default, so the texts and images receive
                // null and the transparent background is chosen.
                if (vm != null) {
                    // read vm.addressThumbUrl
                    vmAddressThumbUrl = vm.getAddressThumbUrl();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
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
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.isHighLight() ? @color/highLightColor : @color/transparent
                highlightLayoutBackgroundColor = vmIsHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);

                // read androidx.databinding.adapters.Converters.convertColorToDrawable(vm.isHighLight() ? @color/highLightColor : @color/transparent)
                highlightLayoutBackground = androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutBackgroundColor);
        }
        // Resolves the attribute ids only on a full invalidation; otherwise they stay 0 and are
        // never applied, because the apply block below uses the same 0x2 test.
        if ((dirtyFlags & 0x2L) != 0) {

                androidAttrColor333333 = com.solvanex.theme.R.attr.color_333333;
                androidAttrColor9991 = com.solvanex.theme.R.attr.color_999999;
                androidAttrColor9992 = com.solvanex.theme.R.attr.color_999999;
        }
        // Example: after setVm the flags are 0x1, so 0x1 & 0x3 is nonzero and this block runs,
        // while both 0x2 blocks around it are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, highlightLayoutBackground);
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.imageView15, vmAddressThumbUrl);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, vmAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, vmAddressDetail);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // textView14 gets color_333333; textView15 and tvTime both get color_999999.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(textView14, androidAttrColor333333);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(textView15, androidAttrColor9991);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(tvTime, androidAttrColor9992);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): vm.isHighLight() is false
        flag 3 (0x8L): vm.isHighLight() is true
    flag mapping end*/
}
