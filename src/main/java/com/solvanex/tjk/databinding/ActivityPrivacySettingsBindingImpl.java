/*
 * Wires the privacy settings screen, a large ConstraintLayout with nine switch buttons, labels,
 * icons and a toolbar, into its binding. The static map gives 35 view IDs fixed slots 1 to 35. The
 * public constructor has mapBindings fill a 36-slot array, and the private one casts every slot
 * into the parent's fields. Unlike the neighbouring bindings, the root is not kept in a private
 * field but passed to the parent, and later reached as main. Rebinding state is one dirty flag
 * guarded by the instance lock.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null includes table means mapBindings has no included layouts to resolve for this
        // screen.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_complain, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_view, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_view1, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_view16, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_more_group, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_more_group16, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_more_notes, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.linearLayout2, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.linearLayout3, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchAtMe, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchCode, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchDyCommit, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchGroup, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchMeDy, 14);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchPersonCard, 15);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchSearch, 16);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchSendMe, 17);
        sViewsWithIds.put(com.solvanex.tjk.R.id.switchUserInfo, 18);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView10, 19);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView11, 20);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView111, 21);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView12, 22);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView16, 23);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView7, 24);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView71, 25);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView72, 26);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView8, 27);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView81, 28);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView82, 29);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView9, 30);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 31);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_group_name, 32);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_group_name16, 33);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_money_hint, 34);
        // The 35 mapped IDs occupy slots 1 to 35 and the root occupies slot 0, so the array passed
        // in must have 36 slots.
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_remark, 35);
    }

    public ActivityPrivacySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real view types: slots 2 to 4 are ConstraintLayouts, 10 to 18
        // SwitchButtons and 34 an ImageView. The root from slot 0 sits tenth in the argument list,
        // between slot 9 and slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.ui.SwitchButton) bindings[10]
            , (com.solvanex.ui.SwitchButton) bindings[11]
            , (com.solvanex.ui.SwitchButton) bindings[12]
            , (com.solvanex.ui.SwitchButton) bindings[13]
            , (com.solvanex.ui.SwitchButton) bindings[14]
            , (com.solvanex.ui.SwitchButton) bindings[15]
            , (com.solvanex.ui.SwitchButton) bindings[16]
            , (com.solvanex.ui.SwitchButton) bindings[17]
            , (com.solvanex.ui.SwitchButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // The root reaches the parent as main, so its tag is cleared through that field rather
        // than a local one.
        this.main.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first frame after construction runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x1 is enough here, since the flag mapping defines no other
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every ID is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done because no view property is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
