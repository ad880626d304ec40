/*
 * Concrete binding for the withdraw screen. Construction runs mapBindings once over the view tree,
 * fills a 39-slot array, casts each slot into the parent's fields and marks everything dirty. The
 * only data flow runs from the wd model to tvThree. setWd stores the model, sets bit 0x1 and
 * schedules a rebind; executeBindings later takes the flags, reads the model's mininumStr and
 * writes it as tvThree's text. invalidateAll uses bit 0x2, so both paths pass the 0x3 mask.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;

public class ActivityMeWithdrawBindingImpl extends ActivityMeWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 38 come from view ids and slot 0 is the root, giving the array size of 39.
        // Slot 1 has no entry here; the constructor still reads bindings[1] as tvThree and clears
        // that view's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.cl_wx_withdraw, 3);
        sViewsWithIds.put(R.id.tv_wx_withdraw_num, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.tv_withdraw_type, 7);
        sViewsWithIds.put(R.id.cl_balance, 8);
        sViewsWithIds.put(R.id.iv_balance, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.cl_commission, 11);
        sViewsWithIds.put(R.id.iv_commission, 12);
        sViewsWithIds.put(R.id.tv_commision, 13);
        sViewsWithIds.put(R.id.tv_one, 14);
        sViewsWithIds.put(R.id.cl_money, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.edit_money, 17);
        sViewsWithIds.put(R.id.tv_withdraw_money, 18);
        sViewsWithIds.put(R.id.tv_two, 19);
        sViewsWithIds.put(R.id.cl_al_pay, 20);
        sViewsWithIds.put(R.id.iv_al_pay, 21);
        sViewsWithIds.put(R.id.iv_check_al, 22);
        sViewsWithIds.put(R.id.tv_is_al, 23);
        sViewsWithIds.put(R.id.cl_wx, 24);
        sViewsWithIds.put(R.id.iv_wx_pay, 25);
        sViewsWithIds.put(R.id.iv_check_wx, 26);
        sViewsWithIds.put(R.id.tv_is_wx, 27);
        sViewsWithIds.put(R.id.cl_bank, 28);
        sViewsWithIds.put(R.id.iv_wx_bank, 29);
        sViewsWithIds.put(R.id.tv_bank_card, 30);
        sViewsWithIds.put(R.id.iv_check_bank, 31);
        sViewsWithIds.put(R.id.tv_is_bank, 32);
        sViewsWithIds.put(R.id.tv_hint_content, 33);
        sViewsWithIds.put(R.id.rl_view, 34);
        sViewsWithIds.put(R.id.cb_confirm, 35);
        sViewsWithIds.put(R.id.tv_check, 36);
        sViewsWithIds.put(R.id.tv_user_agreement, 37);
        sViewsWithIds.put(R.id.tv_submit, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means wd changed and bit 0x2 means a full refresh. The initial all-ones value keeps
     * the binding pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMeWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMeWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match both the slot sViewsWithIds gives that view and the
        // parent constructor's parameter order; for example, slot 35 goes to cbConfirm, the first
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solvanex.ui.AmountEditText) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (com.solvanex.ui.DrawableTextView) bindings[38]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvThree is the one bound child view, and its tag is cleared just as the root's is.
        this.tvThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit and replaces any other flags; executeBindings still
                // rereads wd because 0x2 falls inside its 0x3 mask.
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
        // 84 is the id of the "wd" variable
        if (84 == variableId) {
            setWd((com.solvanex.tjk.ui.me.WithdrawConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWd(@Nullable com.solvanex.tjk.ui.me.WithdrawConfigModel Wd) {
        // The field is written before the flag is set, so the pass that the flag schedules reads
        // the new model.
        this.mWd = Wd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 84 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no field
        // change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setWd that arrives during this
            // pass sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both steps below use the same model even if setWd runs
        // meanwhile.
        com.solvanex.tjk.ui.me.WithdrawConfigModel wd = mWd;
        java.lang.String wdMininumStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves wdMininumStr null, and setText then receives null.
                if (wd != null) {
                    // read wd.mininumStr
                    wdMininumStr = wd.getMininumStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setWd(model) the flags are 0x1, and 0x1 & 0x3 is 1, so tvThree shows
            // model.getMininumStr(). A second pass with no change has flags 0 and writes nothing.
            TextViewBindingAdapter.setText(this.tvThree, wdMininumStr);
        }
    }
}
