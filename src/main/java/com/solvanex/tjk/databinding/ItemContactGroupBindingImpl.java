/*
 * Writes a GroupChatModel's avatar, title and content into a contact group item. setVm, or
 * setVariable with id 82, stores the model and sets dirty bit 0x1, and bit 0x2 marks a full
 * refresh from invalidateAll. executeBindings reads the three values once and sets them on the
 * views. The model is not observed, so edits to it appear only after setVm or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContactGroupBindingImpl extends ItemContactGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so each slot holds either the root or a view with a binding
        // expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView3;

    public ItemContactGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, imageView4 at 1, tvName at 2 and textView3 at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 and writes default values even without a model.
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
        if (82 == variableId) {
            // Id 82 maps to vm; a value of another type fails at this cast.
            setVm((com.solvanex.tjk.ui.search.GroupChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.search.GroupChatModel Vm) {
        // Stored without observable registration, since there are zero local fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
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
        java.lang.String vmTitle = null;
        com.solvanex.tjk.ui.search.GroupChatModel vm = mVm;
        // avatar is an int, so setCircleImage receives a number rather than a string; with vm null
        // it receives 0.
        int vmAvatar = 0;
        java.lang.String vmContent = null;

        // Both blocks use mask 0x3, so either bit re-reads and rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.avatar
                    vmAvatar = vm.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.imageView4, vmAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
