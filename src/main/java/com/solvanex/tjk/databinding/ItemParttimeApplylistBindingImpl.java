/*
 * Binds an ApplyTaskList to a row holding an avatar and seven text views. The constructor gives
 * five views to the parent and keeps the root and three more text views privately. setVm sets bit
 * 0x1 and invalidateAll bit 0x2, each followed by a rebind request. executeBindings snapshots and
 * clears the flags under the lock. When either bit is set, it reads five strings from the model
 * and writes the avatar and four text views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemParttimeApplylistBindingImpl extends ItemParttimeApplylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_chat, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_entry_personal, 4);
        // Only these three views are found by id, in slots 3 to 5; the others, including the root
        // in slot 0, are found by their tags.
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_pass, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemParttimeApplylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: slots 1 to 5 go to the parent constructor, and 0, 6, 7 and 8
        // are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemParttimeApplylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // ivAvatar and tvApplyResult are written from the model, so their tags are cleared like
        // those of the private views.
        this.ivAvatar.setTag(null);
        this.tvApplyResult.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 is the only variable; its value must be an ApplyTaskList or null, and any other id
        // returns false without change.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.parttime.ApplyTaskList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.parttime.ApplyTaskList Vm) {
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
            // Taking and clearing the flags together means a setVm arriving during the pass sets a
            // fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.parttime.ApplyTaskList vm = mVm;
        java.lang.String vmNickStr = null;
        java.lang.String vmManagementProfileText = null;
        java.lang.String vmCreateTime = null;
        java.lang.String vmManagementStatusText = null;
        java.lang.String vmApplyUserImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null, so the avatar adapter gets null
                // and every bound text view gets null text.
                if (vm != null) {
                    // read vm.nickStr
                    vmNickStr = vm.getNickStr();
                    // read vm.getManagementProfileText()
                    vmManagementProfileText = vm.getManagementProfileText();
                    // read vm.createTime
                    vmCreateTime = vm.getCreateTime();
                    // read vm.getManagementStatusText()
                    vmManagementStatusText = vm.getManagementStatusText();
                    // read vm.applyUserImg
                    vmApplyUserImg = vm.getApplyUserImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setVm(task), 0x1 & 0x3 is nonzero, so the avatar gets
            // getApplyUserImg(), and the texts get the nick, profile text, create time and status
            // text.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmApplyUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmNickStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmManagementProfileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCreateTime);
            // The whole block runs on any set bit, so all five views are rewritten even when only
            // one model value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyResult, vmManagementStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
