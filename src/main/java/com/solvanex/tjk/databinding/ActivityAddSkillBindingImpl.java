/*
 * Binds a SkillPoolModel and one shared click listener to the add-skill screen's views, and writes
 * edits from four text fields back into that model. Setters and change events from the skill
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the view groups whose masks match. Bit 0x1 is a new skill,
 * 0x2 a new click listener, 0x4 and 0x8 the skill's property ids 58 and 11, and 0x10 a full
 * refresh. The inverse text listeners are attached only on a full refresh, and each drops the edit
 * when no skill is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;

/**
 * Extends ActivityAddSkillBinding, which receives the views by slot in its constructor and holds
 * the mClick and mSkill fields read here, since this class does not declare them.
 */
public class ActivityAddSkillBindingImpl extends ActivityAddSkillBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the constructor then
        // casts slots 34 to 84 by these numbers, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 34);
        sViewsWithIds.put(R.id.tv_send_hint, 35);
        sViewsWithIds.put(R.id.n_scrollview, 36);
        sViewsWithIds.put(R.id.tv_text, 37);
        sViewsWithIds.put(R.id.tv_textv, 38);
        sViewsWithIds.put(R.id.cl_task, 39);
        sViewsWithIds.put(R.id.view, 40);
        sViewsWithIds.put(R.id.tv_vip_num, 41);
        sViewsWithIds.put(R.id.view_skill_line, 42);
        sViewsWithIds.put(R.id.tv_skill_type, 43);
        sViewsWithIds.put(R.id.tv_skill_type_red, 44);
        sViewsWithIds.put(R.id.tv_red1, 45);
        sViewsWithIds.put(R.id.tv_task_title, 46);
        sViewsWithIds.put(R.id.tv_service_amount, 47);
        sViewsWithIds.put(R.id.tv_service_amount_red, 48);
        sViewsWithIds.put(R.id.tv_skill_unit, 49);
        sViewsWithIds.put(R.id.my_skill_group, 50);
        sViewsWithIds.put(R.id.tv_red22, 51);
        sViewsWithIds.put(R.id.tv_task_type22, 52);
        sViewsWithIds.put(R.id.iv_arrowcaty, 53);
        sViewsWithIds.put(R.id.tv_red2, 54);
        sViewsWithIds.put(R.id.tv_task_type, 55);
        sViewsWithIds.put(R.id.iv_arrow, 56);
        sViewsWithIds.put(R.id.tv_pay, 57);
        sViewsWithIds.put(R.id.tv_task_money, 58);
        sViewsWithIds.put(R.id.tv_unit, 59);
        sViewsWithIds.put(R.id.tv_task_content, 60);
        sViewsWithIds.put(R.id.cl_content, 61);
        sViewsWithIds.put(R.id.rv_tag, 62);
        sViewsWithIds.put(R.id.tv_num, 63);
        sViewsWithIds.put(R.id.tv_task_location, 64);
        sViewsWithIds.put(R.id.tv_task_location_red, 65);
        sViewsWithIds.put(R.id.cl_user_img, 66);
        sViewsWithIds.put(R.id.view21, 67);
        sViewsWithIds.put(R.id.tv_user_img, 68);
        sViewsWithIds.put(R.id.cl_file_list, 69);
        sViewsWithIds.put(R.id.view22, 70);
        sViewsWithIds.put(R.id.tv_task_img, 71);
        sViewsWithIds.put(R.id.rv_file_task_img, 72);
        sViewsWithIds.put(R.id.cl_skill_file_content, 73);
        sViewsWithIds.put(R.id.view2, 74);
        sViewsWithIds.put(R.id.rv_file, 75);
        sViewsWithIds.put(R.id.iv_add, 76);
        sViewsWithIds.put(R.id.tv_add, 77);
        sViewsWithIds.put(R.id.view_skill, 78);
        sViewsWithIds.put(R.id.tv_status_service, 79);
        sViewsWithIds.put(R.id.view_line, 80);
        sViewsWithIds.put(R.id.recyclerView, 81);
        sViewsWithIds.put(R.id.tv_time_paymoney, 82);
        sViewsWithIds.put(R.id.place_view, 83);
        sViewsWithIds.put(R.id.cl_bottome, 84);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; executeBindings writes skill.cause into it.
     */
    @NonNull
    private final TextView mboundView2;
    // listeners
    private InverseBindingListener edServiceAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits edServiceAmount: reads the field's current text and stores it
        // as the skill's pay amount.
        @Override
        public void onChange() {
            // Inverse of skill.payAmount
            //         is skill.setPayAmount((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edServiceAmount);
            // localize variables for thread safety
            // skill
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            // skill != null
            boolean skillJavaLangObjectNull = false;

            // mSkill is copied to a local first, so a setSkill call cannot swap it between this
            // null check and the write below.
            skillJavaLangObjectNull = (skill) != (null);
            // With no skill bound, the typed text is stored nowhere and stays only in the view.
            if (skillJavaLangObjectNull) {

                skill.setPayAmount(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back path as the pay amount listener, from edTaskMoney into skill.setAmount.
     */
    private InverseBindingListener edTaskMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.amount
            //         is skill.setAmount((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edTaskMoney);
            // localize variables for thread safety
            // skill
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            // skill != null
            boolean skillJavaLangObjectNull = false;

            skillJavaLangObjectNull = (skill) != (null);
            if (skillJavaLangObjectNull) {

                skill.setAmount(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back path, from edTaskTitle into skill.setSkillTitle.
     */
    private InverseBindingListener edTaskTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.skillTitle
            //         is skill.setSkillTitle((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edTaskTitle);
            // localize variables for thread safety
            // skill
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            // skill != null
            boolean skillJavaLangObjectNull = false;

            skillJavaLangObjectNull = (skill) != (null);
            if (skillJavaLangObjectNull) {

                skill.setSkillTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back path, from etidContent into skill.setRemark.
     */
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of skill.remark
            //         is skill.setRemark((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etidContent);
            // localize variables for thread safety
            // skill
            com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
            // skill != null
            boolean skillJavaLangObjectNull = false;

            skillJavaLangObjectNull = (skill) != (null);
            if (skillJavaLangObjectNull) {

                skill.setRemark(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 85 views, finding the slots
     * listed in sViewsWithIds by view id.
     */
    public ActivityAddSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private ActivityAddSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the skill is watched, at local field id 0.
        // Each cast must use the slot mapBindings gave that view, or a ClassCastException or a
        // wrong view results.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (com.solvanex.ui.AmountEditText) bindings[14]
            , (com.solvanex.ui.AmountEditText) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.view.View) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[34]
            , (android.widget.TextView) bindings[77]
            , (com.solvanex.ui.DrawableTextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[79]
            , (com.solvanex.ui.DrawableTextView) bindings[33]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[41]
            , (com.solvanex.ui.DrawableTextView) bindings[40]
            , (com.solvanex.ui.DrawableTextView) bindings[74]
            , (com.solvanex.ui.DrawableTextView) bindings[67]
            , (com.solvanex.ui.DrawableTextView) bindings[70]
            , (android.view.View) bindings[80]
            , (com.solvanex.ui.DrawableTextView) bindings[78]
            , (android.view.View) bindings[42]
            );
        // Each view that later receives a bound value or the click listener has its tag cleared
        // once mapping is done.
        this.clAddFile.setTag(null);
        this.clReject.setTag(null);
        this.dtSkllOffline.setTag(null);
        this.dtSkllOnline.setTag(null);
        this.edServiceAmount.setTag(null);
        this.edTaskMoney.setTag(null);
        this.edTaskTitle.setTag(null);
        this.etidContent.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivSkillOffline.setTag(null);
        this.ivSkillOnline.setTag(null);
        this.ivSkillpayAsk.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.ivUserFile.setTag(null);
        this.llSkillType.setTag(null);
        this.llSkillTypecaty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddSkillService.setTag(null);
        this.tvAddressLocation.setTag(null);
        this.tvDetelePhoto.setTag(null);
        this.tvImgNum.setTag(null);
        this.tvPayContent.setTag(null);
        this.tvPayContentSkill.setTag(null);
        this.tvPaySkill.setTag(null);
        this.tvPaySkillRed.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvSkillOffline.setTag(null);
        this.tvSkillOnline.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskTypeContent.setTag(null);
        this.tvTaskTypeContentcaty.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; the views show no model values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone reaches every view group: each mask
                // checked in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // The work is deferred; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12 and 56 match the ids passed to notifyPropertyChanged in setClick and setSkill.
        boolean variableSet = true;
        // 12: click, 56: skill
        if (12 == variableId) {
            // A value of the wrong type for this id throws ClassCastException here.
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setSkill((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
        }
        else {
            // Unknown ids are reported as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written outside the lock; the lock guards only mDirtyFlags.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is read only by mask 0x12, so just the click listener assignments are
            // redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSkill(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skill) {
        // Moves the change listener from the old skill to this one at local field 0, so later
        // change events from this skill reach onFieldChange.
        updateRegistration(0, Skill);
        this.mSkill = Skill;
        synchronized(this) {
            // Bit 0x1 is part of every skill mask (0x11, 0x15, 0x19), so all skill-driven views
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the skill registered by setSkill.
                return onChangeSkill((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a change event into dirty bits without reading the skill; values are read later in
     * executeBindings.
     */
    private boolean onChangeSkill(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Skill, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole object changed, which is treated like setting a
                    // new skill.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    // Id 58 gives 0x4, which only mask 0x15 reads, so only tvTaskTypeContent
                    // refreshes. Since 0x4 & 0x11 is 0, the edit texts are not rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // Id 11 gives 0x8, which only mask 0x19 reads, so only tvAddressLocation
                    // refreshes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        int colorFFFFFF = 0;
        int colorD47F48 = 0;
        int clRejectVISIBLEVISIBLEGONE = 0;
        java.lang.String cityStrTrim = null;
        java.lang.String skillRemark = null;
        // Listener and skill are read once, so every view in this pass sees the same pair even if
        // a setter runs meanwhile.
        com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel skill = mSkill;
        java.lang.String skillCityStr = null;
        java.lang.String skillCategoryName = null;
        java.lang.String skillPayAmount = null;
        boolean statusEquals6 = false;
        boolean skillCoverImageAddJavaLangStringIsEmpty = false;
        java.lang.String skillTimeTypeStr = null;
        java.lang.String skillCause = null;
        java.lang.String skillCoverImage = null;
        java.lang.String skillAmount = null;
        java.lang.String skillSkillAskTypeStr = null;
        java.lang.String skillSkillTitle = null;
        java.lang.String skillSkillScopeString = null;
        java.lang.Object skillCoverImageAdd = null;
        // With a null skill these defaults hold: status 0 is not 6, so the reject panel is hidden,
        // and every string stays null, which clears its view.
        int skillStatus = 0;

        // The colour attribute ids never change, so they are read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                // read resource attribute
                colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;

                // read resource attribute
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together: any skill-related change enters, then each
        // inner mask reads only what its views need.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Only a new skill or a full refresh reads these eleven values, which feed the edit
            // texts, labels, cover image and reject panel.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (skill != null) {
                        // read skill.remark
                        skillRemark = skill.getRemark();
                        // read skill.categoryName
                        skillCategoryName = skill.getCategoryName();
                        // read skill.payAmount
                        skillPayAmount = skill.getPayAmount();
                        // read skill.cause
                        skillCause = skill.getCause();
                        // read skill.amount
                        skillAmount = skill.getAmount();
                        // read skill.skillAskTypeStr
                        skillSkillAskTypeStr = skill.getSkillAskTypeStr();
                        // read skill.skillTitle
                        skillSkillTitle = skill.getSkillTitle();
                        // read skill.coverImageAdd
                        skillCoverImageAdd = skill.getCoverImageAdd();
                        // read skill.timeTypeStr
                        skillTimeTypeStr = skill.getTimeTypeStr();
                        // read skill.status
                        skillStatus = skill.getStatus();
                        // read skill.coverImage
                        skillCoverImage = skill.getCoverImage();
                    }


                    // read skill.status == 6
                    statusEquals6 = (skillStatus) == (6);
                if((dirtyFlags & 0x11L) != 0) {
                    if(statusEquals6) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null cover image leaves the flag false, the same as a non-empty one; only an
                // empty string sets it true.
                if ((skillCoverImage) != (null)) {

                    skillCoverImageAddJavaLangStringIsEmpty = (skillCoverImage).isEmpty();
                }
                    // Status 6 shows the reject panel, whose text is skill.cause; any other status
                    // hides it with GONE, which also frees its space.
                    if (statusEquals6) {
                        clRejectVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
                    } else {
                        clRejectVISIBLEVISIBLEGONE = android.view.View.GONE;
                    }
            }
            // Mask 0x19 means a new skill, a full refresh or property id 11.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (skill != null) {
                        // read skill.cityStr
                        skillCityStr = skill.getCityStr();
                    }

                    if ((skillCityStr) != (null)) {

                        // For example "  abc " becomes "abc"; a null city leaves the text null and
                        // so clears tvAddressLocation.
                        cityStrTrim = (skillCityStr).trim();
                    }
            }
            // Mask 0x15 means a new skill, a full refresh or property id 58.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (skill != null) {
                        // read skill.skillScopeString
                        skillSkillScopeString = skill.getSkillScopeString();
                    }
            }
        }
        // Mask 0x12 means a new listener or a full refresh; all these views share one listener,
        // which gets the clicked view to tell them apart.
        if ((dirtyFlags & 0x12L) != 0) {

            // A null click removes the listener from each of these views.
            this.clAddFile.setOnClickListener(click);
            this.dtSkllOffline.setOnClickListener(click);
            this.dtSkllOnline.setOnClickListener(click);
            this.ivPreview.setOnClickListener(click);
            this.ivSaveDraft.setOnClickListener(click);
            this.ivSkillOffline.setOnClickListener(click);
            this.ivSkillOnline.setOnClickListener(click);
            this.ivSkillpayAsk.setOnClickListener(click);
            this.ivTaskAddress.setOnClickListener(click);
            this.ivUserFile.setOnClickListener(click);
            this.llSkillType.setOnClickListener(click);
            this.llSkillTypecaty.setOnClickListener(click);
            this.tvAddSkillService.setOnClickListener(click);
            this.tvAddressLocation.setOnClickListener(click);
            this.tvDetelePhoto.setOnClickListener(click);
            this.tvPayContent.setOnClickListener(click);
            this.tvPayContentSkill.setOnClickListener(click);
            this.tvPaySkill.setOnClickListener(click);
            this.tvPaySkillRed.setOnClickListener(click);
            this.tvPreview.setOnClickListener(click);
            this.tvSaveDraft.setOnClickListener(click);
            this.tvSkillOffline.setOnClickListener(click);
            this.tvSkillOnline.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
        }
        // Only a new skill or a full refresh rewrites the edit texts, so events for ids 58 and 11
        // never overwrite text the user is typing.
        if ((dirtyFlags & 0x11L) != 0) {

            this.clReject.setVisibility(clRejectVISIBLEVISIBLEGONE);
            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value echoed back through an inverse listener does not reset the field.
            TextViewBindingAdapter.setText(this.edServiceAmount, skillPayAmount);
            TextViewBindingAdapter.setText(this.edTaskMoney, skillAmount);
            TextViewBindingAdapter.setText(this.edTaskTitle, skillSkillTitle);
            TextViewBindingAdapter.setText(this.etidContent, skillRemark);
            // The picture comes from coverImageAdd, while the two visibility calls below depend on
            // whether coverImage is empty.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivUserFile, skillCoverImageAdd, 16, 0);
            TextViewBindingAdapter.setText(this.mboundView2, skillCause);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvDetelePhoto, skillCoverImageAddJavaLangStringIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvImgNum, skillCoverImageAddJavaLangStringIsEmpty);
            TextViewBindingAdapter.setText(this.tvPayContent, skillTimeTypeStr);
            TextViewBindingAdapter.setText(this.tvPayContentSkill, skillSkillAskTypeStr);
            TextViewBindingAdapter.setText(this.tvTaskTypeContentcaty, skillCategoryName);
        }
        // Runs only on a full refresh: the text watchers carry the inverse listeners, and the
        // submit button gets its colour attributes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three nulls mean no before, on or after text callbacks; only the inverse
            // listener is notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, null, null, null, edServiceAmountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edTaskMoney, null, null, null, edTaskMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edTaskTitle, null, null, null, edTaskTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etidContent, null, null, null, etidContentandroidTextAttrChanged);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvSubmit, colorFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvSubmit, colorD47F48);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddressLocation, cityStrTrim);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvTaskTypeContent, skillSkillScopeString);
        }
    }
}
