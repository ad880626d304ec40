/*
 * Locates the dynamic list screen's views, keeps a bit set of pending work, and copies fields of
 * the user model into the header views. Setting a model or invalidating records dirty bits under
 * the instance lock and requests a rebind. The runtime later calls executeBindings, which
 * snapshots and clears those bits and reads the model once. It then picks drawables and the VIP
 * icon attribute and writes everything to the views through binding adapters. Change events from
 * the model arrive through onFieldChange and set the same bit as a new model, so both paths share
 * one refresh route.
 */
package com.solvanex.tjk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

@SuppressWarnings("unused")
public class ActivityMeDynamicListBindingImpl extends ActivityMeDynamicListBinding {
    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; slots
     * 0 to 9 hold the root and the bound views, which are found by their tags and whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar_layout, 10);
        sViewsWithIds.put(R.id.iv_copy, 11);
        sViewsWithIds.put(R.id.cl_auth, 12);
        sViewsWithIds.put(R.id.cl_me_goodscore, 13);
        sViewsWithIds.put(R.id.iv_me_goodscore, 14);
        sViewsWithIds.put(R.id.cl_wealth_level, 15);
        sViewsWithIds.put(R.id.iv_me_level, 16);
        sViewsWithIds.put(R.id.page, 17);
        sViewsWithIds.put(R.id.rv_dynamic, 18);
        sViewsWithIds.put(R.id.viewline, 19);
    }

    /**
     * Walks the view tree under root once, filling a 20-slot array (slots 0 to 19) from tags and
     * the id map above, then hands it to the private constructor.
     */
    public ActivityMeDynamicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMeDynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching base constructor parameter, so these
        // indexes must agree with sViewsWithIds and the layout tags; the 1 is the count of
        // observable local fields used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the markers that were only needed to locate these views.
        this.ivAvatar.setTag(null);
        this.ivRealName.setTag(null);
        this.ivSex.setTag(null);
        this.ivVip.setTag(null);
        this.main.setTag(null);
        this.tvAuthType.setTag(null);
        this.tvCreditNum.setTag(null);
        this.tvLevelNum.setTag(null);
        this.tvName.setTag(null);
        this.tvUserId.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it; invalidateAll
        // then replaces the all-ones initial flags with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any specific pending bits, since 0x2 alone already
        // falls inside the 0x3 mask and forces every expression to be re-evaluated.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that every writer holds keeps this check consistent with
        // concurrent setters and change callbacks.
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
        // Only variable id 45 is known here and routes to setPmodel, where a value that is not a
        // UserInfoModel fails the cast; any other id leaves the binding untouched and returns
        // false.
        if (45 == variableId) {
            setPmodel((com.solvanex.tjk.ui.user.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPmodel(@Nullable com.solvanex.tjk.ui.user.UserInfoModel Pmodel) {
        // Registers for change events of the new model as local field 0 and drops the listener on
        // any earlier model, so a replaced model no longer triggers rebinds; with null nothing is
        // observed.
        updateRegistration(0, Pmodel);
        this.mPmodel = Pmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property before the rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the user model; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePmodel((com.solvanex.tjk.ui.user.UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePmodel(com.solvanex.tjk.ui.user.UserInfoModel Pmodel, int fieldId) {
        // Only field id 0 marks the model dirty; events for any single property id return false,
        // so no rebind is requested for them.
        switch (fieldId) {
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
        // Snapshotting and zeroing the flags in one locked step means a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable ivRealNamePmodelNameAuthDrawable = null;
        boolean ivVipPmodelVip1 = false;
        int ivVipPmodelVipAttr = 0;
        int ivVipPmodelVipUn = 0;
        int ivVipPmodelVipNew = 0;
        com.solvanex.tjk.ui.user.UserInfoModel mPmodel = this.mPmodel;
        int pmodelGender = 0;
        java.lang.String tvLevelNumPmodelPwealthLevelStr = null;
        java.lang.String tvUserIdPmodelUserIdStr = null;
        java.lang.String tvAuthTypePmodelNameAuthStr = null;
        int pmodelVip = 0;
        java.lang.String tvCreditNumPmodelCreditpStr = null;
        Drawable ivSexPmodelGenderDrawable = null;
        java.lang.String pmodelThumbnailimage = null;
        java.lang.String tvNamePmodelNick = null;
        int pmodelNameAuth = 0;

        // Mask 0x3 covers a new or changed model and invalidateAll. With a null model the reads
        // are skipped, leaving numbers at 0 and strings null, so vip, nameAuth and gender all
        // differ from 1, giving ic_person_auth_un, ic_female and null texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mPmodel != null) {
                    // read Pmodel.vip
                    pmodelVip = mPmodel.getVip();
                    // read Pmodel.thumbnailimage
                    pmodelThumbnailimage = mPmodel.getThumbnailimage();
                    // read Pmodel.userIdStr
                    tvUserIdPmodelUserIdStr = mPmodel.getUserIdStr();
                    // read Pmodel.pwealthLevelStr
                    tvLevelNumPmodelPwealthLevelStr = mPmodel.getPwealthLevelStr();
                    // read Pmodel.nameAuth
                    pmodelNameAuth = mPmodel.getNameAuth();
                    // read Pmodel.gender
                    pmodelGender = mPmodel.getGender();
                    // read Pmodel.nick
                    tvNamePmodelNick = mPmodel.getNick();
                    // read Pmodel.creditpStr
                    tvCreditNumPmodelCreditpStr = mPmodel.getCreditpStr();
                    // read Pmodel.nameAuthStr
                    tvAuthTypePmodelNameAuthStr = mPmodel.getNameAuthStr();
                }


                // read Pmodel.vip == 1
                ivVipPmodelVip1 = pmodelVip == 1;
                // Only the exact value 1 counts: a gender of 2 and a gender of 0 both take
                // ic_female, and any nameAuth other than 1 takes ic_person_auth_un.
                boolean pmodelNameAuth1 = pmodelNameAuth == 1;
                boolean pmodelGender1 = pmodelGender == 1;
            // These bits choose which VIP attribute is read below: vip 1 sets 0x20 and leads to
            // ic_me_vip_new, any other value sets 0x10 and leads to ic_me_vip_un.
            if((dirtyFlags & 0x3L) != 0) {
                if(ivVipPmodelVip1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pmodelNameAuth1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pmodelGender1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (Pmodel.nameAuth == 1) ? ic_person_auth : ic_person_auth_un
                ivRealNamePmodelNameAuthDrawable = AppCompatResources.getDrawable(ivRealName.getContext(), pmodelNameAuth1 ? com.solvanex.theme.R.drawable.ic_person_auth : com.solvanex.theme.R.drawable.ic_person_auth_un);
                // read (Pmodel.gender == 1) ? ic_male : ic_female
                ivSexPmodelGenderDrawable = AppCompatResources.getDrawable(ivSex.getContext(), pmodelGender1 ? com.solvanex.theme.R.drawable.ic_male : com.solvanex.theme.R.drawable.ic_female);
        }
        // Example: vip 3 sets only 0x10, so ivVipPmodelVipUn gets the ic_me_vip_un attribute id
        // while ivVipPmodelVipNew stays 0, and the selection below picks the former.
        if ((dirtyFlags & 0x10L) != 0) {
            // read attr ic_me_vip_un
            ivVipPmodelVipUn = com.solvanex.theme.R.attr.ic_me_vip_un;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read attr ic_me_vip_new
            ivVipPmodelVipNew = com.solvanex.theme.R.attr.ic_me_vip_new;
        }
        // Uses the same vip test that set the bits, so the variable left at 0 is never the one
        // chosen.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Pmodel.vip == 1 ? ic_me_vip_new : ic_me_vip_un
            ivVipPmodelVipAttr = (ivVipPmodelVip1) ? ivVipPmodelVipNew : ivVipPmodelVipUn;
        }
        // Every view is written together whenever the model or invalidate bit is set; the avatar
        // takes the thumbnail string, and ivVip receives both its attribute icon and the boolean
        // vip result.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, pmodelThumbnailimage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRealName, ivRealNamePmodelNameAuthDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexPmodelGenderDrawable);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, ivVipPmodelVipAttr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVip, ivVipPmodelVip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthType, tvAuthTypePmodelNameAuthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditNum, tvCreditNumPmodelCreditpStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelNum, tvLevelNumPmodelPwealthLevelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNamePmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, tvUserIdPmodelUserIdStr);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2, and every
     * method reads or writes it only under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Pmodel
        0x2L: invalidateAll
        0x4L / 0x8L: gender == 1 false / true
        0x10L / 0x20L: vip == 1 false / true
        0x40L / 0x80L: nameAuth == 1 false / true
    */
}
