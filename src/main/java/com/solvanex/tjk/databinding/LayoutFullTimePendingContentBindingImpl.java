/*
 * Binds a FullTimeModel and a click listener onto a job details layout. Model strings go into text
 * views, and two strings go into image views through BindingAdapter.setCircleImage. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits, reads every getter of the model in one pass and writes the results to the
 * views. The model is also registered as an observed field, so a change it reports sets the same
 * bit that setModev sets. mDirtyFlags is the only state these paths share, and it is read or
 * written only inside synchronized(this).
 */
package com.solvanex.tjk.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;

/**
 * Concrete binding for the pending full-time layout; the base class exposes most views as fields,
 * and this class keeps the rest private.
 */
public class LayoutFullTimePendingContentBindingImpl extends LayoutFullTimePendingContentBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id are placed at slots 22 through 43 of the bindings array,
        // after the slots the layout reaches by tag; the constructor casts each slot to the type
        // the base class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_city, 22);
        sViewsWithIds.put(R.id.iv_education, 23);
        sViewsWithIds.put(R.id.iv_experience, 24);
        sViewsWithIds.put(R.id.iv_schedule, 25);
        sViewsWithIds.put(R.id.rv_job_tags, 26);
        sViewsWithIds.put(R.id.iv_job_content, 27);
        sViewsWithIds.put(R.id.tv_job_content_title, 28);
        sViewsWithIds.put(R.id.iv_recruit_count, 29);
        sViewsWithIds.put(R.id.iv_phone, 30);
        sViewsWithIds.put(R.id.iv_map_image, 31);
        sViewsWithIds.put(R.id.iv_map_pin, 32);
        sViewsWithIds.put(R.id.view_environment_title, 33);
        sViewsWithIds.put(R.id.rv_environment_images, 34);
        sViewsWithIds.put(R.id.tv_commitment_title, 35);
        sViewsWithIds.put(R.id.tv_product_safe, 36);
        sViewsWithIds.put(R.id.iv_license, 37);
        sViewsWithIds.put(R.id.tv_license, 38);
        sViewsWithIds.put(R.id.iv_guarantee, 39);
        sViewsWithIds.put(R.id.tv_guarantee, 40);
        sViewsWithIds.put(R.id.tv_publish_days, 41);
        sViewsWithIds.put(R.id.tv_publish_date, 42);
        sViewsWithIds.put(R.id.tv_expire_date, 43);
    }

    /**
     * Bound views that the base class does not expose; the number in each name is the view's slot
     * in the bindings array, e.g. mboundView17 is bindings[17].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    @SuppressLint("RestrictedApi")
    public LayoutFullTimePendingContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 44 slots (0 to 43), which is then
        // handed to the private constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private LayoutFullTimePendingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, index 0, which setModev fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[33]
        );
        // Tags on the bound views are cleared once mapBindings has found the views, so they no
        // longer carry the layout's binding markers.
        this.ivCompanyLogo.setTag(null);
        this.ivPublisherAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCity.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvEducation.setTag(null);
        this.tvJobContent.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvPublisherName.setTag(null);
        this.tvRecruitCount.setTag(null);
        this.tvSalary.setTag(null);
        this.tvViewLicense.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Forces the first executeBindings to write every view and the click listener, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation; it matches both the 0x5 mask (model views) and
                // the 0x6 mask (listener), so every block runs. The plain assignment also replaces
                // the all-ones starting value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings, including the 0x4 set by the
     * constructor.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 32 and 12 are the same values setModev and setClick pass to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so a
        // caller can tell the variable is not part of this layout.
        if (32 == variableId) {
            setModev((FullTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModev(@Nullable FullTimeModel Modev) {
        // Moves the observer from the previous model to the new one before storing it, so changes
        // from a replaced model stop marking this binding dirty.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the model variable changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * The listener is not observed, so only bit 0x2 is set, and a later executeBindings re-runs
     * only the setOnClickListener block; texts are not rewritten.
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
        // Local field 0 is the slot setModev registered, so only the model's notifications reach
        // onChangeModev.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((FullTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(FullTimeModel Modev, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and requests
        // no rebind, because none of the bound views is tracked per property.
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
        // Bits are copied and cleared under the lock. A setter that runs while views are being
        // written therefore sets fresh bits and gets another pass, instead of having its change
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // modev
        FullTimeModel modev = mModev;
        String modevCompanySizeText = null;
        java.lang.String modevNick = null;
        String modevEnvImage = null;
        String modevCompanyName = null;
        String modevThumbnailimage = null;
        String modevEducationText = null;
        String modevCoverImageStr = null;
        String modevMonthlyRewardText = null;
        boolean modevIsEnvEmpty = false;
        String modevWorkScheduleText = null;
        String modevExperienceRequirementText = null;
        String modevAddress = null;
        String modevJobTitle = null;
        java.lang.String modevRecruitProgressText = null;
        java.lang.String modevCityStreetText = null;
        String modevPublisherExpireDate = null;
        java.lang.String modevHomeaskTimesStr = null;
        java.lang.String modevPublisherTimeStr = null;
        java.lang.String modevPublishDays = null;
        java.lang.String modevPhoneStr = null;
        java.lang.String modevJobContent = null;
        java.lang.String modevNickJavaLangStringRecruiterJavaLangObjectNull = null;

        // click
        android.view.View.OnClickListener click = mClick;

        // Mask 0x5 is the model bit or the full-invalidation bit. When modev is null, every local
        // keeps its null or false start value, so the views are cleared rather than left showing
        // old data.
        if ((dirtyFlags & 0x5L) != 0) {



                if (modev != null) {
                    // read modev.companySizeText
                    modevCompanySizeText = modev.getCompanySizeText();
                    // read modev.nick
                    modevNick = modev.getNick();
                    // read modev.envImage
                    modevEnvImage = modev.getEnvImage();
                    // read modev.companyName
                    modevCompanyName = modev.getCompanyName();
                    // read modev.thumbnailimage
                    modevThumbnailimage = modev.getThumbnailimage();
                    // read modev.educationText
                    modevEducationText = modev.getEducationText();
                    // read modev.coverImageStr
                    modevCoverImageStr = modev.getCoverImageStr();
                    // read modev.monthlyRewardText
                    modevMonthlyRewardText = modev.getMonthlyRewardText();
                    // read modev.workScheduleText
                    modevWorkScheduleText = modev.getWorkScheduleText();
                    // read modev.experienceRequirementText
                    modevExperienceRequirementText = modev.getExperienceRequirementText();
                    // read modev.address
                    modevAddress = modev.getAddress();
                    // read modev.jobTitle
                    modevJobTitle = modev.getJobTitle();
                    // read modev.recruitProgressText
                    modevRecruitProgressText = modev.getRecruitProgressText();
                    // read modev.cityStreetText
                    modevCityStreetText = modev.getCityStreetText();
                    // read modev.publisherExpireDate
                    modevPublisherExpireDate = modev.getPublisherExpireDate();
                    // read modev.homeaskTimesStr
                    modevHomeaskTimesStr = modev.getHomeaskTimesStr();
                    // read modev.publisherTimeStr
                    modevPublisherTimeStr = modev.getPublisherTimeStr();
                    // read modev.publishDays
                    modevPublishDays = modev.getPublishDays();
                    // read modev.phoneStr
                    modevPhoneStr = modev.getPhoneStr();
                    // read modev.jobContent
                    modevJobContent = modev.getJobContent();
                }


                // A null envImage leaves modevIsEnvEmpty false; only an empty string makes it
                // true.
                if (modevEnvImage != null) {
                    // read modev.envImage.isEmpty()
                    modevIsEnvEmpty = modevEnvImage.isEmpty();
                }


                // read (modev.nick) + (" 招聘官")
                modevNickJavaLangStringRecruiterJavaLangObjectNull = (modevNick) + (" 招聘官");


        }
        // Mask 0x6 is the click bit or the full-invalidation bit. For example, setClick alone
        // leaves dirtyFlags at 0x2, which passes this test but fails both 0x5 tests, so only the
        // listener is reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvViewLicense.setOnClickListener(click);
        }
        // Uses the same 0x5 mask as the read block above, so the locals filled there are the ones
        // written here.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivCompanyLogo, modevCoverImageStr);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivPublisherAvatar, modevThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modevPhoneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modevCompanySizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modevAddress);
            // Receives the emptiness result of envImage; how that flag maps to visibility is
            // decided inside setVisibleOrGone.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView17, modevIsEnvEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modevPublishDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modevPublisherTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, modevPublisherExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modevExperienceRequirementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modevWorkScheduleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modevHomeaskTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, modevCityStreetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, modevCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, modevEducationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobContent, modevJobContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, modevJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublisherName, modevNickJavaLangStringRecruiterJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecruitCount, modevRecruitProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalary, modevMonthlyRewardText);
        }
    }
    // dirty flag
    @SuppressLint("RestrictedApi")
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modev
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
