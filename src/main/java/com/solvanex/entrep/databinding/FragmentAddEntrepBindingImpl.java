/*
 * Binds an AddEntrepModel and one click listener to the views of a fragment layout, and copies
 * user edits in seven text fields back into the model. Setting either variable ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the flags and clears
 * them under the lock. It pushes model values into the views when the task bit or the initial-pass
 * bit is set, and attaches the listener to many views when the click bit or the initial-pass bit
 * is set. Text watchers that drive the inverse listeners are attached only on the initial pass.
 * mDirtyFlags is the shared state, always touched inside synchronized(this).
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

/**
 * Receives its views from the FragmentAddEntrepBinding constructor as slots of the bindings array
 * and keeps the bound variables mTask and mClick, which are read on each binding pass.
 */
public class FragmentAddEntrepBindingImpl extends FragmentAddEntrepBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so mapBindings can place views
     * that are found by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set explicitly because a static final field must be assigned exactly once in the
        // initializer.
        sIncludes = null;
        // Keys are R.id values and values are slot indexes; every slot listed here falls in the
        // range 53 to 123.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id cl_publish_header lands in slot 53, which the private
        // constructor casts to ConstraintLayout as its fifteenth view argument.
        sViewsWithIds.put(R.id.cl_publish_header, 53);
        sViewsWithIds.put(R.id.iv_publish_title, 54);
        sViewsWithIds.put(R.id.tv_publish_subtitle, 55);
        sViewsWithIds.put(R.id.tv_publish_duration, 56);
        sViewsWithIds.put(R.id.cl_step_bar, 57);
        sViewsWithIds.put(R.id.tv_step_one, 58);
        sViewsWithIds.put(R.id.tv_step_one_label, 59);
        sViewsWithIds.put(R.id.tv_step_two, 60);
        sViewsWithIds.put(R.id.tv_step_two_label, 61);
        sViewsWithIds.put(R.id.tv_step_three, 62);
        sViewsWithIds.put(R.id.tv_step_three_label, 63);
        sViewsWithIds.put(R.id.n_scrollview, 64);
        sViewsWithIds.put(R.id.ll_step_one, 65);
        sViewsWithIds.put(R.id.cl_task, 66);
        sViewsWithIds.put(R.id.iv_arrow, 67);
        sViewsWithIds.put(R.id.tv_task_consulting, 68);
        sViewsWithIds.put(R.id.tv_order_mode, 69);
        sViewsWithIds.put(R.id.tv_red3, 70);
        sViewsWithIds.put(R.id.iv_call_arrow, 71);
        sViewsWithIds.put(R.id.cl_content_detail, 72);
        sViewsWithIds.put(R.id.tv_num_detail, 73);
        sViewsWithIds.put(R.id.rv_tag, 74);
        sViewsWithIds.put(R.id.cl_content, 75);
        sViewsWithIds.put(R.id.tv_num, 76);
        sViewsWithIds.put(R.id.view_keyboard_space, 77);
        sViewsWithIds.put(R.id.ll_step_two, 78);
        sViewsWithIds.put(R.id.cl_file_list, 79);
        sViewsWithIds.put(R.id.tv_brand_image_count, 80);
        sViewsWithIds.put(R.id.rv_file_task_img, 81);
        sViewsWithIds.put(R.id.cl_products_list, 82);
        sViewsWithIds.put(R.id.tv_product_image_count, 83);
        sViewsWithIds.put(R.id.rv_file_products_img, 84);
        sViewsWithIds.put(R.id.cl_business_img, 85);
        sViewsWithIds.put(R.id.iv_business_img, 86);
        sViewsWithIds.put(R.id.tv_business_num, 87);
        sViewsWithIds.put(R.id.sw_nocall_business, 88);
        sViewsWithIds.put(R.id.cl_video, 89);
        sViewsWithIds.put(R.id.iv_video_type, 90);
        sViewsWithIds.put(R.id.tv_video_status, 91);
        sViewsWithIds.put(R.id.cl_file, 92);
        sViewsWithIds.put(R.id.tv_certificate_count, 93);
        sViewsWithIds.put(R.id.rv_file, 94);
        sViewsWithIds.put(R.id.ll_certificate_public, 95);
        sViewsWithIds.put(R.id.sw_nocall_file, 96);
        sViewsWithIds.put(R.id.iv_user_file, 97);
        sViewsWithIds.put(R.id.iv_lord_file, 98);
        sViewsWithIds.put(R.id.tv_detele_photo, 99);
        sViewsWithIds.put(R.id.tv_detele_lord, 100);
        sViewsWithIds.put(R.id.tv_img_num, 101);
        sViewsWithIds.put(R.id.tv_lord_num, 102);
        sViewsWithIds.put(R.id.ll_step_three, 103);
        sViewsWithIds.put(R.id.cl_pay_time, 104);
        sViewsWithIds.put(R.id.ll_free_publish_time, 105);
        sViewsWithIds.put(R.id.tv_free_publish_days, 106);
        sViewsWithIds.put(R.id.rv_pay_time, 107);
        sViewsWithIds.put(R.id.cl_pay_money, 108);
        sViewsWithIds.put(R.id.tv_total_money, 109);
        sViewsWithIds.put(R.id.tv_discount_money, 110);
        sViewsWithIds.put(R.id.tv_meet_money, 111);
        sViewsWithIds.put(R.id.cl_pay_status, 112);
        sViewsWithIds.put(R.id.iv_pay_logopt, 113);
        sViewsWithIds.put(R.id.tv_pay_ptfee, 114);
        sViewsWithIds.put(R.id.iv_wx_pay, 115);
        sViewsWithIds.put(R.id.tv_balance, 116);
        sViewsWithIds.put(R.id.iv_pay_check, 117);
        sViewsWithIds.put(R.id.iv_al_pay, 118);
        sViewsWithIds.put(R.id.iv_alpay_check, 119);
        sViewsWithIds.put(R.id.dtview3, 120);
        sViewsWithIds.put(R.id.tv_time_paymoneys3, 121);
        sViewsWithIds.put(R.id.tv_rule, 122);
        // Slot 123 is the highest index, which is why the public constructor asks mapBindings for
        // 124 slots.
        sViewsWithIds.put(R.id.cl_bottom, 123);
    }
    // listeners
    private InverseBindingListener edContactMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the contact-mobile field's text changes after the initial pass has installed
        // its watcher; it reads the field's current text and stores it in the current task.
        @Override
        public void onChange() {
            // Inverse of task.contactMobile
            //         is task.setContactMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edContactMobile);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddEntrepModel task = mTask;

            // Reads mTask once into a local and tests that local, so the null check and the setter
            // act on the same object even if setTask runs meanwhile.
            taskJavaLangObjectNull = (task) != (null);
            // When no task is bound, the typed text is kept only in the view, and the next bind
            // with a task overwrites it.
            if (taskJavaLangObjectNull) {

                task.setContactMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edOrderMoney's text into the task's antiHarassPrice; the value is stored as the raw
     * string, and no parsing happens here.
     */
    private InverseBindingListener edOrderMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.antiHarassPrice
            //         is task.setAntiHarassPrice((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edOrderMoney);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddEntrepModel task = mTask;

            // A null task drops the edit silently, the same as for the other fields.
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {

                task.setAntiHarassPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edTaskMoneyMax's text into thresholdMax; nothing here compares it with thresholdMin,
     * so any ordering check must happen in the model or the caller.
     */
    private InverseBindingListener edTaskMoneyMaxandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.thresholdMax
            //         is task.setThresholdMax((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edTaskMoneyMax);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddEntrepModel task = mTask;

            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {

                task.setThresholdMax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edTaskMoneyMin's text into thresholdMin as an unparsed string, mirroring the max
     * listener.
     */
    private InverseBindingListener edTaskMoneyMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.thresholdMin
            //         is task.setThresholdMin((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edTaskMoneyMin);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddEntrepModel task = mTask;

            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {

                task.setThresholdMin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edTaskTitle's text into the task's title.
     */
    private InverseBindingListener edTaskTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.title
            //         is task.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edTaskTitle);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddEntrepModel task = mTask;

            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {

                task.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etidContent's text into franchiseConditions, even though the view's name suggests
     * generic content.
     */
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.franchiseConditions
            //         is task.setFranchiseConditions((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etidContent);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddEntrepModel task = mTask;

            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {

                task.setFranchiseConditions(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etidContentDetail's text into projectDetail, which executeBindings writes back into
     * the same field.
     */
    private InverseBindingListener etidContentDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of task.projectDetail
            //         is task.setProjectDetail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etidContentDetail);
            // localize variables for thread safety
            // task != null
            boolean taskJavaLangObjectNull = false;
            // task
            com.solvanex.entrep.model.AddEntrepModel task = mTask;

            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {

                task.setProjectDetail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Entry point for inflation: mapBindings walks the root view and fills a 124-slot array with
     * views found by tag or by the ids in sViewsWithIds.
     */
    public FragmentAddEntrepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be at least the highest index used (123) plus one, or the casts
        // below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 124, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the exact view type the superclass fields expect, so the argument order
     * must match that constructor's parameter order one for one.
     */
    private FragmentAddEntrepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is only the task, tracked as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.solvanex.ui.DrawableTextView) bindings[120]
            , (android.widget.EditText) bindings[8]
            , (com.solvanex.ui.AmountEditText) bindings[17]
            , (com.solvanex.ui.AmountEditText) bindings[6]
            , (com.solvanex.ui.AmountEditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.appcompat.widget.SwitchCompat) bindings[88]
            , (com.solvanex.ui.SwitchButton) bindings[96]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[91]
            , (android.view.View) bindings[77]
            );
        // mapBindings found these views through their binding tags; clearing the tags leaves each
        // view's tag free for other code.
        this.clAddFile.setTag(null);
        this.clAlPay.setTag(null);
        this.clPaidContact.setTag(null);
        this.clPtFee.setTag(null);
        this.clView.setTag(null);
        this.clWxPay.setTag(null);
        this.edContactMobile.setTag(null);
        this.edOrderMoney.setTag(null);
        this.edTaskMoneyMax.setTag(null);
        this.edTaskMoneyMin.setTag(null);
        this.edTaskTitle.setTag(null);
        this.etidContent.setTag(null);
        this.etidContentDetail.setTag(null);
        this.ivBack.setTag(null);
        this.ivBusinessFile.setTag(null);
        this.ivCheckPay.setTag(null);
        this.ivCheckPtfee.setTag(null);
        this.ivCheckUnpay.setTag(null);
        this.ivPayDes.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivVideoFile.setTag(null);
        this.ivVideoPlay.setTag(null);
        this.llTaskCall.setTag(null);
        this.llTaskType.setTag(null);
        this.myGroup.setTag(null);
        this.tvCheckPay.setTag(null);
        this.tvCheckUnpay.setTag(null);
        this.tvConfigFee.setTag(null);
        this.tvDeleteVideo.setTag(null);
        this.tvDeteleBusiness.setTag(null);
        this.tvForFreeMe.setTag(null);
        this.tvOneSend.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvPromptAdvantage.setTag(null);
        this.tvPromptAgent.setTag(null);
        this.tvPromptCondition.setTag(null);
        this.tvPromptMode.setTag(null);
        this.tvPromptPeople.setTag(null);
        this.tvPromptPlan.setTag(null);
        this.tvPromptProject.setTag(null);
        this.tvPromptScheme.setTag(null);
        this.tvRed001.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskAddress.setTag(null);
        this.tvTaskTypeContent.setTag(null);
        this.tvUploadBrand.setTag(null);
        this.tvUploadBusiness.setTag(null);
        this.tvUploadProduct.setTag(null);
        this.tvUploadVideo.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass, so the views show the current (initially null) variables and
        // the text watchers get installed.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, which replaces the all-ones initial value; this is enough
     * because both masks in executeBindings (0x5 and 0x6) include 0x4, so 0x4 & 0x5 and 0x4 & 0x6
     * are both non-zero.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters and executeBindings, so this write cannot interleave
        // with their read-modify-write of the flags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not on return from
        // this call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or invalidation and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so it sees flags written by setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the BR id; it returns false for any id other
     * than task or click, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casts without checking the type, so passing a non-AddEntrepModel object for BR.task
        // throws ClassCastException.
        if (BR.task == variableId) {
            setTask((com.solvanex.entrep.model.AddEntrepModel) variable);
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
     * Registers the new task under local field id 0, which unregisters the previous one, so later
     * change events from the old model no longer reach onFieldChange.
     */
    public void setTask(@Nullable com.solvanex.entrep.model.AddEntrepModel Task) {
        // The id 0 here must match case 0 in onFieldChange, or change events from the model would
        // be ignored.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 selects the task-dependent block (mask 0x5) on the next pass without
            // re-setting the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separate from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }
    /**
     * Stores the listener without registering it for changes, since a plain OnClickListener is not
     * observable; replacing it only takes effect on the next pass.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 selects only the click-listener block (mask 0x6), so changing the listener
            // leaves the text fields untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; a true result makes the base
     * class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the task) is registered, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.solvanex.entrep.model.AddEntrepModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a BR._all change, such as a notifyChange call on the model; a change reported
     * for a single property id returns false and leaves the views as they are.
     */
    private boolean onChangeTask(com.solvanex.entrep.model.AddEntrepModel Task, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets the same bit as setTask, so a whole-model change refreshes every
                    // task-derived view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views; the base class calls it when a scheduled rebind runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the task is null: all strings stay null, which clears the
        // fields, and the type stays 0, so nothing is selected and myGroup becomes GONE.
        int taskContactAntiHarassType = 0;
        com.solvanex.entrep.model.AddEntrepModel task = mTask;
        java.lang.String taskThresholdMin = null;
        java.lang.String taskHeadquartersCity = null;
        java.lang.String taskFranchiseConditions = null;
        java.lang.String taskAntiHarassPrice = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String taskContactAntiHarassStr = null;
        java.lang.String taskTitle = null;
        java.lang.String taskThresholdMax = null;
        boolean taskContactAntiHarassFreeEq2 = false;
        java.lang.String taskContactMobile = null;
        java.lang.String taskCategoryName = null;
        java.lang.String taskProjectDetail = null;
        boolean taskContactAntiHarassFreeEq1 = false;
        int myGroupVISIBLETaskContac = 0;

        // Mask 0x5 means the task bit or the initial-pass bit, so the model is read on the first
        // bind and after each setTask or whole-model change.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is called only when a task is bound; otherwise the null defaults
                // above are used.
                if (task != null) {
                    // read task.thresholdMin
                    taskThresholdMin = task.getThresholdMin();
                    // read task.headquartersCity
                    taskHeadquartersCity = task.getHeadquartersCity();
                    // read task.franchiseConditions
                    taskFranchiseConditions = task.getFranchiseConditions();
                    // read task.antiHarassPrice
                    taskAntiHarassPrice = task.getAntiHarassPrice();
                    // read task.contactAntiHarassStr
                    taskContactAntiHarassStr = task.getContactAntiHarassStr();
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.thresholdMax
                    taskThresholdMax = task.getThresholdMax();
                    // read task.contactAntiHarassType
                    taskContactAntiHarassType = task.getContactAntiHarassType();
                    // read task.contactMobile
                    taskContactMobile = task.getContactMobile();
                    // read task.categoryName
                    taskCategoryName = task.getCategoryName();
                    // read task.projectDetail
                    taskProjectDetail = task.getProjectDetail();
                }


                // read task.contactAntiHarassType == 2
                taskContactAntiHarassFreeEq2 = (taskContactAntiHarassType) == (2);
                // read task.contactAntiHarassType == 1
                taskContactAntiHarassFreeEq1 = (taskContactAntiHarassType) == (1);
            // Records which branch of the visibility choice applies, but only in the local
            // dirtyFlags copy and never in mDirtyFlags; for example, type 1 sets 0x10, while type
            // 2 or 0 sets 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                // The outer block already checked the same 0x5 mask, so this repeated test is
                // always true here.
                if(taskContactAntiHarassFreeEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read task.contactAntiHarassType == 1 ? android.view.View.VISIBLE : android.view.View.GONE
        myGroupVISIBLETaskContac = ((taskContactAntiHarassFreeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the click bit or the initial-pass bit; all 41 views below share one
        // listener, so the handler must tell them apart, for example by view id.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null click clears the listener on each of these views; clView and ivCheckPay are
            // not wired here.
            this.clAddFile.setOnClickListener(click);
            this.clAlPay.setOnClickListener(click);
            this.clPaidContact.setOnClickListener(click);
            this.clPtFee.setOnClickListener(click);
            this.clWxPay.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
            this.ivBusinessFile.setOnClickListener(click);
            this.ivCheckPtfee.setOnClickListener(click);
            this.ivCheckUnpay.setOnClickListener(click);
            this.ivPayDes.setOnClickListener(click);
            this.ivPreview.setOnClickListener(click);
            this.ivSaveDraft.setOnClickListener(click);
            this.ivVideoFile.setOnClickListener(click);
            this.ivVideoPlay.setOnClickListener(click);
            this.llTaskCall.setOnClickListener(click);
            this.llTaskType.setOnClickListener(click);
            this.tvCheckPay.setOnClickListener(click);
            this.tvCheckUnpay.setOnClickListener(click);
            this.tvConfigFee.setOnClickListener(click);
            this.tvDeleteVideo.setOnClickListener(click);
            this.tvDeteleBusiness.setOnClickListener(click);
            this.tvOneSend.setOnClickListener(click);
            this.tvPayTime.setOnClickListener(click);
            this.tvPreview.setOnClickListener(click);
            this.tvPrevious.setOnClickListener(click);
            this.tvPromptAdvantage.setOnClickListener(click);
            this.tvPromptAgent.setOnClickListener(click);
            this.tvPromptCondition.setOnClickListener(click);
            this.tvPromptMode.setOnClickListener(click);
            this.tvPromptPeople.setOnClickListener(click);
            this.tvPromptPlan.setOnClickListener(click);
            this.tvPromptProject.setOnClickListener(click);
            this.tvPromptScheme.setOnClickListener(click);
            this.tvRed001.setOnClickListener(click);
            this.tvSaveDraft.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
            this.tvTaskAddress.setOnClickListener(click);
            this.tvUploadBrand.setOnClickListener(click);
            this.tvUploadBusiness.setOnClickListener(click);
            this.tvUploadProduct.setOnClickListener(click);
            this.tvUploadVideo.setOnClickListener(click);
        }
        // Worked case: type 1 selects clPaidContact and ivCheckPay and shows myGroup; type 2
        // selects ivCheckUnpay and llTaskCall and hides myGroup; any other value selects none and
        // hides it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clPaidContact.setSelected(taskContactAntiHarassFreeEq1);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so a model that echoes back what the user typed does not reset the cursor or
            // fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContactMobile, taskContactMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edOrderMoney, taskAntiHarassPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskMoneyMax, taskThresholdMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskMoneyMin, taskThresholdMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitle, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, taskFranchiseConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContentDetail, taskProjectDetail);
            this.ivCheckPay.setSelected(taskContactAntiHarassFreeEq1);
            this.ivCheckUnpay.setSelected(taskContactAntiHarassFreeEq2);
            this.llTaskCall.setSelected(taskContactAntiHarassFreeEq2);
            // Visibility follows only the type == 1 comparison, so myGroup and ivCheckPay always
            // change together.
            this.myGroup.setVisibility(myGroupVISIBLETaskContac);
            // tvForFreeMe shows the model's ready-made string for the anti-harass setting rather
            // than text built from the type number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForFreeMe, taskContactAntiHarassStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddress, taskHeadquartersCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContent, taskCategoryName);
        }
        // Bit 0x4 is set only by invalidateAll, so the watchers are attached once on the initial
        // pass and not again on each task change, which avoids stacking duplicate watchers.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the final InverseBindingListener argument is non-null; the watcher calls its
            // onChange after each text change, which starts the write-back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContactMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContactMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edOrderMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edOrderMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskMoneyMax, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskMoneyMaxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskMoneyMin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskMoneyMinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContentDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentDetailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): task.contactAntiHarassType == 1 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 4 (0x10L): task.contactAntiHarassType == 1 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
