/*
 * Binds one waterfall list item's views to a HomeDynamicModel held as Vm, writing text, images and
 * visibility into the views passed to the base class. Setting Vm or calling invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, reads each Vm getter once, and writes all views together. Vm is also registered
 * as an observable in slot 0, so a whole-object change reported through onFieldChange marks the
 * same bit and triggers another pass. Bit 0x1 means Vm changed and 0x2 means full invalidation;
 * either one makes executeBindings rewrite every bound view.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemGoldRushWaterfallBindingImpl extends ItemGoldRushWaterfallBinding {

    /**
     * No included layouts are mapped. sViewsWithIds sends two layout ids to fixed slots in the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views found by id land in slots 16 and 17 of the 18-slot array that mapBindings
        // fills. They are only handed to the base class and are never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_correlation, 16);
        sViewsWithIds.put(R.id.cl_like, 17);
    }
    /**
     * The base constructor has no parameter for the LinearLayout in slot 3, so it is kept here.
     * executeBindings passes it whether the exposure count is zero.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Bits above 0x2 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 18-slot array that the private constructor casts slot by slot. A view
     * whose type does not match its cast throws ClassCastException there.
     */
    public ItemGoldRushWaterfallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGoldRushWaterfallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may use; Vm takes slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.solvanex.tjk.ui.view.GradientShadowCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views reached by tag have their tags cleared once mapped. The id-mapped views
        // in slots 16 and 17 are left as they are.
        this.cardDyItem.setTag(null);
        this.clCorrelation.setTag(null);
        this.clDyItem.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivActivityCover.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivLike.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCorrelation.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewTimesStr.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll schedules the first
        // full bind, so the views get the null-Vm defaults until setVm is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing, which drops a pending 0x1. This does not change the result,
     * since both bits pass the same 0x3 check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left in mDirtyFlags; there are no child bindings to consult.
     */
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
     * Only variable id 82 is accepted and routed to setVm; any other id returns false. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.HomeDynamicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new Vm in slot 0 first, which moves the listener off the previous Vm. It then
     * stores it, sets bit 0x1 under the lock, notifies property 82 on this binding and asks for a
     * rebind. A null Vm clears the registration, and the next pass writes the defaults.
     */
    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.HomeDynamicModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.dynamic.HomeDynamicModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks Vm dirty. A single-property notification
     * returns false, so such a change appears only after setVm, invalidateAll or a whole-object
     * notification.
     */
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.HomeDynamicModel Vm, int fieldId) {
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
        // The flags are copied and zeroed inside the lock. A change arriving mid-pass therefore
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.dynamic.HomeDynamicModel vm = mVm;
        int drawableError = 0;
        boolean vmIsLike = false;
        boolean vmIsItemType = false;
        java.lang.String vmUserNick = null;
        boolean vmEnterpriseAuthEqualsInt1 = false;
        boolean vmExposureTimesEq0 = false;
        int vmPlayVisibility = 0;
        boolean vmIsShowAccoc = false;
        int vmDyItemVisibility = 0;
        java.lang.String vmLikeTimesStr = null;
        java.lang.String vmTypeTitleNameStr = null;
        int vmActivityCoverVisibility = 0;
        java.lang.String vmAvatarStr = null;
        java.lang.String vmHomeexposureTimesStr = null;
        java.lang.String vmTitleStr = null;

        // A 0x1 or 0x2 pass reloads every value. With a null Vm all locals keep their defaults:
        // isItemType false shows clDyItem and hides ivActivityCover, and mediaType 0 hides ivPlay.
        if ((dirtyFlags & 0x3L) != 0) {
            drawableError = com.solvanex.theme.R.drawable.ic_dynamice_error;
            // Registers the current vm again in slot 0, so the observer matches the object being
            // read.
            updateRegistration(0, vm);
            int vmMediaType = 0;
            int vmExposureTimes = 0;
            int vmEnterpriseAuth = 0;
            com.solvanex.tjk.ui.dynamic.AssociatedInfo vmAssociatedInfo = null;

                if (vm != null) {
                    vmMediaType = vm.getMediaType();
                    vmUserNick = vm.getUserNick();
                    vmIsLike = vm.isLike();
                    vmExposureTimes = vm.getExposureTimes();
                    vmIsItemType = vm.isItemType();
                    vmAvatarStr = vm.getAvatarStr();
                    vmEnterpriseAuth = vm.getEnterpriseAuth();
                    vmHomeexposureTimesStr = vm.getHomeexposureTimesStr();
                    vmTitleStr = vm.getTitleStr();
                    vmLikeTimesStr = vm.getLikeTimesStr();
                    vmAssociatedInfo = vm.getAssociatedInfo();
                }
            // mark which branches of the conditional bindings have to be evaluated
            if((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x200 or 0x100 is set, and that bit later decides which like
                // attribute is resolved.
                if(vmIsLike) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Both masks carry a bit of 0x84: 0x20a8 holds 0x80 and 0x1054 holds 0x4. So
                // whenever this block runs, the waterfall cover URL is read below for either item
                // type.
                if(vmIsItemType) {
                        dirtyFlags |= 0x20a8L;
                }
                else {
                        dirtyFlags |= 0x1054L;
                }
            }
            // Worked example: mediaType 2 makes ivPlay VISIBLE and any other value makes it GONE.
            // exposureTimes 0 passes true for the slot-3 row, and only enterpriseAuth 1 passes
            // true for the auth ring and the badge.
            boolean vmMediaTypeInt2 = vmMediaType == 2;
            vmExposureTimesEq0 = vmExposureTimes == 0;
            // Item type swaps the two cover areas: true hides clDyItem and shows ivActivityCover,
            // and false does the reverse.
            vmDyItemVisibility = vmIsItemType ? View.GONE : View.VISIBLE;
            vmActivityCoverVisibility = vmIsItemType ? View.VISIBLE : View.GONE;
            vmEnterpriseAuthEqualsInt1 = vmEnterpriseAuth == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmMediaTypeInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Without AssociatedInfo, the correlation row gets false and its title stays null.
                if (vmAssociatedInfo != null) {
                    vmIsShowAccoc = vmAssociatedInfo.isShowAccoc();
                    vmTypeTitleNameStr = vmAssociatedInfo.getTypeTitleName();
                }
            vmPlayVisibility = vmMediaTypeInt2 ? View.VISIBLE : View.GONE;
        }
        java.lang.String vmWaterfallCoverUrl = null;
        // When vm is null this is skipped, leaving the URL null for both covers.
        if ((dirtyFlags & 0x84L) != 0 && vm != null) {
            vmWaterfallCoverUrl = vm.getWaterfallCoverUrl();
        }
        // Only the bit set above yields a real attribute. The other stays 0 and is never chosen,
        // because the same vmIsLike selects between them below.
        int likeDynamicAttr = (dirtyFlags & 0x200L) != 0 ? com.solvanex.theme.R.attr.ic_like_dynamic : 0;
        int likeUndynamicAttr = (dirtyFlags & 0x100L) != 0 ? com.solvanex.theme.R.attr.ic_like_undynamic : 0;
        java.lang.String vmCoverUrl = null;
        java.lang.String vmActivityCoverUrl = null;
        int vmIsLikeAttr = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Worked example: isItemType true with URL u gives ivCover null and ivActivityCover u.
            // false gives ivCover u and ivActivityCover null, so exactly one image view receives
            // the URL.
            vmCoverUrl = vmIsItemType ? null : vmWaterfallCoverUrl;
            vmActivityCoverUrl = vmIsItemType ? vmWaterfallCoverUrl : null;
            vmIsLikeAttr = vmIsLike ? likeDynamicAttr : likeUndynamicAttr;
        }

        // All view writes happen together and only on a 0x1 or 0x2 pass. The adapters in
        // BindingAdapter receive the booleans, URLs, attribute and error drawable, and
        // TextViewBindingAdapter sets the five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clCorrelation, vmIsShowAccoc);
            this.clDyItem.setVisibility(vmDyItemVisibility);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, vmEnterpriseAuthEqualsInt1);
            this.ivActivityCover.setVisibility(vmActivityCoverVisibility);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivActivityCover, vmActivityCoverUrl, 10, drawableError);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmAvatarStr);
            com.solvanex.common.badapter.BindingAdapter.setTopRoundedImage(this.ivCover, vmCoverUrl, 10, drawableError);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, vmEnterpriseAuthEqualsInt1);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, vmIsLikeAttr);
            this.ivPlay.setVisibility(vmPlayVisibility);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, vmExposureTimesEq0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCorrelation, vmTypeTitleNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewTimesStr, vmHomeexposureTimesStr);
        }
    }
}
