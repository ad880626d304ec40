/*
 * Binds one item of the dynamic video list. It pulls views out of the inflated layout into typed
 * fields, listens to a single DynamicDetailsModel, and copies its texts, like icon and visibility
 * flags onto those views. Setting the model through setDdmodel, or the model signalling that all
 * its properties changed, sets a dirty bit and schedules a rebind. executeBindings later reads the
 * model once and pushes every value in one pass. The dirty word mDirtyFlags is shared by these
 * paths and is always read and changed under the instance lock, so a change that lands mid-bind is
 * kept for the next pass.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemDynamicVideoListBindingImpl extends ItemDynamicVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_video, 12);
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.ivMore, 14);
        sViewsWithIds.put(R.id.iv_play, 15);
        sViewsWithIds.put(R.id.cl_full_toggle, 16);
        sViewsWithIds.put(R.id.iv_full, 17);
        sViewsWithIds.put(R.id.tv_full, 18);
        sViewsWithIds.put(R.id.cl_user_info, 19);
        sViewsWithIds.put(R.id.iv_user_avater, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.view_c, 22);
        sViewsWithIds.put(R.id.iv_correlation, 23);
        sViewsWithIds.put(R.id.tvCorrelation, 24);
        sViewsWithIds.put(R.id.cl_commit, 25);
        sViewsWithIds.put(R.id.tv_bg, 26);
        sViewsWithIds.put(R.id.iv_ivshae, 27);
        sViewsWithIds.put(R.id.iv_msg, 28);
    }
    /**
     * Root ConstraintLayout at slot 0. It is kept private because the base class has no field for
     * it, yet its tag must still be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index from 0 to 28 used below, so the highest
        // slot, 28 for iv_msg, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemDynamicVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is only the model. The casts hand
        // over slots in the order the base constructor declares its fields, for example slot 25
        // (cl_commit) first and slot 22 (view_c) last, so this order must match that constructor
        // exactly.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[1]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[20]
                , (com.solvanex.ui.DrawableTextView) bindings[4]
                , (com.solvanex.ui.DrawableTextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (xyz.doikki.videoplayer.player.VideoView) bindings[13]
                , (android.view.View) bindings[22]
        );
        // Clearing the tags of the expression-bound views removes the markers mapBindings read,
        // leaving each view's tag free for other use.
        this.clCorrelation.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFollow.setTag(null);
        this.tvIntro.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvName.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any model is set; it replaces the field
        // initializer's all-ones value with the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so this bit alone
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setDdmodel, a model change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id this layout uses for its model. Any other id returns false, so the
        // caller knows this binding ignored it.
        if (15 == variableId) {
            setDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDdmodel(@Nullable com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel) {
        // Registers as listener on the new model in local slot 0 and drops the listener on the
        // previous model, so changes to the old one no longer reach onFieldChange.
        updateRegistration(0, Ddmodel);
        this.mDdmodel = Ddmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed, using the same id 15
        // that setVariable matches.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDdmodel(com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel, int fieldId) {
        // Only field id 0, meaning every property changed, marks the model dirty. A change to one
        // named property returns false, and the views keep their values until setDdmodel or
        // invalidateAll runs again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty word under the lock. A change that arrives while the
            // views are being updated then sets a new bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the model is null: null texts, false
        // flags, and an auth value of 0, which gives false for the auth check.
        java.lang.String ddmodelForwardTimesStr = null;
        int ddmodelIsLikeIcAttr = 0;
        boolean androidLangStringIsEmptyTitle = false;
        boolean ddmodelIsShowAccoc = false;
        java.lang.String ddmodelTitle = null;
        java.lang.String ddmodelCommentTimesStr = null;
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel ddmodel = mDdmodel;
        java.lang.String ddmodelFollowStatusStr = null;
        java.lang.String ddmodelLikeTimesStr = null;
        java.lang.String ddmodelContent = null;
        com.solvanex.tjk.ui.dynamic.AssociatedInfo ddmodelAssociatedInfo = null;
        int ddmodelEnterpriseAuth = 0;
        boolean ddmodelIsMeDy = false;
        boolean ddmodelIsLike = false;
        java.lang.String ddmodelNick = null;
        boolean androidLangStringIsEmptyContent = false;
        boolean ddmodelEnterpriseAuthEnterpriseAuth = false;

        // 0x3 covers both the model bit 0x1 and the invalidate bit 0x2, so either source rebinds
        // every view; nothing here tracks single properties.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped and the defaults above stay in place.
                if (ddmodel != null) {
                    // read ddmodel.forwardTimesStr
                    ddmodelForwardTimesStr = ddmodel.getForwardTimesStr();
                    // read ddmodel.isLike
                    ddmodelIsLike = ddmodel.isLike();
                    // read ddmodel.title
                    ddmodelTitle = ddmodel.getTitle();
                    // read ddmodel.commentTimesStr
                    ddmodelCommentTimesStr = ddmodel.getCommentTimesStr();
                    // read ddmodel.associatedInfo
                    ddmodelAssociatedInfo = ddmodel.getAssociatedInfo();
                    // read ddmodel.isMeDy
                    ddmodelIsMeDy = ddmodel.isMeDy();
                    // read ddmodel.enterpriseAuth
                    ddmodelEnterpriseAuth = ddmodel.getEnterpriseAuth();
                    // read ddmodel.content
                    ddmodelContent = ddmodel.getContent();
                    // read ddmodel.followStatusStr
                    ddmodelFollowStatusStr = ddmodel.getFollowStatusStr();
                    // read ddmodel.likeTimesStr
                    ddmodelLikeTimesStr = ddmodel.getLikeTimesStr();
                    // read ddmodel.nick
                    ddmodelNick = ddmodel.getNick();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ddmodelIsLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ddmodel.isLike ? ic_like_dynamic : ic_dynamic_like
                ddmodelIsLikeIcAttr = ddmodelIsLike ? com.solvanex.theme.R.attr.ic_like_dynamic : com.solvanex.theme.R.attr.ic_dynamic_like;


                // A null title leaves the empty flag false, so null and "" reach tvTitle's
                // visibility adapter as different values: false and true.
                if (ddmodelTitle != null) {
                    // read ddmodel.title.isEmpty()
                    androidLangStringIsEmptyTitle = ddmodelTitle.isEmpty();
                }
                // A null associatedInfo counts as not shown and gives false to clCorrelation.
                if (ddmodelAssociatedInfo != null) {
                    // read ddmodel.associatedInfo.isShowAccoc()
                    ddmodelIsShowAccoc = ddmodelAssociatedInfo.isShowAccoc();
                }


                // read ddmodel.enterpriseAuth == 1
                ddmodelEnterpriseAuthEnterpriseAuth = ddmodelEnterpriseAuth == 1;
                // Content follows the same null rule, null giving false and "" giving true, and
                // this flag drives tvIntro.
                if (ddmodelContent != null) {
                    // read ddmodel.content.isEmpty()
                    androidLangStringIsEmptyContent = ddmodelContent.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clCorrelation, ddmodelIsShowAccoc);
            // The avatar ring and ivEnauth take the same flag, which is true only when
            // enterpriseAuth is exactly 1; for example 1 gives true, while 0 or 2 give false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, ddmodelEnterpriseAuthEnterpriseAuth);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, ddmodelEnterpriseAuthEnterpriseAuth);
            // ivLike receives a theme attribute rather than a drawable: ic_like_dynamic when
            // liked, otherwise ic_dynamic_like, which is also what a null model yields.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, ddmodelIsLikeIcAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddFollow, ddmodelFollowStatusStr);
            // tvAddFollow gets its text from followStatusStr and its visibility flag from isMeDy.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvAddFollow, ddmodelIsMeDy);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvIntro, androidLangStringIsEmptyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, ddmodelLikeTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, ddmodelCommentTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ddmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, ddmodelForwardTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ddmodelTitle);
            // tvTitle's visibility depends on whether the title is empty, not on whether it is
            // null.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTitle, androidLangStringIsEmptyTitle);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
