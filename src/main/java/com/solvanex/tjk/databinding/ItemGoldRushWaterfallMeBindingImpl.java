/*
 * Binds one waterfall item's views to a MeDynamicModel held as Vm. setVm and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads the Vm getters once, and writes the correlation row, avatar, cover, like icon, play icon
 * and texts. Vm is registered as an observable in slot 0, so a whole-object change also marks it
 * dirty. Unlike ItemGoldRushWaterfallBindingImpl, it has no cover swap, auth badge or exposure
 * row, and the cover URL always goes to ivCover.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemGoldRushWaterfallMeBindingImpl extends ItemGoldRushWaterfallMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 of the 12-slot bindings array come from these ids. Those views are
        // passed to the base class but are neither tag-cleared nor written here.
        sViewsWithIds.put(R.id.iv_correlation, 10);
        sViewsWithIds.put(R.id.cl_like, 11);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll sets it to 0x2. Bit 0x1 means
     * Vm changed, and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemGoldRushWaterfallMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 becomes clDyItem. Each cast must match the view's type, or the constructor throws
     * ClassCastException.
     */
    private ItemGoldRushWaterfallMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.clCorrelation.setTag(null);
        this.clDyItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivLike.setTag(null);
        this.ivPlay.setTag(null);
        this.tvCorrelation.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so the views receive the null-Vm defaults until
        // setVm is called.
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing drops a pending 0x1 without changing the result, since both
     * bits pass the same 0x3 check.
     */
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

    /**
     * Accepts only variable id 82 and casts it to MeDynamicModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.MeDynamicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 observer to the new Vm before storing it, then sets bit 0x1, notifies
     * property 82 and requests a rebind. A null Vm unregisters slot 0.
     */
    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.MeDynamicModel Vm) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.dynamic.MeDynamicModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks Vm dirty. Single-property notifications return
     * false, and the views stay as they are until the next rebind.
     */
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.MeDynamicModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setVm during the pass adds new bits
        // and another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.dynamic.MeDynamicModel vm = mVm;
        java.lang.String vmTypeTitleNameStr = null;
        int vmIsLikeAttr = 0;
        java.lang.String vmAvatarStr = null;
        boolean vmIsShowAccoc = false;
        int vmPlayVisibility = 0;
        java.lang.String vmTitleStr = null;
        int drawableError = 0;
        boolean vmIsLike = false;
        java.lang.String vmNick = null;
        java.lang.String vmWaterfallCoverUrl = null;
        java.lang.String vmLikeTimesStr = null;

        // A null vm leaves every value at its default: no avatar or cover URL, null texts, ivPlay
        // hidden, the undynamic like attribute, and false for the correlation row.
        if ((dirtyFlags & 0x3L) != 0) {
            drawableError = com.solvanex.theme.R.drawable.ic_dynamice_error;
            updateRegistration(0, vm);
            com.solvanex.tjk.ui.dynamic.AssociatedInfo vmAssociatedInfo = null;
            int vmMediaType = 0;

                if (vm != null) {
                    vmMediaType = vm.getMediaType();
                    vmAvatarStr = vm.getAvatarStr();
                    vmIsLike = vm.isLike();
                    vmTitleStr = vm.getTitleStr();
                    vmNick = vm.getNick();
                    vmWaterfallCoverUrl = vm.getWaterfallCoverUrl();
                    vmLikeTimesStr = vm.getLikeTimesStr();
                    vmAssociatedInfo = vm.getAssociatedInfo();
                }
            // mark which branches of the conditional bindings have to be evaluated
            if((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x8 or 0x4 is set, so exactly one of the two theme attributes
                // below is resolved.
                if(vmIsLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Worked example: mediaType 2 shows ivPlay, while 0, 1 or any other value hides it.
            boolean vmMediaTypeInt2 = vmMediaType == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmMediaTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Without AssociatedInfo, the row gets false and the title stays null.
                if (vmAssociatedInfo != null) {
                    vmIsShowAccoc = vmAssociatedInfo.isShowAccoc();
                    vmTypeTitleNameStr = vmAssociatedInfo.getTypeTitleName();
                }
            vmPlayVisibility = vmMediaTypeInt2 ? View.VISIBLE : View.GONE;
        }
        // Worked example: isLike true sets 0x8, so likeDynamicAttr is ic_like_dynamic and
        // likeUndynamicAttr is 0, and vmIsLikeAttr takes ic_like_dynamic.
        int likeDynamicAttr = (dirtyFlags & 0x8L) != 0 ? com.solvanex.theme.R.attr.ic_like_dynamic : 0;
        int likeUndynamicAttr = (dirtyFlags & 0x4L) != 0 ? com.solvanex.theme.R.attr.ic_like_undynamic : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            vmIsLikeAttr = vmIsLike ? likeDynamicAttr : likeUndynamicAttr;
        }

        // Views are written only on a 0x1 or 0x2 pass. The cover URL goes to ivCover with 10 and
        // the error drawable, with no item-type check.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clCorrelation, vmIsShowAccoc);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmAvatarStr);
            com.solvanex.common.badapter.BindingAdapter.setTopRoundedImage(this.ivCover, vmWaterfallCoverUrl, 10, drawableError);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, vmIsLikeAttr);
            this.ivPlay.setVisibility(vmPlayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrelation, vmTypeTitleNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleStr);
        }
    }
}
