/*
 * Binds a ResumeAddModel and a click listener to the resume details screen. The constructor takes
 * the views found under the root, clears their binding tags and schedules a full bind. setModev
 * and setClick store their variable, set a dirty bit and request a rebind; change notifications
 * from the observed model set the same bit through onFieldChange. executeBindings reads and clears
 * the bits under the instance lock, then pushes only the affected groups: model-derived text,
 * visibility and icons for bit 0x1, click listeners for 0x2, and theme color attributes only on
 * full invalidation (0x4).
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList;
import com.solvanex.tjk.ui.resume.ProjectExperienceDTO;
import com.solvanex.tjk.ui.resume.ResumeAddModel;
import com.solvanex.tjk.ui.resume.WorkExperienceDTO;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

import java.util.List;

public class ActivityResumeDetailsBindingImpl extends ActivityResumeDetailsBinding  {

    /**
     * No included layouts, so every view is resolved directly from this layout's hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to binding slots 25 to 44; slots 0 to 24 are located through the
        // layout's binding tags instead, and the slot numbers must match the indices read in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 25);
        sViewsWithIds.put(R.id.tv_page_title, 26);
        sViewsWithIds.put(R.id.scroll_content, 27);
        sViewsWithIds.put(R.id.tv_text, 28);
        sViewsWithIds.put(R.id.tv_textv, 29);
        sViewsWithIds.put(R.id.cl_resume, 30);
        sViewsWithIds.put(R.id.tv_amountstr, 31);
        sViewsWithIds.put(R.id.ll_resume_summary, 32);
        sViewsWithIds.put(R.id.rv_list_tags, 33);
        sViewsWithIds.put(R.id.recyclerView_work, 34);
        sViewsWithIds.put(R.id.recyclerView_project, 35);
        sViewsWithIds.put(R.id.rv_profile_images, 36);
        sViewsWithIds.put(R.id.item, 37);
        sViewsWithIds.put(R.id.img, 38);
        sViewsWithIds.put(R.id.tv_look_file, 39);
        sViewsWithIds.put(R.id.tv_top_remain_time, 40);
        sViewsWithIds.put(R.id.cl_pay_consult, 41);
        sViewsWithIds.put(R.id.cl_empy_view, 42);
        sViewsWithIds.put(R.id.iv_empy_img, 43);
        sViewsWithIds.put(R.id.tv_content_text, 44);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views that have no field in the superclass and are written only by executeBindings: 12 city,
     * 13 job intention, 14 work years, 20 profile image title, 22 resume file name, 7 status
     * description, 8 status text.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityResumeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 45-slot array (indices 0 to 44) from the root, using the id table
        // for slots 25 and above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityResumeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setModev registers at
        // index 0; the casts are positional and must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[42]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[30]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[38]
            , (ConstraintLayout) bindings[37]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[43]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[36]
            , (NestedScrollView) bindings[27]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[44]
            , (TextView) bindings[39]
            , (TextView) bindings[26]
            , (ExpandableTextView) bindings[16]
            , (DrawableTextView) bindings[24]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[40]
            );
        // Clears the binding tags on the tag-located views once they are captured, so the tags
        // cannot be matched again.
        this.clFile.setTag(null);
        this.clProfileImages.setTag(null);
        this.clProjectExperience.setTag(null);
        this.clReject.setTag(null);
        this.clWorkExperience.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivMore.setTag(null);
        this.ivPartImg.setTag(null);
        this.ivShare.setTag(null);
        this.ivTopped.setTag(null);
        this.llSetTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCallPhone.setTag(null);
        this.tvPartContentText.setTag(null);
        this.tvPartRefund.setTag(null);
        this.tvPartTitle.setTag(null);
        this.tvRemark.setTag(null);
        // Tags the root with this binding so later lookups from the root view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already passes every check in
                // executeBindings (0x4 & 0x5, 0x4 & 0x6 and 0x4 are all nonzero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including derived ones left over, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 routes to setModev and 12 to setClick; any other id leaves the binding
        // untouched and returns false so the caller knows it was not handled.
        if (32 == variableId) {
            setModev((ResumeAddModel) variable);
        }
        else if (12 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModev(@Nullable ResumeAddModel Modev) {
        // Moves the change listener in local slot 0 onto the new model, so its notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about id 32, then schedules executeBindings instead
        // of binding immediately.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The listener is only stored, not registered, because it has no change notifications to
        // observe.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModev((ResumeAddModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModev(ResumeAddModel Modev, int fieldId) {
        // Only a field id of 0 marks the model dirty; notifications with any other field id return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once so the whole pass works on one consistent pair even if a setter
        // replaces them midway.
        ResumeAddModel modev = mModev;
        View.OnClickListener click = mClick;
        int colorFFFFFF = 0;
        int colorD47F48 = 0;
        boolean modevOwner = false;
        String modevResumeFile = null;
        boolean modevProjectExperienceListIsEmpty = false;
        boolean modevProfileListIsEmpty = false;
        String profileImagesTitle = null;
        String modevResumeFileName = null;
        String modevCity = null;
        String modevJobIntention = null;
        boolean favoritedInt = false;
        boolean modevResumeFileIsNull = false;
        boolean modevTopped = false;
        String workYearsDesc = null;
        boolean modevIsstatus = false;
        Object modevAvatarDisplay = null;
        String remarkText = null;
        String modevName = null;
        String modevSubTvStr = null;
        boolean modevWorkExperienceListIsEmpty = false;
        boolean modevMeResume = false;
        String modevStatustext = null;
        String modevPersonalAdvantage = null;
        String modevStatusDesc = null;

        // These attribute ids are loaded only on full invalidation; otherwise they stay 0, but
        // they are read only under the same 0x4 check further down.
        if ((dirtyFlags & 0x4L) != 0) {
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }

        // Bit 0x1 (new model or model change) or 0x4 (full invalidation) recomputes every
        // model-derived value.
        if ((dirtyFlags & 0x5L) != 0) {
            List<ProjectExperienceDTO> modevProjectExperienceList = null;
            int age = 0;
            List<WorkExperienceDTO> modevWorkExperienceList = null;
            String modevGenderStr = null;
            String modevEducationDesc = null;
            int modevFavorites = 0;
            List<FileList> modevProfileList = null;

                // With a null model every string and list stays null, every boolean false and age
                // 0, so the widgets receive those defaults.
                if (modev != null) {
                    modevResumeFileName = modev.getResumeFileName();
                    modevProjectExperienceList = modev.getProjectExperienceList();
                    modevCity = modev.getCity();
                    modevOwner = modev.isOwner();
                    modevJobIntention = modev.getJobIntention();
                    modevStatusDesc = modev.getStatusDesc();
                    modevGenderStr = modev.getGenderStr();
                    modevFavorites = modev.isFavorites();
                    modevProfileList = modev.getProfileList();
                    modevName = modev.getName();
                    modevEducationDesc = modev.getEducationDesc();
                    modevSubTvStr = modev.getSubTvStr();
                    modevStatustext = modev.getStatustext();
                    modevResumeFile = modev.getResumeFile();
                    modevTopped = modev.getTopped();
                    workYearsDesc = modev.getWorkYearsDesc();
                    age = modev.getAge();
                    modevWorkExperienceList = modev.getWorkExperienceList();
                    modevMeResume = modev.isMeResume();
                    modevPersonalAdvantage = modev.getPersonalAdvantage();
                    modevIsstatus = modev.getIsstatus();
                    modevAvatarDisplay = modev.getAvatarDisplay();
                }

            // Records the owner branch in a local bit: owner false sets 0x8, which later triggers
            // reading the contact phone; owner true sets 0x10 and skips that read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (modevOwner) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A null list yields false, the same as a non-empty list; only an existing empty
                // list yields true.
                modevProjectExperienceListIsEmpty = modevProjectExperienceList != null ? modevProjectExperienceList.isEmpty() : false;
                // read modev.favorites == 1
                favoritedInt = modevFavorites == 1;
                // read modev.resumeFile == null
                modevResumeFileIsNull = modevResumeFile == null;

            if((dirtyFlags & 0x5L) != 0) {
                // Example: favorites 1 sets 0x100 so the selected-star attribute is loaded below;
                // favorites 0 or 2 set 0x80 for the collect star.
                if(favoritedInt) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // A null resume file sets 0x40 and skips the isEmpty call; a non-null one sets
                // 0x20 so isEmpty is evaluated below.
                if(modevResumeFileIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The size stays 0 when the list is null, and the empty flag stays false.
            int modevProfileListSize = 0;
                if (modevProfileList != null) {
                    modevProfileListSize = modevProfileList.size();
                    modevProfileListIsEmpty = modevProfileList.isEmpty();
                }

                modevWorkExperienceListIsEmpty = modevWorkExperienceList != null ? modevWorkExperienceList.isEmpty() : false;
                // gender | age | education
                remarkText = modevGenderStr + " | " + String.valueOf(age) + "\u5c81 | " + modevEducationDesc;
                // profile image section title with the image count
                profileImagesTitle = "\u4e2a\u4eba\u5f62\u8c61\u56fe\uff08" + String.valueOf(modevProfileListSize) + "\u5f20\uff09";
        }

        boolean modevResumeFileIsEmpty = false;
        // isEmpty is called only on the non-null branch, which avoids dereferencing a null resume
        // file.
        if ((dirtyFlags & 0x20L) != 0 && modevResumeFile != null) {
                // read modev.resumeFile.isEmpty()
                modevResumeFileIsEmpty = modevResumeFile.isEmpty();
        }
        // Each star attribute is loaded only when its branch bit was set, and the other stays 0.
        int starCollectAttr = (dirtyFlags & 0x80L) != 0 ? com.solvanex.theme.R.attr.ic_star_collect : 0;
        int starSelectAttr = (dirtyFlags & 0x100L) != 0 ? com.solvanex.theme.R.attr.ic_star_select : 0;

        boolean modevContactPhoneIsEmpty = false;
        // The phone is read only on the non-owner branch.
        if ((dirtyFlags & 0x8L) != 0) {
            String modevContactPhone = null;
                if (modev != null) {
                    // read modev.contactPhone
                    modevContactPhone = modev.getContactPhone();
                }
                if (modevContactPhone != null) {
                    // read modev.contactPhone.isEmpty()
                    modevContactPhoneIsEmpty = modevContactPhone.isEmpty();
                }
        }

        int collectIconAttr = 0;
        boolean callPhoneVisible = false;
        boolean resumeFileVisible = false;
        if ((dirtyFlags & 0x5L) != 0) {
                // read modev.favorites == 1 ? ic_star_select : ic_star_collect
                collectIconAttr = favoritedInt ? starSelectAttr : starCollectAttr;
                // read modev.owner ? true : modev.contactPhone.isEmpty()
                callPhoneVisible = modevOwner ? true : modevContactPhoneIsEmpty;
                // read modev.resumeFile == null ? true : modev.resumeFile.isEmpty()
                resumeFileVisible = modevResumeFileIsNull ? true : modevResumeFileIsEmpty;
        }

        // Pushes every model-derived value in one block; each helper receives exactly the flag
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapter.setVisibleOrGone(this.clFile, resumeFileVisible);
            BindingAdapter.setVisibleOrGone(this.clProfileImages, modevProfileListIsEmpty);
            BindingAdapter.setVisibleOrGone(this.clProjectExperience, modevProjectExperienceListIsEmpty);
            BindingAdapter.setVisibleOrVisible(this.clReject, modevIsstatus);
            BindingAdapter.setVisibleOrGone(this.clWorkExperience, modevWorkExperienceListIsEmpty);
            BindingAdapter.setImageViewAttr(this.ivCollect, collectIconAttr);
            BindingAdapter.setVisibleOrGone(this.ivMore, modevMeResume);
            BindingAdapter.setCircleImage(this.ivPartImg, modevAvatarDisplay);
            BindingAdapter.setVisibleOrVisible(this.ivTopped, modevTopped);
            BindingAdapter.setVisibleOrVisible(this.llSetTop, modevMeResume);
            TextViewBindingAdapter.setText(this.mboundView12, modevCity);
            TextViewBindingAdapter.setText(this.mboundView13, modevJobIntention);
            TextViewBindingAdapter.setText(this.mboundView14, workYearsDesc);
            TextViewBindingAdapter.setText(this.mboundView20, profileImagesTitle);
            TextViewBindingAdapter.setText(this.mboundView22, modevResumeFileName);
            TextViewBindingAdapter.setText(this.mboundView7, modevStatusDesc);
            TextViewBindingAdapter.setText(this.mboundView8, modevStatustext);
            BindingAdapter.setVisibleOrGone(this.tvCallPhone, callPhoneVisible);
            // The personal advantage text goes through the expandable view's own setter rather
            // than the plain text adapter.
            this.tvPartContentText.setExpandableText(modevPersonalAdvantage);
            TextViewBindingAdapter.setText(this.tvPartRefund, modevSubTvStr);
            TextViewBindingAdapter.setText(this.tvPartTitle, modevName);
            TextViewBindingAdapter.setText(this.tvRemark, remarkText);
        }
        // Listeners are reattached when the click variable changes (0x2) or on full invalidation
        // (0x4); a null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.ivBack.setOnClickListener(click);
                this.ivMore.setOnClickListener(click);
                this.ivShare.setOnClickListener(click);
                this.llSetTop.setOnClickListener(click);
                this.tvCallPhone.setOnClickListener(click);
                this.tvPartRefund.setOnClickListener(click);
        }
        // The refund view's fill and text color attributes are set only on full invalidation,
        // since they do not depend on either variable.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapter.setSolidColorAttr(this.tvPartRefund, colorD47F48);
                BindingAdapter.setTextColorAttr(this.tvPartRefund, colorFFFFFF);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
