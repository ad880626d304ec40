/*
 * Binds a BillDetailModel to a LinearLayout tree, filling four text views with the bill's
 * withdrawal type, arrival time, fee and withdrawal strings. setBill stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads the
 * four strings from the model, leaving them null when no bill is set, and pushes them through
 * TextViewBindingAdapter.setText.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBillSixBindingImpl extends LayoutBillSixBinding {

    /**
     * The five id-addressed text views (tv_four, tv_one, tv_six, tv_three, tv_two) go to slots 5
     * through 9. Slots 1 to 4 hold the other text views, and no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_four, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.tv_six, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
    }

    private final android.widget.LinearLayout mboundView0;

    public LayoutBillSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root LinearLayout, and slots 1 to 9 are the nine TextViews
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutBillSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only these four views receive bound text in executeBindings, so their tags are cleared
        // here; the id-addressed views are left as they are.
        this.tvAccount.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvFee.setTag(null);
        this.tvWithdrawal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings includes it, so the
            // first pass writes all four views even before any bill is set.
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
        if (7 == variableId) {
            setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
        // The field is written before the flag, so an executeBindings run that sees bit 0x1 reads
        // the new bill.
        this.mBill = Bill;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setBill that arrives during
        // the view updates sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billWithdrawalTypeStr = null;
        java.lang.String billArrivalTimeStr = null;
        java.lang.String billFeeStr = null;
        java.lang.String billWithdrawalStr = null;
        // mBill is read once into a local, so all four strings come from the same model even if
        // setBill runs in the meantime.
        com.solvanex.tjk.ui.me.BillDetailModel Bill = mBill;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Bill != null) {
                    billWithdrawalTypeStr = Bill.getWithdrawalTypeStr();
                    billArrivalTimeStr = Bill.getArrivalTimeStr();
                    billFeeStr = Bill.getFeeStr();
                    billWithdrawalStr = Bill.getWithdrawalStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, billWithdrawalTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, billArrivalTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, billFeeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawal, billWithdrawalStr);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
