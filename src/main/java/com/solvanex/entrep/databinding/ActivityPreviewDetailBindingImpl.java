/*
 * Binds an AddEntrepModel and one shared click listener onto the preview detail layout.
 * Construction maps the inflated views into a 44-slot array and hands them to the base class, then
 * calls invalidateAll so the first pass fills every view. Setters and model property callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, calls only the model getters those bits need, and pushes the values into the
 * views. The bits are: 0x1 model replaced, 0x2 listener replaced, 0x4 detailInvestmentStr, 0x8
 * introVideoCover, 0x10 hasContactMobile, 0x20 full rebind.
 */
package com.solvanex.entrep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

/**
 * Supplies the setters and the binding pass for ActivityPreviewDetailBinding; the base class holds
 * the public view fields and the mDt and mClick variables used here.
 */
public class ActivityPreviewDetailBindingImpl extends ActivityPreviewDetailBinding {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 43 of the bindings array; none of the views in those slots is
     * written by executeBindings, while slots 0 to 16 are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        sViewsWithIds.put(R.id.iv_top_img, 18);
        sViewsWithIds.put(R.id.cl_brand_summary, 19);
        sViewsWithIds.put(R.id.ll_brand_tags, 20);
        sViewsWithIds.put(R.id.iv_enauth, 21);
        sViewsWithIds.put(R.id.cl_investment_location, 22);
        sViewsWithIds.put(R.id.cl_detail, 23);
        sViewsWithIds.put(R.id.view_comments, 24);
        sViewsWithIds.put(R.id.cl_service, 25);
        sViewsWithIds.put(R.id.view_comment, 26);
        sViewsWithIds.put(R.id.cl_product, 27);
        sViewsWithIds.put(R.id.view_product, 28);
        sViewsWithIds.put(R.id.tv_brand_images_title, 29);
        sViewsWithIds.put(R.id.rv_brand_images, 30);
        sViewsWithIds.put(R.id.view_product_images, 31);
        sViewsWithIds.put(R.id.tv_product_images_title, 32);
        sViewsWithIds.put(R.id.rv_product_images, 33);
        sViewsWithIds.put(R.id.view_video, 34);
        sViewsWithIds.put(R.id.cl_certificate, 35);
        sViewsWithIds.put(R.id.tv_enterprise_commitment, 36);
        sViewsWithIds.put(R.id.tv_product_safety, 37);
        sViewsWithIds.put(R.id.tv_license_commitment, 38);
        sViewsWithIds.put(R.id.tv_product_commitment, 39);
        sViewsWithIds.put(R.id.cl_bottom_action, 40);
        sViewsWithIds.put(R.id.cl_empy_view, 41);
        sViewsWithIds.put(R.id.iv_empy_img, 42);
        sViewsWithIds.put(R.id.tv_content_text, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These four text views have no public field in the base class; they receive the category
     * name, the anti-harass visibility, the investment string and the headquarters city.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and returns an array of 44 slots, indices 0 to 43, which the private
     * constructor then unpacks.
     */
    public ActivityPreviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observed local fields, used by the model at field id 0. Each
     * cast slot must line up with the base constructor's parameter order; reordering either side
     * puts views in the wrong fields or throws ClassCastException.
     */
    private ActivityPreviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (com.solvanex.ui.ExpandableTextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (com.solvanex.ui.ExpandableTextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        // Clears the tag on every view that executeBindings writes to, including the unnamed
        // mboundView fields below.
        this.clVideo.setTag(null);
        this.dtPhoneCall.setTag(null);
        this.ivBack.setTag(null);
        this.ivBrandLogo.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.ivVideoCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.popupLook.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvFranchiseConditionsContent.setTag(null);
        this.tvProjectDetailContent.setTag(null);
        this.tvSubmit.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass with every bind block enabled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, which drops any pending bits. No update is lost,
     * because 0x20 is part of every mask tested in executeBindings, so all blocks run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit awaits executeBindings, including the 0x20 left by
     * construction until the first pass runs.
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
     * Routes by BR id and returns false for any other id, so the caller knows this layout has no
     * such variable. An object of the wrong type for dt or click fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * updateRegistration observes the new model at local field 0, so its property changes reach
     * onFieldChange. The 0x1 bit then refreshes every model-driven view.
     */
    public void setDt(@Nullable com.solvanex.entrep.model.AddEntrepModel Dt) {
        updateRegistration(0, Dt);
        this.mDt = Dt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dt);
        super.requestRebind();
    }
    /**
     * The listener is not observed, so only the 0x2 bit is set; the next pass reattaches it to all
     * seven clickable views.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model registered in setDt, is observed; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDt((com.solvanex.entrep.model.AddEntrepModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit. _all marks the whole model with 0x1, while the three
     * named properties set 0x4, 0x8 or 0x10 so that only their own views refresh. For any other
     * property it returns false, so no rebind is requested.
     */
    private boolean onChangeDt(com.solvanex.entrep.model.AddEntrepModel Dt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.detailInvestmentStr) {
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
        else if (fieldId == BR.hasContactMobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags inside the lock, so a setter called during this pass sets fresh
     * bits for the next pass and its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when dt is null: strings stay null, the anti-harass type stays 0
        // and hasContactMobile stays false, so a null model passes nulls to the views instead of
        // skipping them.
        int dtContactAntiHarassType = 0;
        java.lang.String dtHeadquartersCity = null;
        java.lang.String dtCoverUrlStr = null;
        java.lang.String dtTitle = null;
        java.lang.String dtCategoryName = null;
        com.solvanex.entrep.model.AddEntrepModel dt = mDt;
        java.lang.String dtFranchiseConditions = null;
        java.lang.String dtProjectDetail = null;
        boolean jbooleanAndroidViewVisibleAndDtContactAntiHarassTypeEq1 = false;
        java.lang.String dtDetailInvestmentStr = null;
        java.lang.String dtIntroVideoCover = null;
        boolean dtHasContactMobile = false;
        android.view.View.OnClickListener click = mClick;
        boolean notDtHasContactMobile = false;

        // 0x3d is every bit except the listener bit 0x2, so a change to the listener alone skips
        // all model reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x21 means model replaced or full rebind. Example: a dt with contactAntiHarassType 1
            // makes the flag true; a type of 2, or a null dt (type 0), makes it false.
            if((dirtyFlags & 0x21L) != 0) {


                if (dt != null) {
                    // read dt.contactAntiHarassType
                    dtContactAntiHarassType = dt.getContactAntiHarassType();
                    // read dt.headquartersCity
                    dtHeadquartersCity = dt.getHeadquartersCity();
                    // read dt.coverUrlStr
                    dtCoverUrlStr = dt.getCoverUrlStr();
                    // read dt.title
                    dtTitle = dt.getTitle();
                    // read dt.categoryName
                    dtCategoryName = dt.getCategoryName();
                    // read dt.franchiseConditions
                    dtFranchiseConditions = dt.getFranchiseConditions();
                    // read dt.projectDetail
                    dtProjectDetail = dt.getProjectDetail();
                }


                // read dt.contactAntiHarassType == 1
                jbooleanAndroidViewVisibleAndDtContactAntiHarassTypeEq1 = (dtContactAntiHarassType) == (1);
            }
            // 0x25 means model replaced, detailInvestmentStr changed, or full rebind; when only
            // that property changed, this is the only getter called.
            if((dirtyFlags & 0x25L) != 0) {


                    if (dt != null) {
                        // read dt.detailInvestmentStr
                        dtDetailInvestmentStr = dt.getDetailInvestmentStr();
                    }
            }
            // 0x29 adds the introVideoCover bit 0x8 to the model and full-rebind bits.
            if((dirtyFlags & 0x29L) != 0) {


                    if (dt != null) {
                        // read dt.introVideoCover
                        dtIntroVideoCover = dt.getIntroVideoCover();
                    }
            }
            // 0x31 covers hasContactMobile (0x10). The value is inverted: a model with a contact
            // mobile passes false, and a null model passes true.
            if((dirtyFlags & 0x31L) != 0) {


                    if (dt != null) {
                        // read dt.hasContactMobile
                        dtHasContactMobile = dt.getHasContactMobile();
                    }


                    // read !dt.hasContactMobile
                    notDtHasContactMobile = !dtHasContactMobile;
            }
        }
        // 0x22 means listener replaced or full rebind; a null click is set as-is on all seven
        // views.
        if ((dirtyFlags & 0x22L) != 0) {

            this.clVideo.setOnClickListener(click);
            this.dtPhoneCall.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.popupLook.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
        }
        // Uses the same 0x31 mask as the read above, so notDtHasContactMobile is always computed
        // before it is applied.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapter.setVisibleOrGone(this.dtPhoneCall, notDtHasContactMobile);
        }
        // Each value written here was read under the 0x21 mask above; a change to only
        // detailInvestmentStr, introVideoCover or hasContactMobile leaves these views untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            BindingAdapter.setRectangleDynamicImage(this.ivBrandLogo, dtCoverUrlStr, 10, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dtCategoryName);
            BindingAdapter.setVisibleOrVisible(this.mboundView4, jbooleanAndroidViewVisibleAndDtContactAntiHarassTypeEq1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dtHeadquartersCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dtTitle);
            this.tvFranchiseConditionsContent.setExpandableText(dtFranchiseConditions);
            this.tvProjectDetailContent.setExpandableText(dtProjectDetail);
        }
        // Only the video cover image reacts to introVideoCover changes.
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapter.setRectangleDynamicImage(this.ivVideoCover, dtIntroVideoCover, 8, 0);
        }
        // mboundView5 is the single view tied to detailInvestmentStr.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dtDetailInvestmentStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
