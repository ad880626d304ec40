/*
 * Binds a NoticeInteractionModel to the item_notice_official_v2 card with the same seven views as
 * the non-V2 item. textView21 is found by id and never updated here. setVm or setVariable stores
 * the model, sets dirty bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit
 * 0x2 instead. executeBindings snapshots and clears the bits under the object lock, then writes
 * the avatar, title, offtext, time and image to the views. The dirty bits are the only state these
 * methods share.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemNoticeOfficialV2BindingImpl extends ItemNoticeOfficialV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is filled by looking up this id rather than a binding tag, which is why
        // textView21 gets no setTag(null) below and no binding in executeBindings.
        sViewsWithIds.put(R.id.textView21, 6);
    }

    public ItemNoticeOfficialV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeOfficialV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes imageView13, slot 0 the CardView item and slot 6 textView21. The local
        // field count of 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView13.setTag(null);
        this.imageView9.setTag(null);
        this.item.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any bits already set, including the all-ones start value;
                // either bit alone is enough for a full rebind.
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
            // Only id 82 is accepted; other ids return false, and a value that is not a
            // NoticeInteractionModel makes the cast throw.
            if (82 == variableId) {
                setVm((com.solvanex.database.model.NoticeInteractionModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.NoticeInteractionModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to snapshot the flags, so a
            // change made during a bind pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means hasPendingBindings turns false as soon as
        // this pass starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImgStr = null;
        java.lang.String vmTitle = null;
        java.lang.String vmTimeStr = null;
        java.lang.String vmAvatarStr = null;
        boolean vmImgJavaLangStringLength0 = false;
        java.lang.String vmImg = null;
        int vmImgJavaLangStringLength = 0;
        java.lang.String vmOfftext = null;
        com.solvanex.database.model.NoticeInteractionModel vm = mVm;

        // The mask 0x3 matches either bit, so a setVm and an invalidateAll both lead to the same
        // full read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every string null. The img length then counts as 0 and the
                // image visibility check is false; an img of "abc" gives length 3 and true.
                if (vm != null) {
                    // read vm.imgStr
                    vmImgStr = vm.getImgStr();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.timeStr
                    vmTimeStr = vm.getTimeStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.img
                    vmImg = vm.getImg();
                    // read vm.offtext
                    vmOfftext = vm.getOfftext();
                }


                // read vm.img.length()
                vmImgJavaLangStringLength = (vmImg != null) ? vmImg.length() : 0;


                // read vm.img.length() > 0
                vmImgJavaLangStringLength0 = (vmImgJavaLangStringLength) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows the img length, while the picture itself is loaded from imgStr.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView13, vmImgJavaLangStringLength0);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.imageView13, vmImgStr, 0, 0);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView9, vmAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmTitle);
            // textView20 shows offtext here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, vmOfftext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, vmTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
