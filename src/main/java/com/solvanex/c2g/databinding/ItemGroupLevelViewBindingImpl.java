/*
 * Fills the level row from a Level and refreshes it when the Level signals a change. setVm
 * registers the model as local field 0, so a change callback arrives in onFieldChange and then
 * onChangeVm, which sets dirty bit 0; setVm and invalidateAll request the rebind themselves.
 * executeBindings copies and clears the bits under the lock, reads five getters once and pushes
 * them to the card background and four TextViews. A null Level leaves every value at its default:
 * 0 for the background and null for the texts.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

/**
 * Binds a Level to a row of the level list: its card (marked while picked), name, member and admin limits and price.
 */
public class ItemGroupLevelViewBindingImpl extends ItemGroupLevelViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dt_current takes slot 1; the root, the card and the four TextViews are found by tag and
        // fill slots 0 and 2 to 6.
        sViewsWithIds.put(com.solvanex.c2g.R.id.dt_current, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout cdView;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemGroupLevelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupLevelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single registration slot 0 used by setVm.
        super(bindingComponent, root, 1
            , (com.solvanex.ui.DrawableTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cdView = (android.widget.LinearLayout) bindings[2];
        this.cdView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x2, so the first pass runs the full 0x3
        // branch even before a Level is set.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solvanex.c2g.model.Level) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2g.model.Level Vm) {
        // Drops the listener on the previous Level and attaches one to the new value; passing null
        // only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.c2g.model.Level) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.c2g.model.Level Vm, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks the row dirty; a single-property
        // notification such as for the name returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCurrentBackground = 0;
        java.lang.String vmName = null;
        java.lang.String vmMaxMembers = null;
        java.lang.String vmMaxAdmins = null;
        java.lang.String vmPriceStr = null;
        com.solvanex.c2g.model.Level vm = mVm;

        // Mask 0x3 covers a new vm (bit 0) and a full refresh (bit 1); either re-reads all five
        // values. Example: after setVm, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs once per pass, and only when a Level is present.
                if (vm != null) {
                    // read vm.currentBackground
                    vmCurrentBackground = vm.getCurrentBackground();
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.maxMembers
                    vmMaxMembers = vm.getMaxMembers();
                    // read vm.maxAdmins
                    vmMaxAdmins = vm.getMaxAdmins();
                    // read vm.priceStr
                    vmPriceStr = vm.getPriceStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.solvanex.common.badapter.BindingAdapter.setBackgroundResource(this.cdView, vmCurrentBackground);
            // The four texts follow slots 3 to 6: name, max members, max admins, then the price
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMaxMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMaxAdmins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
