/*
 * Shows an AllCityModel's name in a TextView that sits inside a FrameLayout root. setVm stores the
 * model, sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * getName and writes it to tvCity. The model is stored without any observable registration, so
 * onFieldChange never reacts.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.ui.search.AllCityModel;

public class ItemRecruitmentCityChipBindingImpl extends ItemRecruitmentCityChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemRecruitmentCityChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the FrameLayout root and index 1 is the city TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecruitmentCityChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only tvCity goes to the base class; the root FrameLayout is kept privately in
        // mboundView0.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, so the chip shows empty text until a
        // model is set.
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
        // Only id 82 is handled; a value that is not an AllCityModel throws ClassCastException,
        // and other ids return false.
        if (82 == variableId) {
            setVm((AllCityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AllCityModel Vm) {
        // No updateRegistration is made here, so a change to the name inside the same model object
        // does not refresh the chip.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a setVm made mid-bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        String vmName = null;
        AllCityModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, which clears the chip's text.
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model whose getName returns a city name puts exactly that string in
            // tvCity; the adapter skips the write if the text is unchanged.
            TextViewBindingAdapter.setText(this.tvCity, vmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
