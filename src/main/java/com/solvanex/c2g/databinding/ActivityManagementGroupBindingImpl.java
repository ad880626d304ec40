/*
 * Binds one variable, mg, to three TextViews of a 45-view layout and leaves the rest to be driven
 * from code. Setting mg marks bit 0x1 and schedules a rebind. executeBindings takes the flags
 * under the lock and, when the mg bit or the initial bit is set, reads three strings from the
 * model and writes them. A null mg writes null to all three. The constructor maps every view by
 * id, tags the root and forces the first pass.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

/**
 * Binds a GroupDetailModel to group management: how the group is found, its wallet balance and its level.
 */
public class ActivityManagementGroupBindingImpl extends ActivityManagementGroupBinding {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 45 in alphabetical order of their names, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_collection_task, 1);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group, 2);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_activity, 3);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_add, 4);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_level, 5);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_msg, 6);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_operation_history, 7);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_rating, 8);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_speech, 9);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_group_wallet, 10);
        sViewsWithIds.put(com.solvanex.c2g.R.id.group_avatar, 11);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_group_grade, 12);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_group, 13);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_group_activity, 14);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_group_msg, 15);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_group_operation_history, 16);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_group_rating, 17);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_money, 18);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_notes, 19);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_more_speech, 20);
        sViewsWithIds.put(com.solvanex.c2g.R.id.switch_addfriend, 21);
        sViewsWithIds.put(com.solvanex.c2g.R.id.switch_invite, 22);
        sViewsWithIds.put(com.solvanex.c2g.R.id.switch_verify, 23);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView10, 24);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView100, 25);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView108, 26);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView110, 27);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView13, 28);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView17, 29);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView18, 30);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView19, 31);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView200, 32);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView21, 33);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView7, 34);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView8, 35);
        sViewsWithIds.put(com.solvanex.c2g.R.id.textView9, 36);
        sViewsWithIds.put(com.solvanex.c2g.R.id.title_bar_layout, 37);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_add_manner, 38);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_group_activity, 39);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_group_money, 40);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_group_msg, 41);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_group_operation_history, 42);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_group_rating, 43);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_group_speech, 44);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_submit, 45);
    }
    /**
     * The root LinearLayout, which is used here only to clear its tag after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManagementGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 46 slots: the root plus 45 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityManagementGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the nth view argument for n from 1 to 45. Slot 12, iv_group_grade, is
        // cast to a TextView, which is what lets setText target it below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.solvanex.ui.OverlapAvatarView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.solvanex.ui.SwitchButton) bindings[21]
            , (com.solvanex.ui.SwitchButton) bindings[22]
            , (com.solvanex.ui.SwitchButton) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.solvanex.ui.DrawableTextView) bindings[45]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass even if setMg is never called, and that pass writes null into the
        // three bound TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit. Plain assignment replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while bit 0x1 or 0x2 is waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // mg is the only variable, so any other id returns false.
        if (BR.mg == variableId) {
            // A value that is not a GroupDetailModel fails this cast with a ClassCastException.
            setMg((com.solvanex.c2g.model.GroupDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMg(@Nullable com.solvanex.c2g.model.GroupDetailModel Mg) {
        this.mMg = Mg;
        synchronized(this) {
            // Example: after construction the flags are 0x2. setMg makes them 0x3, and 0x3 & 0x3
            // is nonzero, so all three texts are rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, which is an Observable, that mg changed, and then
        // schedules the pass.
        notifyPropertyChanged(BR.mg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside mg show only after setMg is called
        // again or everything is invalidated.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setMg that races with the
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mgSearchTypeStr = null;
        java.lang.String mgWalletBalanceStr = null;
        java.lang.String mgLevelName = null;
        // mMg is read once, so all three strings in a pass come from the same model.
        com.solvanex.c2g.model.GroupDetailModel mg = mMg;

        // The mask 0x3 covers the mg bit 0x1 and the initial bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // When mg is null, the three strings stay null.
                if (mg != null) {
                    // read mg.searchTypeStr
                    mgSearchTypeStr = mg.getSearchTypeStr();
                    // read mg.walletBalanceStr
                    mgWalletBalanceStr = mg.getWalletBalanceStr();
                    // read mg.levelName
                    mgLevelName = mg.getLevelName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddManner, mgSearchTypeStr);
            // TextViewBindingAdapter.setText skips a view whose text is already equal to the new
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupMoney, mgWalletBalanceStr);
            // levelName goes to ivGroupGrade, which the constructor cast to TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivGroupGrade, mgLevelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mg
        flag 1 (0x2L): null
    flag mapping end*/
}
