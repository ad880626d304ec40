/*
 * Binds a FriendGroupMemberSectionModel to a section header. tvLetter shows the letter, and a
 * private ImageView shows the checked or unchecked drawable according to isAllSelected. The model
 * is registered in local field slot 0, so its notifications with field id 0 set dirty bit 0x1 and
 * reschedule executeBindings, and any other id is ignored. mDirtyFlags passes pending work from
 * setVm, onChangeVm and invalidateAll to executeBindings, and each access holds the object's lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvanex.tjk.R;

public class ItemFriendGroupMemberSectionBindingImpl extends ItemFriendGroupMemberSectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // select_all_container is found by id and put in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_all_container, 3);
    }
    /**
     * The root layout from slot 0, kept only so its tag can be cleared; callers reach it through
     * getRoot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The check icon from slot 2; only executeBindings sets its drawable, and it is not exposed to
     * callers.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // state variables: 0x1: vm changed, 0x2: rebind all
    private long mDirtyFlags = -1;

    public ItemFriendGroupMemberSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 letter, 2 check icon, 3 select-all container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendGroupMemberSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the model registration; the parent constructor needs only slot 3 and
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLetter.setTag(null);
        setRootTag(root);
        // Runs a first pass so a header without a model still gets the unchecked icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the icon and letter are both rewritten.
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
        // Id 82 is the only variable this binding takes; any other id returns false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.friendlist.FriendGroupMemberSectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.FriendGroupMemberSectionModel Vm) {
        // Re-targets the change listener to Vm before the field changes; a null Vm only removes
        // the listener from the old model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.friendlist.FriendGroupMemberSectionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.friendlist.FriendGroupMemberSectionModel Vm, int fieldId) {
        // A notification with field id 0 sets 0x1, and the true result lets the base class
        // schedule a rebind; other field ids are ignored.
        switch (fieldId) {
            // any property of vm changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits raised during the pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLetter = null;
        // vm.allSelected
        boolean vmAllSelectedViewVisibilityIvCheckViewVisibilityIvCheck = false;
        android.graphics.drawable.Drawable vmAllSelectedIvCheckAndroidDrawableIcFriendGroupCheckedIvCheckAndroidDrawableIcFriendGroupUnchecked = null;
        com.solvanex.tjk.ui.friendlist.FriendGroupMemberSectionModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the letter stays null and allSelected stays false.
                if (vm != null) {
                    // read vm.letter
                    vmLetter = vm.getLetter();
                    // read vm.allSelected
                    vmAllSelectedViewVisibilityIvCheckViewVisibilityIvCheck = vm.isAllSelected();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(vmAllSelectedViewVisibilityIvCheckViewVisibilityIvCheck) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read vm.allSelected ? @drawable/ic_friend_group_checked : @drawable/ic_friend_group_unchecked
                vmAllSelectedIvCheckAndroidDrawableIcFriendGroupCheckedIvCheckAndroidDrawableIcFriendGroupUnchecked = ((vmAllSelectedViewVisibilityIvCheckViewVisibilityIvCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_friend_group_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_friend_group_unchecked)));
        }
        // Example: isAllSelected() true shows ic_friend_group_checked; false or a null model shows
        // ic_friend_group_unchecked, resolved through AppCompatResources with the icon's context
        // on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmAllSelectedIvCheckAndroidDrawableIcFriendGroupCheckedIvCheckAndroidDrawableIcFriendGroupUnchecked);
            // A null letter clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetter, vmLetter);
        }
    }
}
