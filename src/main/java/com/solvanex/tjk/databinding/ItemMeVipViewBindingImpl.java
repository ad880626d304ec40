/*
 * Binds one VIP info row from a MeVipModel: title goes to tv1, content to mboundView2 and typeStr
 * to the DrawableTextView mboundView3. setVm stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings clears the bits under the lock
 * and, if either was set, reads the three strings and writes them. The model is not observed, so
 * edits inside it need another setVm or invalidateAll to appear.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.ui.me.MeVipModel;
import com.solvanex.ui.DrawableTextView;

public class ItemMeVipViewBindingImpl extends ItemMeVipViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in this layout carries a binding tag, so no id-based lookup table is needed.
        sViewsWithIds = null;
    }

    private final TextView mboundView2;
    private final DrawableTextView mboundView3;

    public ItemMeVipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, tv1 at 1, and mboundView2 and mboundView3 at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMeVipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange below has no case and always returns
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.clItem.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 is the id of the "vm" binding variable
        if (82 == variableId) {
            setVm((MeVipModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MeVipModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before mVm is read, so a setVm that races this pass schedules
            // a further pass instead of being dropped.
            mDirtyFlags = 0;
        }
        MeVipModel vm = mVm;
        java.lang.String vmContent = null;
        java.lang.String vmTitle = null;
        java.lang.String vmTypeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and are still passed to the views
                // in the block below.
                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.typeStr
                    vmTypeStr = vm.getTypeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmContent);
            TextViewBindingAdapter.setText(this.mboundView3, vmTypeStr);
            TextViewBindingAdapter.setText(this.tv1, vmTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
