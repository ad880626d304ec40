/*
 * Binds a GroupCollectionListModel to a list row and watches the model for changes. setVm
 * registers the model in observable slot 0, and a whole-object change notification sets dirty bit
 * 0x1 so that the next pass rewrites the row. executeBindings reads the title, amount, status,
 * description and creation time, and picks the remark color attribute by whether status equals 1.
 * The dirty mask, guarded by the object lock, is shared by setVm, the change callback,
 * invalidateAll and the binding pass.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.theme.R;

public class ItemGroupCollectionListViewBindingImpl extends ItemGroupCollectionListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, the 5 slots come only from the tagged views.
        sViewsWithIds = null;
    }

    public ItemGroupCollectionListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupCollectionListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setVm fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clItem.setTag(null);
        this.tvDetail.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside every 0x3 test, so a full invalidation rewrites all views,
            // using the empty-model defaults if no model is set yet.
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
        // Only the vm id is handled; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.solvanex.c2g.group.GroupCollectionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2g.group.GroupCollectionListModel Vm) {
        // Registering first moves the change listener from the previous model to this one before
        // the field is replaced.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeVm((com.solvanex.c2g.group.GroupCollectionListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.c2g.group.GroupCollectionListModel Vm, int fieldId) {
        // Only BR._all, a notification that the whole object changed, marks the row dirty and
        // returns true so a rebind follows; a change to a single property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing the mask under the lock means a change callback that fires
            // during the pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmAmountCollectionStr = null;
        int vmStatus = 0;
        java.lang.String vmStatusDesc = null;
        com.solvanex.c2g.group.GroupCollectionListModel vm = mVm;
        int vmStatusColorBooleanTRUEBooleanVmStatus = 0;
        boolean vmStatusEquals1 = false;
        java.lang.String vmCreateTimeStr = null;
        int vmStatusColorBooleanVmStatus11 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the texts null and status at 0, so the remark falls to the non-1
            // branch.
            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.amountCollectionStr
                vmAmountCollectionStr = vm.getAmountCollectionStr();
                // read vm.status
                vmStatus = vm.getStatus();
                // read vm.statusDesc
                vmStatusDesc = vm.getStatusDesc();
                // read vm.createTimeStr
                vmCreateTimeStr = vm.getCreateTimeStr();
            }


                // read vm.status == 1
                vmStatusEquals1 = vmStatus == 1;
            // Status 1 sets bit 0x8 and any other value sets bit 0x4, and only on the local copy
            // of the mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
                // read vm.status == 1 ? R.attr.color_2EA100 : R.attr.color_999999
                vmStatusColorBooleanVmStatus11 = ((vmStatusEquals1) ? (R.attr.color_2EA100) : (com.solvanex.theme.R.attr.color_999999));

        // A status of 1 yields the color_2EA100 attribute; a status of 0 (also the null-model
        // value) or 2 yields color_999999.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vmStatusEquals1) {
                        // read R.attr.color_2EA100
                        vmStatusColorBooleanTRUEBooleanVmStatus = vmStatusColorBooleanVmStatus11;
                }
                else {
                        // read R.attr.color_999999
                        vmStatusColorBooleanTRUEBooleanVmStatus = R.attr.color_999999;
                }
        }
        // Texts and the remark color are written together, so the color always matches the status
        // that was read in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, vmAmountCollectionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmStatusDesc);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvRemark, vmStatusColorBooleanTRUEBooleanVmStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.status == 1 ? R.attr.color_2EA100 : R.attr.color_999999 (false)
        flag 3 (0x8L): vm.status == 1 ? R.attr.color_2EA100 : R.attr.color_999999 (true)
    flag mapping end*/
}
