/*
 * Binds a DynamicDetailsModel and a click listener to the views of a detail screen that holds a
 * video player, a title, a like icon and counters. The setters and onChangeDdmodel only set bits
 * in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes a copy of those
 * bits, clears them, reads the model once and pushes text, the like icon, visibility flags and
 * listeners into the views. The model is watched as local field 0, so a whole-object change
 * reported by it marks it dirty again. A new listener only rewires the avatar and name views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;

public class ActivityDynamicVoideDetailBindingImpl extends ActivityDynamicVoideDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 10–27 of the bindings array; slots 0–9 are not listed
        // here, and slot 0 is read by the constructor as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_video, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
        sViewsWithIds.put(R.id.cl_full_toggle, 13);
        sViewsWithIds.put(R.id.iv_full, 14);
        sViewsWithIds.put(R.id.tv_full, 15);
        sViewsWithIds.put(R.id.title_bar_layout, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.cl_user_info, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.view_c, 21);
        sViewsWithIds.put(R.id.iv_correlation, 22);
        sViewsWithIds.put(R.id.tv_correlation, 23);
        sViewsWithIds.put(R.id.cl_commit, 24);
        sViewsWithIds.put(R.id.tv_bg, 25);
        sViewsWithIds.put(R.id.iv_ivshae, 26);
        sViewsWithIds.put(R.id.iv_msg, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicVoideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, covering slots 0–27, so every index the private
        // constructor reads must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicVoideDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields, matching updateRegistration(0, ...) in
        // setDdmodel; the cast slots must follow the parent's parameter order exactly, or views
        // land in the wrong fields or the casts throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.solvanex.ui.DrawableTextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[11]
            , (android.view.View) bindings[21]
            );
        // The views with binding expressions have their tags cleared here, together with the root
        // at slot 0.
        this.clCorrelation.setTag(null);
        this.ivLike.setTag(null);
        this.ivUserAvater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntro.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvName.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets bit 0x4 so
        // that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 is assigned, not ORed, and it falls inside both the 0x5 and 0x6
                // masks, so one full pass rewrites the text, the icon, the visibility and the
                // listeners even when neither variable was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x8 and 0x10 are only ever set on the local copy in executeBindings, so in
            // practice only bits 0x1, 0x2 and 0x4 make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 selects the model and id 12 the listener, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (15 == variableId) {
            setDdmodel((DynamicDetailsModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDdmodel(@Nullable DynamicDetailsModel Ddmodel) {
        // Registers the new model as local field 0 so that its change events reach onFieldChange;
        // passing null leaves no model watched.
        updateRegistration(0, Ddmodel);
        this.mDdmodel = Ddmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 15 to the observers of this binding, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDdmodel((DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDdmodel(DynamicDetailsModel Ddmodel, int fieldId) {
        // Only field id 0, the whole-object change, marks the model dirty; a change reported for a
        // single property id returns false, so the views stay as they are until a whole-object
        // change or a new setDdmodel call.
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
        // The bits are copied and cleared under the same lock the setters use, so a setter that
        // runs after this point sets new bits and schedules another pass instead of having its
        // change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ddmodelIsLike = false;
        java.lang.String ddmodelTitle = null;
        java.lang.String ddmodelForwardTimesStr = null;
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel ddmodel = mDdmodel;
        android.view.View.OnClickListener click = mClick;
        java.lang.String ddmodelCommentTimesStr = null;
        com.solvanex.tjk.ui.dynamic.AssociatedInfo ddmodelAssociatedInfo = null;
        java.lang.String ddmodelContent = null;
        java.lang.String ddmodelLikeTimesStr = null;
        java.lang.String ddmodelNick = null;
        int ddmodelIsLikeViewAttrIcLikeDynamicViewAttrIcDynamicLike = 0;
        boolean ddmodelAssociatedInfoUuidIsEmpty = false;
        java.lang.String ddmodelAssociatedInfoUuid = null;
        int ddmodelIsLikeDrawableLeftViewAttrIcLikeDynamicViewAttrIcDynamicLike = 0;
        int ddmodelIsLikeAttr = 0;
        boolean ddmodelTitleIsEmpty = false;
        boolean ddmodelContentIsEmpty = false;

        // Mask 0x5 is the model bit or the full-refresh bit; a change to the listener alone (0x2)
        // skips all model reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every value keeps its default: isLike false, all strings null,
                // so the text views get null and each emptiness flag stays false.
                if (ddmodel != null) {
                    // read ddmodel.isLike
                    ddmodelIsLike = ddmodel.isLike();
                    // read ddmodel.title
                    ddmodelTitle = ddmodel.getTitle();
                    // read ddmodel.forwardTimesStr
                    ddmodelForwardTimesStr = ddmodel.getForwardTimesStr();
                    // read ddmodel.commentTimesStr
                    ddmodelCommentTimesStr = ddmodel.getCommentTimesStr();
                    // read ddmodel.associatedInfo
                    ddmodelAssociatedInfo = ddmodel.getAssociatedInfo();
                    // read ddmodel.content
                    ddmodelContent = ddmodel.getContent();
                    // read ddmodel.likeTimesStr
                    ddmodelLikeTimesStr = ddmodel.getLikeTimesStr();
                    // read ddmodel.nick
                    ddmodelNick = ddmodel.getNick();
                }
            // Exactly one of 0x10 or 0x8 is set on the local copy to record the like branch; these
            // bits are never written back to mDirtyFlags. Example: isLike true sets 0x10, so the
            // icon attribute becomes ic_like_dynamic and the other choice stays 0.
            if ((dirtyFlags & 0x5L) != 0) {
                if (ddmodelIsLike) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // icon attribute for the liked state
                ddmodelIsLikeViewAttrIcLikeDynamicViewAttrIcDynamicLike = ((dirtyFlags & 0x10L) != 0) ? com.solvanex.theme.R.attr.ic_like_dynamic : 0 ;
                // icon attribute for the not-liked state
                ddmodelIsLikeDrawableLeftViewAttrIcLikeDynamicViewAttrIcDynamicLike = ((dirtyFlags & 0x8L) != 0) ? com.solvanex.theme.R.attr.ic_dynamic_like : 0 ;
                // read ddmodel.isLike ? ic_like_dynamic : ic_dynamic_like
                ddmodelIsLikeAttr = ddmodelIsLike ? ddmodelIsLikeViewAttrIcLikeDynamicViewAttrIcDynamicLike : ddmodelIsLikeDrawableLeftViewAttrIcLikeDynamicViewAttrIcDynamicLike;


                // read ddmodel.title.isEmpty()
                ddmodelTitleIsEmpty = (ddmodelTitle) != null ? ddmodelTitle.isEmpty() : false;
                // read ddmodel.associatedInfo != null ? ddmodel.associatedInfo.uuid : null
                ddmodelAssociatedInfoUuid = (ddmodelAssociatedInfo) != null ? ddmodelAssociatedInfo.getUuid() : null;
                // read ddmodel.content.isEmpty()
                ddmodelContentIsEmpty = (ddmodelContent) != null ? ddmodelContent.isEmpty() : false;


                // read ddmodel.associatedInfo.uuid.isEmpty()
                ddmodelAssociatedInfoUuidIsEmpty = (ddmodelAssociatedInfoUuid != null) ? ddmodelAssociatedInfoUuid.isEmpty() : false;
        }

        // Every model-derived value is pushed under the same 0x5 condition that computed it, so no
        // stale default reaches a view.
        if ((dirtyFlags & 0x5L) != 0) {

            // The flag is true only for an empty uuid string; a null associatedInfo or a null uuid
            // gives false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clCorrelation, ddmodelAssociatedInfoUuidIsEmpty);
            // Because the branch above always set one of 0x10 or 0x8 when this block runs, the
            // attribute is always one of the two theme attributes here and never 0.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, ddmodelIsLikeAttr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvIntro, ddmodelContentIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, ddmodelLikeTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, ddmodelCommentTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ddmodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, ddmodelForwardTimesStr);
            // The title text is set first, and then its visibility follows from
            // ddmodelTitleIsEmpty, which is false for a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ddmodelTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTitle, ddmodelTitleIsEmpty);
        }
        // Mask 0x6 is the listener bit or the full-refresh bit, so a model change alone never
        // touches the listeners; a null listener is passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivUserAvater.setOnClickListener(click);
            this.tvName.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ddmodel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): !ddmodel.isLike
        flag 4 (0x10L): ddmodel.isLike
    flag mapping end*/
}
