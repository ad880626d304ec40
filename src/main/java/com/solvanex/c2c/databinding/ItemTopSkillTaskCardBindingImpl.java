/*
 * Fills a task card from ChatTaskPoolTabModel.getServiceItemTask(). It sets the title, amount,
 * address, contact method, service item title, time, action-button text and a status badge with
 * its colours and horizontal padding. Model changes enter through setVm or setVariable, which set
 * dirty bit 0x1 and schedule a rebind. invalidateAll sets bit 0x2 instead. executeBindings copies
 * and clears the bits under the lock. Any set bit in 0x3 makes it read every task property once
 * into locals and then write them all to the views. A missing model or task leaves every local at
 * null, zero or false before the writes happen.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemTopSkillTaskCardBindingImpl extends ItemTopSkillTaskCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views carry only ids, not binding expressions. The map tells mapBindings to
        // place them in slots 9, 10 and 11, after the bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 9);
        sViewsWithIds.put(R.id.viewlineone, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTopSkillTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover views 0 to 11, the bound views plus the three id-only ones registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTopSkillTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order. For example, taskLayout comes from slot 9 and
        // tvTake from slot 8, so each cast must match the slot's view type in the layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the marker tags on every bound view once mapping is done. The id-only views carry
        // no such tag and are left as they are.
        this.cardView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5.setTag(null);
        this.tvAddress.setTag(null);
        this.tvContactWay.setTag(null);
        this.tvServiceTitle.setTag(null);
        this.tvTake.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Performs the first full bind. It sets the flags to 0x2 regardless of the all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A non-ChatTaskPoolTabModel value throws ClassCastException. Ids other than vm return
            // false without touching state.
            setVm((com.solvanex.c2c.model.ChatTaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2c.model.ChatTaskPoolTabModel Vm) {
        // Storing the model alone does nothing visible. The 0x1 bit together with requestRebind
        // makes the next executeBindings pass repaint the card.
        this.mVm = Vm;
        synchronized(this) {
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
            // Snapshot and reset are atomic under the lock, so a model set during this pass
            // triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.serviceItemTask.statusBtnText.length() == 0
        boolean vmServiceItemTaskStatusBtnTextLengthInt0 = false;
        // vm.serviceItemTask.stateStr.empty
        boolean vmServiceItemTaskStateStrEmpty = false;
        // vm.serviceItemTask
        com.solvanex.open.SkillTaskModel vmServiceItemTask = null;
        // vm.serviceItemTask.title
        java.lang.String vmServiceItemTaskTitle = null;
        // vm.serviceItemTask.statusTextPaddingHorizontal ? @dimen/dp_10 : @dimen/dp_0
        float vmServiceItemTaskStatusTextPaddingHorizontalDimen = 0f;
        // vm.serviceItemTask.statusTextPaddingHorizontal
        boolean vmServiceItemTaskStatusTextPaddingHorizontal = false;
        // vm.serviceItemTask.statusBtnText
        java.lang.String vmServiceItemTaskStatusBtnText = null;
        // vm.serviceItemTask.statusBtnText.length()
        int vmServiceItemTaskStatusBtnTextLength = 0;
        // vm.serviceItemTask.serviceTimeStr
        java.lang.String vmServiceItemTaskServiceTimeStr = null;
        // vm.serviceItemTask.statusTextColor
        int vmServiceItemTaskStatusTextColor = 0;
        // vm.serviceItemTask.amountStr
        java.lang.String vmServiceItemTaskAmountStr = null;
        // vm.serviceItemTask.contactWayStr
        java.lang.String vmServiceItemTaskContactWayStr = null;
        // vm.serviceItemTask.serviceItemTitle
        java.lang.String vmServiceItemTaskServiceItemTitle = null;
        // vm.serviceItemTask.addressStr
        java.lang.String vmServiceItemTaskAddressStr = null;
        // vm.serviceItemTask.statusTextBackgroundColor
        int vmServiceItemTaskStatusTextBackgroundColor = 0;
        // vm
        com.solvanex.c2c.model.ChatTaskPoolTabModel vm = mVm;
        // vm.serviceItemTask.stateStr
        java.lang.String vmServiceItemTaskStateStr = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // read vm.serviceItemTask
            vmServiceItemTask = vm != null ? vm.getServiceItemTask() : null;

            // All task properties are read together. The views are then updated from these locals
            // rather than by calling the task again.
            if ((vmServiceItemTask) != null) {
                // read vm.serviceItemTask.serviceItemTitle
                vmServiceItemTaskServiceItemTitle = vmServiceItemTask.getServiceItemTitle();
                // read vm.serviceItemTask.stateStr
                vmServiceItemTaskStateStr = vmServiceItemTask.getStateStr();
                // read vm.serviceItemTask.title
                vmServiceItemTaskTitle = vmServiceItemTask.getTitle();
                // read vm.serviceItemTask.statusTextPaddingHorizontal
                vmServiceItemTaskStatusTextPaddingHorizontal = vmServiceItemTask.getStatusTextPaddingHorizontal();
                // read vm.serviceItemTask.statusBtnText
                vmServiceItemTaskStatusBtnText = vmServiceItemTask.getStatusBtnText();
                // read vm.serviceItemTask.serviceTimeStr
                vmServiceItemTaskServiceTimeStr = vmServiceItemTask.getServiceTimeStr();
                // read vm.serviceItemTask.statusTextColor
                vmServiceItemTaskStatusTextColor = vmServiceItemTask.getStatusTextColor();
                // read vm.serviceItemTask.contactWayStr
                vmServiceItemTaskContactWayStr = vmServiceItemTask.getContactWayStr();
                // read vm.serviceItemTask.amountStr
                vmServiceItemTaskAmountStr = vmServiceItemTask.getAmountStr();
                // read vm.serviceItemTask.addressStr
                vmServiceItemTaskAddressStr = vmServiceItemTask.getAddressStr();
                // read vm.serviceItemTask.statusTextBackgroundColor
                vmServiceItemTaskStatusTextBackgroundColor = vmServiceItemTask.getStatusTextBackgroundColor();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmServiceItemTaskStatusTextPaddingHorizontal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read vm.serviceItemTask.stateStr.empty
            vmServiceItemTaskStateStrEmpty = vmServiceItemTaskStateStr != null ? vmServiceItemTaskStateStr.isEmpty() : false;
            // read vm.serviceItemTask.statusTextPaddingHorizontal ? @dimen/dp_10 : @dimen/dp_0
            if (vmServiceItemTaskStatusTextPaddingHorizontal) {
                // When the padding flag is true, the dp_10 dimension in pixels is used for both
                // start and end padding of the status badge. The resources come from
                // tvTaskStatus's context.
                vmServiceItemTaskStatusTextPaddingHorizontalDimen = tvTaskStatus.getResources().getDimension(com.solvanex.util.R.dimen.dp_10);
            }
            else {
                // The false case, which includes a null task, resolves dp_0. So the badge padding
                // is still set even with no model.
                vmServiceItemTaskStatusTextPaddingHorizontalDimen = tvTaskStatus.getResources().getDimension(com.solvanex.util.R.dimen.dp_0);
            }
            // read vm.serviceItemTask.statusBtnText.length()
            vmServiceItemTaskStatusBtnTextLength = vmServiceItemTaskStatusBtnText != null ? vmServiceItemTaskStatusBtnText.length() : 0;
            // read vm.serviceItemTask.statusBtnText.length() == 0
            vmServiceItemTaskStatusBtnTextLengthInt0 = vmServiceItemTaskStatusBtnTextLength == 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each setText receives the value read above. A property read as null, or never read
            // because the task was null, is applied as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServiceItemTaskAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmServiceItemTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmServiceItemTaskAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactWay, vmServiceItemTaskContactWayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, vmServiceItemTaskServiceItemTitle);
            // The flag passed is true when statusBtnText is null or has length 0. For example, ""
            // gives length 0 and true, and "Go" gives 2 and false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTake, vmServiceItemTaskStatusBtnTextLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmServiceItemTaskStatusBtnText);
            // The flag is true only for a non-null empty stateStr. A null stateStr gives false,
            // and "" gives true.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTaskStatus, vmServiceItemTaskStateStrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, vmServiceItemTaskStateStr);
            // The same dimension feeds start and end padding, so the badge stays horizontally
            // symmetric.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvTaskStatus, vmServiceItemTaskStatusTextPaddingHorizontalDimen);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvTaskStatus, vmServiceItemTaskStatusTextPaddingHorizontalDimen);
            // Colour values come straight from the task. With no task both are 0, and they are
            // passed unchanged to the project's attribute adapters.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTaskStatus, vmServiceItemTaskStatusTextColor);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTaskStatus, vmServiceItemTaskStatusTextBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmServiceItemTaskServiceTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): vm.serviceItemTask.statusTextPaddingHorizontal
        flag 3 (0x8L): vm.serviceItemTask.statusTextPaddingHorizontal
    flag mapping end*/
}
