/*
 * Completes the bill list binding by locating the layout's views into a 19-slot array, handing
 * them to the parent constructor, and keeping the click listener in sync with two views. setClick
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits under the instance lock and, if any bit is set, applies the listener.
 * Every read and write of mDirtyFlags is synchronized on this, so flag updates and the snapshot
 * cannot interleave.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityMeBillListBindingImpl extends ActivityMeBillListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are filled otherwise: 0
        // is the root, 1 is the wallet filter card and 2 is the filter-time text, which are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_wallet_filter, 8);
        sViewsWithIds.put(R.id.iv_wallet_filter, 9);
        sViewsWithIds.put(R.id.tv_total_expend, 10);
        sViewsWithIds.put(R.id.tv_expend, 11);
        sViewsWithIds.put(R.id.tv_total_income, 12);
        sViewsWithIds.put(R.id.tv_income, 13);
        sViewsWithIds.put(R.id.tv_total_credit, 14);
        sViewsWithIds.put(R.id.tv_credit, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.page, 17);
        sViewsWithIds.put(R.id.rv_bill, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index, 18, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMeBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter at the same position; for example,
        // bindings[1] becomes cardWalletFilter and bindings[2] becomes tvFilterTime.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.drake.brv.PageRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            );
        // Clears the tags on the mapped bound views, then tags the root with this binding and
        // queues a first full bind.
        this.cardWalletFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bit 0 is replaced by bit 1. Both
                // bits lie inside the 0x3 mask in executeBindings, so the listener is still
                // applied.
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
        // 12 is the variable id for click. Any other id is left unhandled and reported with false.
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0 so the next executeBindings reapplies the listener even if nothing else
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count passed to the
        // parent. Only setClick and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setClick that arrives during binding
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after setClick(listener) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // the card and the filter-time text receive the listener. A null listener is applied the
        // same way and replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardWalletFilter.setOnClickListener(click);
            this.tvFilterTime.setOnClickListener(click);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end
    */
}
