/*
 * Pushes one user model's values into a set of views: avatar image, nickname, id text, gender
 * icon, real-name badge and caption, credit and wealth-level numbers, and a VIP badge. setPmodel,
 * or setVariable with id 45, stores the model, registers for its change events in slot 0 and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2; either way requestRebind later runs
 * executeBindings. That pass copies and clears the flags under the lock, reads each getter once,
 * turns vip, nameAuth and gender into yes/no branches, and writes all nine bound views together. A
 * model change event with field id 0 also sets bit 0x1, so the same pass runs again.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityCommentByListBindingImpl extends ActivityCommentByListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views that need an id here get entries, at slots 10 to 19; slots 0 to 9, the root
        // and the views whose tags the constructor clears, are filled by mapBindings without this
        // table.
        sViewsWithIds.put(R.id.title_bar_layout, 10);
        sViewsWithIds.put(R.id.cl_user, 11);
        sViewsWithIds.put(R.id.iv_copy, 12);
        sViewsWithIds.put(R.id.cl_auth, 13);
        sViewsWithIds.put(R.id.cl_me_goodscore, 14);
        sViewsWithIds.put(R.id.iv_me_goodscore, 15);
        sViewsWithIds.put(R.id.cl_wealth_level, 16);
        sViewsWithIds.put(R.id.iv_me_level, 17);
        sViewsWithIds.put(R.id.page, 18);
        sViewsWithIds.put(R.id.rv_dynamic, 19);
    }
    /**
     * The gender icon view in slot 3; it is not passed to the superclass, so this class keeps its
     * own reference.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityCommentByListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, nine bound views and ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCommentByListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that updateRegistration uses for the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapping is done, so the tag no longer holds the
        // layout marker.
        this.ivAvatar.setTag(null);
        this.ivRealName.setTag(null);
        this.ivVip.setTag(null);
        this.main.setTag(null);
        // Slot 3 is cast here because the superclass constructor has no parameter for it.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAuthType.setTag(null);
        this.tvCreditNum.setTag(null);
        this.tvLevelNum.setTag(null);
        this.tvName.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests 0x3, so this bit or the
                // model bit 0x1 alone triggers the full update.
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
        // 45 is the binding id of the "pmodel" variable
        if (45 == variableId) {
            setPmodel((com.solvanex.tjk.ui.user.UserInfoModel) variable);
        }
        else {
            // Any other id is rejected with false, and the model slot stays unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPmodel(@Nullable com.solvanex.tjk.ui.user.UserInfoModel Pmodel) {
        // Moves slot 0's change listener from the previous model to this one, or drops it when
        // Pmodel is null.
        updateRegistration(0, Pmodel);
        this.mPmodel = Pmodel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; OR keeps any invalidate bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 45 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePmodel((com.solvanex.tjk.ui.user.UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePmodel(com.solvanex.tjk.ui.user.UserInfoModel Pmodel, int fieldId) {
        // Only field id 0, the whole-object change id, marks the model dirty and returns true; an
        // event for a single property id returns false and leaves the views as they are.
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
        // Locals start at their defaults, so a null model binds as 0, false or null: vip, nameAuth
        // and gender are all 0, which gives the unfilled VIP attribute, the ic_person_auth_un
        // icon, the female icon and null texts.
        long dirtyFlags = 0;
        int pmodelVipCom = 0;
        java.lang.String pmodelThumbnailimage = null;
        int pmodelVipCom1 = 0;
        java.lang.String pmodelUserIdStr = null;
        android.graphics.drawable.Drawable pmodelNameAuthDrawable = null;
        android.graphics.drawable.Drawable pmodelGenderDrawable = null;
        int pmodelVipAttr = 0;
        java.lang.String pmodelPwealthLevelStr = null;
        boolean pmodelGenderIs11 = false;
        java.lang.String pmodelNick = null;
        int pmodelGender = 0;
        boolean pmodelNameAuthIs1 = false;
        java.lang.String pmodelCreditpStr = null;
        int pmodelVip1 = 0;
        java.lang.String pmodelNameAuthStr = null;
        boolean pmodelVipIs1 = false;
        int pmodelNameAuth1 = 0;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.user.UserInfoModel pmodel = mPmodel;
        // Every value in this block depends only on bits 0x1 and 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pmodel != null) {
                // read pmodel.vip
                pmodelVip1 = pmodel.getVip();
                // read pmodel.thumbnailimage
                pmodelThumbnailimage = pmodel.getThumbnailimage();
                // read pmodel.userIdStr
                pmodelUserIdStr = pmodel.getUserIdStr();
                // read pmodel.pwealthLevelStr
                pmodelPwealthLevelStr = pmodel.getPwealthLevelStr();
                // read pmodel.nameAuth
                pmodelNameAuth1 = pmodel.getNameAuth();
                // read pmodel.gender
                pmodelGender = pmodel.getGender();
                // read pmodel.nick
                pmodelNick = pmodel.getNick();
                // read pmodel.creditpStr
                pmodelCreditpStr = pmodel.getCreditpStr();
                // read pmodel.nameAuthStr
                pmodelNameAuthStr = pmodel.getNameAuthStr();
            }
            // read pmodel.vip == 1
            pmodelVipIs1 = (pmodelVip1) == (1);
            // read pmodel.nameAuth == 1
            pmodelNameAuthIs1 = (pmodelNameAuth1) == (1);
            // read pmodel.gender==1
            pmodelGenderIs11 = (pmodelGender) == (1);
            // Branch bits record which way each test went: 0x20 or 0x10 for vip equal to 1 or not,
            // 0x80 or 0x40 for nameAuth, 0x8 or 0x4 for gender.
            if((dirtyFlags & 0x3L) != 0) {
                if(pmodelVipIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pmodelNameAuthIs1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pmodelGenderIs11) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Only the attribute picked by the vip branch is read; e.g. vip 1 sets 0x20, so
        // pmodelVipCom1 gets ic_me_vip_new and pmodelVipCom stays 0.
        if ((dirtyFlags & 0x10L) != 0) {
            // read com.solvanex.theme.R.attr.ic_me_vip_un
            pmodelVipCom = com.solvanex.theme.R.attr.ic_me_vip_un;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read com.solvanex.theme.R.attr.ic_me_vip_new
            pmodelVipCom1 = com.solvanex.theme.R.attr.ic_me_vip_new;
        }
        // pmodelVipAttr holds a theme attribute id, not a drawable id, and setImageViewAttr
        // receives it as is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pmodelVipIs1) {
                pmodelVipAttr = pmodelVipCom1;
            } else {
                pmodelVipAttr = pmodelVipCom;
            }
        }
        // Drawables are loaded through AppCompatResources with each target view's own context.
        // Only exactly 1 counts: gender 1 gives ic_male, while 0, 2 or any other value gives
        // ic_female; nameAuth 1 gives ic_person_auth and anything else gives ic_person_auth_un.
        if ((dirtyFlags & 0x3L) != 0) {
            if(pmodelNameAuthIs1) {
                    pmodelNameAuthDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRealName.getContext(), com.solvanex.theme.R.drawable.ic_person_auth);
            }
            else {
                    pmodelNameAuthDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRealName.getContext(), com.solvanex.theme.R.drawable.ic_person_auth_un);
            }
            if(pmodelGenderIs11) {
                    pmodelGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.solvanex.theme.R.drawable.ic_male);
            }
            else {
                    pmodelGenderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.solvanex.theme.R.drawable.ic_female);
            }
        }
        // All nine views are written whenever bit 0x1 or 0x2 was set. ivVip gets the chosen
        // attribute and also the vip test as a boolean, e.g. vip 1 passes true and vip 2 passes
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, pmodelThumbnailimage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRealName, pmodelNameAuthDrawable);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, pmodelVipAttr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVip, pmodelVipIs1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, pmodelGenderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthType, pmodelNameAuthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditNum, pmodelCreditpStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelNum, pmodelPwealthLevelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, pmodelUserIdStr);
        }
    }
    /**
     * Every bit is set at field initialization; the constructor's invalidateAll replaces that with
     * 0x2, and setPmodel may OR in 0x1 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
