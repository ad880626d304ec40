/*
 * Fills item_user_deal_view rows from a UserDealModel: title and creation time come straight from
 * the model, and the detail view's visibility and colour and the remark text depend on whether
 * status equals "completed". setVm stores the model, sets a dirty bit and schedules a rebind;
 * executeBindings reads and clears the bits under a lock and writes every view in one pass. The
 * constructor takes the five views from binding slots and schedules the first bind through
 * invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.theme.R;

public class ItemUserDealViewBindingImpl extends ItemUserDealViewBinding {

    /**
     * Both null: the layout has no included layouts and no views found by id alone, so every view
     * comes from its binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUserDealViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserDealViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is the title, 2 the time, 3 the detail and 4
        // the remark, so changing an index here swaps which text lands where.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers mapBindings read to find each view.
        this.clItem.setTag(null);
        this.tvDetail.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setVm is never called, reading
        // a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them; 0x2 alone still passes the 0x3
                // test in executeBindings, so every view is rewritten.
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
        // 82 is the id this binding answers to for vm, the same id setVm passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.me.user.UserDealModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.me.user.UserDealModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed under the lock, so a bit set after executeBindings has taken its snapshot
            // survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the model after setVm reach the views only when
        // setVm or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one lock, so flags set later cause another pass rather than
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetStatus = null;
        boolean vmStatusEqualsCompleted = false;
        java.lang.String vmGetTaskTitleStr = null;
        java.lang.String vmGetCreateTimeStr = null;
        int vmStatusEqualsCompletedTvDetailAndroidColorColor1_0096F3TvDetailAndroidColorColor1_999999 = 0;
        java.lang.String tvRemarkAndroidStringCompletedTvRemarkAndroidStringCanceled = null;
        com.solvanex.tjk.ui.fragment.me.user.UserDealModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and the status check is false, so
                // the row takes the second branch.
                if (vm != null) {
                    // read vm.status
                    vmGetStatus = vm.getStatus();
                    // read vm.taskTitleStr
                    vmGetTaskTitleStr = vm.getTaskTitleStr();
                    // read vm.createTimeStr
                    vmGetCreateTimeStr = vm.getCreateTimeStr();
                }


                // read vm.status.equals("completed")
                vmStatusEqualsCompleted = (vmGetStatus) != null ? (vmGetStatus).equals("completed") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEqualsCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.status.equals("completed") ? @color/color1_0096F3 : @color/color1_999999
                vmStatusEqualsCompletedTvDetailAndroidColorColor1_0096F3TvDetailAndroidColorColor1_999999 = ((vmStatusEqualsCompleted) ? (getColorFromResource(tvDetail, R.color.color1_0096F3)) : (getColorFromResource(tvDetail, R.color.color1_999999)));
                // read vm.status.equals("completed") ? completed label : canceled label
                tvRemarkAndroidStringCompletedTvRemarkAndroidStringCanceled = ((vmStatusEqualsCompleted) ? ("\u5df2\u5b8c\u6210") : ("\u5df2\u53d6\u6d88"));
        }
        // Example: status "completed" gives tvDetail color1_0096F3 and tvRemark the first literal;
        // "canceled", "Completed" or a null status give color1_999999 and the second literal,
        // since equals is case sensitive.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvDetail, vmStatusEqualsCompleted);
            this.tvDetail.setTextColor(vmStatusEqualsCompletedTvDetailAndroidColorColor1_0096F3TvDetailAndroidColorColor1_999999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, tvRemarkAndroidStringCompletedTvRemarkAndroidStringCanceled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmGetCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmGetTaskTitleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.status.equals("completed") ? @color/color1_0096F3 : @color/color1_999999 (false)
        flag 3 (0x8L): vm.status.equals("completed") ? @color/color1_0096F3 : @color/color1_999999 (true)
        flag 4 (0x10L): vm.status.equals("completed") ? completed label : canceled label (false)
        flag 5 (0x20L): vm.status.equals("completed") ? completed label : canceled label (true)
    flag mapping end*/
}
