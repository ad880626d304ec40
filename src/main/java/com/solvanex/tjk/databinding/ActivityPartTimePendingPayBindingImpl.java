/*
 * Implements the pending-payment binding. It resolves the layout root and twelve views with ids,
 * stores the click listener and two model variables, and sets the listener on the back, cancel and
 * pay-now views. Each setter writes its field, sets one bit in mDirtyFlags under the lock,
 * notifies observers and requests a rebind, and executeBindings then consumes the bits. Only the
 * click bit and the invalidateAll bit lead to view changes, since nothing in executeBindings reads
 * the two models.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPartTimePendingPayBindingImpl extends ActivityPartTimePendingPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the slot that the private constructor casts at the same index;
        // changing an index here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_back, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.payment_days, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.payment_discount, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.payment_subtotal, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.payment_total, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.publisher_payment_due, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.publisher_payment_notice, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.publisher_state_heading, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_cancel_task, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvJobApplyCount, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvJobStatus, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_pay_now, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPartTimePendingPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 and the twelve mapped views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPartTimePendingPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x8, so the first pass runs and sets the current listener, null at this point,
        // on the three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which alone satisfies the 0x9 test in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 12, 32 and 75 select the three setters; any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else if (75 == variableId) {
            setTaskorder((com.solvanex.tjk.ui.task.TaskOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings clears without writing any view, so this call only
     * updates the field and notifies observers of property 32.
     */
    public void setModev(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Modev) {
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Example: with flags 0x4 alone, 0x4 & 0x9 is 0, so the next pass leaves the listeners as they
     * are.
     */
    public void setTaskorder(@Nullable com.solvanex.tjk.ui.task.TaskOrderModel Taskorder) {
        this.mTaskorder = Taskorder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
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
            // Snapshot and clear under the lock, so a setter running concurrently keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x9 is the click bit (0x1) plus the invalidateAll bit (0x8). Example: setClick leaves
        // 0x1, which is nonzero, so all three views get the listener; a null listener is passed on
        // as null.
        if ((dirtyFlags & 0x9L) != 0) {
            // One listener instance goes to all three views; it receives the clicked view, which
            // is how the three can be told apart.
            this.ivBack.setOnClickListener(click);
            this.tvCancelTask.setOnClickListener(click);
            this.tvPayNow.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): modev
        flag 2 (0x4L): taskorder
        flag 3 (0x8L): null
    flag mapping end*/
}
