/*
 * Binds one SkillPoolModel and one click listener to a multi-step form layout. Model properties
 * flow into text fields, selection states and an image view, and edits in nine editors flow back
 * into the model through inverse listeners. A single long bit mask records what is stale: 0x1 for
 * the model as a whole, 0x2 for the listener, 0x4 and 0x8 for two single model properties, and
 * 0x10 for a full refresh. Setters and model callbacks only set bits and request a rebind.
 * executeBindings later snapshots the mask and refreshes just the views whose masks overlap it.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * Holds the one view that has no field in FragmentAddSkillBinding, the nine inverse listeners and
 * the dirty mask. setters, onChangeSkill, hasPendingBindings and executeBindings all touch that
 * mask only inside synchronized(this), so a callback on another thread cannot lose bits or read
 * half-updated flags.
 */
public class FragmentAddSkillBindingImpl extends FragmentAddSkillBinding  {

    /**
     * Null because the layout pulls in no other bound layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to slots in the bindings array for views that carry no binding
     * expression. mapBindings finds those views by id, while slots 0 through 65 are reached
     * through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here run without gaps from 66 up to 179. A new plain view with an id needs the
        // next free slot, and the 180 passed to mapBindings has to grow with it so the slot still
        // fits the array.
        sViewsWithIds.put(R.id.cl_publish_header, 66);
        sViewsWithIds.put(R.id.iv_back, 67);
        sViewsWithIds.put(R.id.tv_publish_title, 68);
        sViewsWithIds.put(R.id.iv_publish_mascot, 69);
        sViewsWithIds.put(R.id.cl_step_bar, 70);
        sViewsWithIds.put(R.id.tv_step_one, 71);
        sViewsWithIds.put(R.id.iv_step_arrow_one, 72);
        sViewsWithIds.put(R.id.viewone, 73);
        sViewsWithIds.put(R.id.tv_step_two, 74);
        sViewsWithIds.put(R.id.iv_step_arrow_two, 75);
        sViewsWithIds.put(R.id.viewtwo, 76);
        sViewsWithIds.put(R.id.tv_step_three, 77);
        sViewsWithIds.put(R.id.tv_step_one_label, 78);
        sViewsWithIds.put(R.id.tv_step_two_label, 79);
        sViewsWithIds.put(R.id.tv_step_three_label, 80);
        sViewsWithIds.put(R.id.flow_publish_steps, 81);
        sViewsWithIds.put(R.id.n_scrollview, 82);
        sViewsWithIds.put(R.id.ll_step_service_info, 83);
        sViewsWithIds.put(R.id.cl_reject, 84);
        sViewsWithIds.put(R.id.tv_text, 85);
        sViewsWithIds.put(R.id.tv_textv, 86);
        sViewsWithIds.put(R.id.tv_service_name_label_new, 87);
        sViewsWithIds.put(R.id.tv_service_category_label_new, 88);
        sViewsWithIds.put(R.id.iv_arrowcaty_new, 89);
        sViewsWithIds.put(R.id.tv_service_description_label_new, 90);
        sViewsWithIds.put(R.id.tv_num_new, 91);
        sViewsWithIds.put(R.id.rv_tag_new, 92);
        sViewsWithIds.put(R.id.tv_service_scope_label_new, 93);
        sViewsWithIds.put(R.id.tv_service_location_label_new, 94);
        sViewsWithIds.put(R.id.cl_service_items_header, 95);
        sViewsWithIds.put(R.id.cl_task, 96);
        sViewsWithIds.put(R.id.view, 97);
        sViewsWithIds.put(R.id.tv_vip_num, 98);
        sViewsWithIds.put(R.id.view_skill_line, 99);
        sViewsWithIds.put(R.id.tv_skill_type, 100);
        sViewsWithIds.put(R.id.tv_skill_type_red, 101);
        sViewsWithIds.put(R.id.tv_red1, 102);
        sViewsWithIds.put(R.id.tv_task_title, 103);
        sViewsWithIds.put(R.id.tv_service_amount, 104);
        sViewsWithIds.put(R.id.tv_service_amount_red, 105);
        sViewsWithIds.put(R.id.tv_skill_unit, 106);
        sViewsWithIds.put(R.id.my_skill_group, 107);
        sViewsWithIds.put(R.id.tv_red22, 108);
        sViewsWithIds.put(R.id.tv_task_type22, 109);
        sViewsWithIds.put(R.id.iv_arrowcaty, 110);
        sViewsWithIds.put(R.id.tv_red2, 111);
        sViewsWithIds.put(R.id.tv_task_type, 112);
        sViewsWithIds.put(R.id.iv_arrow, 113);
        sViewsWithIds.put(R.id.tv_pay, 114);
        sViewsWithIds.put(R.id.tv_task_money, 115);
        sViewsWithIds.put(R.id.tv_unit, 116);
        sViewsWithIds.put(R.id.tv_task_content, 117);
        sViewsWithIds.put(R.id.cl_content, 118);
        sViewsWithIds.put(R.id.rv_tag, 119);
        sViewsWithIds.put(R.id.tv_num, 120);
        sViewsWithIds.put(R.id.tv_task_location, 121);
        sViewsWithIds.put(R.id.tv_task_location_red, 122);
        sViewsWithIds.put(R.id.tv_resume_phone, 123);
        sViewsWithIds.put(R.id.recyclerView, 124);
        sViewsWithIds.put(R.id.ll_step_attachments, 125);
        sViewsWithIds.put(R.id.ll_attachment_card, 126);
        sViewsWithIds.put(R.id.cl_user_img, 127);
        sViewsWithIds.put(R.id.view21, 128);
        sViewsWithIds.put(R.id.tv_attachment_section_title, 129);
        sViewsWithIds.put(R.id.bg_cover_upload_row, 130);
        sViewsWithIds.put(R.id.tv_user_img, 131);
        sViewsWithIds.put(R.id.iv_user_img, 132);
        sViewsWithIds.put(R.id.tv_100, 133);
        sViewsWithIds.put(R.id.tv_img_num, 134);
        sViewsWithIds.put(R.id.cl_file_list, 135);
        sViewsWithIds.put(R.id.view22, 136);
        sViewsWithIds.put(R.id.tv_task_img, 137);
        sViewsWithIds.put(R.id.tv_service_images_description, 138);
        sViewsWithIds.put(R.id.rv_file_task_img, 139);
        sViewsWithIds.put(R.id.cl_skill_file_content, 140);
        sViewsWithIds.put(R.id.view2, 141);
        sViewsWithIds.put(R.id.tv_service_file_title, 142);
        sViewsWithIds.put(R.id.tv_service_file_description, 143);
        sViewsWithIds.put(R.id.rv_file, 144);
        sViewsWithIds.put(R.id.iv_add, 145);
        sViewsWithIds.put(R.id.tv_add, 146);
        sViewsWithIds.put(R.id.dtview, 147);
        sViewsWithIds.put(R.id.tv_time_paymoneys, 148);
        sViewsWithIds.put(R.id.tv_time_paymoney, 149);
        sViewsWithIds.put(R.id.ll_step_publish, 150);
        sViewsWithIds.put(R.id.cl_old_service_items_header, 151);
        sViewsWithIds.put(R.id.view_skill, 152);
        sViewsWithIds.put(R.id.tv_status_service, 153);
        sViewsWithIds.put(R.id.view_line, 154);
        sViewsWithIds.put(R.id.place_view, 155);
        sViewsWithIds.put(R.id.cl_pay_time, 156);
        sViewsWithIds.put(R.id.view2220, 157);
        sViewsWithIds.put(R.id.iv_pay_money, 158);
        sViewsWithIds.put(R.id.cl_pay_money, 159);
        sViewsWithIds.put(R.id.tv_total, 160);
        sViewsWithIds.put(R.id.tv_total_money, 161);
        sViewsWithIds.put(R.id.tv_discount, 162);
        sViewsWithIds.put(R.id.tv_discount_money, 163);
        sViewsWithIds.put(R.id.view_dis, 164);
        sViewsWithIds.put(R.id.tv_meet, 165);
        sViewsWithIds.put(R.id.tv_meet_money, 166);
        sViewsWithIds.put(R.id.cl_pay_status, 167);
        sViewsWithIds.put(R.id.iv_pay_logopt, 168);
        sViewsWithIds.put(R.id.tv_pay_ptfee, 169);
        sViewsWithIds.put(R.id.iv_pay_logo, 170);
        sViewsWithIds.put(R.id.iv_wx_pay, 171);
        sViewsWithIds.put(R.id.tv_balance, 172);
        sViewsWithIds.put(R.id.iv_pay_check, 173);
        sViewsWithIds.put(R.id.iv_al_pay, 174);
        sViewsWithIds.put(R.id.iv_alpay_check, 175);
        sViewsWithIds.put(R.id.dtview3, 176);
        sViewsWithIds.put(R.id.tv_time_paymoneys3, 177);
        sViewsWithIds.put(R.id.tv_rule, 178);
        // The last entry takes slot 179, the highest index that fits the 180-element array built
        // in the public constructor.
        sViewsWithIds.put(R.id.cl_bottome, 179);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edServiceAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after every text change in edServiceAmount, through the watcher that the 0x10 block
        // of executeBindings installs. It reads the current text as a String and stores it in the
        // model's payAmount.
        @Override
        public void onChange() {
            // Inverse of skill.payAmount
            //         is skill.setPayAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edServiceAmount);
            // mSkill is copied into a local once, so the null check and the setter act on the same
            // reference even if setSkill swaps the model in between.
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            // With no model bound, the typed text is not stored anywhere but the view. A later
            // setSkill triggers the 0x11 block, which overwrites the editor with the new model's
            // value.
            if (skill != null) {
                skill.setPayAmount(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back as the listener above, but for edTaskMoney into amount. The two amount
     * editors feed different properties, payAmount and amount, so they never overwrite each other
     * in the model.
     */
    private androidx.databinding.InverseBindingListener edTaskMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.amount
            //         is skill.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskMoney);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setAmount(callbackArg_0);
            }
        }
    };
    /**
     * Writes edTaskTitle's text into skillTitle.
     */
    private androidx.databinding.InverseBindingListener edTaskTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.skillTitle
            //         is skill.setSkillTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitle);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setSkillTitle(callbackArg_0);
            }
        }
    };
    /**
     * edTaskTitleNew writes the same skillTitle as edTaskTitle. If both editors are edited, the
     * model keeps whichever changed last, and executeBindings fills both editors from that one
     * value.
     */
    private androidx.databinding.InverseBindingListener edTaskTitleNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.skillTitle
            //         is skill.setSkillTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitleNew);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setSkillTitle(callbackArg_0);
            }
        }
    };
    /**
     * Writes editPayMoney's text into publishDays. The 0x11 block fills this editor from
     * publishDays, and the click block also gives it the shared click listener.
     */
    private androidx.databinding.InverseBindingListener editPayMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.publishDays
            //         is skill.setPublishDays((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPayMoney);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setPublishDays(callbackArg_0);
            }
        }
    };
    /**
     * Writes editResumePhone's text into contactPhone. This editor also receives the shared click
     * listener in executeBindings.
     */
    private androidx.databinding.InverseBindingListener editResumePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.contactPhone
            //         is skill.setContactPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editResumePhone);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setContactPhone(callbackArg_0);
            }
        }
    };
    /**
     * Writes editResumePhoneNew's text into contactPhone as well. Unlike editResumePhone, it gets
     * no click listener.
     */
    private androidx.databinding.InverseBindingListener editResumePhoneNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.contactPhone
            //         is skill.setContactPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editResumePhoneNew);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setContactPhone(callbackArg_0);
            }
        }
    };
    /**
     * Writes etidContent's text into remark.
     */
    private androidx.databinding.InverseBindingListener etidContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.remark
            //         is skill.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setRemark(callbackArg_0);
            }
        }
    };
    /**
     * Writes etidContentNew's text into remark too, so both content editors share one model value,
     * with the later edit winning.
     */
    private androidx.databinding.InverseBindingListener etidContentNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.remark
            //         is skill.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContentNew);
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            if (skill != null) {
                skill.setRemark(callbackArg_0);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflation. mapBindings walks root once and returns a 180-slot array holding
     * every tagged or id-listed view in its slot, and the private constructor then casts those
     * views into typed fields.
     */
    public FragmentAddSkillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 180, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observable locals the base class tracks, matching the single
     * registration index 0 used for the model in setSkill. Each cast must match the view type at
     * that slot in the layout, or a ClassCastException is thrown here during inflation.
     */
    private FragmentAddSkillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[179]
            , (android.widget.LinearLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[135]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[151]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[159]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[167]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[140]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.solvanex.ui.DrawableTextView) bindings[42]
            , (com.solvanex.ui.DrawableTextView) bindings[45]
            , (com.solvanex.ui.DrawableTextView) bindings[21]
            , (com.solvanex.ui.DrawableTextView) bindings[19]
            , (com.solvanex.ui.DrawableTextView) bindings[147]
            , (com.solvanex.ui.DrawableTextView) bindings[176]
            , (com.solvanex.ui.AmountEditText) bindings[30]
            , (com.solvanex.ui.AmountEditText) bindings[36]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[81]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.ImageView) bindings[174]
            , (android.widget.ImageView) bindings[175]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[173]
            , (android.widget.ImageView) bindings[170]
            , (android.widget.ImageView) bindings[168]
            , (android.widget.TextView) bindings[158]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.ImageView) bindings[171]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.constraintlayout.widget.Group) bindings[107]
            , (androidx.core.widget.NestedScrollView) bindings[82]
            , (android.view.View) bindings[155]
            , (androidx.recyclerview.widget.RecyclerView) bindings[124]
            , (androidx.recyclerview.widget.RecyclerView) bindings[144]
            , (androidx.recyclerview.widget.RecyclerView) bindings[139]
            , (androidx.recyclerview.widget.RecyclerView) bindings[119]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[146]
            , (com.solvanex.ui.DrawableTextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[172]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[165]
            , (android.widget.TextView) bindings[166]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[79]
            , (com.solvanex.ui.DrawableTextView) bindings[65]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[98]
            , (com.solvanex.ui.DrawableTextView) bindings[97]
            , (android.widget.ImageView) bindings[141]
            , (com.solvanex.ui.DrawableTextView) bindings[128]
            , (android.widget.ImageView) bindings[136]
            , (com.solvanex.ui.DrawableTextView) bindings[157]
            , (android.view.View) bindings[164]
            , (android.view.View) bindings[154]
            , (com.solvanex.ui.DrawableTextView) bindings[152]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[76]
            );
        // Binding tags were only needed to locate views during mapBindings. Clearing them on every
        // view that has a binding expression leaves the tag free for other use.
        this.clAddFile.setTag(null);
        this.clAlPay.setTag(null);
        this.clPtFee.setTag(null);
        this.clScopeNearbyNew.setTag(null);
        this.clScopeOnlineNew.setTag(null);
        this.clServiceLocationNew.setTag(null);
        this.clView.setTag(null);
        this.clVip.setTag(null);
        this.clWxPay.setTag(null);
        this.dtCoverUpload.setTag(null);
        this.dtServiceImagesUpload.setTag(null);
        this.dtSkllOffline.setTag(null);
        this.dtSkllOnline.setTag(null);
        this.edServiceAmount.setTag(null);
        this.edTaskMoney.setTag(null);
        this.edTaskTitle.setTag(null);
        this.edTaskTitleNew.setTag(null);
        this.editPayMoney.setTag(null);
        this.editResumePhone.setTag(null);
        this.editResumePhoneNew.setTag(null);
        this.etidContent.setTag(null);
        this.etidContentNew.setTag(null);
        this.ivCheckNearbyNew.setTag(null);
        this.ivCheckOnlineNew.setTag(null);
        this.ivCheckPtfee.setTag(null);
        this.ivCheckVip.setTag(null);
        this.ivPayVip.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivServiceLocationNew.setTag(null);
        this.ivSkillOffline.setTag(null);
        this.ivSkillOnline.setTag(null);
        this.ivSkillpayAsk.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.ivUserFile.setTag(null);
        this.llServiceLocationInputNew.setTag(null);
        this.llSkillType.setTag(null);
        this.llSkillTypecaty.setTag(null);
        this.llSkillTypecatyNew.setTag(null);
        // Slot 1 has no field in the superclass, so it is kept here. The 0x11 block of
        // executeBindings writes the model's cause into it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddSkillService.setTag(null);
        this.tvAddressLocation.setTag(null);
        this.tvDescriptionPromptDuration.setTag(null);
        this.tvDescriptionPromptStrength.setTag(null);
        this.tvDescriptionPromptSuitable.setTag(null);
        this.tvDetelePhoto.setTag(null);
        this.tvMoneyTime.setTag(null);
        this.tvOneSend.setTag(null);
        this.tvPayContent.setTag(null);
        this.tvPayContentSkill.setTag(null);
        this.tvPaySkill.setTag(null);
        this.tvPaySkillRed.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPayTimeRed.setTag(null);
        this.tvPayVip.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvServiceLocationNew.setTag(null);
        this.tvSkillOffline.setTag(null);
        this.tvSkillOnline.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskTypeContent.setTag(null);
        this.tvTaskTypeContentcaty.setTag(null);
        this.tvTaskTypeContentcatyNew.setTag(null);
        this.tvTimeLeng.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything stale and schedules the first pass. Without it, no view would show
        // model data or carry a text watcher until a setter ran.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it, which replaces the all-ones starting value. 0x10 lies
     * inside every mask tested in executeBindings (0x1d, 0x11, 0x12, 0x10, 0x15, 0x19), so this
     * one bit forces every block to run. That includes the watcher setup, which no other bit
     * reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings; the views change on that later pass, not inside this
        // call.
        requestRebind();
    }

    /**
     * Reports whether any bit is still set since executeBindings last zeroed the mask. The lock
     * makes bits set on another thread visible to this read.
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
     * Dispatches a numeric variable id to its typed setter: 12 goes to setClick and 56 to
     * setSkill. Any other id changes nothing and returns false, telling the caller this layout has
     * no such variable. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setSkill((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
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
        // Tells observers of this binding object that variable 12 changed; it does not refresh any
        // view itself.
        notifyPropertyChanged(12);
        // Views are not touched here. Several setters called in a row add their bits to the mask,
        // and the next executeBindings handles them in one pass.
        super.requestRebind();
    }
    @Override
    public void setSkill(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skill) {
        updateRegistration(0, Skill);
        this.mSkill = Skill;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x11, 0x15 and 0x19, so a new model reruns every
            // model-dependent block but leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Example: setClick followed by setSkill before a frame gives a mask of 0x3. The next pass
        // then runs the 0x12 listener block and the 0x11, 0x15 and 0x19 model blocks once each.
        super.requestRebind();
    }

    /**
     * Only local id 0 is ever registered, the model from setSkill. Returning false for anything
     * else tells the base class that nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkill((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id from the model into a dirty bit and returns true, so the base
     * class schedules a rebind. Returning false for an unlisted id means no pass is requested for
     * it.
     */
    private boolean onChangeSkill(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skill, int fieldId) {
        // Id 0 stands for the whole model and sets 0x1, the same bit setSkill sets, so every model
        // block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // The properties shown in the 0x11 block have no id of their own here, so changes to them
        // reach the views only through id 0 or setSkill.
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, then works only from the copy. A change that
     * arrives mid-pass therefore sets fresh bits and schedules another pass instead of being wiped
     * before it is seen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When the model is null, the blocks below still
        // run and push these defaults into the views instead of leaving the old model's values on
        // screen.
        java.lang.String skillPublishDays = null;
        // mSkill and mClick are each read once into locals, so the whole pass uses one consistent
        // model and listener even if a setter runs meanwhile.
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
        android.view.View.OnClickListener click = mClick;
        java.lang.String skillPayAmount = null;
        boolean skillSkillType0 = false;
        boolean skillSkillType1 = false;
        java.lang.String skillCause = null;
        java.lang.String skillAmount = null;
        java.lang.String skillSkillTitle = null;
        java.lang.Object skillCoverImageAdd = null;
        java.lang.String skillTimeTypeStr = null;
        int skillSkillType = 0;
        java.lang.String skillCoverImage = null;
        boolean skillCoverImageEmpty = false;
        java.lang.String skillCityStrTrim = null;
        java.lang.String skillRemark = null;
        java.lang.String skillCategoryName = null;
        java.lang.String skillSkillAskTypeStr = null;
        java.lang.String skillContactPhone = null;
        java.lang.String skillCityStr = null;
        java.lang.String skillSkillScopeString = null;

        // 0x1d is the union of the three model masks 0x11, 0x15 and 0x19. This outer test skips
        // every model read when only the click bit 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Reached on a model swap, id 0 or a full refresh. All properties read here refresh
            // together because no finer bit covers any of them.
            if ((dirtyFlags & 0x11L) != 0) {

                    // A null model skips every getter and keeps the defaults. Each getter is
                    // called once and its value reused by every view that shows it; for example,
                    // skillTitle fills both title editors and categoryName fills both category
                    // labels.
                    if (skill != null) {
                        // read skill.publishDays
                        skillPublishDays = skill.getPublishDays();
                        // read skill.payAmount
                        skillPayAmount = skill.getPayAmount();
                        // read skill.cause
                        skillCause = skill.getCause();
                        // read skill.amount
                        skillAmount = skill.getAmount();
                        // read skill.skillTitle
                        skillSkillTitle = skill.getSkillTitle();
                        // read skill.coverImageAdd
                        skillCoverImageAdd = skill.getCoverImageAdd();
                        // read skill.timeTypeStr
                        skillTimeTypeStr = skill.getTimeTypeStr();
                        // read skill.skillType
                        skillSkillType = skill.getSkillType();
                        // read skill.coverImage
                        skillCoverImage = skill.getCoverImage();
                        // read skill.remark
                        skillRemark = skill.getRemark();
                        // read skill.categoryName
                        skillCategoryName = skill.getCategoryName();
                        // read skill.skillAskTypeStr
                        skillSkillAskTypeStr = skill.getSkillAskTypeStr();
                        // read skill.contactPhone
                        skillContactPhone = skill.getContactPhone();
                    }


                    // read skill.skillType == 0
                    skillSkillType0 = (skillSkillType) == (0);
                    // read skill.skillType == 1
                    skillSkillType1 = (skillSkillType) == (1);

                    // A null coverImage leaves skillCoverImageEmpty false, the same as a non-empty
                    // one, so ivUserFile and tvDetelePhoto both get false in either case. Only an
                    // actual empty string yields true.
                    if (skillCoverImage != null) {
                        // read skill.coverImage.isEmpty()
                        skillCoverImageEmpty = skillCoverImage.isEmpty();
                    }
            }
            // Reached by a model swap, a full refresh or bit 0x4 alone. With only 0x4 set, 0x4 &
            // 0x11 is 0, so the large block above is skipped and only cityStr is re-read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (skill != null) {
                        // read skill.cityStr
                        skillCityStr = skill.getCityStr();
                    }


                    // trim removes leading and trailing whitespace. A null cityStr stays null, and
                    // null is what both location views then receive.
                    if (skillCityStr != null) {
                        // read skill.cityStr.trim()
                        skillCityStrTrim = skillCityStr.trim();
                    }
            }
            // Handles bit 0x8 the same way, re-reading only skillScopeString.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (skill != null) {
                        // read skill.skillScopeString
                        skillSkillScopeString = skill.getSkillScopeString();
                    }
            }
        }

        // Runs on a listener change (0x2) or a full refresh. One listener serves every view below,
        // so it can tell them apart only by the View it is handed. A null click removes the
        // listener from all of them at once.
        if ((dirtyFlags & 0x12L) != 0) {

            this.clAddFile.setOnClickListener(click);
            this.clAlPay.setOnClickListener(click);
            this.clPtFee.setOnClickListener(click);
            this.clScopeNearbyNew.setOnClickListener(click);
            this.clScopeOnlineNew.setOnClickListener(click);
            this.clServiceLocationNew.setOnClickListener(click);
            this.clVip.setOnClickListener(click);
            this.clWxPay.setOnClickListener(click);
            this.dtCoverUpload.setOnClickListener(click);
            this.dtServiceImagesUpload.setOnClickListener(click);
            this.dtSkllOffline.setOnClickListener(click);
            this.dtSkllOnline.setOnClickListener(click);
            // Two editors also get the click listener alongside their text watchers; the other
            // seven editors get none.
            this.editPayMoney.setOnClickListener(click);
            this.editResumePhone.setOnClickListener(click);
            this.ivCheckPtfee.setOnClickListener(click);
            this.ivCheckVip.setOnClickListener(click);
            this.ivPayVip.setOnClickListener(click);
            this.ivPreview.setOnClickListener(click);
            this.ivSaveDraft.setOnClickListener(click);
            this.ivServiceLocationNew.setOnClickListener(click);
            this.ivSkillOffline.setOnClickListener(click);
            this.ivSkillOnline.setOnClickListener(click);
            this.ivSkillpayAsk.setOnClickListener(click);
            this.ivTaskAddress.setOnClickListener(click);
            this.ivUserFile.setOnClickListener(click);
            this.llServiceLocationInputNew.setOnClickListener(click);
            this.llSkillType.setOnClickListener(click);
            this.llSkillTypecaty.setOnClickListener(click);
            this.llSkillTypecatyNew.setOnClickListener(click);
            this.tvAddSkillService.setOnClickListener(click);
            this.tvAddressLocation.setOnClickListener(click);
            this.tvDescriptionPromptDuration.setOnClickListener(click);
            this.tvDescriptionPromptStrength.setOnClickListener(click);
            this.tvDescriptionPromptSuitable.setOnClickListener(click);
            this.tvDetelePhoto.setOnClickListener(click);
            this.tvMoneyTime.setOnClickListener(click);
            this.tvOneSend.setOnClickListener(click);
            this.tvPayContent.setOnClickListener(click);
            this.tvPayContentSkill.setOnClickListener(click);
            this.tvPaySkill.setOnClickListener(click);
            this.tvPaySkillRed.setOnClickListener(click);
            this.tvPayTime.setOnClickListener(click);
            this.tvPayTimeRed.setOnClickListener(click);
            this.tvPayVip.setOnClickListener(click);
            this.tvPreview.setOnClickListener(click);
            this.tvPrevious.setOnClickListener(click);
            this.tvSaveDraft.setOnClickListener(click);
            this.tvServiceLocationNew.setOnClickListener(click);
            this.tvSkillOffline.setOnClickListener(click);
            this.tvSkillOnline.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
            this.tvTimeLeng.setOnClickListener(click);
        }
        // Writes the snapshot into the views. skillType 1 selects the nearby pair
        // (clScopeNearbyNew, ivCheckNearbyNew) and 0 the online pair. A null model reads as type
        // 0, so the online pair shows selected, while a type of 2 leaves both pairs unselected.
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // re-showing a value the user just typed does not reset the cursor or fire the watcher
        // again. The 16 and 0 go straight to setRectangleImageAndRadius with coverImageAdd.
        if ((dirtyFlags & 0x11L) != 0) {

            // read skill.skillType == 1
            this.clScopeNearbyNew.setSelected(skillSkillType1);
            // read skill.skillType == 0
            this.clScopeOnlineNew.setSelected(skillSkillType0);
            // read skill.payAmount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edServiceAmount, skillPayAmount);
            // read skill.amount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskMoney, skillAmount);
            // read skill.skillTitle
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitle, skillSkillTitle);
            // read skill.skillTitle
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleNew, skillSkillTitle);
            // read skill.publishDays
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPayMoney, skillPublishDays);
            // read skill.contactPhone
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editResumePhone, skillContactPhone);
            // read skill.contactPhone
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editResumePhoneNew, skillContactPhone);
            // read skill.remark
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, skillRemark);
            // read skill.remark
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContentNew, skillRemark);
            // read skill.skillType == 1
            this.ivCheckNearbyNew.setSelected(skillSkillType1);
            // read skill.skillType == 0
            this.ivCheckOnlineNew.setSelected(skillSkillType0);
            // read skill.coverImage.isEmpty()
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivUserFile, skillCoverImageEmpty);
            // read skill.coverImageAdd
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivUserFile, skillCoverImageAdd, 16, 0);
            // read skill.cause
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skillCause);
            // read skill.coverImage.isEmpty()
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvDetelePhoto, skillCoverImageEmpty);
            // read skill.timeTypeStr
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayContent, skillTimeTypeStr);
            // read skill.skillAskTypeStr
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayContentSkill, skillSkillAskTypeStr);
            // read skill.categoryName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentcaty, skillCategoryName);
            // read skill.categoryName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentcatyNew, skillCategoryName);
        }
        // Only a full refresh (0x10) installs the text watchers. Each watcher calls its inverse
        // listener after every change, which writes the text back into the model. Because this
        // block runs after the setText calls above, the first pass loads the model values before
        // any watcher exists, so those values are not echoed back. setTextWatcher also swaps out
        // the watcher it added earlier on the same view rather than stacking a second one.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edServiceAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPayMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPayMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editResumePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editResumePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editResumePhoneNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editResumePhoneNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContentNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentNewandroidTextAttrChanged);
        }
        // Fills both location labels from the trimmed cityStr; for example, "  north  " shows as
        // "north". Bit 0x4 reaches this block without rerunning the 0x11 block.
        if ((dirtyFlags & 0x15L) != 0) {

            // read skill.cityStr.trim()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressLocation, skillCityStrTrim);
            // read skill.cityStr.trim()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceLocationNew, skillCityStrTrim);
        }
        // tvTaskTypeContent shows skillScopeString as read, with no trimming.
        // tvTaskTypeContentcaty, by contrast, shows categoryName from the 0x11 block.
        if ((dirtyFlags & 0x19L) != 0) {

            // read skill.skillScopeString
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContent, skillSkillScopeString);
        }
    }
}
