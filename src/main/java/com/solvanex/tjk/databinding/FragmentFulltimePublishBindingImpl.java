/*
 * Binds the full-time job publish form to one FullTimeModel and one shared click handler: six
 * EditText fields are two-way, several picker labels and image-dependent views are one-way, and a
 * single OnClickListener is attached to many tappable views. Setting the model or the handler
 * records a bit in mDirtyFlags and requests a rebind; executeBindings later takes those bits,
 * reads the model once, and updates only the view groups whose bits were set. Text the user types
 * flows back through the six InverseBindingListener fields, which call the model's setters
 * whenever a model is attached. The model is observed only for whole-object change notifications,
 * so it must announce a full change for the labels to refresh.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;

/**
 * Holds the binding state for one inflated publish layout; the view references come from the
 * superclass constructor, and this class adds the dirty-bit bookkeeping, the two variables task
 * and click, and the listeners that write edited text back into task.
 */
public class FragmentFulltimePublishBindingImpl extends FragmentFulltimePublishBinding {

    /**
     * Null means the layout has no bound included layouts, so mapBindings fills no slots for
     * nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to slots in the bindings array for views that need a reference but
     * carry no binding expression; these fill slots 48 through 132, while the lower slots are
     * found through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_publish_header, 48);
        sViewsWithIds.put(R.id.tv_publish_title, 49);
        sViewsWithIds.put(R.id.tv_publish_subtitle, 50);
        sViewsWithIds.put(R.id.tv_publish_duration, 51);
        sViewsWithIds.put(R.id.cl_step_bar, 52);
        sViewsWithIds.put(R.id.tv_step_one, 53);
        sViewsWithIds.put(R.id.tv_step_one_label, 54);
        sViewsWithIds.put(R.id.iv_step_arrow_one, 55);
        sViewsWithIds.put(R.id.viewone, 56);
        sViewsWithIds.put(R.id.tv_step_two, 57);
        sViewsWithIds.put(R.id.tv_step_two_label, 58);
        sViewsWithIds.put(R.id.iv_step_arrow_two, 59);
        sViewsWithIds.put(R.id.viewtwo, 60);
        sViewsWithIds.put(R.id.tv_step_three, 61);
        sViewsWithIds.put(R.id.tv_step_three_label, 62);
        sViewsWithIds.put(R.id.nsv_scroll, 63);
        sViewsWithIds.put(R.id.ll_publish_content, 64);
        sViewsWithIds.put(R.id.ll_step_one, 65);
        sViewsWithIds.put(R.id.cl_task, 66);
        sViewsWithIds.put(R.id.tv_vip_num, 67);
        sViewsWithIds.put(R.id.ll_jobtitle_type, 68);
        sViewsWithIds.put(R.id.tv_salary_min, 69);
        sViewsWithIds.put(R.id.tv_salary_max, 70);
        sViewsWithIds.put(R.id.ll_money_interval, 71);
        sViewsWithIds.put(R.id.ed_task_money_min, 72);
        sViewsWithIds.put(R.id.ed_task_money, 73);
        sViewsWithIds.put(R.id.rv_full_experience_options, 74);
        sViewsWithIds.put(R.id.ll_full_experience, 75);
        sViewsWithIds.put(R.id.iv_experience_arrow, 76);
        sViewsWithIds.put(R.id.rv_full_education_options, 77);
        sViewsWithIds.put(R.id.ll_full_type, 78);
        sViewsWithIds.put(R.id.iv_education_arrow, 79);
        sViewsWithIds.put(R.id.rv_tag, 80);
        sViewsWithIds.put(R.id.ll_work_times, 81);
        sViewsWithIds.put(R.id.dt_work_time_stat, 82);
        sViewsWithIds.put(R.id.dt_work_time_end, 83);
        sViewsWithIds.put(R.id.iv_parttime_arrow, 84);
        sViewsWithIds.put(R.id.tv_task_content, 85);
        sViewsWithIds.put(R.id.cl_content, 86);
        sViewsWithIds.put(R.id.tv_num, 87);
        sViewsWithIds.put(R.id.tv_p1, 88);
        sViewsWithIds.put(R.id.tv_p2, 89);
        sViewsWithIds.put(R.id.view_keyboard_space, 90);
        sViewsWithIds.put(R.id.ll_step_two, 91);
        sViewsWithIds.put(R.id.cl_task_full, 92);
        sViewsWithIds.put(R.id.tv_send_full, 93);
        sViewsWithIds.put(R.id.iv_companysize_arrow, 94);
        sViewsWithIds.put(R.id.cl_file_lists, 95);
        sViewsWithIds.put(R.id.view22, 96);
        sViewsWithIds.put(R.id.tv_task_imgs, 97);
        sViewsWithIds.put(R.id.tv_service_images_description, 98);
        sViewsWithIds.put(R.id.rv_file_task_img, 99);
        sViewsWithIds.put(R.id.cl_license_upload, 100);
        sViewsWithIds.put(R.id.iv_business_img, 101);
        sViewsWithIds.put(R.id.sw_nocall_business, 102);
        sViewsWithIds.put(R.id.cl_logo_upload, 103);
        sViewsWithIds.put(R.id.iv_user_img, 104);
        sViewsWithIds.put(R.id.tv_user_file, 105);
        sViewsWithIds.put(R.id.ll_step_three, 106);
        sViewsWithIds.put(R.id.cl_file_list, 107);
        sViewsWithIds.put(R.id.tv_work_daymoney, 108);
        sViewsWithIds.put(R.id.tv_task_money, 109);
        sViewsWithIds.put(R.id.cl_pay_money, 110);
        sViewsWithIds.put(R.id.tv_total, 111);
        sViewsWithIds.put(R.id.tv_total_money, 112);
        sViewsWithIds.put(R.id.ll_discount, 113);
        sViewsWithIds.put(R.id.tv_discount_money, 114);
        sViewsWithIds.put(R.id.tv_meet, 115);
        sViewsWithIds.put(R.id.tv_meet_money, 116);
        sViewsWithIds.put(R.id.cl_pay_status, 117);
        sViewsWithIds.put(R.id.tv_pay_ptfee, 118);
        sViewsWithIds.put(R.id.iv_check_ptfee, 119);
        sViewsWithIds.put(R.id.iv_check_vip, 120);
        sViewsWithIds.put(R.id.iv_al_pay, 121);
        sViewsWithIds.put(R.id.iv_alpay_check, 122);
        sViewsWithIds.put(R.id.iv_wx_pay, 123);
        sViewsWithIds.put(R.id.iv_pay_check, 124);
        sViewsWithIds.put(R.id.tv_order_mode, 125);
        sViewsWithIds.put(R.id.iv_pay_des, 126);
        sViewsWithIds.put(R.id.tv_red3, 127);
        sViewsWithIds.put(R.id.dtview3, 128);
        sViewsWithIds.put(R.id.tv_time_paymoneys3, 129);
        sViewsWithIds.put(R.id.tv_rule, 130);
        sViewsWithIds.put(R.id.cl_bottom, 131);
        sViewsWithIds.put(R.id.tv_send_hint, 132);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edCompanynameTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher installed in executeBindings whenever the company name
        // EditText changes; it reads the current text as a String and writes it into the model's
        // companyName, completing the view-to-model half of the two-way binding.
        @Override
        public void onChange() {
            // Inverse of task.companyName
            //         is task.setCompanyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCompanynameTitle);
            // task
            FullTimeModel task = mTask;
            // task != null
            boolean taskJavaLangObjectNull = false;



            // With no model attached the typed text is not stored anywhere but the view; a later
            // setTask marks bit 0x1, and the next bind writes the new model's companyName over it.
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                // This setter only changes the model; the view refreshes from it only if the model
                // later sends a whole-object notification, since onChangeTask ignores
                // single-property ids.
                task.setCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edTaskTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the company name listener, for the job title EditText: the current text
        // goes into task.setJobTitle, and nothing happens while mTask is null.
        @Override
        public void onChange() {
            // Inverse of task.jobTitle
            //         is task.setJobTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitle);
            // task
            FullTimeModel task = mTask;
            // task != null
            boolean taskJavaLangObjectNull = false;



            // The model is read into a local once, so a setTask on another call during this method
            // cannot make the null check and the setter call see different objects.
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setJobTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener editPartPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the contact phone EditText's text into task.setContactPhone as a plain String,
        // with no trimming or format check here.
        @Override
        public void onChange() {
            // Inverse of task.contactPhone
            //         is task.setContactPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPartPhone);
            // task
            FullTimeModel task = mTask;
            // task != null
            boolean taskJavaLangObjectNull = false;



            // Same null guard as the other listeners: a missing model drops the edit.
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setContactPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener editPayMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the editPayMoney EditText's text into the model's publishDaysInput as an unparsed
        // String; any conversion to a number is left to the model.
        @Override
        public void onChange() {
            // Inverse of task.publishDaysInput
            //         is task.setPublishDaysInput((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPayMoney);
            // task
            FullTimeModel task = mTask;
            // task != null
            boolean taskJavaLangObjectNull = false;



            // Dropped silently when no model is attached, as in the other listeners.
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setPublishDaysInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etRecruitCountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the etRecruitCount text into recruitCountInput; the declaration order of the
        // locals differs from the other listeners, but the check and the write are the same.
        @Override
        public void onChange() {
            // Inverse of task.recruitCountInput
            //         is task.setRecruitCountInput((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRecruitCount);
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            FullTimeModel task = mTask;



            // Writes only when a model is present; clicks on tvRecruitMinus or tvRecruitPlus reach
            // the shared click handler, not this listener, so any change they make shows up here
            // only if the handler changes the text.
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setRecruitCountInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the etidContent text into the model's jobContent; like the other five, it fires
        // on every text change, so the model receives each keystroke.
        @Override
        public void onChange() {
            // Inverse of task.jobContent
            //         is task.setJobContent((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent);
            // task
            FullTimeModel task = mTask;
            // task != null
            boolean taskJavaLangObjectNull = false;



            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setJobContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means task changed, 0x2 means click changed, 0x4 means a full rebind; the initial -1
     * sets every bit, but the constructor's invalidateAll replaces it with 0x4 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and returns a 133-element array, slots 0 to 132,
     * which the private constructor casts into the typed view fields.
     */
    public FragmentFulltimePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * The array order is fixed by the slot numbers above and by the tags in the layout; a cast to
     * the wrong slot fails with ClassCastException when the binding is created.
     */
    private FragmentFulltimePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; it matches the single registration slot
        // 0 used by setTask and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[131]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (com.solvanex.ui.DrawableTextView) bindings[128]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.core.widget.NestedScrollView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[99]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (com.solvanex.ui.SwitchButton) bindings[102]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[125]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (com.solvanex.ui.DrawableTextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[96]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag free for other code.
        this.clAlPay.setTag(null);
        this.clPtFee.setTag(null);
        this.clView.setTag(null);
        this.clVip.setTag(null);
        this.clWxPay.setTag(null);
        this.dtServiceImagesUpload.setTag(null);
        this.edCompanynameTitle.setTag(null);
        this.edTaskTitle.setTag(null);
        this.editPartPhone.setTag(null);
        this.editPayMoney.setTag(null);
        this.etRecruitCount.setTag(null);
        this.etidContent.setTag(null);
        this.ivBack.setTag(null);
        this.ivBusinessFile.setTag(null);
        this.ivPayVip.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.ivUserFile.setTag(null);
        this.llCompanysize.setTag(null);
        this.llJobCategory.setTag(null);
        this.llPartType.setTag(null);
        this.llTaskType.setTag(null);
        this.llWorkTime.setTag(null);
        this.tvDeteleBusiness.setTag(null);
        this.tvDetelePhoto.setTag(null);
        this.tvFullCompanysize.setTag(null);
        this.tvFullEducation.setTag(null);
        this.tvFullExperience.setTag(null);
        this.tvJobCategory.setTag(null);
        this.tvLicenseUpload.setTag(null);
        this.tvLogoUpload.setTag(null);
        this.tvMoneyHint.setTag(null);
        this.tvParttime.setTag(null);
        this.tvPayVip.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvPromptBonus.setTag(null);
        this.tvPromptDuty.setTag(null);
        this.tvPromptRequirement.setTag(null);
        this.tvRecruitMinus.setTag(null);
        this.tvRecruitPlus.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvSendPartTest.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskAddress.setTag(null);
        this.tvTaskImg.setTag(null);
        this.tvWorkTime.setTag(null);
        // Associates this binding with the root view so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, so text, visibility, click listeners
        // and text watchers are all applied even before task or click is set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of ORing it in, because 0x4 already matches the masks 0x5, 0x6 and 0x4
     * in executeBindings; for example, flags 0x4 make all four blocks run, including the one that
     * installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        // The flags are shared between setters, observer callbacks and executeBindings, so every
        // read and write goes through this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers executeBindings to the next frame on the UI thread, so several
        // calls in a row produce one bind.
        requestRebind();
    }

    /**
     * Returns true between any setter, observer callback or invalidateAll and the next
     * executeBindings, which resets the flags to zero.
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
     * Generic entry point used when variables are set by id: 71 routes to setTask and 12 to
     * setClick; any other id leaves state untouched and returns false, while a value of the wrong
     * type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setTask((com.solvanex.tjk.ui.fulltime.FullTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: updateRegistration moves the observer from the old model to this one in
     * local slot 0, or only removes it when Task is null, before the field is replaced; the next
     * bind then reads the new model under bit 0x1.
     */
    @Override
    public void setTask(com.solvanex.tjk.ui.fulltime.FullTimeModel Task) {
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself that the task variable changed,
        // separate from the model's own notifications.
        notifyPropertyChanged(71);
        // A null Task is accepted; the following bind leaves every local string null, so the text
        // views get null values and both isEmpty flags become false.
        super.requestRebind();
    }
    /**
     * The click handler is not observable, so no registration is made; its bit 0x2 matches only
     * the 0x6 mask, so setting it alone re-attaches listeners without touching any text (0x2 & 0x5
     * is 0).
     */
    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; slot 0 is the only registered slot, and
     * returning true makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.solvanex.tjk.ui.fulltime.FullTimeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object notification; it marks the task dirty and returns true, while
     * a change reported for any single property id returns false and triggers no rebind.
     */
    private boolean onChangeTask(com.solvanex.tjk.ui.fulltime.FullTimeModel Task, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock first, so a setter that runs during this pass sets
     * new bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskJobContent = null;
        boolean taskCoverImageIsEmpty = false;
        java.lang.String taskWorkTimeText = null;
        boolean taskBusinessLicenseImageIsEmpty = false;
        java.lang.String taskRestTimeText = null;
        java.lang.String taskAddress = null;
        java.lang.String taskRecruitCountInput = null;
        java.lang.String taskJobPosition = null;
        java.lang.String taskExperienceText = null;
        java.lang.String taskPublishDaysInput = null;
        java.lang.String taskContactPhone = null;
        java.lang.String taskEducationText = null;
        java.lang.String taskCompanySizeText = null;
        java.lang.String taskJobTitle = null;
        java.lang.String taskCompanyName = null;
        // mTask and mClick are read into locals once, so every block in this pass works with the
        // same model and handler.
        com.solvanex.tjk.ui.fulltime.FullTimeModel task = mTask;
        java.lang.String taskCoverImage = null;
        java.lang.String taskBusinessLicenseImage = null;
        android.view.View.OnClickListener click = mClick;

        // Mask 0x5 is task changed (0x1) or full rebind (0x4). When task is null every getter is
        // skipped and all strings stay null; the isEmpty flags are true only for an empty string,
        // so coverImage "" gives true while null gives false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (task != null) {
                    // read task.jobContent
                    taskJobContent = task.getJobContent();
                    // read task.coverImage
                    taskCoverImage = task.getCoverImage();
                    // read task.workTimeText
                    taskWorkTimeText = task.getWorkTimeText();
                    // read task.businessLicenseImage
                    taskBusinessLicenseImage = task.getBusinessLicenseImage();
                    // read task.restTimeText
                    taskRestTimeText = task.getRestTimeText();
                    // read task.address
                    taskAddress = task.getAddress();
                    // read task.recruitCountInput
                    taskRecruitCountInput = task.getRecruitCountInput();
                    // read task.jobPosition
                    taskJobPosition = task.getJobPosition();
                    // read task.experienceText
                    taskExperienceText = task.getExperienceText();
                    // read task.publishDaysInput
                    taskPublishDaysInput = task.getPublishDaysInput();
                    // read task.contactPhone
                    taskContactPhone = task.getContactPhone();
                    // read task.educationText
                    taskEducationText = task.getEducationText();
                    // read task.companySizeText
                    taskCompanySizeText = task.getCompanySizeText();
                    // read task.jobTitle
                    taskJobTitle = task.getJobTitle();
                    // read task.companyName
                    taskCompanyName = task.getCompanyName();
                }
            // read task.coverImage.isEmpty()
            taskCoverImageIsEmpty = (taskCoverImage != null) ? taskCoverImage.isEmpty() : false;
            // read task.businessLicenseImage.isEmpty()
            taskBusinessLicenseImageIsEmpty = (taskBusinessLicenseImage != null) ? taskBusinessLicenseImage.isEmpty() : false;
        }
        // Mask 0x6 is click changed or full rebind; the same listener, possibly null, goes on
        // every one of these views, so one handler receives every tap with the tapped View as its
        // argument.
        if ((dirtyFlags & 0x6L) != 0) {

            // setOnClickListener with a non-null listener also makes the view clickable; passing
            // null removes the listener but leaves the clickable state as it was.
            this.clAlPay.setOnClickListener(click);
            this.clPtFee.setOnClickListener(click);
            this.clVip.setOnClickListener(click);
            this.clWxPay.setOnClickListener(click);
            this.dtServiceImagesUpload.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivBusinessFile.setOnClickListener(click);
            this.ivPayVip.setOnClickListener(click);
            this.ivPreview.setOnClickListener(click);
            this.ivSaveDraft.setOnClickListener(click);
            this.ivTaskAddress.setOnClickListener(click);
            this.ivUserFile.setOnClickListener(click);
            this.llCompanysize.setOnClickListener(click);
            this.llJobCategory.setOnClickListener(click);
            this.llPartType.setOnClickListener(click);
            this.llTaskType.setOnClickListener(click);
            this.llWorkTime.setOnClickListener(click);
            this.tvDeteleBusiness.setOnClickListener(click);
            this.tvDetelePhoto.setOnClickListener(click);
            this.tvLicenseUpload.setOnClickListener(click);
            this.tvLogoUpload.setOnClickListener(click);
            this.tvMoneyHint.setOnClickListener(click);
            this.tvPayVip.setOnClickListener(click);
            this.tvPreview.setOnClickListener(click);
            this.tvPrevious.setOnClickListener(click);
            this.tvPromptBonus.setOnClickListener(click);
            this.tvPromptDuty.setOnClickListener(click);
            this.tvPromptRequirement.setOnClickListener(click);
            this.tvRecruitMinus.setOnClickListener(click);
            this.tvRecruitPlus.setOnClickListener(click);
            this.tvSaveDraft.setOnClickListener(click);
            this.tvSendPartTest.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
            this.tvTaskAddress.setOnClickListener(click);
            this.tvTaskImg.setOnClickListener(click);
        }
        // Uses the same 0x5 mask as the read block, so every value written here was read from the
        // model in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCompanynameTitle, taskCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitle, taskJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPartPhone, taskContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPayMoney, taskPublishDaysInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRecruitCount, taskRecruitCountInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, taskJobContent);
            // The cover image flag drives both ivUserFile and tvDetelePhoto, and the license flag
            // drives tvDeteleBusiness; with a null image string both flags are false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivUserFile, taskCoverImageIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivUserFile, taskCoverImage, 16, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvDeteleBusiness, taskBusinessLicenseImageIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvDetelePhoto, taskCoverImageIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullCompanysize, taskCompanySizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullEducation, taskEducationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullExperience, taskExperienceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobCategory, taskJobPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParttime, taskRestTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddress, taskAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTime, taskWorkTimeText);
        }
        // Runs only when the 0x4 bit is set, which happens through invalidateAll, so the watchers
        // are installed on the first bind and are not reinstalled by setTask or setClick alone.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks leave only the InverseBindingListener active, so each
            // change in these six fields goes straight to the matching listener field defined at
            // the top of the class.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCompanynameTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCompanynameTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPartPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPartPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPayMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPayMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRecruitCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRecruitCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
        }
    }
}
