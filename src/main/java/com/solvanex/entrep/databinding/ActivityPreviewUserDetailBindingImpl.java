/*
 * Binds an AddEntrepModel and a click listener to the views of a preview layout, and keeps a bit
 * set of dirty flags so that each rebind touches only the views whose inputs changed. Setters and
 * model-change callbacks only set bits and request a rebind. executeBindings later copies and
 * clears the bits under the instance lock, reads the needed getters once, and pushes the values
 * through TextViewBindingAdapter, the project BindingAdapter helpers and ExpandableTextView. The
 * constructor resolves 45 view slots, clears their binding tags and calls invalidateAll so the
 * first pass fills every view. The bits are 0x1 for dt, 0x2 for click, 0x4 for the investment
 * text, 0x8 for the video cover and 0x10 for everything.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

public class ActivityPreviewUserDetailBindingImpl extends ActivityPreviewUserDetailBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. These views are found by id only
        // and take slots 19 to 44, after slots 0 to 18, which hold the views the layout marks for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 19);
        sViewsWithIds.put(R.id.tv_textv, 20);
        sViewsWithIds.put(R.id.cl_brand_summary, 21);
        sViewsWithIds.put(R.id.ll_brand_tags, 22);
        sViewsWithIds.put(R.id.iv_enauth, 23);
        sViewsWithIds.put(R.id.cl_investment_location, 24);
        sViewsWithIds.put(R.id.cl_detail, 25);
        sViewsWithIds.put(R.id.view_comments, 26);
        sViewsWithIds.put(R.id.cl_service, 27);
        sViewsWithIds.put(R.id.view_comment, 28);
        sViewsWithIds.put(R.id.cl_product, 29);
        sViewsWithIds.put(R.id.view_product, 30);
        sViewsWithIds.put(R.id.tv_brand_images_title, 31);
        sViewsWithIds.put(R.id.rv_brand_images, 32);
        sViewsWithIds.put(R.id.view_product_images, 33);
        sViewsWithIds.put(R.id.tv_product_images_title, 34);
        sViewsWithIds.put(R.id.rv_product_images, 35);
        sViewsWithIds.put(R.id.view_video, 36);
        sViewsWithIds.put(R.id.cl_certificate, 37);
        sViewsWithIds.put(R.id.tv_enterprise_commitment, 38);
        sViewsWithIds.put(R.id.tv_product_safety, 39);
        sViewsWithIds.put(R.id.tv_license_commitment, 40);
        sViewsWithIds.put(R.id.tv_product_commitment, 41);
        sViewsWithIds.put(R.id.tv_service_day, 42);
        sViewsWithIds.put(R.id.tv_service_start_time, 43);
        sViewsWithIds.put(R.id.tv_service_end_time, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views bound to model values that the parent does not expose. Slots 16 to 18 show duration,
     * published time and valid end time, 3 the reject reason, 6 the category, 8 the investment
     * text and 9 the headquarters city. Slot 7 is only toggled by contactAntiHarassType.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree once and fills an array of 45 slots, indexed as in
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityPreviewUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the dt model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange. The remaining arguments hand the
        // parent its public view fields in its declared order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (com.solvanex.ui.ExpandableTextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (com.solvanex.ui.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            );
        // Clears the tags the layout used to mark bound views, so those tags are free again once
        // mapping is done.
        this.clReject.setTag(null);
        this.clServiceTime.setTag(null);
        this.clVideo.setTag(null);
        this.ivBrandLogo.setTag(null);
        this.ivVideoCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.popupLook.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvFranchiseConditionsContent.setTag(null);
        this.tvProjectDetailContent.setTag(null);
        this.tvText.setTag(null);
        // Stores this binding on the root view. invalidateAll then overwrites the all-ones start
        // value of mDirtyFlags with 0x10 and requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is in every mask tested by executeBindings,
                // so it alone makes every view refresh and the other bits are not needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter or model change and the
            // next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only dt and click belong to this layout. Any other id leaves the binding untouched and
        // returns false, so the caller learns the variable was not applied.
        boolean variableSet = true;
        if (BR.dt == variableId) {
            setDt((com.solvanex.entrep.model.AddEntrepModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDt(@Nullable com.solvanex.entrep.model.AddEntrepModel Dt) {
        // Points observable slot 0 at the new model before storing it, so that property changes on
        // the model reach onFieldChange.
        updateRegistration(0, Dt);
        this.mDt = Dt;
        synchronized(this) {
            // Bit 0x1 refreshes every dt-driven view, because the masks 0x11, 0x15 and 0x19 all
            // include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dt);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is not observed. Its bit 0x2 only reaches the 0x12 branch, which reassigns
        // the two click listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDt((com.solvanex.entrep.model.AddEntrepModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDt(com.solvanex.entrep.model.AddEntrepModel Dt, int fieldId) {
        // BR._all means the model reported every property changed, so it is handled like a new dt
        // through bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Only these two properties have their own bits. A notification for any other property id
        // returns false and updates nothing, so other model fields show new values only after
        // _all, setDt or invalidateAll.
        if (fieldId == BR.detailInvestmentStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.introVideoCover) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when dt is null or a block is skipped: strings stay null, booleans
        // false and numbers 0. With a null dt, clReject therefore ends up GONE and the texts are
        // set to null.
        java.lang.String dtGetPublishedTimeStr = null;
        java.lang.String dtGetCoverUrlStr = null;
        java.lang.String dtGetCategoryName = null;
        java.lang.String dtGetTitle = null;
        android.view.View.OnClickListener click = mClick;
        com.solvanex.entrep.model.AddEntrepModel dt = mDt;
        java.lang.String dtGetDurationDaysStr = null;
        java.lang.String dtGetHeadquartersCity = null;
        java.lang.String dtGetProjectDetail = null;
        java.lang.String dtGetDetailInvestmentStr = null;
        boolean dtPublishedTimeGreaterThanZero = false;
        boolean dtContactAntiHarassTypeEqualsOne = false;
        boolean dtPublishStatusEqualsFour = false;
        int dtPublishStatusEqualsFourViewVISIBLEViewGONE = 0;
        boolean dtExUserDetailStrIsEmpty = false;
        java.lang.String dtIntroVideoCover = null;
        java.lang.String dtGetRejectReason = null;
        java.lang.String dtGetValidEndTimeStr = null;
        java.lang.String dtGetExUserDetailStr = null;
        java.lang.String dtGetFranchiseConditions = null;
        long dtGetPublishedTime = 0;
        int dtContactAntiHarassType = 0;
        int dtPublishStatus = 0;

        // 0x1d is the union of the dt, investment, video-cover and invalidate-all bits. A change
        // to click alone (0x2) skips every model read.
        if ((dirtyFlags & 0x1dL) != 0) {

            // The full read runs only for bit 0x1 or 0x10. For example, flags 0x4 from a
            // detailInvestmentStr change skip this block, fail 0x19 and pass 0x15, so only
            // mboundView8 gets new text.
            if ((dirtyFlags & 0x11L) != 0) {

                if (dt != null) {
                    // read dt._all
                    dtGetPublishedTimeStr = dt.getPublishedTimeStr();
                    dtGetHeadquartersCity = dt.getHeadquartersCity();
                    dtGetRejectReason = dt.getRejectReason();
                    dtGetFranchiseConditions = dt.getFranchiseConditions();
                    dtGetPublishedTime = dt.getPublishedTime();
                    dtGetCoverUrlStr = dt.getCoverUrlStr();
                    dtGetExUserDetailStr = dt.getExUserDetailStr();
                    dtGetTitle = dt.getTitle();
                    dtGetProjectDetail = dt.getProjectDetail();
                    dtGetDurationDaysStr = dt.getDurationDaysStr();
                    dtContactAntiHarassType = dt.getContactAntiHarassType();
                    dtGetCategoryName = dt.getCategoryName();
                    dtPublishStatus = dt.getPublishStatus();
                    dtGetValidEndTimeStr = dt.getValidEndTimeStr();
                }
                // Each comparison is guarded by dt, so a null model leaves it false. A
                // publishedTime of 0 or below also gives false.
                if (dt != null) {
                    // read dt.publishedTime > 0
                    dtPublishedTimeGreaterThanZero = dtGetPublishedTime > 0;
                }
                if (dt != null) {
                    // read dt.contactAntiHarassType == 1
                    dtContactAntiHarassTypeEqualsOne = dtContactAntiHarassType == 1;
                }
                if (dt != null) {
                    // read dt.publishStatus == 4
                    dtPublishStatusEqualsFour = dtPublishStatus == 4;
                }
                // Marks in the local copy which outcome of publishStatus == 4 applied: 0x40 when
                // it is 4, 0x20 otherwise.
                if((dirtyFlags & 0x11L) != 0) {
                    if(dtPublishStatusEqualsFour) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // With a null exUserDetailStr the empty flag stays false, so a null string and a
                // non-empty string give the same flag.
                if (dtGetExUserDetailStr != null) {
                    // read dt.exUserDetailStr.isEmpty()
                    dtExUserDetailStrIsEmpty = dtGetExUserDetailStr.isEmpty();
                }
                // read dt.publishStatus == 4 ? View.VISIBLE : View.GONE
                dtPublishStatusEqualsFourViewVISIBLEViewGONE = ((dtPublishStatusEqualsFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The video cover is read on its own bit 0x8, as well as on a dt change or a full
            // refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dt != null) {
                        // read dt.introVideoCover
                        dtIntroVideoCover = dt.getIntroVideoCover();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (dt != null) {
                        // read dt.detailInvestmentStr
                        dtGetDetailInvestmentStr = dt.getDetailInvestmentStr();
                    }
            }
        }
        // Applies every value read in the full block. tvText receives both the string and its
        // emptiness flag.
        if ((dirtyFlags & 0x11L) != 0) {

            this.clReject.setVisibility(dtPublishStatusEqualsFourViewVISIBLEViewGONE);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clServiceTime, dtPublishedTimeGreaterThanZero);
            // The brand logo uses the cover URL. ivVideoCover uses introVideoCover in a separate
            // branch so a cover change alone does not redo this work.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivBrandLogo, dtGetCoverUrlStr, 10, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dtGetDurationDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dtGetPublishedTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dtGetValidEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dtGetRejectReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dtGetCategoryName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView7, dtContactAntiHarassTypeEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dtGetHeadquartersCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dtGetTitle);
            this.tvFranchiseConditionsContent.setExpandableText(dtGetFranchiseConditions);
            this.tvProjectDetailContent.setExpandableText(dtGetProjectDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, dtGetExUserDetailStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvText, dtExUserDetailStrIsEmpty);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // clVideo and popupLook share one listener. A null listener removes any earlier one
            // from both.
            this.clVideo.setOnClickListener(click);
            this.popupLook.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivVideoCover, dtIntroVideoCover, 8, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This is the only view that depends on detailInvestmentStr, which is why that
            // property has its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dtGetDetailInvestmentStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dt
        flag 1 (0x2L): click
        flag 2 (0x4L): dt.detailInvestmentStr
        flag 3 (0x8L): dt.introVideoCover
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): dt.publishStatus == 4 ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): dt.publishStatus == 4 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
