/*
 * Fills a collection-detail row from a Member: setVm stores the member, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the avatar, name, status and amount getters and
 * writes them, together with their color attributes, into the views. The member is not observed,
 * so later changes to it appear only after another setVm or invalidateAll.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

public class ItemGroupCollectionDetailListViewBindingImpl extends ItemGroupCollectionDetailListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views and no includes, mapBindings fills all 5 slots from the tagged
        // views alone.
        sViewsWithIds = null;
    }
    /**
     * The root, user name and pay status views are bound but not exposed by the parent, so they
     * are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvPayStatus;

    public ItemGroupCollectionDetailListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupCollectionDetailListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvPayStatus = (android.widget.TextView) bindings[3];
        this.tvPayStatus.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 test in executeBindings, so a full invalidation
            // rewrites every view, with the empty-model defaults if no Member has been set yet.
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
        // Any id other than vm returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.solvanex.c2g.model.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2g.model.Member Vm) {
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
        // Taking and clearing the mask under the lock lets a setVm that arrives during the pass
        // queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPayAmountColor = 0;
        java.lang.String vmUserName = null;
        java.lang.String vmPayAmount = null;
        int vmPayStatusColor = 0;
        java.lang.String vmUserAvatarStr = null;
        java.lang.String vmPayStatus = null;
        com.solvanex.c2g.model.Member vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null member the texts stay null, and both color values stay 0 when they reach
            // setTextColorAttr.
            if (vm != null) {
                // read vm.payAmountColor
                vmPayAmountColor = vm.getPayAmountColor();
                // read vm.userName
                vmUserName = vm.getUserName();
                // read vm.payAmount
                vmPayAmount = vm.getPayAmount();
                // read vm.payStatusColor
                vmPayStatusColor = vm.getPayStatusColor();
                // read vm.userAvatarStr
                vmUserAvatarStr = vm.getUserAvatarStr();
                // read vm.payStatus
                vmPayStatus = vm.getPayStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView, vmUserAvatarStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, vmPayStatus);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayStatus, vmPayStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmPayAmount);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMoney, vmPayAmountColor);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
