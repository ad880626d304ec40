/*
 * Pushes a GroupChatExtraModel's image and title into the icon and title views. setVm and
 * invalidateAll each set a bit in mDirtyFlags (0x1 and 0x2) and request a rebind. executeBindings
 * then takes and clears the mask under the object lock; if either bit is set, it reads img and
 * tittle from the model once and applies them. Nothing inside the model is observed, so later
 * changes to it show only after another setVm or invalidateAll.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.model.GroupChatExtraModel;

public class ItemGroupChatExtraBindingImpl extends ItemGroupChatExtraBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is bound, so no extra id-to-slot map is needed.
        sViewsWithIds = null;
    }

    public ItemGroupChatExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root item, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.item.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2, so the first pass after construction still runs
                // the bind block even with a null vm.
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
            setVm((GroupChatExtraModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable GroupChatExtraModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        int vmImg = 0;
        java.lang.String vmTittle = null;
        com.solvanex.c2g.model.GroupChatExtraModel vm = mVm;

        // With a null vm, img stays 0 and tittle stays null, and both are passed on as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.img
                    vmImg = vm.getImg();
                    // read vm.tittle
                    vmTittle = vm.getTittle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A later setVm gives a mask of 0x1, which also passes this 0x3 test, so both views
            // update for each new model.
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.icon, vmImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTittle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
