/*
 * Fills a wealth-value row from a MeVipModel: the title goes into tv1, the content into a plain
 * TextView, and typeWealthStr into a DrawableTextView. setVm or invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * rereads all three strings and writes them when bit 0x1 or 0x2 was pending. No color or branch
 * bits are used, so every refresh writes the same three views.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMeWealthvalueViewBindingImpl extends ItemMeWealthvalueViewBinding  {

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
    private final TextView mboundView2;
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    public ItemMeWealthvalueViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views by binding index: 0 is the root, 1 is tv1, 2 is the content
        // view and 3 is the DrawableTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMeWealthvalueViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row shows the model, or empty text while vm is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-refresh bit.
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
        // Only variable id 82 is accepted; other ids return false and change nothing.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.me.MeVipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.me.MeVipModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh, and either bit causes the same full reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside MeVipModel are not observed, so their changes appear only after a new
        // setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so bits set by a concurrent setVm trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmContent = null;
        java.lang.String vmTypeWealthStr = null;
        com.solvanex.tjk.ui.me.MeVipModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and the views are written with null
                // text.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.typeWealthStr
                    vmTypeWealthStr = vm.getTypeWealthStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmContent);
            // DrawableTextView goes through the TextView setText adapter, so it is a TextView
            // subclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTypeWealthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
