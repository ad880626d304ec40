/*
 * Binds an AddPartTimeModel and one click listener onto the views of a part-time sign-up layout.
 * The constructor takes every view out of a 35-slot array filled by mapBindings, passes the
 * id-bearing ones to the base class and keeps the rest in private fields. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and refreshes only the affected groups: model bits refresh
 * the texts and one visibility, and the listener bit refreshes the click handlers. Changes the
 * model reports through its observer registration reach the same path through onFieldChange.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

/**
 * Uses dirty bits 0x1 (model), 0x2 (listener) and 0x4 (full refresh), plus 0x8 and 0x10, which
 * exist only inside one executeBindings pass to record which status-text branch was taken.
 */
public class ActivitySignUpMeParttimeBindingImpl extends ActivitySignUpMeParttimeBinding  {

    /**
     * Null because the layout has no included sub-bindings, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 20 through 34 of the
        // bindings array. Slots below 20 are not in this table, and the constructor reads them as
        // the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 20);
        sViewsWithIds.put(R.id.publisher_rejection, 21);
        sViewsWithIds.put(R.id.publisher_rejection_reason, 22);
        sViewsWithIds.put(R.id.apply_filters_container, 23);
        sViewsWithIds.put(R.id.apply_filters, 24);
        sViewsWithIds.put(R.id.filter_all, 25);
        sViewsWithIds.put(R.id.filter_pending, 26);
        sViewsWithIds.put(R.id.filter_passed, 27);
        sViewsWithIds.put(R.id.filter_rejected, 28);
        sViewsWithIds.put(R.id.applications_card, 29);
        sViewsWithIds.put(R.id.recycler_apply, 30);
        sViewsWithIds.put(R.id.pending_review_hint, 31);
        sViewsWithIds.put(R.id.empty_applications, 32);
        sViewsWithIds.put(R.id.empty_applications_description, 33);
        sViewsWithIds.put(R.id.cl_pay_consult, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This field and the ones after it hold bound views at slots 3 to 12 that the base class does
     * not expose. executeBindings gives each of them only text, or for slot 9 only visibility.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    /**
     * mapBindings walks the root and fills a 35-element array, which is the highest slot (34) plus
     * one. The private constructor then unpacks that array.
     */
    public ActivitySignUpMeParttimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpMeParttimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single model that setModev
        // registers under id 0. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding markers that mapBindings read from the layout, now that these views
        // are captured in fields.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareAction.setTag(null);
        this.taskLayout.setTag(null);
        this.tvJobApplyCount.setTag(null);
        this.tvJobStatus.setTag(null);
        this.tvPartRefund.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvReturnPublished.setTag(null);
        this.tvShare.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil can later find the binding
        // from that view.
        setRootTag(root);
        // Makes the first executeBindings fill every view, because bit 0x4 is part of both the 0x5
        // and 0x6 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x4, which on
                // its own triggers every group in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter, a model change or invalidateAll has left a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 32 goes to setModev and 12 goes to setClick. Each value is cast
     * without a check, so a wrong type throws ClassCastException. Any other id is ignored and the
     * method returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModev(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Modev) {
        // Registering under local field 0 moves the observer from any earlier model to this one.
        // Property changes on the new model then arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that modev changed; 32 is the same id that setVariable
        // accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Unlike setModev, nothing is registered here, so only another call to this setter rebinds the
     * listeners.
     */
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
        // Only local field 0, the model, is ever registered. Any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(com.solvanex.tjk.ui.parttime.AddPartTimeModel Modev, int fieldId) {
        // Only field id 0 marks the model dirty (0x1), which makes executeBindings read every
        // model getter again. A change reported with any other field id returns false and leaves
        // the views unchanged.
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
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass, and those bits are not wiped
            // by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.parttime.AddPartTimeModel Modev = mModev;
        android.view.View.OnClickListener click = mClick;
        // These are the defaults when the model is null: all texts null, status 0 and the empty
        // check false.
        boolean modevCompanyNameEmpty = false;
        java.lang.String modevCompanyName = null;
        java.lang.String modevStatusTextSign = null;
        int modevStatus = 0;
        java.lang.String modevManagementTypeText = null;
        java.lang.String modevManagementPublishText = null;
        java.lang.String modevJobTitle = null;
        java.lang.String modevStartDateText = null;
        java.lang.String modevManagementRewardText = null;
        java.lang.String modevApplicantRatioText = null;
        java.lang.String modevManagementDetailLocationText = null;
        java.lang.String modevManagementWorkText = null;
        boolean modevCompanyNameNotEmpty = false;
        boolean modevStatusEquals2 = false;
        java.lang.String startDateLabelModevStartDateText = null;
        java.lang.String modevStatusEquals2PublishedModevStatusTextSign = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every getter is skipped, so the texts below are set to null
                // and status stays 0.
                if (Modev != null) {
                    // read modev.companyName
                    modevCompanyName = Modev.getCompanyName();
                    // read modev.managementTypeText
                    modevManagementTypeText = Modev.getManagementTypeText();
                    // read modev.managementPublishText
                    modevManagementPublishText = Modev.getManagementPublishText();
                    // read modev.jobTitle
                    modevJobTitle = Modev.getJobTitle();
                    // read modev.startDateText
                    modevStartDateText = Modev.getStartDateText();
                    // read modev.managementRewardText
                    modevManagementRewardText = Modev.getManagementRewardText();
                    // read modev.applicantRatioText
                    modevApplicantRatioText = Modev.getApplicantRatioText();
                    // read modev.managementDetailLocationText
                    modevManagementDetailLocationText = Modev.getManagementDetailLocationText();
                    // read modev.managementWorkText
                    modevManagementWorkText = Modev.getManagementWorkText();
                    // read modev.status
                    modevStatus = Modev.getStatus();
                }


                // A null company name skips isEmpty and leaves the empty flag false. As a result,
                // the visibility flag passed at the end is false only for an empty string and true
                // for both null and non-empty names.
                if (modevCompanyName != null) {
                    // read modev.companyName.empty
                    modevCompanyNameEmpty = modevCompanyName.isEmpty();
                }
                // read label + (modev.startDateText)
                startDateLabelModevStartDateText = ("\u5f00\u59cb\u65e5\u671f\uff1a") + (modevStartDateText);
                // read modev.status == 2
                modevStatusEquals2 = (modevStatus) == (2);
                // Records the status branch as bit 0x10 for status 2, or 0x8 otherwise, and that
                // bit decides below whether getStatusTextSign is called. Example: status 2 sets
                // 0x10, so statusTextSign is never read; status 1 sets 0x8, so it is read.
                if((dirtyFlags & 0x5L) != 0) {
                    if(modevStatusEquals2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !modev.companyName.empty
                modevCompanyNameNotEmpty = !modevCompanyNameEmpty;
        }

        // The model check is needed because 0x8 is also set when the model is null, since status
        // then defaults to 0. In that case the sign text stays null.
        if (((dirtyFlags & 0x8L) != 0) && (Modev != null)) {
            // read modev.statusTextSign
            modevStatusTextSign = Modev.getStatusTextSign();
        }
        // For status 2, tvJobStatus shows the fixed literal. Otherwise it shows the model's
        // statusTextSign, or null when there is no model.
        if((dirtyFlags & 0x5L) != 0) {

                // read modev.status == 2 ? "\u5df2\u53d1\u5e03" : modev.statusTextSign
                modevStatusEquals2PublishedModevStatusTextSign = ((modevStatusEquals2) ? ("\u5df2\u53d1\u5e03") : (modevStatusTextSign));
        }
        // Runs when the listener changed (0x2) or on a full refresh (0x4). The same listener is
        // set on all eight clickable views, so one handler receives every click, with the clicked
        // view as its argument.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.shareAction.setOnClickListener(click);
            this.taskLayout.setOnClickListener(click);
            this.tvPartRefund.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
            this.tvReturnPublished.setOnClickListener(click);
            this.tvShare.setOnClickListener(click);
        }
        // Runs on a model change (0x1) or a full refresh (0x4). Model changes never touch the
        // listeners, and listener changes never touch these texts.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modevCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modevManagementDetailLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modevManagementPublishText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modevJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modevManagementRewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modevManagementWorkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, startDateLabelModevStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modevManagementTypeText);
            // The image at slot 9 is the only model-driven view that receives a visibility flag
            // instead of text. What that flag does is decided by
            // BindingAdapter.setVisibleOrVisible.
            BindingAdapter.setVisibleOrVisible(this.mboundView9, modevCompanyNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobApplyCount, modevApplicantRatioText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobStatus, modevStatusEquals2PublishedModevStatusTextSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modev
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): modev.status == 2 ? "已发布" : modev.statusTextSign
        flag 4 (0x10L): modev.status == 2 ? "已发布" : modev.statusTextSign
    flag mapping end*/
}
