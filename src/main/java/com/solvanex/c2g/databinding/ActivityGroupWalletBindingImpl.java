/*
 * Binds the group wallet screen. The constructor maps the inflated layout into a bindings array,
 * passes the views to the base class and marks the binding dirty, and executeBindings later pushes
 * state onto the views. Two dirty bits drive the work. Bit 0x1 is set by setClick and re-applies
 * one shared click listener to five views. Bit 0x2 is set only by invalidateAll and applies theme
 * color attributes to the recharge and withdraw buttons. Flags are read and written under the
 * object's lock, so setters may run on another thread while executeBindings works on a snapshot.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

/**
 * 群钱包
 */
public class ActivityGroupWalletBindingImpl extends ActivityGroupWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array. Slots 1 to 5 are not listed, so
     * mapBindings finds those views through their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.cl_wallet, 7);
        sViewsWithIds.put(R.id.tv_wallet, 8);
        sViewsWithIds.put(R.id.tv_wallet_balance, 9);
        sViewsWithIds.put(R.id.viewline, 10);
        sViewsWithIds.put(R.id.tv_no_record, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.page, 13);
        sViewsWithIds.put(R.id.rv_bill, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, which is the highest index in sViewsWithIds plus
        // one. An id mapped past 14 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityGroupWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (com.drake.brv.PageRefreshLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (com.solvanex.ui.DrawableTextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (com.solvanex.ui.DrawableTextView) bindings[3]
                , (com.solvanex.ui.DrawableTextView) bindings[12]
                , (android.view.View) bindings[10]
        );
        // Only the views found by tag (slots 1 to 5 and the root) have their tags cleared; views
        // found by id keep theirs.
        this.ivShowHideMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvSettlementMoney.setTag(null);
        this.tvWalletFilter.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, so this call narrows the flags to
        // 0x2 alone. The first pass then applies the colors and the still-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending click bit is dropped. The 0x3 check in
            // executeBindings still re-applies the listener, because 0x2 falls inside that mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is waiting, for example 0x1 after setClick until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and changes nothing. A value that
        // is not an OnClickListener throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 is set before the rebind request so the scheduled executeBindings sees it. A
            // null listener is also stored and later passed to every setOnClickListener call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The local field count passed to the base is zero, so no observed
        // field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so a setter racing with this
        // method sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = this.mClick;
        // These hold theme attribute resource ids, not resolved colors. They stay 0 and go unused
        // when bit 0x2 is clear.
        int colorD47F48 = 0, color333333 = 0, colorFFFFFF = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
            color333333 = com.solvanex.theme.R.attr.color_333333;
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        // Mask 0x3 matches either bit. After setClick alone (0x1) only this block runs; after
        // invalidateAll (0x2) this block and the color block both run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivShowHideMoney.setOnClickListener(Click);
            this.tvRecharge.setOnClickListener(Click);
            this.tvSettlementMoney.setOnClickListener(Click);
            this.tvWalletFilter.setOnClickListener(Click);
            this.tvWithdraw.setOnClickListener(Click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The recharge button gets white text on the D47F48 fill, and the withdraw button gets
            // 333333 text on a white fill, all passed as attribute ids.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvRecharge, colorFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvRecharge, colorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvWithdraw, color333333);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvWithdraw, colorFFFFFF);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
