/*
 * Binds one VIP plan tab from a VipTimeDTO: name goes to tvVipType, priceStr to tvMoney, and
 * remark to mboundView3 together with an is-empty flag passed to setVisibleOrInvisible. Unlike the
 * other rows, setVm registers the model as an observable in local field slot 0. A whole-object
 * change notification then runs through onFieldChange and onChangeVm, sets the model bit and
 * triggers a rebind. executeBindings takes and clears mDirtyFlags under the lock and updates all
 * views whenever bit 0x1 (from setVm) or bit 0x2 (from invalidateAll) is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.VipTimeDTO;

public class ItemMeVipTabBindingImpl extends ItemMeVipTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_unit has no binding expression, so it is found by id into slot 4 and is never updated
        // by executeBindings.
        sViewsWithIds.put(R.id.tv_unit, 4);
    }

    private final TextView mboundView3;

    public ItemMeVipTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMeVipTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // updateRegistration uses in setVm.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.clItem.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMoney.setTag(null);
        this.tvVipType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 is the id of the "vm" binding variable
        if (82 == variableId) {
            setVm((VipTimeDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable VipTimeDTO Vm) {
        // Slot 0 moves its listener from any previous model to this one, so later change
        // notifications from the new model reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((VipTimeDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty and returns true to request a rebind. A notification
     * for a single property id returns false, so the views stay as they are until a full change,
     * setVm or invalidateAll.
     */
    private boolean onChangeVm(VipTimeDTO vipTimeDTO, int aFrom) {
        switch (aFrom) {
            // 0 means every property of the observable changed
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPriceStr = null;
        java.lang.String vmRemark = null;
        java.lang.String vmName = null;
        VipTimeDTO vm = mVm;
        boolean vmRemarkIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null. For the empty check, a null remark
                // gives false, "" gives true and "VIP" gives false, so only an explicitly empty
                // remark sets the flag.
                if (vm != null) {
                    // read vm.priceStr
                    vmPriceStr = vm.getPriceStr();
                    // read vm.remark
                    vmRemark = vm.getRemark();
                    // read vm.name
                    vmName = vm.getName();
                }


                // read vm.remark.isEmpty()
                vmRemarkIsEmpty = (vmRemark) != null ? vmRemark.isEmpty() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setVisibleOrInvisible(this.mboundView3, vmRemarkIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, vmRemark);
            TextViewBindingAdapter.setText(this.tvMoney, vmPriceStr);
            TextViewBindingAdapter.setText(this.tvVipType, vmName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
