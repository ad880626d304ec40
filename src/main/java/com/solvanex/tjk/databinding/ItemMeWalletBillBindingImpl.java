/*
 * Binds one wallet bill row from a BillListModel: title, transaction time and amount text go to
 * three TextViews, the avatar string is loaded into ivAvatar as a circle image, and the sign of
 * the amount picks the text color attribute for tvMoney. setVm sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings clears those bits under
 * the lock and reads the model. It then uses the local-only bits 0x8 and 0x4 to choose between two
 * theme color attributes before writing every view. The model is not observed, so changes inside
 * it need another setVm or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.BillListModel;

public class ItemMeWalletBillBindingImpl extends ItemMeWalletBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_more and tv_left_amount have ids but no binding expressions, so they occupy slots 5
        // and 6 after the tagged views 0 to 4 and are never touched by executeBindings.
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.tv_left_amount, 6);
    }

    private final TextView mboundView4;

    public ItemMeWalletBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the five tagged views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMeWalletBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.clItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTitle.setTag(null);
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
            setVm((BillListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BillListModel Vm) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // mVm is read after the flags are cleared, so a concurrent setVm marks new bits and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        int vmAmountColorAttr = 0;
        java.lang.String vmAvatarStr = null;
        double vmAmount = 0;
        java.lang.String vmAmountStr = null;
        boolean vmAmountGreaterThan0 = false;
        java.lang.String vmTitle = null;
        boolean vmAvatarStrIsEmpty = false;
        BillListModel vm = mVm;
        java.lang.String vmTransactionTimeStr = null;
        int positiveColorAttr = 0;
        int otherColorAttr = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and vmAmount stays 0. For the avatar
                // check, a null string gives false and an empty one gives true.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.amount
                    vmAmount = vm.getAmount();
                    // read vm.amountStr
                    vmAmountStr = vm.getAmountStr();
                    // read vm.transactionTimeStr
                    vmTransactionTimeStr = vm.getTransactionTimeStr();
                }


                // read vm.avatarStr.isEmpty()
                vmAvatarStrIsEmpty = (vmAvatarStr) != null ? vmAvatarStr.isEmpty() : false;
                // read vm.amount > 0
                vmAmountGreaterThan0 = (vmAmount) > (0);
            // 0x8 and 0x4 are set only on the local copy, never on mDirtyFlags, and only serve to
            // pick which color attribute to load below.
            if((dirtyFlags & 0x3L) != 0) {
                // The comparison is strict, so an amount of 0, any negative amount, a null model
                // and NaN all take the 0x4 branch.
                if(vmAmountGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                positiveColorAttr = com.solvanex.theme.R.attr.color_2EA100;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                otherColorAttr = com.solvanex.theme.R.attr.color_333333;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: an amount of 12.5 sets 0x8 and picks color_2EA100, while an amount of 0
                // or -3 sets 0x4 and picks color_333333.
                vmAmountColorAttr = vmAmountGreaterThan0 ? positiveColorAttr : otherColorAttr;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded first, and the is-empty flag for the avatar is applied after it.
            BindingAdapter.setCircleImage(this.ivAvatar, vmAvatarStr);
            BindingAdapter.setVisibleOrInvisible(this.ivAvatar, vmAvatarStrIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, vmTransactionTimeStr);
            // The color and the text of tvMoney come from the same pass, so a change of sign
            // updates both together.
            BindingAdapter.setTextColorAttr(this.tvMoney, vmAmountColorAttr);
            TextViewBindingAdapter.setText(this.tvMoney, vmAmountStr);
            TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
