/*
 * Concrete binding for activity_dynamic_img_detail that copies a details model and a click
 * listener into the views. Each setter sets a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears the bits and uses masks to refresh only what changed: bit 0x1 or 0x4
 * refreshes the model-driven text, visibility and like icon, and bit 0x2 or 0x4 reattaches the
 * click listener. The model is also registered in observable slot 0, so a change it reports with
 * field id 0 sets its bit and leads to the same refresh. The methods change mDirtyFlags only under
 * the instance lock.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityDynamicImgDetailBindingImpl extends ActivityDynamicImgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 10 to 21. Slots 1 to 9 have no entry in this table; they are the views
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.page, 13);
        sViewsWithIds.put(R.id.rv_commit, 14);
        sViewsWithIds.put(R.id.cl_commit, 15);
        sViewsWithIds.put(R.id.tv_bg, 16);
        sViewsWithIds.put(R.id.iv_ivshae, 17);
        sViewsWithIds.put(R.id.iv_msg, 18);
        sViewsWithIds.put(R.id.cl_empy_view, 19);
        sViewsWithIds.put(R.id.iv_empy_img, 20);
        sViewsWithIds.put(R.id.tv_content_text, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicImgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, nine views at 1 to 9, and the twelve ids above at 10 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicImgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot; for example, ivLike comes from slot 9 and tvLike from slot
        // 8. The order of these arguments must follow the base constructor's parameter list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 through 9 have their tags cleared now that mapBindings has located them.
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivLike.setTag(null);
        this.ivUserAvater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddFollow.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvSendName.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 set, so the first executeBindings fills every bound view even before
        // any variable is set, using null and zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4. Both masks, 0x5 and 0x6, include that bit, so the
                // next pass refreshes the model views and the listeners alike.
                mDirtyFlags = 0x4L;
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
        // 15: ddmodel
        if (15 == variableId) {
            setDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        // 12: click
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDdmodel(@Nullable com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel) {
        // Moves observable slot 0 onto the new model so its later changes reach onFieldChange;
        // with null, slot 0 watches nothing.
        updateRegistration(0, Ddmodel);
        this.mDdmodel = Ddmodel;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the model-driven views. Since 0x1 & 0x6 is zero, the
            // listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about variable 15 before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a listener change reattaches the three
            // listeners without rereading the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, matching the local field count of 1 passed
                // to the base constructor.
                return onChangeDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDdmodel(com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel, int fieldId) {
        // 0: any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true; any other field id returns false and sets no
                    // bit.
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
            // Snapshots and clears under the lock, so a setter that runs during this pass sets its
            // bit again, and that bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ddmodelForwardTimesStr = null;
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel ddmodel = mDdmodel;
        java.lang.String ddmodelCommentTimesStr = null;
        java.lang.String ddmodelLikeTimesStr = null;
        int ddmodelEnterpriseAuth = 0;
        boolean ddmodelEnterpriseAuthInt1 = false;
        android.view.View.OnClickListener click = mClick;
        java.lang.String ddmodelFollowStatusStr = null;
        boolean ddmodelMeDy = false;
        boolean ddmodelIsLike = false;
        int ddmodelIsLikeIcLikeDynamic = 0;
        int ddmodelIsLikeIcLikeUndynamic = 0;
        int ddmodelLikeIsLikeIcLikeDynamicIcLikeUndynamic = 0;

        // Entered when the model changed (0x1) or on a full rebind (0x4). With a null model every
        // value keeps its default: null strings, enterpriseAuth 0, and isMeDy and isLike false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ddmodel != null) {
                    // read ddmodel.forwardTimesStr
                    ddmodelForwardTimesStr = ddmodel.getForwardTimesStr();
                    // read ddmodel.commentTimesStr
                    ddmodelCommentTimesStr = ddmodel.getCommentTimesStr();
                    // read ddmodel.enterpriseAuth
                    ddmodelEnterpriseAuth = ddmodel.getEnterpriseAuth();
                    // read ddmodel.isMeDy
                    ddmodelMeDy = ddmodel.isMeDy();
                    // read ddmodel.followStatusStr
                    ddmodelFollowStatusStr = ddmodel.getFollowStatusStr();
                    // read ddmodel.likeTimesStr
                    ddmodelLikeTimesStr = ddmodel.getLikeTimesStr();
                    // read ddmodel.isLike
                    ddmodelIsLike = ddmodel.isLike();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Picks which icon attribute to load: bit 0x10 when liked, 0x8 otherwise. These
                // bits exist only in the local copy and vanish when the method returns.
                if(ddmodelIsLike) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read ddmodel.enterpriseAuth == 1
            ddmodelEnterpriseAuthInt1 = ddmodelEnterpriseAuth == 1;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            ddmodelIsLikeIcLikeDynamic = com.solvanex.theme.R.attr.ic_like_dynamic;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ddmodelIsLikeIcLikeUndynamic = com.solvanex.theme.R.attr.ic_like_undynamic;
        }
        // Example: isLike true sets 0x10, so ic_like_dynamic is loaded and picked here; the other
        // attribute variable stays 0 and is not used.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ddmodel.isLike() ? @attr/ic_like_dynamic : @attr/ic_like_undynamic
            ddmodelLikeIsLikeIcLikeDynamicIcLikeUndynamic = ddmodelIsLike ? ddmodelIsLikeIcLikeDynamic : ddmodelIsLikeIcLikeUndynamic;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, ddmodelEnterpriseAuthInt1);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, ddmodelEnterpriseAuthInt1);
            // This is a theme attribute id from com.solvanex.theme, not a drawable id. A null model
            // gives the ic_like_undynamic attribute.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, ddmodelLikeIsLikeIcLikeDynamicIcLikeUndynamic);
            // The follow text, the isMeDy visibility and the three counters below all come from
            // the single read of the model above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddFollow, ddmodelFollowStatusStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone( this.tvAddFollow, ddmodelMeDy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, ddmodelLikeTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, ddmodelCommentTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, ddmodelForwardTimesStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when bit 0x2 or 0x4 is set and passes the same listener, possibly null, to all
            // three views.
            this.ivUserAvater.setOnClickListener(click);
            this.tvAddFollow.setOnClickListener(click);
            this.tvSendName.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ddmodel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): ddmodel.isLike() ? @attr/ic_like_dynamic : @attr/ic_like_undynamic
        flag 4 (0x10L): ddmodel.isLike() ? @attr/ic_like_dynamic : @attr/ic_like_undynamic
    flag mapping end*/
}
