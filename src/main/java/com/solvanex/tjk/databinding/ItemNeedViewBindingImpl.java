/*
 * Binds a TaskPoolTabModel into item_need_view and keeps listening to it. setVm registers the
 * model at local slot 0, and its change events return through onFieldChange and onChangeVm as
 * dirty bits. Bit 0x1 is a new model or a whole-model change, 0x2 is a change of field id 5, and
 * 0x4 is a full invalidation. executeBindings snapshots and clears these bits, then refreshes the
 * image, title and remark only for 0x1 or 0x4, and refreshes the amount for any of the three bits.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemNeedViewBindingImpl extends ItemNeedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by id and slots 0 to 4 by binding tags; the views in slots 5 to 7
        // are only exposed on the base class and get no data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 5);
        sViewsWithIds.put(R.id.rv_list_tags, 6);
        sViewsWithIds.put(R.id.view_last, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setVm fills.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with vm still null, the image adapter gets a null cover and
        // the error drawable, and the texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x7 masks in executeBindings, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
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
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm) {
        // Registering before the field is written moves the listener from the previous model to
        // the new one; passing null only drops the old listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other localFieldId is ignored.
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // fieldId 0 marks the whole model as changed, the same as a new setVm, and fieldId 5
        // refreshes only the amount. Example: a field-5 event leaves dirtyFlags at 0x2, which
        // fails the 0x5 test, so only tvAmountstr is reset. Other field ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int cuowuIvImageRConstantImgErrorDrawable = 0;
        java.lang.String vmTaskTitleStr = null;
        java.lang.String vmCoverImageStr = null;
        java.lang.String vmAmountStr = null;
        java.lang.String vmRemark = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;
        if ((dirtyFlags & 0x5L) != 0) {
            // The error drawable is only needed on passes that rebind the image.
            cuowuIvImageRConstantImgErrorDrawable = com.solvanex.theme.R.drawable.ic_task_error;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // cover, title and remark only follow the whole model; the amount also follows field 5
            if ((dirtyFlags & 0x5L) != 0 && vm != null) {
                vmCoverImageStr = vm.getCoverImageStr();
                vmRemark = vm.getRemark();
                vmTaskTitleStr = vm.getTaskTitleStr();
            }
            // With a null model the amount stays null and tvAmountstr is cleared.
            if (vm != null) {
                vmAmountStr = vm.getAmountStr();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover string, which is null when vm is null, reaches the adapter with 16 and the
            // error drawable as given.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 16, cuowuIvImageRConstantImgErrorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmRemark);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmAmountStr);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
