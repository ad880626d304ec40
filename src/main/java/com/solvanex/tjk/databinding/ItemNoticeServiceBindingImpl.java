/*
 * Fills an item_notice_service item from a NoticeServiceModel. setVm and invalidateAll record a
 * change in mDirtyFlags and request a rebind. executeBindings then snapshots the flags, reads
 * seven values from the model and derives two booleans from type and img. It hands these to the
 * text setters and to the image and visibility adapters. No field inside the model is observed, so
 * later changes inside the model appear only after another setVm or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.NoticeServiceModel;

public class ItemNoticeServiceBindingImpl extends ItemNoticeServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all seven slots without an id map.
        sViewsWithIds = null;
    }

    public ItemNoticeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: 5 and 1 are imageView13 and imageView9, 0 is the card, and 2, 4,
        // 6 and 3 are textView19, textView20, textView21 and textView26.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Every view here came from the bindings array, so the tags of all seven are cleared.
        this.imageView13.setTag(null);
        this.imageView9.setTag(null);
        this.item.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Schedules the first bind right away with a null model. That pass already hands
        // textView21 a true flag, as traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and drops the all-ones starting value and any pending 0x1.
                // Either bit alone triggers a full pass.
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
        // Returns false for any other id. A non-null value that is not a NoticeServiceModel throws
        // ClassCastException at the cast.
        if (82 == variableId) {
            setVm((com.solvanex.database.model.NoticeServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NoticeServiceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps any pending 0x2, so a setVm right after invalidateAll still gives a
            // single pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so there is no observed field to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change posted while
            // the views are being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmImg = null;
        java.lang.String vmTimeStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmAvatarStr = null;
        int vmType = 0;
        boolean vmImgNotEmpty = false;
        boolean vmTypeZero = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTitle = null;
        com.solvanex.database.model.NoticeServiceModel vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmImgStr = null;

        // Both derived flags are computed in this block even when vm is null. vmType stays 0, so
        // vmTypeZero is true, and img stays null, so vmImgNotEmpty is false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every read, leaving the five strings null.
                if (vm != null) {
                    // read vm.title
                    androidxDatabindingViewDataBindingSafeUnboxVmTitle = vm.getTitle();
                    // read vm.text
                    androidxDatabindingViewDataBindingSafeUnboxVmText = vm.getText();
                    // read vm.avatarStr
                    androidxDatabindingViewDataBindingSafeUnboxVmAvatarStr = vm.getAvatarStr();
                    // read vm.imgStr
                    androidxDatabindingViewDataBindingSafeUnboxVmImgStr = vm.getImgStr();
                    // read vm.img
                    androidxDatabindingViewDataBindingSafeUnboxVmImg = vm.getImg();
                    // read vm.timeStr
                    vmTimeStr = vm.getTimeStr();
                    // read vm.type
                    vmType = vm.getType();
                }


                // read vm.type == 0
                vmTypeZero = (vmType) == (0);
                // read (vm.img != null ? vm.img.length() : 0) > 0
                vmImgNotEmpty = ((androidxDatabindingViewDataBindingSafeUnboxVmImg != null) ? androidxDatabindingViewDataBindingSafeUnboxVmImg.length() : 0) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility comes from img, while the picture comes from imgStr. An img of null or ""
            // gives 0 > 0, which is false, and "ab" gives length 2 > 0, which is true.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageView13, vmImgNotEmpty);
            // Both numeric arguments are fixed at 0 for this item.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.imageView13, androidxDatabindingViewDataBindingSafeUnboxVmImgStr, 0, 0);
            // avatarStr goes to the circular image adapter regardless of the type and img checks.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView9, androidxDatabindingViewDataBindingSafeUnboxVmAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, androidxDatabindingViewDataBindingSafeUnboxVmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, androidxDatabindingViewDataBindingSafeUnboxVmText);
            // textView21 is the only view here whose state depends on type. For example, type 0
            // passes true to setVisibleOrGone and type 3 passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.textView21, vmTypeZero);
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
