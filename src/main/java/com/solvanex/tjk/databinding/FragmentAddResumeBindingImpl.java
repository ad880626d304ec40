/*
 * Binds the add-resume form layout to a ResumeAddModel and one click listener, using Android data
 * binding. The constructor maps 140 inflated views into the generated base class, then
 * invalidateAll schedules the first pass. setSkill and setClick store their argument, set one bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the view groups the bits select. Three inverse listeners run the other
 * way, copying the text of the name, phone and personal-advantage fields back into the current
 * model whenever that text changes.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.ResumeAddModel;

/**
 * Holds the binding logic for this layout; the view fields and the mSkill and mClick variables it
 * reads and writes are inherited from FragmentAddResumeBinding.
 */
public class FragmentAddResumeBindingImpl extends FragmentAddResumeBinding  {

    /**
     * No layouts are included into this one, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their fixed slot in the bindings array, so
     * mapBindings knows where to store them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast in the base constructor call, for example
        // cl_publish_header stored at 47 is handed over as bindings[47]; slots below 47 are left
        // to views the layout tags for binding.
        sViewsWithIds.put(R.id.cl_publish_header, 47);
        sViewsWithIds.put(R.id.tv_publish_title, 48);
        sViewsWithIds.put(R.id.tv_publish_subtitle, 49);
        sViewsWithIds.put(R.id.tv_publish_duration, 50);
        sViewsWithIds.put(R.id.iv_publish_mascot, 51);
        sViewsWithIds.put(R.id.cl_step_bar, 52);
        sViewsWithIds.put(R.id.tv_step_one, 53);
        sViewsWithIds.put(R.id.tv_step_one_label, 54);
        sViewsWithIds.put(R.id.iv_step_arrow, 55);
        sViewsWithIds.put(R.id.tv_step_two, 56);
        sViewsWithIds.put(R.id.tv_step_two_label, 57);
        sViewsWithIds.put(R.id.n_scrollview, 58);
        sViewsWithIds.put(R.id.ll_scroll_content, 59);
        sViewsWithIds.put(R.id.ll_step_basic, 60);
        sViewsWithIds.put(R.id.cl_task, 61);
        sViewsWithIds.put(R.id.view, 62);
        sViewsWithIds.put(R.id.tv_send_resume_test, 63);
        sViewsWithIds.put(R.id.tv_vip_num, 64);
        sViewsWithIds.put(R.id.view_skill_line, 65);
        sViewsWithIds.put(R.id.tv_skill_type, 66);
        sViewsWithIds.put(R.id.tv_skill_type_red, 67);
        sViewsWithIds.put(R.id.tv_red1, 68);
        sViewsWithIds.put(R.id.tv_task_title, 69);
        sViewsWithIds.put(R.id.tv_service_amount, 70);
        sViewsWithIds.put(R.id.tv_service_amount_red, 71);
        sViewsWithIds.put(R.id.ed_service_amount, 72);
        sViewsWithIds.put(R.id.tv_skill_unit, 73);
        sViewsWithIds.put(R.id.tv_red22, 74);
        sViewsWithIds.put(R.id.tv_task_type22, 75);
        sViewsWithIds.put(R.id.iv_arrowcaty, 76);
        sViewsWithIds.put(R.id.rv_education, 77);
        sViewsWithIds.put(R.id.tv_red22g, 78);
        sViewsWithIds.put(R.id.tv_task_type22g, 79);
        sViewsWithIds.put(R.id.iv_arrow_gender, 80);
        sViewsWithIds.put(R.id.tv_resume_phone, 81);
        sViewsWithIds.put(R.id.tv_resume_phone_red, 82);
        sViewsWithIds.put(R.id.tv_phone_hint, 83);
        sViewsWithIds.put(R.id.view_job_section_gap, 84);
        sViewsWithIds.put(R.id.iv_job_section, 85);
        sViewsWithIds.put(R.id.tv_job_section_title, 86);
        sViewsWithIds.put(R.id.tv_birth_data, 87);
        sViewsWithIds.put(R.id.tv_task_data, 88);
        sViewsWithIds.put(R.id.et_resume_age, 89);
        sViewsWithIds.put(R.id.iv_birth_time, 90);
        sViewsWithIds.put(R.id.tv_red02, 91);
        sViewsWithIds.put(R.id.tv_job_type, 92);
        sViewsWithIds.put(R.id.iv_jobarrow, 93);
        sViewsWithIds.put(R.id.tv_red2, 94);
        sViewsWithIds.put(R.id.tv_task_type, 95);
        sViewsWithIds.put(R.id.iv_arrow, 96);
        sViewsWithIds.put(R.id.rv_work_years, 97);
        sViewsWithIds.put(R.id.tv_pay, 98);
        sViewsWithIds.put(R.id.tv_salary_min, 99);
        sViewsWithIds.put(R.id.iv_year_arrow, 100);
        sViewsWithIds.put(R.id.tv_salary_max, 101);
        sViewsWithIds.put(R.id.iv_salary_max_arrow, 102);
        sViewsWithIds.put(R.id.view_advantage_section_gap, 103);
        sViewsWithIds.put(R.id.iv_advantage_section, 104);
        sViewsWithIds.put(R.id.tv_advantage_section_title, 105);
        sViewsWithIds.put(R.id.tv_task_content, 106);
        sViewsWithIds.put(R.id.cl_content, 107);
        sViewsWithIds.put(R.id.rv_tag, 108);
        sViewsWithIds.put(R.id.tv_num, 109);
        sViewsWithIds.put(R.id.tv_task_location, 110);
        sViewsWithIds.put(R.id.tv_task_location_red, 111);
        sViewsWithIds.put(R.id.ll_step_experience, 112);
        sViewsWithIds.put(R.id.cl_profile_upload, 113);
        sViewsWithIds.put(R.id.iv_profile_icon, 114);
        sViewsWithIds.put(R.id.tv_profile_title, 115);
        sViewsWithIds.put(R.id.tv_profile_hint, 116);
        sViewsWithIds.put(R.id.rv_profile_images, 117);
        sViewsWithIds.put(R.id.view_skill_work, 118);
        sViewsWithIds.put(R.id.tv_status_work, 119);
        sViewsWithIds.put(R.id.tv_work_section_hint, 120);
        sViewsWithIds.put(R.id.view_line_work, 121);
        sViewsWithIds.put(R.id.recyclerView_work, 122);
        sViewsWithIds.put(R.id.view_skill, 123);
        sViewsWithIds.put(R.id.tv_status_service, 124);
        sViewsWithIds.put(R.id.tv_project_section_hint, 125);
        sViewsWithIds.put(R.id.view_line, 126);
        sViewsWithIds.put(R.id.recyclerView, 127);
        sViewsWithIds.put(R.id.cl_skill_file_content, 128);
        sViewsWithIds.put(R.id.view2, 129);
        sViewsWithIds.put(R.id.tv_resume_file_section_title, 130);
        sViewsWithIds.put(R.id.cl_file, 131);
        sViewsWithIds.put(R.id.img, 132);
        sViewsWithIds.put(R.id.tv_file_name, 133);
        sViewsWithIds.put(R.id.iv_add, 134);
        sViewsWithIds.put(R.id.tv_add, 135);
        sViewsWithIds.put(R.id.dtview3, 136);
        sViewsWithIds.put(R.id.tv_time_paymoneys3, 137);
        sViewsWithIds.put(R.id.tv_rule, 138);
        sViewsWithIds.put(R.id.cl_bottome, 139);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edTaskTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the title field's text changes and writes that text into the model's name.
        // mSkill is copied into a local first so the null check and the setter act on the same
        // object even if setSkill runs elsewhere in between.
        @Override
        public void onChange() {
            // Inverse of skill.name
            //         is skill.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edTaskTitle);
            // localize variables for thread safety
            // skill
            ResumeAddModel skill = mSkill;
            // skill != null
            boolean skillJavaLangObjectNull = false;

            skillJavaLangObjectNull = (skill) != (null);
            // With no model set the edited text is simply dropped and lives only in the view until
            // a model arrives and overwrites it.
            if (skillJavaLangObjectNull) {
                skill.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone field, feeding setContactPhone; this field also gets the shared
     * click listener, so taps and edits reach different handlers.
     */
    private InverseBindingListener editResumePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.contactPhone
            //         is skill.setContactPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editResumePhone);
            // localize variables for thread safety
            // skill != null
            boolean skillJavaLangObjectNull = false;
            // skill
            ResumeAddModel skill = mSkill;

            skillJavaLangObjectNull = (skill) != (null);
            if (skillJavaLangObjectNull) {
                skill.setContactPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the personal-advantage field; like the other two, this listener is attached
     * only during a full pass, in the 0x4 block of executeBindings.
     */
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.personalAdvantage
            //         is skill.setPersonalAdvantage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etidContent);
            // localize variables for thread safety
            // skill
            ResumeAddModel skill = mSkill;
            // skill != null
            boolean skillJavaLangObjectNull = false;

            skillJavaLangObjectNull = (skill) != (null);
            if (skillJavaLangObjectNull) {
                skill.setPersonalAdvantage(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-change bits: 0x1 marks a model change, 0x2 a listener change, 0x4 a full pass
     * including watcher and style setup. The start value -1 has every bit set, so
     * hasPendingBindings is true even before the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an array of 140 slots, indices 0 to 139, which
     * the private constructor then hands to the base class.
     */
    public FragmentAddResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 140, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the base is the number of observable registration slots, matching the single
     * slot 0 that setSkill uses.
     */
    private FragmentAddResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[131]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[128]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[136]
            , (com.solvanex.ui.AmountEditText) bindings[72]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[89]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[127]
            , (androidx.recyclerview.widget.RecyclerView) bindings[122]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[117]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (android.widget.TextView) bindings[135]
            , (com.solvanex.ui.DrawableTextView) bindings[33]
            , (com.solvanex.ui.DrawableTextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[19]
            , (com.solvanex.ui.DrawableTextView) bindings[27]
            , (com.solvanex.ui.DrawableTextView) bindings[25]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (com.solvanex.ui.DrawableTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[120]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[129]
            , (android.view.View) bindings[103]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[126]
            , (android.view.View) bindings[121]
            , (android.widget.ImageView) bindings[123]
            , (android.view.View) bindings[65]
            , (android.widget.ImageView) bindings[118]
            );
        // Clears the binding tags the layout put on views with expressions; mapBindings has
        // already used them to locate those views.
        this.clAddFile.setTag(null);
        this.clAddResume.setTag(null);
        this.clView.setTag(null);
        this.dtSkllOffline.setTag(null);
        this.dtSkllOnline.setTag(null);
        this.edTaskTitle.setTag(null);
        this.editResumePhone.setTag(null);
        this.etidContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivPayDes.setTag(null);
        this.ivPreview.setTag(null);
        this.ivResumeAvater.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivSkillOffline.setTag(null);
        this.ivSkillOnline.setTag(null);
        this.ivSkillpayAsk.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.llJobType.setTag(null);
        this.llResumeGender.setTag(null);
        this.llSkillType.setTag(null);
        this.llSkillTypecaty.setTag(null);
        this.llWorkMoney.setTag(null);
        this.tvAddSkillService.setTag(null);
        this.tvAddWork.setTag(null);
        this.tvAddressLocation.setTag(null);
        this.tvBirthDataCheck.setTag(null);
        this.tvDescriptionPromptDuration.setTag(null);
        this.tvDescriptionPromptStrength.setTag(null);
        this.tvDescriptionPromptSuitable.setTag(null);
        this.tvDeteleFile.setTag(null);
        this.tvJobWork.setTag(null);
        this.tvLookFile.setTag(null);
        this.tvOrderMode.setTag(null);
        this.tvPayContentSkill.setTag(null);
        this.tvPaySkill.setTag(null);
        this.tvPaySkillRed.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvProfileUpload.setTag(null);
        this.tvRed3.setTag(null);
        this.tvResumeGender.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvSkillOffline.setTag(null);
        this.tvSkillOnline.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskTypeContent.setTag(null);
        this.tvTaskTypeContentcaty.setTag(null);
        // Marks the root view as belonging to this binding so a later lookup from the root finds
        // it.
        setRootTag(root);
        // Schedules the first full pass; without it no text, listener, watcher or button style
        // would be applied until a variable was set.
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing because 0x4 alone is enough: both the 0x5 and 0x6 masks in
     * executeBindings include 0x4, so a full pass refreshes every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; the read uses the same lock the setters and executeBindings
        // hold when touching the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids, where 12 is click and 56 is skill.
     * Any other id changes nothing and returns false, so the caller can tell the variable does not
     * exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: click, 56: skill
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setSkill((com.solvanex.tjk.ui.resume.ResumeAddModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 12 changed before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSkill(@Nullable com.solvanex.tjk.ui.resume.ResumeAddModel Skill) {
        // Moves observation of slot 0 to the new model so its change notifications reach
        // onFieldChange; with null the old model simply stops being observed.
        updateRegistration(0, Skill);
        // The views do not change here; they pick up the new model at the next executeBindings.
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Queues a pass instead of running it now, so several setter calls in a row are applied
        // together in one executeBindings.
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; slot 0 is the only slot, holding the model
     * from setSkill, so every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkill((com.solvanex.tjk.ui.resume.ResumeAddModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0, which schedules a rebind; a notification
     * with any other field id returns false and leaves the views as they are.
     */
    private boolean onChangeSkill(com.solvanex.tjk.ui.resume.ResumeAddModel Skill, int fieldId) {
        // only a change of the whole object is tracked
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three independent groups chosen by a snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skillPersonalAdvantage = null;
        android.view.View.OnClickListener Click = mClick;
        int age = 0;
        java.lang.String skillWorkYearsDesc = null;
        java.lang.String skillFullAddress = null;
        // The fields are read once into locals so every view in this pass sees the same model and
        // listener.
        com.solvanex.tjk.ui.resume.ResumeAddModel skill = mSkill;
        java.lang.String skillAgeString = null;
        java.lang.String skillJobIntention = null;
        java.lang.String skillContactPhone = null;
        java.lang.String skillName = null;
        java.lang.String skillGenderStr = null;
        java.lang.String skillEducationDesc = null;

        // Runs for a model change or a full pass. For example flags 0x1 give 0x1 & 0x5 = 1, so the
        // model is read, while flags 0x2 give 0x2 & 0x5 = 0, so the texts are untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every string stays null and age stays 0, so the text views are
                // blanked except the birth field, which shows "0" because String.valueOf(0) is
                // "0".
                if (skill != null) {
                    // read skill.personalAdvantage
                    skillPersonalAdvantage = skill.getPersonalAdvantage();
                    // read skill.workYearsDesc
                    skillWorkYearsDesc = skill.getWorkYearsDesc();
                    // read skill.fullAddress
                    skillFullAddress = skill.getFullAddress();
                    // read skill.age
                    age = skill.getAge();
                    // read skill.jobIntention
                    skillJobIntention = skill.getJobIntention();
                    // read skill.name
                    skillName = skill.getName();
                    // read skill.genderStr
                    skillGenderStr = skill.getGenderStr();
                    // read skill.educationDesc
                    skillEducationDesc = skill.getEducationDesc();
                    // read skill.contactPhone
                    skillContactPhone = skill.getContactPhone();
                }
            // read String.valueOf(skill.age)
            skillAgeString = java.lang.String.valueOf(age);
        }
        // Runs when the listener changed or on a full pass: 0x2 & 0x6 and 0x4 & 0x6 are non-zero
        // while 0x1 & 0x6 is 0. All these views share one listener, so the handler has to tell
        // them apart by the view it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clAddFile.setOnClickListener(Click);
            this.clAddResume.setOnClickListener(Click);
            this.dtSkllOffline.setOnClickListener(Click);
            this.dtSkllOnline.setOnClickListener(Click);
            this.editResumePhone.setOnClickListener(Click);
            this.ivBack.setOnClickListener(Click);
            this.ivPayDes.setOnClickListener(Click);
            this.ivPreview.setOnClickListener(Click);
            this.ivResumeAvater.setOnClickListener(Click);
            this.ivSaveDraft.setOnClickListener(Click);
            this.ivSkillOffline.setOnClickListener(Click);
            this.ivSkillOnline.setOnClickListener(Click);
            this.ivSkillpayAsk.setOnClickListener(Click);
            this.ivTaskAddress.setOnClickListener(Click);
            this.llJobType.setOnClickListener(Click);
            this.llResumeGender.setOnClickListener(Click);
            this.llSkillType.setOnClickListener(Click);
            this.llSkillTypecaty.setOnClickListener(Click);
            this.llWorkMoney.setOnClickListener(Click);
            this.tvAddSkillService.setOnClickListener(Click);
            this.tvAddWork.setOnClickListener(Click);
            this.tvAddressLocation.setOnClickListener(Click);
            this.tvDescriptionPromptDuration.setOnClickListener(Click);
            this.tvDescriptionPromptStrength.setOnClickListener(Click);
            this.tvDescriptionPromptSuitable.setOnClickListener(Click);
            this.tvDeteleFile.setOnClickListener(Click);
            this.tvLookFile.setOnClickListener(Click);
            this.tvOrderMode.setOnClickListener(Click);
            this.tvPayContentSkill.setOnClickListener(Click);
            this.tvPaySkill.setOnClickListener(Click);
            this.tvPaySkillRed.setOnClickListener(Click);
            this.tvPreview.setOnClickListener(Click);
            this.tvPrevious.setOnClickListener(Click);
            this.tvProfileUpload.setOnClickListener(Click);
            this.tvRed3.setOnClickListener(Click);
            this.tvSaveDraft.setOnClickListener(Click);
            this.tvSkillOffline.setOnClickListener(Click);
            this.tvSkillOnline.setOnClickListener(Click);
            this.tvSubmit.setOnClickListener(Click);
        }
        // Pushes the model values into the views. On the first pass the watchers are attached only
        // afterwards in the 0x4 block, so this initial write cannot echo back through the inverse
        // listeners into the model.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitle, skillName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editResumePhone, skillContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, skillPersonalAdvantage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLocation, skillFullAddress);
            // The age is shown as its decimal string, for example 25 becomes "25"; this field is
            // one-way, with no listener writing back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthDataCheck, skillAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobWork, skillJobIntention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResumeGender, skillGenderStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContent, skillWorkYearsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentcaty, skillEducationDesc);
        }
        // Runs only on a full pass, so the text watchers and the submit button style are set once
        // per invalidateAll, not on each model or listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks mean no extra before, on or after hooks are attached; only
            // the inverse listener given last reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editResumePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editResumePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
            // Colours the submit button's text and fill through the app's own adapter, passing
            // theme attribute ids rather than fixed colour values.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvSubmit, com.solvanex.theme.R.attr.color_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvSubmit, com.solvanex.theme.R.attr.color_D47F48);
        }
    }
}
