/*
 * Binds a ChatCommentModel to a comment item layout, setting its title, icon, remark, comment
 * text, time and grade text. The constructor collects the layout's views into slots, and setVm
 * registers the model as the one observed field and marks a dirty bit. executeBindings later
 * copies the model's values into the views. Every setter and change callback shares a long of
 * dirty bits guarded by synchronized(this), and executeBindings takes and clears those bits in one
 * step, so they decide which views get rewritten. A new or wholly changed model rewrites every
 * bound view, while a change reported for field 24 alone rewrites only the grade text.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemCommentByViewBindingImpl extends ItemCommentByViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id, and each entry gives the
     * slot where mapBindings stores that view; slots 0 to 6 hold the root and the views found by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.tv_details, 8);
        sViewsWithIds.put(R.id.tv_task_type, 9);
        sViewsWithIds.put(R.id.ratingBar, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView4;

    public ItemCommentByViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, are enough for the highest index used, 10 for ratingBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentByViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to, and only the model at
        // local field 0 is registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding markers that mapBindings read from each view once the view has been
        // mapped.
        this.ivXin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvGrade.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks every view pending, so the first executeBindings fills the views even before a
        // model is set, using null text and icon 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, and flag 0x4 alone passes both the 0x5 and 0x7
                // masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id this layout accepts and is the same id setVm announces; any
        // other id returns false so the caller can tell the variable is not part of this layout.
        if (82 == variableId) {
            setVm((com.solvanex.c2c.widget.comment.ChatCommentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.c2c.widget.comment.ChatCommentModel Vm) {
        // Moves the change listener at local field 0 from the previous model to Vm, so changes on
        // the old model stop marking this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its vm property changed, then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the one registered in setVm, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.c2c.widget.comment.ChatCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.c2c.widget.comment.ChatCommentModel Vm, int fieldId) {
        // Field id 0 stands for the whole object and sets the same bit as assigning a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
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
        // Copying and zeroing under the lock means a change arriving during binding sets a fresh
        // bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null, so the views then receive null text and icon
        // 0.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmRemark = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTitle = null;
        com.solvanex.c2c.widget.comment.ChatCommentModel Vm = mVm;
        int vmCommentIconRes1 = 0;
        java.lang.String vmGradeStr = null;
        java.lang.String vmCommentStr = null;
        java.lang.String vmCreateTimeStr = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bit 0x1 (new or wholly changed model) or bit 0x4 (invalidateAll) re-reads every
            // property except the grade text.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Vm != null) {
                    // read Vm.title
                    androidxDatabindingViewDataBindingSafeUnboxVmTitle = Vm.getTitle();
                    // read Vm.commentIcon
                    vmCommentIconRes1 = Vm.getCommentIcon();
                    // read Vm.remark
                    androidxDatabindingViewDataBindingSafeUnboxVmRemark = Vm.getRemark();
                    // read Vm.commentStr
                    vmCommentStr = Vm.getCommentStr();
                    // read Vm.createTimeStr
                    vmCreateTimeStr = Vm.getCreateTimeStr();
                }
            }
                // The grade text is read for any dirty bit. For example, dirtyFlags 0x2 gives 0x2
                // & 0x5 = 0, which skips the other views, and 0x2 & 0x7 = 2, which rewrites
                // mboundView4 only.
                if (Vm != null) {
                    // read Vm.gradeStr
                    vmGradeStr = Vm.getGradeStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivXin, vmCommentIconRes1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, androidxDatabindingViewDataBindingSafeUnboxVmRemark);
            // tvGrade shows commentStr, while the grade string goes to mboundView4 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, vmCommentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmCreateTimeStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGradeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): Vm.gradeStr
        flag 2 (0x4L): null
    flag mapping end*/
}
