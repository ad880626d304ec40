/*
 * Implements the task row binding: it maps the inflated views into the base fields, holds the
 * model as observable slot 0, and pushes the model's strings, colors and flags into the views on
 * each rebind. Three bits in mDirtyFlags drive the work. setVm and a whole-model change set 0x1, a
 * change to model field 5 sets 0x2, and invalidateAll sets 0x4 for the fixed theme colors.
 * requestRebind schedules executeBindings, which snapshots and clears the flags under the lock and
 * then updates only the views whose bits are set.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemMeTaskSendViewBindingImpl extends ItemMeTaskSendViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression, found by id, to slots 10-18 of the bindings
        // array; the private constructor reads them back by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 10);
        sViewsWithIds.put(R.id.title_width_limit, 11);
        sViewsWithIds.put(R.id.title_end_boundary, 12);
        sViewsWithIds.put(R.id.viewlineone, 13);
        sViewsWithIds.put(R.id.tv_time_remark, 14);
        sViewsWithIds.put(R.id.tv_order_time, 15);
        sViewsWithIds.put(R.id.rv_list_tags, 16);
        sViewsWithIds.put(R.id.task_audit_countdown_area, 17);
        sViewsWithIds.put(R.id.task_audit_countdown, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ItemMeTaskSendViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks ViewDataBinding to fill a 19-slot array. Tagged views land at their tag index (0-9)
        // and the id-mapped views at 10-18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMeTaskSendViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the model.
        // Each cast must match the view type placed at that array index.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.solvanex.tjk.ui.task.TaskAuditCountdownView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvConsult.setTag(null);
        this.tvName.setTag(null);
        this.tvRewardLabel.setTag(null);
        this.tvStatusViews.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first pass. With no model set yet it writes default values, and the 0x4
        // bit applies the fixed theme colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 instead of OR-ing them in. The next pass still
                // refreshes every model-driven view because both the 0x5 and 0x7 masks include
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id of the vm variable. Any other id is reported as not handled by returning
        // false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm) {
        // Moves the observable listener from the previous model to this one, so field
        // notifications from the new model reach onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules the rebind.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other local id falls through to false.
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // Field id 0 means the whole model changed, so bit 0x1 refreshes every model-driven view.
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
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setVm that arrives during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmAmountStatusUnitTextColor = 0;
        java.lang.String vmAmountStr = null;
        java.lang.String vmTaskStatusStr = null;
        boolean vmpendingOrder = false;
        java.lang.String vmTaskStatusCancelTvStr = null;
        int colorD47F48Attr = 0;
        java.lang.String vmCreateAtStr = null;
        java.lang.String vmRemarkStr = null;
        int vmTaskStatusTextColor = 0;
        int colorFFFFFFAttr = 0;
        boolean vmTaskStatusStrEmpty = false;
        java.lang.String vmTaskTitle = null;
        boolean vmTaskStatusCancelBtn = false;
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;
        java.lang.String vmTaskStatusConfirmTvStr = null;
        int vmAmountTexttaskStatusColor = 0;
        boolean vmTaskStatusConfirmBtn = false;

        // Any of the three bits needs model reads. When vm is null the locals keep their defaults,
        // so views receive null text, false flags and zero colors.
        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x1 and 0x4 require re-reading every value except the amount string, which is
            // read separately below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm.amountStatusUnitTextColor
                    vmAmountStatusUnitTextColor = vm.getAmountStatusUnitTextColor();
                    // read vm.taskStatusStr
                    vmTaskStatusStr = vm.getTaskStatusStr();
                    // read vm.pendingOrder
                    vmpendingOrder = vm.isPendingOrder();
                    // read vm.taskStatusCancelBtn
                    vmTaskStatusCancelBtn = vm.getTaskStatusCancelBtn();
                    // read vm.taskStatusCancelTvStr
                    vmTaskStatusCancelTvStr = vm.getTaskStatusCancelTvStr();
                    // read vm.createAtStr
                    vmCreateAtStr = vm.getCreateAtStr();
                    // read vm.remarkStr
                    vmRemarkStr = vm.getRemarkStr();
                    // read vm.taskStatusTextColor
                    vmTaskStatusTextColor = vm.getTaskStatusTextColor();
                    // read vm.taskTitle
                    vmTaskTitle = vm.getTaskTitle();
                    // read vm.amountTexttaskStatusColor
                    vmAmountTexttaskStatusColor = vm.getAmountTexttaskStatusColor();
                    // read vm.taskStatusConfirmBtn
                    vmTaskStatusConfirmBtn = vm.getTaskStatusConfirmBtn();
                    // read vm.taskStatusConfirmTvStr
                    vmTaskStatusConfirmTvStr = vm.getTaskStatusConfirmTvStr();
                }
                // read vm.taskStatusStr.isEmpty(); a null string counts as not empty
                if (vmTaskStatusStr != null) {
                    // Only a non-null empty status string makes this true, and this flag is the
                    // value passed to the status view's visibility call.
                    vmTaskStatusStrEmpty = vmTaskStatusStr.isEmpty();
                }
            }
            if (vm != null) {
                // read vm.amountStr
                vmAmountStr = vm.getAmountStr();
            }
        }
        // The theme attribute ids are constants, so they are loaded only when invalidateAll has
        // set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            // theme attributes for the status views
            colorD47F48Attr = com.solvanex.theme.R.attr.color_D47F48;
            colorFFFFFFAttr = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Every call in this block uses values read under 0x5. tvAmountstr gets its color here
            // but its text in the 0x7 block, so a field-5 change refreshes the text without
            // touching the color.
            BindingAdapter.setVisibleOrVisible(this.mboundView6, vmpendingOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitle);
            BindingAdapter.setTextColorAttr(this.tvAmountstr, vmAmountTexttaskStatusColor);
            BindingAdapter.setVisibleOrGone(this.tvConsult, vmTaskStatusCancelBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsult, vmTaskStatusCancelTvStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateAtStr);
            BindingAdapter.setTextColorAttr(this.tvRewardLabel, vmAmountStatusUnitTextColor);
            BindingAdapter.setVisibleOrGone(this.tvStatusViews, vmTaskStatusConfirmBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusViews, vmTaskStatusConfirmTvStr);
            BindingAdapter.setVisibleOrInvisible(this.tvTaskStatus, vmTaskStatusStrEmpty);
            BindingAdapter.setTextColorAttr(this.tvTaskStatus, vmTaskStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, vmTaskStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmRemarkStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, which covers the field-5 case where only the amount string
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmAmountStr);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a pass with 0x4 applies tvStatusViews' background and text colors and
            // tvTaskStatus's background color. Model-only passes do not repeat these calls.
            BindingAdapter.setSolidColorAttr(this.tvStatusViews, colorD47F48Attr);
            BindingAdapter.setTextColorAttr(this.tvStatusViews, colorFFFFFFAttr);
            BindingAdapter.setSolidColorAttr(this.tvTaskStatus, colorFFFFFFAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm field 5
        flag 2 (0x4L): null
    flag mapping end*/
}
