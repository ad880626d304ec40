/*
 * Binds one published-task list row to a TaskPoolTabModel: the constructor locates eighteen views,
 * setVm stores the model and registers for its change notifications, and executeBindings copies
 * the model's strings, colour attributes and visibility flags into those views. Three dirty bits
 * connect the steps: 0x1 for a new model or a whole-model change, 0x2 for a change to the model's
 * property with id 5, and 0x4 for a full refresh from invalidateAll. Each setter or change
 * callback sets bits under the object lock and requests a rebind. executeBindings later takes and
 * clears the bits, then updates only the views those bits select.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMePublishViewBindingImpl extends ItemMePublishViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and given slots 10 to 17 of the
        // bindings array; the bound views in slots 0 to 9 are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.task_layout, 11);
        sViewsWithIds.put(R.id.viewlineone, 12);
        sViewsWithIds.put(R.id.tv_time_remark, 13);
        sViewsWithIds.put(R.id.tv_order_time, 14);
        sViewsWithIds.put(R.id.rv_list_tags, 15);
        sViewsWithIds.put(R.id.tv_set_top, 16);
        sViewsWithIds.put(R.id.iv_topped, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ItemMePublishViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 18-element array, one slot per view
        // index used below; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMePublishViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable objects this binding tracks; its only slot, 0, holds
        // the view model registered in setVm.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Slot 6 is a bound view that has no field in the base class, so it is held here.
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        // Once each bound view has been located, its binding tag is cleared.
        this.mboundView6.setTag(null);
        this.textView5.setTag(null);
        this.topCard.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvConsult.setTag(null);
        this.tvName.setTag(null);
        this.tvRewardLabel.setTag(null);
        this.tvStatusViews.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTime.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Schedules the first pass; no model is set yet, so the views get null text, false flags
        // and zero colour attributes, plus the theme colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone selects every block in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x7 are both non-zero), so it covers any bits already pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm) {
        // Registers the model in observable slot 0, dropping any earlier model's registration, so
        // its property changes reach onFieldChange with localFieldId 0; passing null just drops
        // the registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the vm variable to observers of this binding before the rebind
        // is queued.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // Field id 0 means any property of the model may have changed, so it is treated like a new
        // model (bit 0x1) and every model-driven view is refreshed; returning true asks for a
        // rebind.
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
        // Changes to other properties do not affect this row, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;
        int colorD47F48 = 0;
        int colorFFFFFF = 0;
        java.lang.String vmCreateAtStr = null;
        java.lang.String vmRemarkStr = null;
        java.lang.String vmConfirmStr = null;
        java.lang.String vmCancelStr = null;
        boolean vmReleaseConfirmBtn = false;
        java.lang.String vmReleaseStatusStr = null;
        int vmAmountUnitTextColor = 0;
        java.lang.String vmTaskTitle = null;
        int vmReleaseStatusTextColor = 0;
        boolean vmIsPendingOrder = false;
        boolean vmReleaseCancelBtn = false;
        int vmAmountTextColor = 0;
        boolean vmReleaseStatusStrIsEmpty = false;
        java.lang.String vmAmountStr = null;

        // The theme colour attributes are constants, so they are loaded only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                // theme attributes for the status views
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
                colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Every getter except getAmountStr is read only when the model itself changed or
                // on a full refresh (bit 0x1 or 0x4).
                if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the locals keep their defaults: null strings, false flags
                    // and 0 colour attributes.
                    if (vm != null) {
                        // read vm.createAtStr
                        vmCreateAtStr = vm.getCreateAtStr();
                        // read vm.remarkStr
                        vmRemarkStr = vm.getRemarkStr();
                        // read vm.confirmStr
                        vmConfirmStr = vm.getConfirmStr();
                        // read vm.cancelStr
                        vmCancelStr = vm.getCancelStr();
                        // read vm.releaseConfirmBtn
                        vmReleaseConfirmBtn = vm.getReleaseConfirmBtn();
                        // read vm.releaseStatusStr
                        vmReleaseStatusStr = vm.getReleaseStatusStr();
                        // read vm.amountUnitTextColor
                        vmAmountUnitTextColor = vm.getAmountUnitTextColor();
                        // read vm.taskTitle
                        vmTaskTitle = vm.getTaskTitle();
                        // read vm.releaseStatusTextColor
                        vmReleaseStatusTextColor = vm.getReleaseStatusTextColor();
                        // read vm.isPendingOrder()
                        vmIsPendingOrder = vm.isPendingOrder();
                        // read vm.releaseCancelBtn
                        vmReleaseCancelBtn = vm.getReleaseCancelBtn();
                        // read vm.amountTextColor
                        vmAmountTextColor = vm.getAmountTextColor();
                    }

                    // read vm.releaseStatusStr.isEmpty()
                    vmReleaseStatusStrIsEmpty = ((vmReleaseStatusStr) != null) ? (vmReleaseStatusStr.isEmpty()) : (false);
                }

                // getAmountStr is also read for bit 0x2 alone; flags of 0x2 skip the block above
                // but still reach here.
                if (vm != null) {
                    // read vm.amountStr
                    vmAmountStr = vm.getAmountStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView6, vmIsPendingOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitle);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvAmountstr, vmAmountTextColor);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvConsult, vmReleaseCancelBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsult, vmCancelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateAtStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvRewardLabel, vmAmountUnitTextColor);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatusViews, vmReleaseConfirmBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusViews, vmConfirmStr);
            // Visibility follows whether releaseStatusStr is empty, and a null string counts as
            // not empty.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvTaskStatus, vmReleaseStatusStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, vmReleaseStatusStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTaskStatus, vmReleaseStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmRemarkStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so an amount-only change updates this text without
            // touching the other views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmAmountStr);
        }
        // The status views' fill and text colours are fixed theme attributes. They are applied
        // once per full refresh and no model value changes them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvStatusViews, colorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatusViews, colorFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTaskStatus, colorFFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
