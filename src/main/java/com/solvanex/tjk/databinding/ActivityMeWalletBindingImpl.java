/*
 * Concrete binding for activity_me_wallet that resolves the layout's views into a 28-slot array,
 * hands them to the base class, and applies the click listener and fixed theme colours to views.
 * Its state lives in mDirtyFlags, where bit 0x1 means the listener changed and bit 0x2 means a
 * full rebind. setClick and invalidateAll only set bits and call requestRebind. executeBindings
 * later consumes the bits to decide which view updates run. Every read and write of the flags
 * synchronizes on the binding instance.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityMeWalletBindingImpl extends ActivityMeWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags to resolve.
        sIncludes = null;
        // Views found only by their id go into slots 9 to 27 of the bindings array; slots 0 to 8
        // hold the root and the views that carry binding expressions, and the constructor clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 9);
        sViewsWithIds.put(R.id.cl_wallet, 10);
        sViewsWithIds.put(R.id.cl_hj_pay, 11);
        sViewsWithIds.put(R.id.dt_status, 12);
        sViewsWithIds.put(R.id.cl_wallet_view, 13);
        sViewsWithIds.put(R.id.tv_wallet, 14);
        sViewsWithIds.put(R.id.tv_wallet_balance, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.iv_bgt, 17);
        sViewsWithIds.put(R.id.tv_user_money, 18);
        sViewsWithIds.put(R.id.view_tline, 19);
        sViewsWithIds.put(R.id.tv_commission_money, 20);
        sViewsWithIds.put(R.id.tv_no_record, 21);
        sViewsWithIds.put(R.id.cl_fiter, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.tv_wallet_filter, 24);
        sViewsWithIds.put(R.id.iv_wallet_filter, 25);
        sViewsWithIds.put(R.id.page, 26);
        sViewsWithIds.put(R.id.rv_bill, 27);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, indices 0 to 27, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMeWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because no observable objects are tracked, which is why onFieldChange
        // returns false; each cast must follow the base constructor's parameter order, for example
        // slot 8 becomes cardWalletFilter and slot 1 becomes tvAccountDetail.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (com.drake.brv.PageRefreshLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Clears the tags the layout placed on views with expressions, now that their slots are
        // resolved.
        this.cardWalletFilter.setTag(null);
        this.ivShowHideMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountDetail.setTag(null);
        this.tvAddAccount.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvSettlementMoney.setTag(null);
        this.tvWalletHint.setTag(null);
        this.tvWithdraw.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass so the listeners and colours get applied.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, yet the click block still runs because it tests the mask 0x3: dirtyFlags
     * becomes 0x2, and 0x2 & 0x3 is nonzero, so the listener (possibly null) is reapplied; 0x2 &
     * 0x2 is also nonzero, so the colours are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 12 is the variable id that setClick reports through notifyPropertyChanged; any other id
     * returns false to tell the caller this binding does not take it, and a value of the wrong
     * type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so a pass triggered by this call alone reattaches the listeners but skips
     * the colour block.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setClick that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // The same listener goes to all eight tappable views, so the handler has to tell them
        // apart by the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardWalletFilter.setOnClickListener(click);
            this.ivShowHideMoney.setOnClickListener(click);
            this.tvAccountDetail.setOnClickListener(click);
            this.tvAddAccount.setOnClickListener(click);
            this.tvRecharge.setOnClickListener(click);
            this.tvSettlementMoney.setOnClickListener(click);
            this.tvWalletHint.setOnClickListener(click);
            this.tvWithdraw.setOnClickListener(click);
        }
        // theme colours are only applied on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The recharge and withdraw views take their fill and text colours from theme
            // attributes rather than fixed colour values.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvRecharge, com.solvanex.theme.R.attr.color_DDF1FF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvRecharge, com.solvanex.theme.R.attr.color_D47F48);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvWithdraw, com.solvanex.theme.R.attr.color_D47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvWithdraw, com.solvanex.theme.R.attr.color_FFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
