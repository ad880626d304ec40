/*
 * Keeps the activity_entrep_detail views in sync with an AddEntrepModel and a click listener. It
 * locates the 53 slot views once, then pushes values into them on each rebind. Setters and
 * observable change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits in one locked step, then updates only the views whose inputs
 * changed. Bit 0x1 marks dt replaced, 0x2 click replaced, 0x4, 0x8 and 0x10 single dt properties,
 * and 0x20 a full invalidate. executeBindings adds 0x40 or 0x80 to record which myEp branch
 * applies.
 */
package com.solvanex.entrep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

public class ActivityEntrepDetailBindingImpl extends ActivityEntrepDetailBinding  {

    /**
     * Null because this layout declares no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array (slots 26 to 52). These are views found by
     * id that receive no values in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 26);
        sViewsWithIds.put(R.id.iv_top_img, 27);
        sViewsWithIds.put(R.id.cl_brand_summary, 28);
        sViewsWithIds.put(R.id.ll_brand_tags, 29);
        sViewsWithIds.put(R.id.cl_investment_location, 30);
        sViewsWithIds.put(R.id.cl_detail, 31);
        sViewsWithIds.put(R.id.view_comments, 32);
        sViewsWithIds.put(R.id.cl_service, 33);
        sViewsWithIds.put(R.id.view_comment, 34);
        sViewsWithIds.put(R.id.cl_product, 35);
        sViewsWithIds.put(R.id.view_product, 36);
        sViewsWithIds.put(R.id.tv_brand_images_title, 37);
        sViewsWithIds.put(R.id.rv_brand_images, 38);
        sViewsWithIds.put(R.id.view_product_images, 39);
        sViewsWithIds.put(R.id.tv_product_images_title, 40);
        sViewsWithIds.put(R.id.rv_product_images, 41);
        sViewsWithIds.put(R.id.view_video, 42);
        sViewsWithIds.put(R.id.cl_certificate, 43);
        sViewsWithIds.put(R.id.tv_enterprise_commitment, 44);
        sViewsWithIds.put(R.id.tv_product_safety, 45);
        sViewsWithIds.put(R.id.tv_license_commitment, 46);
        sViewsWithIds.put(R.id.tv_product_commitment, 47);
        sViewsWithIds.put(R.id.webview, 48);
        sViewsWithIds.put(R.id.tv_top_remain_time, 49);
        sViewsWithIds.put(R.id.cl_empy_view, 50);
        sViewsWithIds.put(R.id.iv_empy_img, 51);
        sViewsWithIds.put(R.id.tv_content_text, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without a public field: slot 3 category name, 4 anti-harass flag, 7 investment
     * text, 8 headquarters city, 15 duration, 16 published time, 17 valid end time.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree once and returns an array of 53 slots. Slots 0 to 25
     * hold bound views and 26 to 52 hold views listed in sViewsWithIds.
     */
    public ActivityEntrepDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 observable slot, used for dt. Each cast must match the view type declared in the
     * layout, or construction throws a ClassCastException.
     */
    private ActivityEntrepDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (com.solvanex.ui.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (com.solvanex.ui.ExpandableTextView) bindings[9]
            , (com.solvanex.ui.DrawableTextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.webkit.WebView) bindings[48]
            );
        // Clears the tag that mapBindings used to find each bound view; all slots 0 to 25 are
        // cleared here and below.
        this.clBottomAction.setTag(null);
        this.clFriendlyReminder.setTag(null);
        this.clServiceTime.setTag(null);
        this.clVideo.setTag(null);
        this.dtPhoneCall.setTag(null);
        this.ivBack.setTag(null);
        this.ivBrandLogo.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.ivTopped.setTag(null);
        this.ivVideoCover.setTag(null);
        this.llSetTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.popupLook.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvFranchiseConditionsContent.setTag(null);
        this.tvProjectDetailContent.setTag(null);
        this.tvSubmit.setTag(null);
        // Attaches this binding to the root, so a later bind on the same root can find it again.
        setRootTag(root);
        // Forces the first pass to bind every view, even when no variables have been set yet.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it. Since 0x20 is part of every mask in executeBindings, each
     * section runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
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
     * Lets callers set variables by BR id. An id other than dt or click changes nothing and
     * returns false.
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
     * Registers this binding on the new model in slot 0, which also drops the old registration,
     * before storing it; a null model just unregisters. Bit 0x1 then makes the next pass re-read
     * every dt property.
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
     * No registration step, since the listener is not observed. Only bit 0x2 is set, so the next
     * pass re-attaches listeners and leaves the texts alone.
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
     * Only slot 0 (dt) is observed, so any other slot reports no change.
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
     * Maps a property notification to a dirty bit. A notification for any other property, such as
     * title, returns false and triggers no rebind, so those views refresh only when dt is set
     * again or notified with BR._all.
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

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a flag set during this pass lands in
        // the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables outside the lock; a setter running now will request another pass
        // anyway.
        com.solvanex.entrep.model.AddEntrepModel dt = mDt;
        android.view.View.OnClickListener click = mClick;
        // These defaults are what the views receive when dt is null: null texts, false flags and
        // zero ints.
        java.lang.String publishedTimeStr = null;
        java.lang.String franchiseConditions = null;
        java.lang.String coverUrlStr = null;
        java.lang.String detailInvestmentStr = null;
        java.lang.String categoryName = null;
        java.lang.String introVideoCover = null;
        boolean myEpBoolean = false;
        java.lang.String title = null;
        boolean friendlyReminderEmptyBoolean = false;
        boolean topped = false;
        boolean contactAntiHarassTypeBoolean1 = false;
        java.lang.String projectDetail = null;
        java.lang.String durationDaysStr = null;
        boolean hasContactMobile = false;
        java.lang.String validEndTimeStr = null;
        int contactAntiHarassType = 0;
        java.lang.String headquartersCity = null;
        boolean myEpBoolean_1 = false;
        int enterpriseAuth = 0;
        java.lang.String friendlyReminderRichText = null;
        boolean enterpriseAuthBoolean = false;
        boolean contactAntiHarassTypeBoolean3 = false;

        // 0x3d is 0x1, 0x4, 0x8, 0x10 and 0x20 combined, which covers every reason to read from
        // dt; a change to click alone skips this block.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Re-reads the general dt fields only when dt itself was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With dt null, myEpBoolean_1 stays false, so the not-own branch 0x40 is
                    // chosen below.
                    if (dt != null) {
                        // read dt.publishedTimeStr
                        publishedTimeStr = dt.getPublishedTimeStr();
                        // read dt.topped
                        topped = dt.getTopped();
                        // read dt.headquartersCity
                        headquartersCity = dt.getHeadquartersCity();
                        // read dt.franchiseConditions
                        franchiseConditions = dt.getFranchiseConditions();
                        // read dt.coverUrlStr
                        coverUrlStr = dt.getCoverUrlStr();
                        // read dt.myEp
                        myEpBoolean_1 = dt.isMyEp();
                        // read dt.title
                        title = dt.getTitle();
                        // read dt.enterpriseAuth
                        enterpriseAuth = dt.getEnterpriseAuth();
                        // read dt.projectDetail
                        projectDetail = dt.getProjectDetail();
                        // read dt.durationDaysStr
                        durationDaysStr = dt.getDurationDaysStr();
                        // read dt.contactAntiHarassType
                        contactAntiHarassType = dt.getContactAntiHarassType();
                        // read dt.categoryName
                        categoryName = dt.getCategoryName();
                        // read dt.validEndTimeStr
                        validEndTimeStr = dt.getValidEndTimeStr();
                    }
                // Records which myEp branch applies, so the friendly reminder lookup below runs
                // only for entries where myEp is false.
                if((dirtyFlags & 0x21L) != 0) {
                    if(myEpBoolean_1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !myEp
                    myEpBoolean = !myEpBoolean_1;
                    // read enterpriseAuth == 1
                    enterpriseAuthBoolean = enterpriseAuth == 1;
                    // read contactAntiHarassType == 1
                    contactAntiHarassTypeBoolean1 = contactAntiHarassType == 1;
            }
                // Example: a notification for introVideoCover alone sets 0x8, which matches 0x29
                // but not 0x21, so only this getter runs and only ivVideoCover is updated.
                if((dirtyFlags & 0x29L) != 0) {

                        if (dt != null) {
                            // read dt.introVideoCover
                            introVideoCover = dt.getIntroVideoCover();
                        }
                }
                // Example: a notification for detailInvestmentStr alone sets 0x4; only this getter
                // runs, and only mboundView7 is updated at the end.
                if((dirtyFlags & 0x25L) != 0) {

                        if (dt != null) {
                            // read dt.detailInvestmentStr
                            detailInvestmentStr = dt.getDetailInvestmentStr();
                        }
                }
                // When dt is null, hasContactMobile stays false and its negation is true.
                if((dirtyFlags & 0x31L) != 0) {

                        if (dt != null) {
                            // read dt.hasContactMobile
                            hasContactMobile = dt.getHasContactMobile();
                        }
                    // read !hasContactMobile
                    contactAntiHarassTypeBoolean3 = !hasContactMobile;
                }
        }

        // Carries the friendly reminder result out of the 0x40 block; it stays false when that
        // block does not run.
        boolean friendlyReminderEmptyBoolean_1 = false;

        // only evaluated when the entry is not the user's own
        if ((dirtyFlags & 0x40L) != 0) {

                // Runs only when executeBindings set 0x40 in this same pass, since no setter or
                // callback sets that bit.
                if (dt != null) {
                    // read dt.friendlyReminderRichText
                    friendlyReminderRichText = dt.getFriendlyReminderRichText();
                }

                // A null text leaves the flag false, while an empty string makes it true.
                if (friendlyReminderRichText != null) {
                    // read dt.friendlyReminderRichText.empty
                    friendlyReminderEmptyBoolean = friendlyReminderRichText.isEmpty();
                }
            // Example: myEp false with text "" gives true here, while text "abc" or null gives
            // false.
            friendlyReminderEmptyBoolean_1 = friendlyReminderEmptyBoolean;
        }

        // When myEp is true the branch above was skipped, so the flag is forced to true here; it
        // does not depend on the text.
        if ((dirtyFlags & 0x21L) != 0) {

                // read myEp ? true : friendlyReminderRichText.empty
                friendlyReminderEmptyBoolean_1 = myEpBoolean_1 ? true : friendlyReminderEmptyBoolean_1;
        }

        // Every value used in this block was computed under the same 0x21 condition, so none of
        // them is a stale default.
        if ((dirtyFlags & 0x21L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clBottomAction, myEpBoolean_1);
            // Receives the combined flag from above, not the raw emptiness of the text.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clFriendlyReminder, friendlyReminderEmptyBoolean_1);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.clServiceTime, myEpBoolean);
                        com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivBrandLogo, coverUrlStr, 10, 0);
                            // Receives true only when enterpriseAuth equals exactly 1.
                            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, enterpriseAuthBoolean);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivMore, myEpBoolean_1);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, topped);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.llSetTop, myEpBoolean_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, durationDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, publishedTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, validEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryName);
            // Receives true only when contactAntiHarassType equals exactly 1.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView4, contactAntiHarassTypeBoolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, headquartersCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, title);
                        // Called even when the text is null, which happens when dt is null.
                        this.tvFranchiseConditionsContent.setExpandableText(franchiseConditions);
                this.tvProjectDetailContent.setExpandableText(projectDetail);
        }
        // 0x22 means click was replaced or everything was invalidated. A null listener is passed
        // on unchanged to every view.
        if ((dirtyFlags & 0x22L) != 0) {

            this.clVideo.setOnClickListener(click);
            this.dtPhoneCall.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.llSetTop.setOnClickListener(click);
            this.popupLook.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
        }
        // Runs for dt replaced, hasContactMobile notified or a full invalidate, using the negated
        // flag from above.
        if ((dirtyFlags & 0x31L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.dtPhoneCall, contactAntiHarassTypeBoolean3);
        }
        // Uses the cover read under the same 0x29 condition, or null when dt is null.
        if ((dirtyFlags & 0x29L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivVideoCover, introVideoCover, 8, 0);
        }
        // The only view that changes when only detailInvestmentStr was notified.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailInvestmentStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
