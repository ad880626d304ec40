/*
 * Binds a NoticePayModel to the item_notice_pay card: an avatar image, a title and a time text.
 * The root CardView is kept privately, and cl_item is found by id and exposed without being bound.
 * setVm or setVariable stores the model and sets dirty bit 0x1, while invalidateAll, called once
 * by the constructor, sets 0x2. Each rebind then takes and clears the bits under the object lock
 * and writes three model properties to the views.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemNoticePayBindingImpl extends ItemNoticePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ConstraintLayout is found by this id into slot 4 instead of by a binding tag, so it
        // receives no setTag(null) and no binding.
        sViewsWithIds.put(R.id.cl_item, 4);
    }
    /**
     * The root CardView, taken from slot 0, is kept only so its tag can be cleared;
     * executeBindings never touches it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemNoticePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds clItem, slot 1 the avatar image, slot 2 the title and slot 3 the time text.
        // A local field count of 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        // Queues the first full bind before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set, including the all-ones start
                // value; 0x2 alone still triggers a full rebind.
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
            // Only id 82 is accepted; other ids return false, and a value of another type makes
            // the cast throw.
            if (82 == variableId) {
                setVm((com.solvanex.database.model.NoticePayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.NoticePayModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // pass is picked up by the next one.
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
            // Copying and zeroing together makes hasPendingBindings false as soon as the pass
            // begins.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarStr = null;
        java.lang.String vmTimeStr = null;
        java.lang.String vmTitle = null;
        com.solvanex.database.model.NoticePayModel vm = mVm;

        // Either the model bit or the invalidate bit leads to reading all three properties.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the avatar, title and time as null, and those nulls are
                // passed on to the adapters below.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.timeStr
                    vmTimeStr = vm.getTimeStr();
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the project's circle-image adapter, while the two texts use
            // the standard TextView adapter.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView9, vmAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, vmTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
