/*
 * Fills a group-notice list item from a GroupNoticeModel: the avatar image, target user name,
 * message and status text, plus two visibility switches driven by isMore and showAction. setVm
 * stores the model and raises flag 0x1. executeBindings reads all six values together and writes
 * them to the views whenever flag 0x1 or the invalidate-all flag 0x2 is set. The model is stored
 * without being registered for observation, so changes made inside it reach the views only after
 * another setVm call or invalidateAll. The dirty flags are shared state guarded by the instance
 * lock.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupNoticeBindingImpl extends ItemGroupNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_view, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_message, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_more, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_name, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_pass, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvRefuse, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_status, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root in slot 0 plus the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The casts follow the slot order of the id table, so
        // reordering that table means reordering these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the first pass writes every view even before a
                // model is set.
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
        // Only id 82 is accepted, and the cast throws ClassCastException if a different type
        // arrives under that id.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.friendlist.GroupNoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.GroupNoticeModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 82 before scheduling a pass.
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
            // Flags are copied and cleared under the lock, so a setVm arriving mid-pass raises
            // them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarUrl = null;
        java.lang.String vmTargetUserName = null;
        java.lang.String vmMessage = null;
        boolean vmIsMore = false;
        java.lang.String vmStatusText = null;
        boolean vmShowAction = false;
        com.solvanex.tjk.ui.friendlist.GroupNoticeModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the strings null and both booleans false, and those defaults
                // are still written below.
                if (vm != null) {
                    // read vm.avatarUrl
                    vmAvatarUrl = vm.getAvatarUrl();
                    // read vm.targetUserName
                    vmTargetUserName = vm.getTargetUserName();
                    // read vm.message
                    vmMessage = vm.getMessage();
                    // read vm.isMore
                    vmIsMore = vm.isMore();
                    // read vm.statusText
                    vmStatusText = vm.getStatusText();
                    // read vm.showAction
                    vmShowAction = vm.getShowAction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarUrl, 8, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmTargetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, vmMessage);
            // isMore goes to tvMore through setVisibleOrVisible, and showAction goes to tvPass
            // through setVisibleOrInvisible.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvMore, vmIsMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvPass, vmShowAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
