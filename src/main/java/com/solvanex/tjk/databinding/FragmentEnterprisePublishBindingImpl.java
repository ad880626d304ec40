/*
 * Binds the enterprise publish screen's views to two variables, a click listener and an
 * EnterprisePublishModel, and copies the model's values into those views. The constructor finds
 * every view once through mapBindings and the id table and hands the views to the parent class as
 * typed fields. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the view groups that
 * depend on the bits that changed. Five EditTexts also write back: their text watchers push typed
 * text into the current model through its setters.
 */
package com.solvanex.tjk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

/**
 * Concrete binding for the publish layout. The view fields, mClick and mSkill are declared in
 * FragmentEnterprisePublishBinding; this class fills and updates them. Changes made inside the
 * model are not observed, so views refresh only when a variable is set again or invalidateAll
 * runs.
 */
public class FragmentEnterprisePublishBindingImpl extends FragmentEnterprisePublishBinding  {

    /**
     * Null because the layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. These views have
     * ids but no binding expressions, and the constructor casts bindings[44] through bindings[134]
     * out of them. Slots 0 to 43 are not in this table; mapBindings finds them in the layout
     * itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must equal the index the constructor reads for the same view. For
        // example, cl_publish_header lands in slot 44, which the constructor casts to
        // ConstraintLayout. Renumbering an entry here without changing the constructor would hand
        // the parent the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.cl_publish_header, 44);
        sViewsWithIds.put(R.id.iv_back, 45);
        sViewsWithIds.put(R.id.iv_enterprise_mascot, 46);
        sViewsWithIds.put(R.id.tv_publish_tip, 47);
        sViewsWithIds.put(R.id.cl_step_bar, 48);
        sViewsWithIds.put(R.id.tv_step_one, 49);
        sViewsWithIds.put(R.id.iv_step_arrow_one, 50);
        sViewsWithIds.put(R.id.viewone, 51);
        sViewsWithIds.put(R.id.view_step_one_line, 52);
        sViewsWithIds.put(R.id.tv_step_two, 53);
        sViewsWithIds.put(R.id.iv_step_arrow_two, 54);
        sViewsWithIds.put(R.id.viewtwo, 55);
        sViewsWithIds.put(R.id.view_step_two_line, 56);
        sViewsWithIds.put(R.id.tv_step_three, 57);
        sViewsWithIds.put(R.id.tv_step_one_label, 58);
        sViewsWithIds.put(R.id.tv_step_two_label, 59);
        sViewsWithIds.put(R.id.tv_step_three_label, 60);
        // Slot 61 is cast to a ConstraintLayout Flow helper in the constructor, so this id must
        // stay on a Flow in the layout.
        sViewsWithIds.put(R.id.flow_publish_steps, 61);
        // Slot 62 is cast to NestedScrollView; changing the widget type in the layout requires
        // changing that cast.
        sViewsWithIds.put(R.id.n_scrollview, 62);
        sViewsWithIds.put(R.id.ll_step_service_info, 63);
        sViewsWithIds.put(R.id.cl_reject, 64);
        sViewsWithIds.put(R.id.tv_text, 65);
        sViewsWithIds.put(R.id.tv_textv, 66);
        sViewsWithIds.put(R.id.cl_service_info_step, 67);
        sViewsWithIds.put(R.id.view, 68);
        sViewsWithIds.put(R.id.tv_enterprise_name_label_new, 69);
        sViewsWithIds.put(R.id.tv_en_num, 70);
        sViewsWithIds.put(R.id.tv_service_name_label_new, 71);
        sViewsWithIds.put(R.id.tv_service_category_label_new, 72);
        sViewsWithIds.put(R.id.tv_task_type_contentcaty_new, 73);
        sViewsWithIds.put(R.id.tv_service_scope_label_new, 74);
        sViewsWithIds.put(R.id.tv_service_location_label_new, 75);
        sViewsWithIds.put(R.id.tv_service_description_label_new, 76);
        sViewsWithIds.put(R.id.tv_num_new, 77);
        sViewsWithIds.put(R.id.rv_tag_new, 78);
        sViewsWithIds.put(R.id.cl_service_items_header, 79);
        sViewsWithIds.put(R.id.view_skill, 80);
        sViewsWithIds.put(R.id.tv_status_service, 81);
        sViewsWithIds.put(R.id.view_line, 82);
        sViewsWithIds.put(R.id.recyclerView, 83);
        sViewsWithIds.put(R.id.ll_step_attachments, 84);
        sViewsWithIds.put(R.id.cl_user_img, 85);
        sViewsWithIds.put(R.id.viewtitle, 86);
        sViewsWithIds.put(R.id.tv_send_resume_test, 87);
        sViewsWithIds.put(R.id.view21, 88);
        sViewsWithIds.put(R.id.tv_user_img, 89);
        sViewsWithIds.put(R.id.tv_img_num, 90);
        sViewsWithIds.put(R.id.cl_file_list, 91);
        sViewsWithIds.put(R.id.view22, 92);
        sViewsWithIds.put(R.id.tv_task_img, 93);
        sViewsWithIds.put(R.id.tv_task_img_num, 94);
        sViewsWithIds.put(R.id.rv_file_task_img, 95);
        sViewsWithIds.put(R.id.cl_business_img, 96);
        sViewsWithIds.put(R.id.view2100, 97);
        sViewsWithIds.put(R.id.tv_business_img, 98);
        // Slot 99 is cast to com.solvanex.ui.SwitchButton, so the layout view with this id must be
        // of that type.
        sViewsWithIds.put(R.id.sw_nocall_business, 99);
        sViewsWithIds.put(R.id.tv_business_num, 100);
        sViewsWithIds.put(R.id.cl_skill_file_content, 101);
        sViewsWithIds.put(R.id.view2, 102);
        sViewsWithIds.put(R.id.tv_file, 103);
        sViewsWithIds.put(R.id.tv_file_hint, 104);
        sViewsWithIds.put(R.id.rv_file, 105);
        sViewsWithIds.put(R.id.iv_add, 106);
        sViewsWithIds.put(R.id.tv_add, 107);
        sViewsWithIds.put(R.id.ll_step_publish_info, 108);
        sViewsWithIds.put(R.id.tv_time_paymoney, 109);
        sViewsWithIds.put(R.id.place_view, 110);
        sViewsWithIds.put(R.id.cl_pay_time, 111);
        sViewsWithIds.put(R.id.view2220, 112);
        sViewsWithIds.put(R.id.iv_pay_money, 113);
        sViewsWithIds.put(R.id.cl_pay_money, 114);
        sViewsWithIds.put(R.id.tv_total, 115);
        sViewsWithIds.put(R.id.tv_total_money, 116);
        sViewsWithIds.put(R.id.tv_discount, 117);
        sViewsWithIds.put(R.id.tv_discount_money, 118);
        sViewsWithIds.put(R.id.view_dis, 119);
        sViewsWithIds.put(R.id.tv_meet, 120);
        sViewsWithIds.put(R.id.tv_meet_money, 121);
        sViewsWithIds.put(R.id.cl_pay_status, 122);
        sViewsWithIds.put(R.id.iv_pay_logopt, 123);
        sViewsWithIds.put(R.id.tv_pay_ptfee, 124);
        sViewsWithIds.put(R.id.iv_pay_logo, 125);
        sViewsWithIds.put(R.id.iv_wx_pay, 126);
        sViewsWithIds.put(R.id.tv_balance, 127);
        sViewsWithIds.put(R.id.iv_pay_check, 128);
        sViewsWithIds.put(R.id.iv_al_pay, 129);
        sViewsWithIds.put(R.id.iv_alpay_check, 130);
        sViewsWithIds.put(R.id.dtview3, 131);
        sViewsWithIds.put(R.id.tv_time_paymoneys3, 132);
        sViewsWithIds.put(R.id.tv_rule, 133);
        // Slot 134 is the highest slot in use, so the array needs 135 entries, which is the size
        // the public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.cl_bottome, 134);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This field and mboundView1 hold bound views the parent class has no field for. mboundView1
     * (slot 1) shows the model's cause text. mboundView24 (slot 24) only receives the click
     * listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edEnterpriseNameNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to edEnterpriseNameNew, once
        // per text change. It reads the field's current text as a String and stores it as the
        // model's company name.
        @Override
        public void onChange() {
            // Inverse of mSkill.companyName
            //         is mSkill.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edEnterpriseNameNew);
            // localize variables for thread safety
            // mSkill != null
            boolean mSkillJavaLangObjectNull = false;
            // mSkill
            com.solvanex.tjk.ui.enterprise.EnterprisePublishModel mSkill = FragmentEnterprisePublishBindingImpl.this.mSkill;


            // With no model bound, the typed text is not stored anywhere. It survives only in the
            // EditText until a later setSkill pass overwrites the field with the new model's
            // value.
            mSkillJavaLangObjectNull = (mSkill) != (null);
            if (mSkillJavaLangObjectNull) {




                // Writing into the model does not schedule a rebind, because onFieldChange
                // observes nothing. The EditText and the model simply hold the same text until the
                // next pass.
                mSkill.setCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back path as the company name listener, for edTaskTitleNew and the model's skill
     * title.
     */
    private androidx.databinding.InverseBindingListener edTaskTitleNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSkill.skillTitle
            //         is mSkill.setSkillTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitleNew);
            // localize variables for thread safety
            // mSkill != null
            boolean mSkillJavaLangObjectNull = false;
            // mSkill
            com.solvanex.tjk.ui.enterprise.EnterprisePublishModel mSkill = FragmentEnterprisePublishBindingImpl.this.mSkill;


            mSkillJavaLangObjectNull = (mSkill) != (null);
            if (mSkillJavaLangObjectNull) {




                // Stores the raw typed string; any trimming or length rules would have to live in
                // the model or its callers.
                mSkill.setSkillTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The text of editPayMoney feeds the model's publishDays, which is a String, so whatever is
     * typed is stored unparsed. The same view also gets the shared click listener in
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener editPayMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSkill.publishDays
            //         is mSkill.setPublishDays((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPayMoney);
            // localize variables for thread safety
            // mSkill != null
            boolean mSkillJavaLangObjectNull = false;
            // mSkill
            com.solvanex.tjk.ui.enterprise.EnterprisePublishModel mSkill = FragmentEnterprisePublishBindingImpl.this.mSkill;


            mSkillJavaLangObjectNull = (mSkill) != (null);
            if (mSkillJavaLangObjectNull) {




                mSkill.setPublishDays(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The phone field's text goes into the model's contact phone exactly as typed.
     */
    private androidx.databinding.InverseBindingListener editResumePhoneNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSkill.contactPhone
            //         is mSkill.setContactPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editResumePhoneNew);
            // localize variables for thread safety
            // mSkill != null
            boolean mSkillJavaLangObjectNull = false;
            // mSkill
            com.solvanex.tjk.ui.enterprise.EnterprisePublishModel mSkill = FragmentEnterprisePublishBindingImpl.this.mSkill;


            mSkillJavaLangObjectNull = (mSkill) != (null);
            if (mSkillJavaLangObjectNull) {




                mSkill.setContactPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The multi-line content field writes back into the model's remark. As with the other four
     * listeners, it runs only after the full pass has attached the watcher.
     */
    private androidx.databinding.InverseBindingListener etidContentNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSkill.remark
            //         is mSkill.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContentNew);
            // localize variables for thread safety
            // mSkill != null
            boolean mSkillJavaLangObjectNull = false;
            // mSkill
            com.solvanex.tjk.ui.enterprise.EnterprisePublishModel mSkill = FragmentEnterprisePublishBindingImpl.this.mSkill;


            mSkillJavaLangObjectNull = (mSkill) != (null);
            if (mSkillJavaLangObjectNull) {




                mSkill.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Multiple bound variables
    private long mDirtyFlags = -1L;

    /**
     * Used with an inflated root view. mapBindings walks the view tree and returns a 135-slot
     * array, one slot per bound view index from 0 to 134.
     */
    public FragmentEnterprisePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Delegates so the array from mapBindings can be consumed by the private constructor
        // before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 135 , sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slots mapBindings filled and wires them into the parent's typed fields.
     */
    private FragmentEnterprisePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order exactly, each with the
        // cast that matches its view. The 0 is the number of observable fields this binding
        // registers, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.solvanex.ui.DrawableTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.solvanex.ui.DrawableTextView) bindings[20]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (com.solvanex.ui.DrawableTextView) bindings[19]
            , (com.solvanex.ui.DrawableTextView) bindings[131]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[61]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.TextView) bindings[113]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.core.widget.NestedScrollView) bindings[62]
            , (android.view.View) bindings[110]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[95]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (com.solvanex.ui.SwitchButton) bindings[99]
            , (android.widget.TextView) bindings[107]
            , (com.solvanex.ui.DrawableTextView) bindings[15]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[121]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (com.solvanex.ui.DrawableTextView) bindings[43]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[89]
            , (com.solvanex.ui.DrawableTextView) bindings[68]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[92]
            , (com.solvanex.ui.DrawableTextView) bindings[112]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[82]
            , (com.solvanex.ui.DrawableTextView) bindings[80]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[51]
            , (com.solvanex.ui.DrawableTextView) bindings[86]
            , (android.view.View) bindings[55]
            );
        // Clears the tags left on the views that carry binding expressions once they are mapped,
        // so each view's tag slot is free for other use.
        this.clAddFile.setTag(null);
        this.clAlPay.setTag(null);
        this.clPtFee.setTag(null);
        this.clScopeNearbyNew.setTag(null);
        this.clScopeOnlineNew.setTag(null);
        this.clServiceLocationNew.setTag(null);
        this.clView.setTag(null);
        this.clVip.setTag(null);
        this.clWxPay.setTag(null);
        this.dtBusinessUpload.setTag(null);
        this.dtCoverUpload.setTag(null);
        this.dtServiceImagesUpload.setTag(null);
        this.edEnterpriseNameNew.setTag(null);
        this.edTaskTitleNew.setTag(null);
        this.editPayMoney.setTag(null);
        this.editResumePhoneNew.setTag(null);
        this.etidContentNew.setTag(null);
        this.ivBusinessFile.setTag(null);
        this.ivCheckNearbyNew.setTag(null);
        this.ivCheckOnlineNew.setTag(null);
        this.ivCheckPtfee.setTag(null);
        this.ivCheckVip.setTag(null);
        this.ivPayVip.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivServiceLocationNew.setTag(null);
        this.ivUserFile.setTag(null);
        this.llServiceLocationInputNew.setTag(null);
        this.llSkillTypecatyNew.setTag(null);
        // The two views without a parent-class field are cast here and kept privately for
        // executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.tvAddSkillService.setTag(null);
        this.tvDeteleBusiness.setTag(null);
        this.tvDetelePhoto.setTag(null);
        this.tvMoneyTime.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPayTimeRed.setTag(null);
        this.tvPayVip.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvServiceLocationNew.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTimeLeng.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces a first full pass, so the text watchers and the submit text color are applied
        // even if neither variable is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it into the current flags. This is enough because every
     * branch in executeBindings tests 0x4, 0x5 or 0x6, and each of those masks contains 0x4, so
     * any pending 0x1 or 0x2 work is covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings resets mDirtyFlags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // Same lock as the setters and executeBindings use, so a flag set on another thread is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by id: 12 is the click listener and 56 the model, the same
     * ids setClick and setSkill pass to notifyPropertyChanged. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException, while null is accepted
     * for both ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setSkill((com.solvanex.tjk.ui.enterprise.EnterprisePublishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass reattaches this listener to every clickable view. Passing null
     * detaches all of them at once.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // The lock guards mDirtyFlags against the snapshot-and-clear step in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind; the views themselves update
        // only when executeBindings runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next pass rereads every model getter. Call this again after changing
     * the model in place, since such changes are not noticed.
     */
    @Override
    public void setSkill(@Nullable com.solvanex.tjk.ui.enterprise.EnterprisePublishModel Skill) {
        this.mSkill = Skill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Always false: the binding registered zero observable fields, so no field change can mark
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending work to the views; it is reached through requestRebind, never called
     * directly by the setters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock. A setter that runs after
        // this point sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the two variables once, so the whole pass uses one consistent listener and one
        // consistent model.
        android.view.View.OnClickListener Click = mClick;
        com.solvanex.tjk.ui.enterprise.EnterprisePublishModel Skill = mSkill;
        // These defaults are what the views receive when the model is null: null strings, false
        // flags and a skill type of 0.
        int tvSubmitandroidTextColorAndroidxDatabindingViewDataBindingSafeUnboxColor_FFFFFF = 0;
        java.lang.String SkillGetRemark = null;
        java.lang.String SkillGetPublishDays = null;
        java.lang.String SkillGetCause = null;
        boolean SkillBusinessLicenseImagejavaLangStringIsEmpty = false;
        java.lang.Object SkillGetBusinessLicenseUrlAdd = null;
        boolean SkillSkillTypeEqualsIntegerValueOf1 = false;
        boolean SkillSkillTypeEqualsIntegerValueOf0 = false;
        java.lang.String SkillGetBusinessLicenseImage = null;
        java.lang.String Skill2eqEqJavaLangStringDefault = null;
        java.lang.String SkillGetSkillTitle = null;
        java.lang.Object SkillGetCoverImageAdd = null;
        boolean SkillCoverImagejavaLangStringIsEmpty = false;
        java.lang.String SkillGetCompanyName = null;
        java.lang.String SkillGetContactPhone = null;
        java.lang.String SkillGetCityStr = null;
        java.lang.String SkillGetCoverImage = null;
        int SkillGetSkillType = 0;

        // Runs only on a full pass. It stores the theme attribute id, not a resolved color, and
        // the id is used at the end of this method.
        if ((dirtyFlags & 0x4L) != 0) {
            // read R.attr.color_FFFFFF
            tvSubmitandroidTextColorAndroidxDatabindingViewDataBindingSafeUnboxColor_FFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        // 0x6 is the model bit 0x2 plus the full bit 0x4. After setSkill alone the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so this branch runs. Meanwhile 0x2 & 0x5 = 0, so the click
        // listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every getter is skipped. The text fields get null text and the
                // emptiness flags stay false. The skill type stays 0, so the online pair ends up
                // selected.
                if (Skill != null) {
                    // read Skill.remark
                    SkillGetRemark = Skill.getRemark();
                    // read Skill.publishDays
                    SkillGetPublishDays = Skill.getPublishDays();
                    // read Skill.cause
                    SkillGetCause = Skill.getCause();
                    // read Skill.businessLicenseUrlAdd
                    SkillGetBusinessLicenseUrlAdd = Skill.getBusinessLicenseUrlAdd();
                    // read Skill.businessLicenseImage
                    SkillGetBusinessLicenseImage = Skill.getBusinessLicenseImage();
                    // read Skill.skillTitle
                    SkillGetSkillTitle = Skill.getSkillTitle();
                    // read Skill.coverImageAdd
                    SkillGetCoverImageAdd = Skill.getCoverImageAdd();
                    // read Skill.cityStr
                    SkillGetCityStr = Skill.getCityStr();
                    // read Skill.companyName
                    SkillGetCompanyName = Skill.getCompanyName();
                    // read Skill.contactPhone
                    SkillGetContactPhone = Skill.getContactPhone();
                    // read Skill.skillType
                    SkillGetSkillType = Skill.getSkillType();
                    // read Skill.coverImage
                    SkillGetCoverImage = Skill.getCoverImage();
                }


                // read Skill.skillType == 0
                SkillSkillTypeEqualsIntegerValueOf0 = SkillGetSkillType == 0;
                // read Skill.skillType == 1
                SkillSkillTypeEqualsIntegerValueOf1 = SkillGetSkillType == 1;
                // True only for a non-null empty string: "" gives true, while null or "a.png" give
                // false. This flag drives ivBusinessFile and tvDeteleBusiness below.
                if (SkillGetBusinessLicenseImage != null) {
                    // read Skill.businessLicenseImage.isEmpty()
                    SkillBusinessLicenseImagejavaLangStringIsEmpty = SkillGetBusinessLicenseImage.isEmpty();
                }
                // Trims the city string, so " abc " becomes "abc". Null stays null and clears
                // tvServiceLocationNew.
                if (SkillGetCityStr != null) {
                    // read Skill.cityStr.trim()
                    Skill2eqEqJavaLangStringDefault = SkillGetCityStr.trim();
                }
                // Same rule as the business license flag, applied to the cover image; it drives
                // ivUserFile and tvDetelePhoto.
                if (SkillGetCoverImage != null) {
                    // read Skill.coverImage.isEmpty()
                    SkillCoverImagejavaLangStringIsEmpty = SkillGetCoverImage.isEmpty();
                }
        }

        // 0x5 is the click bit plus the full bit. All 36 views below receive the same single
        // listener object.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clAddFile.setOnClickListener(Click);
            this.clAlPay.setOnClickListener(Click);
            this.clPtFee.setOnClickListener(Click);
            this.clScopeNearbyNew.setOnClickListener(Click);
            this.clScopeOnlineNew.setOnClickListener(Click);
            this.clServiceLocationNew.setOnClickListener(Click);
            this.clVip.setOnClickListener(Click);
            this.clWxPay.setOnClickListener(Click);
            this.dtBusinessUpload.setOnClickListener(Click);
            this.dtCoverUpload.setOnClickListener(Click);
            this.dtServiceImagesUpload.setOnClickListener(Click);
            this.editPayMoney.setOnClickListener(Click);
            this.ivBusinessFile.setOnClickListener(Click);
            this.ivCheckPtfee.setOnClickListener(Click);
            this.ivCheckVip.setOnClickListener(Click);
            this.ivPayVip.setOnClickListener(Click);
            this.ivPreview.setOnClickListener(Click);
            this.ivSaveDraft.setOnClickListener(Click);
            this.ivServiceLocationNew.setOnClickListener(Click);
            this.ivUserFile.setOnClickListener(Click);
            this.llServiceLocationInputNew.setOnClickListener(Click);
            this.llSkillTypecatyNew.setOnClickListener(Click);
            this.mboundView24.setOnClickListener(Click);
            this.tvAddSkillService.setOnClickListener(Click);
            this.tvDeteleBusiness.setOnClickListener(Click);
            this.tvDetelePhoto.setOnClickListener(Click);
            this.tvMoneyTime.setOnClickListener(Click);
            this.tvPayTime.setOnClickListener(Click);
            this.tvPayTimeRed.setOnClickListener(Click);
            this.tvPayVip.setOnClickListener(Click);
            this.tvPreview.setOnClickListener(Click);
            this.tvPrevious.setOnClickListener(Click);
            this.tvSaveDraft.setOnClickListener(Click);
            this.tvServiceLocationNew.setOnClickListener(Click);
            this.tvSubmit.setOnClickListener(Click);
            this.tvTimeLeng.setOnClickListener(Click);
        }
        // Uses the same 0x6 mask as the read step above, so the locals are always filled before
        // they are used here.
        if ((dirtyFlags & 0x6L) != 0) {

            // A skill type of 1 selects the nearby pair and 0 selects the online pair. Any other
            // value, such as 2, leaves both pairs unselected.
            this.clScopeNearbyNew.setSelected(SkillSkillTypeEqualsIntegerValueOf1);
            this.clScopeOnlineNew.setSelected(SkillSkillTypeEqualsIntegerValueOf0);
            // The library's setText leaves the field alone when its text already matches, so a
            // rebind after typing does not reset the content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEnterpriseNameNew, SkillGetCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleNew, SkillGetSkillTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPayMoney, SkillGetPublishDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editResumePhoneNew, SkillGetContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContentNew, SkillGetRemark);
            // The business license image view and its delete view both receive the same emptiness
            // flag computed above.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivBusinessFile, SkillBusinessLicenseImagejavaLangStringIsEmpty);
            // Passes the Object from getBusinessLicenseUrlAdd along with the values 16 and 0. Null
            // is possible when the model is null.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivBusinessFile, SkillGetBusinessLicenseUrlAdd, 16, 0);
            this.ivCheckNearbyNew.setSelected(SkillSkillTypeEqualsIntegerValueOf1);
            this.ivCheckOnlineNew.setSelected(SkillSkillTypeEqualsIntegerValueOf0);
            // Cover image handling mirrors the business license lines: the emptiness flag first,
            // then the image Object.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivUserFile, SkillCoverImagejavaLangStringIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivUserFile, SkillGetCoverImageAdd, 16, 0);
            // Shows the cause string in the unnamed TextView; a null cause leaves it with null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, SkillGetCause);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvDeteleBusiness, SkillBusinessLicenseImagejavaLangStringIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvDetelePhoto, SkillCoverImagejavaLangStringIsEmpty);
            // Receives the trimmed city string, or null when the model or its cityStr is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceLocationNew, Skill2eqEqJavaLangStringDefault);
        }
        // The watchers are attached only on full passes, not on every setSkill. This is enough
        // because each listener reads mSkill at the time the text changes rather than keeping a
        // model of its own.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edEnterpriseNameNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edEnterpriseNameNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPayMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPayMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editResumePhoneNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editResumePhoneNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContentNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentNewandroidTextAttrChanged);
            // Applies the theme attribute id stored at the top of the pass, so the submit text
            // color is set only when everything is invalidated.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvSubmit, tvSubmitandroidTextColorAndroidxDatabindingViewDataBindingSafeUnboxColor_FFFFFF);
        }
    }
}
