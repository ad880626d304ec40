/*
 * Fills an item_notice_task item from a NoticeTaskModel. executeBindings reads title, timeStr and
 * avatarStr and writes them to textView19, textView and imageView9. setVm and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. Each pass takes and clears those
 * bits before touching the views, so changes made between passes are applied together. No field
 * inside the model is observed.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.NoticeTaskModel;

public class ItemNoticeTaskBindingImpl extends ItemNoticeTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNoticeTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the card, 1 is imageView9, 2 is textView19 and 3 is textView.
        // No id map is used, so the private constructor casts each slot by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoticeTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on all four views once they are held as fields.
        this.imageView9.setTag(null);
        this.item.setTag(null);
        this.textView.setTag(null);
        this.textView19.setTag(null);
        setRootTag(root);
        // Makes sure one bind pass runs even if setVm is never called, with title, time and avatar
        // all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and overwrites the all-ones starting value set by the
                // field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // setVm or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted. It must carry a NoticeTaskModel or null, or the cast throws
        // ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.database.model.NoticeTaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NoticeTaskModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Repeated calls before the next pass just OR the same bit, so only the last model is
            // bound.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setVm set its bit again for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTimeStr = null;
        java.lang.String vmAvatarStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTitle = null;
        com.solvanex.database.model.NoticeTaskModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    androidxDatabindingViewDataBindingSafeUnboxVmTitle = vm.getTitle();
                    // read vm.timeStr
                    vmTimeStr = vm.getTimeStr();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                }
        }
        // Either bit triggers all three updates. For example, flags 0x1 after a setVm give 0x1 &
        // 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView9, vmAvatarStr);
            // The time goes to textView and the title goes to textView19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, vmTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, androidxDatabindingViewDataBindingSafeUnboxVmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
