/*
 * Binds a TaskPoolTabModel to a card that shows a cover image, a title, a remark and an amount
 * text. setVm stores the model, registers for its change notices and sets bit 0x1. onChangeVm
 * turns a notice into bit 0x1 for a whole-object change or 0x2 for an amountStr change, and
 * invalidateAll sets 0x4. executeBindings later consumes the bits and writes only the views they
 * reach, and every access to mDirtyFlags is synchronized on this binding.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemTaskCollectViewTimeoutBindingImpl extends ItemTaskCollectViewTimeoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that hold no binding expression and assigns them slots 5 to 7, after the
     * five bound views in slots 0 to 4, so mapBindings can still hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 5);
        sViewsWithIds.put(R.id.rvCollectTags, 6);
        sViewsWithIds.put(R.id.view_last, 7);
    }

    public ItemTaskCollectViewTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7: the five bound views plus the three unbound ones listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTaskCollectViewTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the model, tracked as local field
        // 0, is watched.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.cardView.setTag(null);
        this.ivImage.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which both masks in executeBindings match,
        // so the first pass fills every bound view even when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 82 is the binding id of the "vm" variable
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm) {
        // Moves the change listener from any previous model to this one, so only the current
        // model's notices reach onFieldChange.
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
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // 0: whole object changed, 5: amountStr changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    // Only the amount text depends on bit 0x2, so this notice leaves the image,
                    // title and remark untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int taskErrorDrawable = 0;
        java.lang.String vmCoverImageStr = null;
        java.lang.String vmRemark = null;
        java.lang.String vmAmountStr = null;
        java.lang.String vmTaskTitleStr = null;
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;

        // Mask 0x5 is the model bit or full invalidation. A lone amount notice gives 0x2 & 0x5 =
        // 0, so this block and the image, title and remark writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                taskErrorDrawable = com.solvanex.theme.R.drawable.ic_task_error;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.coverImageStr
                    vmCoverImageStr = vm.getCoverImageStr();
                    // read vm.remark
                    vmRemark = vm.getRemark();
                    // read vm.taskTitleStr
                    vmTaskTitleStr = vm.getTaskTitleStr();
                }
            }


                // read vm.amountStr
                vmAmountStr = (vm != null) ? vm.getAmountStr() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The error drawable is assigned under the same 0x5 mask, so it is always set whenever
            // this call runs; with a null model the image source is null.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 16, taskErrorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmRemark);
        }
        // Mask 0x7 matches any bit, so the amount text is rewritten on every pass with work,
        // including a lone 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmAmountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.amountStr
        flag 2 (0x4L): null
    flag mapping end*/
}
