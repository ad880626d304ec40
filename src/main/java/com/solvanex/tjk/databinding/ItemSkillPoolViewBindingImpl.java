/*
 * Binds one skill-pool row to a SkillPoolModel: text fields, avatar and cover images, a gender
 * icon, like and dislike icons and colours, and a credit icon. setVm registers the model in
 * observation slot 0, so a whole-model change notification (field id 0) sets bit 0x1 the same way
 * setVm does, while invalidateAll sets 0x2. executeBindings takes and clears those bits, reads
 * every model property once, turns gender, creditWeight and vote into booleans, and uses them to
 * pick drawables and theme attribute ids before passing everything to the BindingAdapter helpers.
 * A null model binds null text and images and the unselected icons and colours.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ItemSkillPoolViewBindingImpl extends ItemSkillPoolViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 15 to 26 are views reached only by id; indices 0 to 14 are the root and the
        // views that carry bound values, either passed to the constructor or kept in the
        // mboundView fields.
        sViewsWithIds.put(R.id.cl_view, 15);
        sViewsWithIds.put(R.id.tv_credit, 16);
        sViewsWithIds.put(R.id.tv_deal, 17);
        sViewsWithIds.put(R.id.tv_esteem_t, 18);
        sViewsWithIds.put(R.id.cl_skill_item, 19);
        sViewsWithIds.put(R.id.rv_list_tags, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.tv_viewTimesStr, 22);
        sViewsWithIds.put(R.id.cl_like_num, 23);
        sViewsWithIds.put(R.id.cl_dislike_num, 24);
        sViewsWithIds.put(R.id.tv_take, 25);
        sViewsWithIds.put(R.id.view_last, 26);
    }

    /**
     * Three bound ImageViews that have no id and are held only here: index 8 shows the credit
     * icon, 12 the like icon and 14 the dislike icon, as executeBindings writes them.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView8;

    // long used to indicate dirty state
    private long mDirtyFlags = -1L;

    public ItemSkillPoolViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-seven slots cover indices 0 to 26 from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ItemSkillPoolViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the model.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (com.solvanex.ui.DrawableTextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (com.solvanex.ui.DrawableTextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (com.solvanex.ui.DrawableTextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[26]
        );
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCreditNum.setTag(null);
        this.tvDealNum.setTag(null);
        this.tvDislikeNum.setTag(null);
        this.tvEsteem.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvName.setTag(null);
        this.tvSkillDetails.setTag(null);
        this.tvTitle.setTag(null);
        this.clItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
        this.ivSex.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass writes every view even when no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; earlier bits can be dropped because 0x2 already triggers
            // every write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is accepted; setVm sends the same id to notifyPropertyChanged.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm) {
        // Moves observation in slot 0 to the new model, so notifications from the previous model
        // no longer reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm, int fieldId) {
        // field id 0: the whole model changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        // A notification naming one specific property returns false, so the row keeps its old
        // values until a whole-model change or a new setVm.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmNick = null;
        java.lang.String vmApplauseRateStr = null;
        java.lang.String vmCoverImageStr = null;
        java.lang.String vmDislikeCountStr = null;
        java.lang.String vmLikeCountStr = null;
        int vmVote = 0;
        java.lang.String vmCredit = null;
        int vmGender = 0;
        android.graphics.drawable.Drawable vmGenderComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmGender1ComSolvanexTheme0DrawableIcMaleIcFemale = null;
        boolean vmCreditWeight3 = false;
        int vmCreditWeight = 0;
        java.lang.String vmCloseRateStr = null;
        android.graphics.drawable.Drawable vmVote2ComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmVote21ComHongyuTheme0DrawableIcSkillDislikeComHongyuTheme0DrawableIcSkillDislikeun = null;
        android.graphics.drawable.Drawable vmVoteComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmVote1ComHongyuTheme0DrawableIcSkillLikeComHongyuTheme0DrawableIcSkillLikeun = null;
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel vm = mVm;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmSkillTitleStr = null;
        java.lang.String vmRemark = null;
        boolean vmGender1 = false;
        boolean vmCreditWeight1 = false;
        boolean vmVote21 = false;
        boolean vmVote1 = false;
        int icSkillError = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // This drawable id is passed to the cover-image helper along with the cover
                // string.
                icSkillError = com.solvanex.theme.R.drawable.ic_skill_error;
                // Keeps slot 0 pointing at the model being bound in this pass.
                updateRegistration(0, vm);

                // With a null model every read is skipped, so vmGender, vmCreditWeight and vmVote
                // stay 0 and all five comparisons below are false.
                if (vm != null) {
                    // read vm.gender
                    vmGender = vm.getGender();
                    // read vm.skillTitleStr
                    vmSkillTitleStr = vm.getSkillTitleStr();
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.remark
                    vmRemark = vm.getRemark();
                    // read vm.creditWeight
                    vmCreditWeight = vm.getCreditWeight();
                    // read vm.applauseRateStr
                    vmApplauseRateStr = vm.getApplauseRateStr();
                    // read vm.coverImageStr
                    vmCoverImageStr = vm.getCoverImageStr();
                    // read vm.vote
                    vmVote = vm.isVote();
                    // read vm.likeCountStr
                    vmLikeCountStr = vm.getLikeCountStr();
                    // read vm.closeRateStr
                    vmCloseRateStr = vm.getCloseRateStr();
                    // read vm.nick
                    vmNick = vm.getNick();
                    // read vm.dislikeCountStr
                    vmDislikeCountStr = vm.getDislikeCountStr();
                    // read vm.credit
                    vmCredit = vm.getCredit();
                }

                // read vm.gender == 1
                vmGender1 = (vmGender) == (1);
                // read vm.creditWeight == 1
                vmCreditWeight1 = (vmCreditWeight) == (1);
                // read vm.creditWeight == 3
                vmCreditWeight3 = (vmCreditWeight) == (3);
                // read vm.vote == 2
                vmVote21 = (vmVote) == (2);
                // read vm.vote == 1
                vmVote1 = (vmVote) == (1);
            // the flag bits below select which theme attributes get resolved further down
            if((dirtyFlags & 0x3L) != 0) {
                // These bits go only into the local copy; mDirtyFlags was already cleared, so they
                // last for this pass only.
                if(vmGender1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // creditWeight 1 sets 0x800, which fetches ic_me_score_good_min below; any other value
            // sets 0x400 for ic_me_score_general_min.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCreditWeight1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: vote 2 sets 0x8 and 0x20000, which fetch color_FFF0DD and color_FF6918 for
            // the dislike count; any other vote sets 0x4 and 0x10000, which fetch color_F4F5F6 and
            // color_999999 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmVote21) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                }
            }
            // Vote 1 sets 0x20 and 0x8000 (color_D47F48 and color_E6F5FF for the like count);
            // otherwise 0x10 and 0x4000 select color_999999 and color_F4F5F6. Vote cannot equal
            // both 1 and 2, so at most one count is highlighted.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmVote1) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                }
            }
                // Gender 1 gives ic_male, and any other value, including the 0 of a null model,
                // gives ic_female; each drawable is loaded with its target view's context so that
                // context's theme applies.
                vmGenderComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmGender1ComSolvanexTheme0DrawableIcMaleIcFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSex.getContext(), ((vmGender1) ? com.solvanex.theme.R.drawable.ic_male : com.solvanex.theme.R.drawable.ic_female));
                // The filled dislike icon is used only when vote is 2, otherwise
                // ic_skill_dislikeun.
                vmVote2ComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmVote21ComHongyuTheme0DrawableIcSkillDislikeComHongyuTheme0DrawableIcSkillDislikeun = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView14.getContext(), ((vmVote21) ? com.solvanex.theme.R.drawable.ic_skill_dislike : com.solvanex.theme.R.drawable.ic_skill_dislikeun));
                // The filled like icon is used only when vote is 1, otherwise ic_skill_likeun.
                vmVoteComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmVote1ComHongyuTheme0DrawableIcSkillLikeComHongyuTheme0DrawableIcSkillLikeun = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), ((vmVote1) ? com.solvanex.theme.R.drawable.ic_skill_like : com.solvanex.theme.R.drawable.ic_skill_likeun));
        }
        int colorF4F5F6 = 0;
        int colorFFF0DD = 0;
        int icMeScoreGoodMin = 0;
        int colorE6F5FF = 0;
        int colorFF6918 = 0;
        int colorD47F48 = 0;
        int color999999 = 0;
        int icMeScoreGeneralMin = 0;
        // Each attribute id is fetched only when one of its selecting bits is set. Those left at 0
        // are never picked by the ternaries below, because the same vote and creditWeight tests
        // set the bits and drive the choices.
        if ((dirtyFlags & 0x4004L) != 0) {
            colorF4F5F6 = com.solvanex.theme.R.attr.color_F4F5F6;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            colorFFF0DD = com.solvanex.theme.R.attr.color_FFF0DD;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            icMeScoreGoodMin = com.solvanex.theme.R.attr.ic_me_score_good_min;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            colorE6F5FF = com.solvanex.theme.R.attr.color_E6F5FF;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            colorFF6918 = com.solvanex.theme.R.attr.color_FF6918;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Bit 0x10 comes from the like side and 0x10000 from the dislike side, and either one
        // needs color_999999.
        if ((dirtyFlags & 0x10010L) != 0) {
            color999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            icMeScoreGeneralMin = com.solvanex.theme.R.attr.ic_me_score_general_min;
        }
        // These hold attribute ids from com.solvanex.theme.R.attr, not colour or image values.
        int likeSolidColorAttr = 0;
        int dislikeSolidColorAttr = 0;
        int creditImageAttr = 0;
        int likeTextColorAttr = 0;
        int dislikeTextColorAttr = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Worked case, vote 1: the like count gets color_E6F5FF fill and color_D47F48
                // text, and the dislike count falls back to color_F4F5F6 and color_999999.
                likeSolidColorAttr = ((vmVote1) ? (colorE6F5FF) : (colorF4F5F6));
                dislikeSolidColorAttr = ((vmVote21) ? (colorFFF0DD) : (colorF4F5F6));
                // creditWeight 1 picks the good-score attribute and any other value the general
                // one; whether the icon shows is passed separately as creditWeight == 3.
                creditImageAttr = ((vmCreditWeight1) ? (icMeScoreGoodMin) : (icMeScoreGeneralMin));
                likeTextColorAttr = ((vmVote1) ? (colorD47F48) : (color999999));
                dislikeTextColorAttr = ((vmVote21) ? (colorFF6918) : (color999999));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View writes happen only for a new model or a full refresh; with a null model the
            // image helpers and setText calls receive null.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 16, icSkillError);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, vmGenderComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmGender1ComSolvanexTheme0DrawableIcMaleIcFemale);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, vmVoteComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmVote1ComHongyuTheme0DrawableIcSkillLikeComHongyuTheme0DrawableIcSkillLikeun);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, vmVote2ComAndroidxAppcompatContentResAppCompatResourcesGetDrawableVmVote21ComHongyuTheme0DrawableIcSkillDislikeComHongyuTheme0DrawableIcSkillDislikeun);
            // Receives true only when creditWeight is exactly 3.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView8, vmCreditWeight3);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.mboundView8, creditImageAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditNum, vmCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealNum, vmCloseRateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDislikeNum, vmDislikeCountStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvDislikeNum, dislikeTextColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvDislikeNum, dislikeSolidColorAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEsteem, vmApplauseRateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, vmLikeCountStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvLikeNum, likeTextColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvLikeNum, likeSolidColorAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, vmRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmSkillTitleStr);
        }
    }
}
