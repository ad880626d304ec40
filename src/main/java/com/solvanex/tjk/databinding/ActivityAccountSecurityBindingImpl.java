/*
 * Applies one shared click listener to thirteen views of activity_account_security. The
 * constructor maps the inflated tree into a 24-slot array, passes each view to the parent's
 * fields, clears the mapping tags and calls invalidateAll, so the first executeBindings applies
 * whatever listener is set. setClick and invalidateAll only record bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and reapplies the listener when either bit is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no bound value to slots 14 to 23 of the bindings array;
        // slots 1 to 13 hold the thirteen listener views and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 14);
        sViewsWithIds.put(R.id.ll_view, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.tv_enterprise_auth, 18);
        sViewsWithIds.put(R.id.ll_wx, 19);
        sViewsWithIds.put(R.id.ll_al, 20);
        sViewsWithIds.put(R.id.ll_bank, 21);
        sViewsWithIds.put(R.id.view_three, 22);
        sViewsWithIds.put(R.id.ll_three_account, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot used, 23, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is registered, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.view.View) bindings[22]
            );
        // Resets the tag of each view that mapBindings located by its tag, so those views carry no
        // tag afterwards.
        this.llAuthName.setTag(null);
        this.llEnterpriseAuth.setTag(null);
        this.llPasswordSet.setTag(null);
        this.llPhoneSet.setTag(null);
        this.llSetAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIsAl.setTag(null);
        this.tvIsBank.setTag(null);
        this.tvIsWx.setTag(null);
        this.tvThreeAccount.setTag(null);
        this.tvTothreeAccount.setTag(null);
        this.tvUnbindAl.setTag(null);
        this.tvUnbindBank.setTag(null);
        this.tvUnbindWx.setTag(null);
        // Marks the root view as belonging to this binding, so a later lookup on the same root can
        // find it.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests sets listeners
        // on those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending click bit; 0x2 alone already
                // passes the 0x3 test in executeBindings, so the listener is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether click or invalidate-all, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12, so the caller can tell the variable is not part
        // of this layout; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 12: variable id of "click"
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
        this.mClick = Click;
        synchronized(this) {
            // For example, setClick(l) moves mDirtyFlags from 0 to 0x1; at the next rebind 0x1 &
            // 0x3 is nonzero, so all thirteen views receive l.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that the click variable changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as a local field, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setClick that arrives during
            // this pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read after the lock is released, so the listener applied is the latest one at
        // this moment, even if it came after the snapshot.
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers the click bit and the invalidate-all bit; a null listener is applied like any
        // other value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAuthName.setOnClickListener(click);
            this.llEnterpriseAuth.setOnClickListener(click);
            this.llPasswordSet.setOnClickListener(click);
            this.llPhoneSet.setOnClickListener(click);
            this.llSetAccount.setOnClickListener(click);
            this.tvIsAl.setOnClickListener(click);
            this.tvIsBank.setOnClickListener(click);
            this.tvIsWx.setOnClickListener(click);
            this.tvThreeAccount.setOnClickListener(click);
            this.tvTothreeAccount.setOnClickListener(click);
            this.tvUnbindAl.setOnClickListener(click);
            this.tvUnbindBank.setOnClickListener(click);
            this.tvUnbindWx.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
