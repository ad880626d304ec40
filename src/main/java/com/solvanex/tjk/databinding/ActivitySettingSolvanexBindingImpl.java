/*
 * Wires the activity_setting_solvanex views to a single click listener. The constructor maps 22
 * slots: slot 0 is the root, slots 20 and 21 are the two views with id entries, and slots 1 to 19
 * are the views that receive the listener. Those nineteen views have no id entry and have their
 * tags cleared after mapping. setClick or setVariable stores the listener and sets flag 0x1, and
 * invalidateAll sets 0x2. Either one requests a rebind, and executeBindings then applies the
 * current listener to all nineteen views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivitySettingSolvanexBindingImpl extends ActivitySettingSolvanexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views, which get no listener, are located by id: slot 20 becomes
        // titleBarLayout and slot 21 becomes tvInviterCode.
        sViewsWithIds.put(R.id.title_bar_layout, 20);
        sViewsWithIds.put(R.id.tv_inviter_code, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySettingSolvanexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSolvanexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 16 becomes btnLoginOut and slot
        // 1 becomes llAccountSecurity. A different widget type at any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Resets the plain tag of every view mapBindings located without an id entry, and of the
        // root from slot 0.
        this.btnLoginOut.setTag(null);
        this.llAboutSet.setTag(null);
        this.llAccountSecurity.setTag(null);
        this.llAppHelpCenter.setTag(null);
        this.llAppPermissions.setTag(null);
        this.llFeedbackSet.setTag(null);
        this.llGeneralSet.setTag(null);
        this.llGreetSet.setTag(null);
        this.llInformationGroup.setTag(null);
        this.llInformationList.setTag(null);
        this.llInviter.setTag(null);
        this.llNotifySet.setTag(null);
        this.llOnlineStatus.setTag(null);
        this.llPaySet.setTag(null);
        this.llPrivacySet.setTag(null);
        this.llThemeSet.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuth.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvNoAuth.setTag(null);
        setRootTag(root);
        // Placed last so the first pass runs with every view assigned. It replaces the all-ones
        // initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which loses nothing because executeBindings tests
                // 0x3 and so reapplies the listener for either bit.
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
        // 12 is the same id setClick passes to notifyPropertyChanged. Any other id changes nothing
        // and returns false, and a non-null value that is not an OnClickListener makes the cast
        // throw.
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written outside the lock, which guards only mDirtyFlags.
        this.mClick = Click;
        synchronized(this) {
            // ORs in the click bit so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of applying the listener now.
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
            // Snapshots and clears the flags together under the lock, so a setClick arriving
            // during this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // For example, after setClick alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all
        // nineteen views get the listener. A null listener is applied the same way and clears each
        // view's previous listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLoginOut.setOnClickListener(Click);
            this.llAboutSet.setOnClickListener(Click);
            this.llAccountSecurity.setOnClickListener(Click);
            this.llAppHelpCenter.setOnClickListener(Click);
            this.llAppPermissions.setOnClickListener(Click);
            this.llFeedbackSet.setOnClickListener(Click);
            this.llGeneralSet.setOnClickListener(Click);
            this.llGreetSet.setOnClickListener(Click);
            this.llInformationGroup.setOnClickListener(Click);
            this.llInformationList.setOnClickListener(Click);
            this.llInviter.setOnClickListener(Click);
            this.llNotifySet.setOnClickListener(Click);
            this.llOnlineStatus.setOnClickListener(Click);
            this.llPaySet.setOnClickListener(Click);
            this.llPrivacySet.setOnClickListener(Click);
            this.llThemeSet.setOnClickListener(Click);
            this.tvAuth.setOnClickListener(Click);
            this.tvDeleteAccount.setOnClickListener(Click);
            this.tvNoAuth.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
