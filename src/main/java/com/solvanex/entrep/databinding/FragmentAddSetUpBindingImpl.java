/*
 * Binds one AddSetUpModel and one shared click listener to the views of a multi-step set-up form.
 * The constructor walks the inflated root into 139 view slots, passes them to the superclass,
 * clears their tags and calls invalidateAll. Each setter ORs a bit into mDirtyFlags (0x1 for the
 * task, 0x2 for the click listener, 0x4 for a full first pass) and asks for a rebind.
 * executeBindings then reads those bits and updates only the matching views. Seven
 * InverseBindingListener fields carry user edits back into the model through its setters, so those
 * seven text fields are two-way while the other text views only display values.
 */
package com.solvanex.entrep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

/**
 * Every view reference lives in the superclass fields filled by the private constructor; this
 * class holds only the slot maps, the inverse listeners and the logic that decides which views to
 * refresh.
 */
public class FragmentAddSetUpBindingImpl extends FragmentAddSetUpBinding {

    /**
     * Stays null because the layout embeds no other bound layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. It covers only views that have
     * an id but no binding expression; mapBindings locates the lower slots, 0 to 53, through the
     * view tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by int resource id, so lookups during mapBindings avoid boxing.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for id-only views start at 54 and rise by one per entry, so the set of indices
        // stays contiguous with the tagged slots below.
        sViewsWithIds.put(R.id.cl_publish_header, 54);
        sViewsWithIds.put(R.id.iv_publish_title, 55);
        sViewsWithIds.put(R.id.tv_publish_subtitle, 56);
        sViewsWithIds.put(R.id.tv_publish_duration, 57);
        sViewsWithIds.put(R.id.cl_step_bar, 58);
        sViewsWithIds.put(R.id.tv_step_one, 59);
        sViewsWithIds.put(R.id.tv_step_one_label, 60);
        sViewsWithIds.put(R.id.tv_step_two, 61);
        sViewsWithIds.put(R.id.tv_step_two_label, 62);
        sViewsWithIds.put(R.id.tv_step_three, 63);
        sViewsWithIds.put(R.id.tv_step_three_label, 64);
        sViewsWithIds.put(R.id.n_scrollview, 65);
        sViewsWithIds.put(R.id.ll_step_one, 66);
        sViewsWithIds.put(R.id.cl_task, 67);
        sViewsWithIds.put(R.id.iv_arrow, 68);
        sViewsWithIds.put(R.id.iv_progress_arrow, 69);
        sViewsWithIds.put(R.id.iv_check_unpay, 70);
        sViewsWithIds.put(R.id.tv_check_unpay, 71);
        sViewsWithIds.put(R.id.iv_check_pay, 72);
        sViewsWithIds.put(R.id.tv_check_pay, 73);
        sViewsWithIds.put(R.id.my_group, 74);
        sViewsWithIds.put(R.id.tv_for_free_me, 75);
        sViewsWithIds.put(R.id.iv_call_arrow, 76);
        sViewsWithIds.put(R.id.cl_content_detail, 77);
        sViewsWithIds.put(R.id.tv_num_detail, 78);
        sViewsWithIds.put(R.id.rv_tag, 79);
        sViewsWithIds.put(R.id.ll_step_two, 80);
        sViewsWithIds.put(R.id.cl_content, 81);
        sViewsWithIds.put(R.id.tv_num, 82);
        sViewsWithIds.put(R.id.tv_member_count, 83);
        sViewsWithIds.put(R.id.ll_member_empty, 84);
        sViewsWithIds.put(R.id.recycler_view_user, 85);
        sViewsWithIds.put(R.id.cl_project_attachment, 86);
        sViewsWithIds.put(R.id.cl_file_book, 87);
        sViewsWithIds.put(R.id.img, 88);
        sViewsWithIds.put(R.id.tv_file_name, 89);
        sViewsWithIds.put(R.id.cl_project_images, 90);
        sViewsWithIds.put(R.id.tv_project_image_count, 91);
        sViewsWithIds.put(R.id.rv_file_project_img, 92);
        sViewsWithIds.put(R.id.cl_business_img, 93);
        sViewsWithIds.put(R.id.tv_business_num, 94);
        sViewsWithIds.put(R.id.iv_business_img, 95);
        sViewsWithIds.put(R.id.sw_nocall_business, 96);
        sViewsWithIds.put(R.id.cl_video, 97);
        sViewsWithIds.put(R.id.iv_video_type, 98);
        sViewsWithIds.put(R.id.tv_video_status, 99);
        sViewsWithIds.put(R.id.cl_file, 100);
        sViewsWithIds.put(R.id.tv_certificate_count, 101);
        sViewsWithIds.put(R.id.rv_file, 102);
        sViewsWithIds.put(R.id.ll_certificate_public, 103);
        sViewsWithIds.put(R.id.sw_nocall_file, 104);
        sViewsWithIds.put(R.id.iv_user_file, 105);
        sViewsWithIds.put(R.id.iv_lord_file, 106);
        sViewsWithIds.put(R.id.iv_book_file, 107);
        sViewsWithIds.put(R.id.tv_detele_photo, 108);
        sViewsWithIds.put(R.id.tv_detele_lord, 109);
        sViewsWithIds.put(R.id.tv_detele_book, 110);
        sViewsWithIds.put(R.id.tv_img_num, 111);
        sViewsWithIds.put(R.id.tv_lord_num, 112);
        sViewsWithIds.put(R.id.tv_iv_book_num, 113);
        sViewsWithIds.put(R.id.ll_step_three, 114);
        sViewsWithIds.put(R.id.cl_pay_time, 115);
        sViewsWithIds.put(R.id.rv_pay_time, 116);
        sViewsWithIds.put(R.id.cl_pay_money, 117);
        sViewsWithIds.put(R.id.tv_total_money, 118);
        sViewsWithIds.put(R.id.tv_discount_money, 119);
        sViewsWithIds.put(R.id.tv_meet_money, 120);
        sViewsWithIds.put(R.id.cl_pay_status, 121);
        sViewsWithIds.put(R.id.iv_pay_logopt, 122);
        sViewsWithIds.put(R.id.tv_pay_ptfee, 123);
        sViewsWithIds.put(R.id.iv_wx_pay, 124);
        sViewsWithIds.put(R.id.tv_balance, 125);
        sViewsWithIds.put(R.id.iv_pay_check, 126);
        sViewsWithIds.put(R.id.iv_al_pay, 127);
        sViewsWithIds.put(R.id.iv_alpay_check, 128);
        sViewsWithIds.put(R.id.dtview3, 129);
        sViewsWithIds.put(R.id.tv_time_paymoneys3, 130);
        sViewsWithIds.put(R.id.tv_rule, 131);
        sViewsWithIds.put(R.id.view_keyboard_space, 132);
        sViewsWithIds.put(R.id.cl_bottom, 133);
        sViewsWithIds.put(R.id.iv_pay_time, 134);
        sViewsWithIds.put(R.id.ll_ep_call, 135);
        sViewsWithIds.put(R.id.tv_red32, 136);
        sViewsWithIds.put(R.id.iv_pay_desbook, 137);
        // 138 is the highest slot, which is why the constructor asks mapBindings for an array of
        // 139. A new id-only view would take 139 and needs that count raised as well.
        sViewsWithIds.put(R.id.tv_debug_send, 138);
    }
    /**
     * Fires after each text change in edContactMobile and copies the current text into
     * task.contactInfo, which makes that field two-way. When no task is set, the view keeps the
     * typed text but nothing is written anywhere.
     */
    private androidx.databinding.InverseBindingListener edContactMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.contactInfo
            //         is task.setContactInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContactMobile);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddSetUpModel task = mTask;
            // task != null
            taskJavaLangObjectNull = (task) != (null);
            // task.setContactInfo((java.lang.String) callbackArg_0)
            if (taskJavaLangObjectNull) {
                // executeBindings writes this same value back only when the model is rebound;
                // TextViewBindingAdapter.setText leaves the view alone when the content is
                // unchanged, which keeps the round trip from looping.
                task.setContactInfo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link from edMsgMoney to task.equityRatioStr. The value is passed on as the raw
     * string from the view, and any parsing into a number is left to the model's setter.
     */
    private androidx.databinding.InverseBindingListener edMsgMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.equityRatioStr
            //         is task.setEquityRatioStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMsgMoney);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddSetUpModel task = mTask;
            // task != null
            taskJavaLangObjectNull = (task) != (null);
            // task.setEquityRatioStr((java.lang.String) callbackArg_0)
            if (taskJavaLangObjectNull) {
                // Only runs when a task is bound; the string is passed through as typed.
                task.setEquityRatioStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link from edOrderMoney to task.antiHarassPrice, following the same pattern: take the
     * view text, then write it into the model only when a task is bound.
     */
    private androidx.databinding.InverseBindingListener edOrderMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.antiHarassPrice
            //         is task.setAntiHarassPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edOrderMoney);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddSetUpModel task = mTask;
            // task != null
            taskJavaLangObjectNull = (task) != (null);
            // task.setAntiHarassPrice((java.lang.String) callbackArg_0)
            if (taskJavaLangObjectNull) {
                // The model receives the text unchanged, so any validation of the amount happens
                // in the model, not here.
                task.setAntiHarassPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link from edTaskMoney to task.fundingTargetStr. It runs on every keystroke, so the
     * model sees each intermediate value, not only the final one.
     */
    private androidx.databinding.InverseBindingListener edTaskMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.fundingTargetStr
            //         is task.setFundingTargetStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskMoney);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddSetUpModel task = mTask;
            // task != null
            taskJavaLangObjectNull = (task) != (null);
            // task.setFundingTargetStr((java.lang.String) callbackArg_0)
            if (taskJavaLangObjectNull) {
                // Guarded by the null check above, so an edit made before setTask is not stored.
                task.setFundingTargetStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link from edTaskTitle to task.title, fired after each edit once executeBindings has
     * attached it as a text watcher.
     */
    private androidx.databinding.InverseBindingListener edTaskTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.title
            //         is task.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitle);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddSetUpModel task = mTask;
            // task != null
            taskJavaLangObjectNull = (task) != (null);
            // task.setTitle((java.lang.String) callbackArg_0)
            if (taskJavaLangObjectNull) {
                // The title is stored exactly as the view reports it, so surrounding spaces are
                // kept.
                task.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link from etidContent to task.coreTeamIntro; like the others, this listener is only
     * attached during the first full binding pass.
     */
    private androidx.databinding.InverseBindingListener etidContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.coreTeamIntro
            //         is task.setCoreTeamIntro((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddSetUpModel task = mTask;
            // task != null
            taskJavaLangObjectNull = (task) != (null);
            // task.setCoreTeamIntro((java.lang.String) callbackArg_0)
            if (taskJavaLangObjectNull) {
                // Writes straight into the model, and because onChangeTask only reacts to BR._all,
                // this write alone does not cause a rebind unless the model notifies the whole
                // object.
                task.setCoreTeamIntro(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link from etidContentDetail to task.bpIntro. Here the task is read before the flag
     * is declared, but the null check and the write behave the same as in the other six listeners.
     */
    private androidx.databinding.InverseBindingListener etidContentDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.bpIntro
            //         is task.setBpIntro((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContentDetail);
            // localize variables for thread safety
            // task
            com.solvanex.entrep.model.AddSetUpModel task = mTask;
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task != null
            taskJavaLangObjectNull = (task) != (null);
            // task.setBpIntro((java.lang.String) callbackArg_0)
            if (taskJavaLangObjectNull) {
                // Skipped when no task is bound, like the other inverse writes.
                task.setBpIntro(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks root, fills a 139-slot array using the view tags and
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public FragmentAddSetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 139 here has to stay one more than the highest slot index used anywhere in this
        // class, which is 138.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 139, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the number of observed local fields. That count matches the single slot used by
     * updateRegistration(0, ...) in setTask and by case 0 in onFieldChange.
     */
    private FragmentAddSetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameter by parameter. Each
        // cast assumes the view class the layout declares, so a view whose type changes in the
        // layout fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[133]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.solvanex.ui.DrawableTextView) bindings[129]
            , (android.widget.EditText) bindings[9]
            , (com.solvanex.ui.AmountEditText) bindings[8]
            , (com.solvanex.ui.AmountEditText) bindings[15]
            , (com.solvanex.ui.AmountEditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[137]
            , (android.widget.ImageView) bindings[122]
            , (android.view.View) bindings[134]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.LinearLayout) bindings[103]
            , (android.view.View) bindings[135]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.core.widget.NestedScrollView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.appcompat.widget.SwitchCompat) bindings[96]
            , (com.solvanex.ui.SwitchButton) bindings[104]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[138]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[136]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[99]
            , (android.view.View) bindings[132]
            );
        // Clears the layout tags by which mapBindings found these views, which frees each view's
        // tag for other code. The list is the set of views that carry a binding expression: click
        // targets and text targets.
        this.clAddBookFile.setTag(null);
        this.clAddFile.setTag(null);
        this.clAlPay.setTag(null);
        this.clPaidContact.setTag(null);
        this.clPtFee.setTag(null);
        this.clView.setTag(null);
        this.clWxPay.setTag(null);
        this.edContactMobile.setTag(null);
        this.edMsgMoney.setTag(null);
        this.edOrderMoney.setTag(null);
        this.edTaskMoney.setTag(null);
        this.edTaskTitle.setTag(null);
        this.etidContent.setTag(null);
        this.etidContentDetail.setTag(null);
        this.ivBack.setTag(null);
        this.ivBusinessFile.setTag(null);
        this.ivCheckPtfee.setTag(null);
        this.ivPayDes.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivVideoFile.setTag(null);
        this.ivVideoPlay.setTag(null);
        this.llProjectProgress.setTag(null);
        this.llTaskCall.setTag(null);
        this.llTaskType.setTag(null);
        this.tvAddSkillService.setTag(null);
        this.tvConfigFee.setTag(null);
        this.tvDeleteVideo.setTag(null);
        this.tvDeteleBusiness.setTag(null);
        this.tvDeteleFile.setTag(null);
        this.tvLookFile.setTag(null);
        this.tvOneSend.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvPromptFunding.setTag(null);
        this.tvPromptMarket.setTag(null);
        this.tvPromptOverview.setTag(null);
        this.tvPromptPlan.setTag(null);
        this.tvPromptProfit.setTag(null);
        this.tvPromptTeamAbility.setTag(null);
        this.tvPromptTeamAdvantage.setTag(null);
        this.tvPromptTeamBackground.setTag(null);
        this.tvPromptTeamRoles.setTag(null);
        this.tvRed001.setTag(null);
        this.tvRed3.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskAddress.setTag(null);
        this.tvTaskProgressCheck.setTag(null);
        this.tvTaskTypeContent.setTag(null);
        this.tvUploadBusiness.setTag(null);
        this.tvUploadProject.setTag(null);
        this.tvUploadVideo.setTag(null);
        // Stores this binding on the root view so that library lookups from the root view can
        // return it later.
        setRootTag(root);
        // Marks the first full pass with flag 0x4, so the first executeBindings sets the texts,
        // the click listeners and the text watchers together.
        invalidateAll();
    }

    /**
     * Forces a complete refresh, including reinstalling the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already triggers every block, since 0x4 & 0x5 = 0x4
                // and 0x4 & 0x6 = 0x4, so any pending 0x1 or 0x2 bit is covered and does not need
                // to be kept.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the work; the views change when executeBindings runs later.
        requestRebind();
    }

    /**
     * Reports whether a setter or model change has marked any bit that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. The field also starts as all ones, so a binding reads as
            // pending from creation until its first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a layout variable by its BR id. It returns true for task and click and
     * false for any other id, so callers can tell that the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.task == variableId) {
            // The cast throws ClassCastException if the object is not an AddSetUpModel; null
            // passes through and clears the task.
            setTask((com.solvanex.entrep.model.AddSetUpModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are ignored without side effects, so nothing is dirtied and no rebind is
            // requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Binds a new model and schedules a refresh of the ten text views. Passing null clears them on
     * the next pass, because every task string then stays null.
     */
    public void setTask(@Nullable com.solvanex.entrep.model.AddSetUpModel Task) {
        // Moves observation in slot 0 from the old model to the new one. It runs before mTask
        // changes, so a change from the old model no longer reaches onChangeTask.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Sets bit 0x1, which selects the text blocks of executeBindings through mask 0x5 but
            // not the click block.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object itself that its task variable changed; this is
        // separate from updating the views.
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }
    /**
     * Replaces the single listener shared by all clickable views in the form. No observer is
     * registered, because a listener has no properties to watch.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2, which selects only the click block through mask 0x6. For example,
            // flags 0x2 give 0x2 & 0x5 = 0, so the text blocks are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed object reports a change; localFieldId is the slot
     * given to updateRegistration, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through and returns
                // false.
                return onChangeTask((com.solvanex.entrep.model.AddSetUpModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the task dirty. A change reported for a
     * single property returns false and leaves the views as they are, so the model must notify the
     * whole object for the form to refresh.
     */
    private boolean onChangeTask(com.solvanex.entrep.model.AddSetUpModel Task, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass, running only the blocks whose mask matches the
     * snapshot of the dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use. A setter that runs
        // during this pass marks bits for the next pass and loses nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The task strings start as null, so when no task is bound the text views end up empty,
        // not showing stale values.
        java.lang.String taskEquityRatioStr = null;
        java.lang.String taskFundingTargetStr = null;
        java.lang.String taskAntiHarassPrice = null;
        java.lang.String taskCoreTeamIntro = null;
        java.lang.String taskContactInfo = null;
        java.lang.String taskProjectProgressName = null;
        // Fields are read once into locals so the whole pass works on one consistent task and one
        // listener even if a setter runs meanwhile.
        com.solvanex.entrep.model.AddSetUpModel task = mTask;
        java.lang.String taskBpIntro = null;
        java.lang.String taskTitle = null;
        java.lang.String taskProjectCity = null;
        java.lang.String taskCategoryName = null;
        android.view.View.OnClickListener click = mClick;

        // Mask 0x5 is the task bit 0x1 or the first-pass bit 0x4. For example, flags 0x1 after
        // setTask give 0x1 & 0x5 = 1, so the getters run, while 0x1 & 0x6 = 0 skips the click
        // block.
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null task no getter is called and every string stays null.
                    if (task != null) {
                        // read task.equityRatioStr
                        taskEquityRatioStr = task.getEquityRatioStr();
                        // read task.fundingTargetStr
                        taskFundingTargetStr = task.getFundingTargetStr();
                        // read task.antiHarassPrice
                        taskAntiHarassPrice = task.getAntiHarassPrice();
                        // read task.coreTeamIntro
                        taskCoreTeamIntro = task.getCoreTeamIntro();
                        // read task.contactInfo
                        taskContactInfo = task.getContactInfo();
                        // read task.projectProgressName
                        taskProjectProgressName = task.getProjectProgressName();
                        // read task.bpIntro
                        taskBpIntro = task.getBpIntro();
                        // read task.title
                        taskTitle = task.getTitle();
                        // read task.projectCity
                        taskProjectCity = task.getProjectCity();
                        // read task.categoryName
                        taskCategoryName = task.getCategoryName();
                    }
        }
        // Mask 0x6 is the click bit 0x2 or the first-pass bit 0x4, so listeners are set on the
        // first pass and after each setClick call.
        if ((dirtyFlags & 0x6L) != 0) {

            // All of these views share one listener, so that listener has to tell the views apart
            // itself, for example by view id. A null click removes the handlers, and
            // View.setOnClickListener(null) leaves each view's clickable state as it was.
            this.clAddBookFile.setOnClickListener(click);
            this.clAddFile.setOnClickListener(click);
            this.clAlPay.setOnClickListener(click);
            this.clPaidContact.setOnClickListener(click);
            this.clPtFee.setOnClickListener(click);
            this.clWxPay.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivBusinessFile.setOnClickListener(click);
            this.ivCheckPtfee.setOnClickListener(click);
            this.ivPayDes.setOnClickListener(click);
            this.ivPreview.setOnClickListener(click);
            this.ivSaveDraft.setOnClickListener(click);
            this.ivVideoFile.setOnClickListener(click);
            this.ivVideoPlay.setOnClickListener(click);
            this.llProjectProgress.setOnClickListener(click);
            this.llTaskCall.setOnClickListener(click);
            this.llTaskType.setOnClickListener(click);
            this.tvAddSkillService.setOnClickListener(click);
            this.tvConfigFee.setOnClickListener(click);
            this.tvDeleteVideo.setOnClickListener(click);
            this.tvDeteleBusiness.setOnClickListener(click);
            this.tvDeteleFile.setOnClickListener(click);
            this.tvLookFile.setOnClickListener(click);
            this.tvOneSend.setOnClickListener(click);
            this.tvPayTime.setOnClickListener(click);
            this.tvPreview.setOnClickListener(click);
            this.tvPrevious.setOnClickListener(click);
            this.tvPromptFunding.setOnClickListener(click);
            this.tvPromptMarket.setOnClickListener(click);
            this.tvPromptOverview.setOnClickListener(click);
            this.tvPromptPlan.setOnClickListener(click);
            this.tvPromptProfit.setOnClickListener(click);
            this.tvPromptTeamAbility.setOnClickListener(click);
            this.tvPromptTeamAdvantage.setOnClickListener(click);
            this.tvPromptTeamBackground.setOnClickListener(click);
            this.tvPromptTeamRoles.setOnClickListener(click);
            this.tvRed001.setOnClickListener(click);
            this.tvRed3.setOnClickListener(click);
            this.tvSaveDraft.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
            this.tvTaskAddress.setOnClickListener(click);
            this.tvUploadBusiness.setOnClickListener(click);
            this.tvUploadProject.setOnClickListener(click);
            this.tvUploadVideo.setOnClickListener(click);
        }
        // Same mask as the read block above, so the strings pushed here are the ones just read.
        // tvTaskAddress, tvTaskProgressCheck and tvTaskTypeContent get no watcher, so they only
        // display model values.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the content is unchanged, which
            // keeps the cursor position and stops the text watcher from sending the same value
            // back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContactMobile, taskContactInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMsgMoney, taskEquityRatioStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edOrderMoney, taskAntiHarassPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskMoney, taskFundingTargetStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitle, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, taskCoreTeamIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContentDetail, taskBpIntro);
            // The project city is displayed as-is; a null value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddress, taskProjectCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskProgressCheck, taskProjectProgressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContent, taskCategoryName);
        }
        // Only the first-pass bit selects this block, so the watchers are attached once. A later
        // invalidateAll runs it again, and the adapter swaps out the watcher it tracked before, so
        // no duplicate is added.
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after callbacks are null, so the inverse listener is the only
            // hook and runs after each text change. The same call repeats for each of the seven
            // two-way fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContactMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContactMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMsgMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMsgMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edOrderMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edOrderMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
            // Last of the seven watchers; any new two-way field needs both an inverse listener
            // field and a line in this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContentDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentDetailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
