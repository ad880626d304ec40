/*
 * Binds a TaskPoolTabModel to the comment card: avatar, title, nickname, a remark line and an
 * amount line. setVm registers for the model's notices and marks bit 0x1. onChangeVm marks 0x1 for
 * a whole-object notice or 0x2 for an amountStr notice, and invalidateAll marks 0x4.
 * executeBindings consumes the bits and updates only the views they reach, with the bit set
 * guarded by synchronizing on this binding.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemTaskCommentViewBindingImpl extends ItemTaskCommentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 hold views with no binding expression; slots 0 to 5 hold the card and the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 6);
        sViewsWithIds.put(R.id.viewlineone, 7);
        sViewsWithIds.put(R.id.tv_take, 8);
        sViewsWithIds.put(R.id.rv_list_tags, 9);
        sViewsWithIds.put(R.id.tv_evaluation, 10);
    }
    /**
     * Bound view that the superclass does not expose; it receives the amount text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTaskCommentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTaskCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, so each slot is cast to the
        // type of the field it fills; for example, slot 5 becomes tvName and slot 3 becomes
        // tvTime.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.cardView.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, replacing the all-ones start value. Both masks in executeBindings
        // include that bit, so the first pass writes every bound view.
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
        // Registers the new model as local field 0 before storing it, so later notices from it
        // arrive in onFieldChange and the previous model stops reporting.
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
                    // Bit 0x2 reaches only mboundView2, because 0x2 & 0x5 is 0 in executeBindings.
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
            // Reading and zeroing under one lock keeps any bits set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String vmNick = null;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmAmountStr = null;
        java.lang.String vmRemarkStr = null;
        java.lang.String vmTaskTitleStr = null;
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // A null model leaves all five strings null, so every bound text view gets
                    // null text and the avatar call gets a null image source.
                    if (vm != null) {
                        // read vm.nick
                        vmNick = vm.getNick();
                        // read vm.thumbnailimage
                        vmThumbnailimage = vm.getThumbnailimage();
                        // read vm.remarkStr
                        vmRemarkStr = vm.getRemarkStr();
                        // read vm.taskTitleStr
                        vmTaskTitleStr = vm.getTaskTitleStr();
                    }
            }


                // read vm.amountStr
                vmAmountStr = (vm != null) ? vm.getAmountStr() : null;
        }
        // Runs for the model bit 0x1 or full invalidation 0x4, for example after setVm, but not
        // for an amount-only notice (0x2).
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
            // tvTime is filled from remarkStr, not from a time value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmRemarkStr);
        }
        // 0x7 covers all three bits, so the amount line is refreshed on any pass with work.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAmountStr);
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
