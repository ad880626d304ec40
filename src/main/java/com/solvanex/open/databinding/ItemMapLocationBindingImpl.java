/*
 * Binds a MapModel's address and address detail into the two text views of item_map_location. The
 * constructor locates the root, the container and both text views. setVm marks the model dirty,
 * and executeBindings then reads both strings and sets them together. mDirtyFlags is shared
 * between these steps and always guarded by the instance lock.
 */
package com.solvanex.open.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.R;

public class ItemMapLocationBindingImpl extends ItemMapLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container appears here because it is reached by id; the two text views carry
        // expressions and are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 1.
        sViewsWithIds.put(R.id.item, 1);
    }

    public ItemMapLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the container in 1, the address in 2 and the address detail
        // in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout changes the type of the root, the container or either text view, these
        // casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The address views' marker tags, like the root's on the previous line, are cleared once
        // found. The container had none.
        this.tvAddress.setTag(null);
        this.tvAddressDetail.setTag(null);
        // Ties the binding to the root so it can be recovered from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which shows
        // the null model as two empty lines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "refresh all"; the 0x3 mask in executeBindings treats it like a model
                // change.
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
        // Ids other than vm return false. A vm value that is not a MapModel throws
        // ClassCastException.
        if (com.solvanex.open.BR.vm == variableId) {
            setVm((com.solvanex.open.map.MapModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.open.map.MapModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 records the new model. With a pending 0x2 the flags become 0x3, and a single
            // pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified now; the text views are only updated on the scheduled pass.
        notifyPropertyChanged(com.solvanex.open.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's internal fields are not observed, so changed address strings show only after
        // another setVm.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setVm during the pass re-arm the flags
            // rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.open.map.MapModel vm = mVm;
        java.lang.String text0 = null;
        java.lang.String text1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both strings are read together. With a null model both stay null and both lines
                // are emptied.
                if (vm != null) {
                    // read vm.getAddress()
                    text0 = vm.getAddress();
                    // read vm.getAddressDetail()
                    text1 = vm.getAddressDetail();
                }
        }
        // Example: setVm(model) sets the flags to 0x1 (or 0x3), which passes the mask, so both
        // views are written even if only one string differs. Flags of 0 skip both.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, text0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, text1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
