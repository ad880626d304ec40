/*
 * Implements the recharge binding: it resolves the layout's fourteen slots into views, keeps the
 * click listener and applies it to the submit button. Two dirty bits drive rebinding: setClick
 * sets 0x1 and invalidateAll sets 0x2. executeBindings rebinds when either bit is set, so a full
 * invalidation and a listener change take the same path. The constructor ends with invalidateAll,
 * so the first pass applies whatever listener is present at that time, including null.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityMeRechargeBindingImpl extends ActivityMeRechargeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 13 come from view ids. Slot 0 is the root, and slot 1, the submit button, is
     * found through its tag, so neither appears here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.cl_money, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.edit_money, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.cl_al_pay, 8);
        sViewsWithIds.put(R.id.iv_al_pay, 9);
        sViewsWithIds.put(R.id.iv_check_al, 10);
        sViewsWithIds.put(R.id.cl_wx, 11);
        sViewsWithIds.put(R.id.iv_wx_pay, 12);
        sViewsWithIds.put(R.id.iv_check_wx, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMeRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.solvanex.ui.AmountEditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the root and the submit button during mapping, once both
        // references are held.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding id of the "click" variable
        if (12 == variableId) {
            // A value that is not null and not an OnClickListener makes this cast throw
            // ClassCastException.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the dirty bit is set, so the rebind scheduled below reads
        // the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the click variable first; requestRebind then schedules
        // the pass that moves the listener onto the button.
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickMClickAndroidViewViewOnClickListenerNull = null;
        // mClick is read once into a local, so this pass applies a single listener value
        // throughout.
        android.view.View.OnClickListener clickMClick = mClick;

        // Example: after the constructor the flags are 0x2, and setClick makes them 0x3. Since 0x3
        // & 0x3 is nonzero, the listener is applied once and the flags drop back to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                clickMClickAndroidViewViewOnClickListenerNull = ((clickMClick) != (null)) ? clickMClick : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener replaces any earlier one, leaving the submit button with no click
            // handler.
            this.tvSubmit.setOnClickListener(clickMClickAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
