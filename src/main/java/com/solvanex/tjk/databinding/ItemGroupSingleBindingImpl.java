/*
 * Fills a four-view row (a LinearLayout root, an image and two text views) from a
 * SearchFriendGrouModel. setVm stores the model, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those
 * bits under the object's lock. When either bit is set, it reads the avatar, nickname and type
 * strings from the model and pushes them into the three child views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a SearchFriendGrouModel to a search result row: the avatar, the name (a group's with its
 * member count) and the add or join label.
 */
public class ItemGroupSingleBindingImpl extends ItemGroupSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-keyed views, all four views are located by the tags the layout gives them,
        // giving slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGroupSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each of the four slots, so the layout must keep that order
        // and those view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but 0x2 alone still passes
                // the 0x3 mask, so every view is refilled.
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
        // Only the vm id is accepted; any other id returns false and leaves the binding unchanged.
        if (com.solvanex.tjk.BR.vm == variableId) {
            setVm((com.solvanex.tjk.ui.friend.SearchFriendGrouModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friend.SearchFriendGrouModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that vm changed, and the rebind is only scheduled, so several setVm calls
        // before the pass runs share one pass.
        notifyPropertyChanged(com.solvanex.tjk.BR.vm);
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
            // Copying and zeroing in one locked step means a racing setVm either lands in this
            // pass or sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarStr = null;
        java.lang.String vmNicknameStr = null;
        java.lang.String vmTypeStr = null;
        com.solvanex.tjk.ui.friend.SearchFriendGrouModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, so the image adapter gets a null
                // string and both text views get null text.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.nicknameStr
                    vmNicknameStr = vm.getNicknameStr();
                    // read vm.typeStr
                    vmTypeStr = vm.getTypeStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.mboundView1, vmAvatarStr, 8, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNicknameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
