/*
 * Binds the add-task form layout to a TaskPoolTabModel and one shared click listener, keeping text
 * fields, selection states and the address line in step with the model. setTask, setClick and
 * model change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose bits are set. Six inverse listeners
 * carry edited text the other way, back into the model through its setters. The Task sits in
 * observable slot 0, so its property changes arrive through onFieldChange, while the click
 * listener only changes through setClick.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvanex.tjk.R;

/**
 * Concrete binding for the form; mTask, mClick and every view field it touches are inherited from
 * FragmentAddTaskBinding.
 */
public class FragmentAddTaskBindingImpl extends FragmentAddTaskBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These entries fill slots 34 to 107 of the 108-slot array; slots 0 to 33 are found
        // through layout tags instead, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor reads back, e.g. cl_publish_header
        // lands in bindings[34], the tenth argument to super.
        sViewsWithIds.put(R.id.cl_publish_header, 34);
        sViewsWithIds.put(R.id.iv_back, 35);
        sViewsWithIds.put(R.id.iv_tjk_logo, 36);
        sViewsWithIds.put(R.id.tv_vip_num, 37);
        sViewsWithIds.put(R.id.cl_step_bar, 38);
        sViewsWithIds.put(R.id.tv_step_one, 39);
        sViewsWithIds.put(R.id.iv_step_arrow_one, 40);
        sViewsWithIds.put(R.id.viewone, 41);
        sViewsWithIds.put(R.id.tv_step_two, 42);
        sViewsWithIds.put(R.id.iv_step_arrow_two, 43);
        sViewsWithIds.put(R.id.viewtwo, 44);
        sViewsWithIds.put(R.id.tv_step_three, 45);
        sViewsWithIds.put(R.id.tv_step_one_label, 46);
        sViewsWithIds.put(R.id.tv_step_two_label, 47);
        sViewsWithIds.put(R.id.tv_step_three_label, 48);
        sViewsWithIds.put(R.id.flow_publish_steps, 49);
        sViewsWithIds.put(R.id.nsv_scroll, 50);
        sViewsWithIds.put(R.id.cl_task, 51);
        sViewsWithIds.put(R.id.tv_title_count, 52);
        sViewsWithIds.put(R.id.tv_task_consulting, 53);
        sViewsWithIds.put(R.id.tv_order_mode, 54);
        sViewsWithIds.put(R.id.myGroup, 55);
        sViewsWithIds.put(R.id.tv_reward_prepaid, 56);
        sViewsWithIds.put(R.id.tv_reward_limits, 57);
        sViewsWithIds.put(R.id.cl_task_location, 58);
        sViewsWithIds.put(R.id.rv_tag, 59);
        sViewsWithIds.put(R.id.cl_content, 60);
        sViewsWithIds.put(R.id.tv_num, 61);
        sViewsWithIds.put(R.id.cl_attachment_step, 62);
        sViewsWithIds.put(R.id.tv_reward_cover_heading, 63);
        sViewsWithIds.put(R.id.tv_img_hit, 64);
        sViewsWithIds.put(R.id.tv_reward_rules, 65);
        sViewsWithIds.put(R.id.tv_reward_time_limit_label, 66);
        sViewsWithIds.put(R.id.tv_reward_time_limit, 67);
        sViewsWithIds.put(R.id.tv_reward_time_limit_hint, 68);
        sViewsWithIds.put(R.id.tv_reward_review_time_label, 69);
        sViewsWithIds.put(R.id.tv_reward_review_time, 70);
        sViewsWithIds.put(R.id.tv_reward_review_time_hint, 71);
        sViewsWithIds.put(R.id.tv_reward_step_title, 72);
        sViewsWithIds.put(R.id.reward_step_list, 73);
        sViewsWithIds.put(R.id.reward_step_empty, 74);
        sViewsWithIds.put(R.id.add_reward_step, 75);
        sViewsWithIds.put(R.id.tv_reward_proof_title, 76);
        sViewsWithIds.put(R.id.reward_proof_list, 77);
        sViewsWithIds.put(R.id.reward_proof_empty, 78);
        sViewsWithIds.put(R.id.add_reward_proof, 79);
        sViewsWithIds.put(R.id.cl_publish_step, 80);
        sViewsWithIds.put(R.id.tv_reward_amount_heading, 81);
        sViewsWithIds.put(R.id.tv_reward_unit_label, 82);
        sViewsWithIds.put(R.id.tv_reward_unit_price, 83);
        sViewsWithIds.put(R.id.tv_reward_count_label, 84);
        sViewsWithIds.put(R.id.tv_reward_count, 85);
        sViewsWithIds.put(R.id.tv_reward_commission_label, 86);
        sViewsWithIds.put(R.id.tv_reward_commission, 87);
        sViewsWithIds.put(R.id.tv_reward_total_money_label, 88);
        sViewsWithIds.put(R.id.tv_reward_total_money, 89);
        sViewsWithIds.put(R.id.cl_al_pay_icon, 90);
        sViewsWithIds.put(R.id.cl_al_pay_title, 91);
        sViewsWithIds.put(R.id.iv_alpay_check, 92);
        sViewsWithIds.put(R.id.cl_wx_pay_icon, 93);
        sViewsWithIds.put(R.id.cl_wx_pay_title, 94);
        sViewsWithIds.put(R.id.iv_pay_check, 95);
        sViewsWithIds.put(R.id.tv_reward_notice, 96);
        sViewsWithIds.put(R.id.tv_rule, 97);
        sViewsWithIds.put(R.id.ed_task_money_min, 98);
        sViewsWithIds.put(R.id.tv_pay_type_content, 99);
        sViewsWithIds.put(R.id.tv_task_type_content, 100);
        sViewsWithIds.put(R.id.tv_sex_content, 101);
        sViewsWithIds.put(R.id.tv_task_time_content, 102);
        sViewsWithIds.put(R.id.iv_arrow, 103);
        sViewsWithIds.put(R.id.iv_call_arrow, 104);
        sViewsWithIds.put(R.id.tv_location_red, 105);
        sViewsWithIds.put(R.id.cl_bottom, 106);
        sViewsWithIds.put(R.id.tv_send_hint, 107);
    }

    /**
     * Bit 0x1 marks the whole Task as changed, 0x2 the click listener, 0x4 a Task change with
     * field id 4, and 0x8 a full invalidate. Starting at -1L every bit is set until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs when edMsgMoney's text changes and stores the current text with setAskPrice; it is
     * attached only in the 0x8 pass of executeBindings.
     */
    private androidx.databinding.InverseBindingListener edMsgMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Task.askPrice
            //         is Task.setAskPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMsgMoney);
            // localize variables for thread safety
            // Task
            com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel task = mTask;
            // Task != null
            boolean taskJavaLangObjectNull = false;



            // With no Task bound, the typed text is simply not stored anywhere and the next rebind
            // shows whatever the model holds.
            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                // If setAskPrice notifies a property change, the rebind writes the same string
                // back, and the setText adapter leaves an unchanged field alone, so the two
                // directions do not loop.
                task.setAskPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the asking-price listener, feeding edTaskMoney's text into setAmount.
     */
    private androidx.databinding.InverseBindingListener edTaskMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Task.amount
            //         is Task.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskMoney);
            // localize variables for thread safety
            // Task
            com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel task = mTask;
            // Task != null
            boolean taskJavaLangObjectNull = false;



            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edTaskTitle's text into setTaskTitle, again only while a Task is bound.
     */
    private androidx.databinding.InverseBindingListener edTaskTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Task.taskTitle
            //         is Task.setTaskTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitle);
            // localize variables for thread safety
            // Task
            com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel task = mTask;
            // Task != null
            boolean taskJavaLangObjectNull = false;



            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setTaskTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies editPartPhone's text into setContactPhone; the forward direction reads it back
     * through getContactPhone.
     */
    private androidx.databinding.InverseBindingListener editPartPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Task.mContactPhone
            //         is Task.setContactPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPartPhone);
            // localize variables for thread safety
            // Task
            com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel task = mTask;
            // Task != null
            boolean taskJavaLangObjectNull = false;



            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setContactPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etidContent's text into setRemark.
     */
    private androidx.databinding.InverseBindingListener etidContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Task.remark
            //         is Task.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent);
            // localize variables for thread safety
            // Task != null
            boolean taskJavaLangObjectNull = false;
            // Task
            com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel task = mTask;


            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvPartNumber's text into setPublishTotalTimesStr, so that field is edited as a string
     * rather than parsed to a number here.
     */
    private androidx.databinding.InverseBindingListener tvPartNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Task.publishTotalTimesStr
            //         is Task.setPublishTotalTimesStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPartNumber);
            // localize variables for thread safety
            // Task != null
            boolean taskJavaLangObjectNull = false;
            // Task
            com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel task = mTask;


            taskJavaLangObjectNull = (task) != (null);
            if (taskJavaLangObjectNull) {




                task.setPublishTotalTimesStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Receives the views found by mapBindings and hands each slot to the base class in the order
     * its constructor declares.
     */
    private FragmentAddTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, only the Task. Each cast fixes a slot to
        // the view type the base expects, so a layout change that alters a view's type fails here
        // with ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.ImageView) bindings[90]
                , (android.widget.TextView) bindings[91]
                , (android.widget.LinearLayout) bindings[62]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[80]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.ImageView) bindings[93]
                , (android.widget.TextView) bindings[94]
                , (com.solvanex.ui.DrawableTextView) bindings[24]
                , (com.solvanex.ui.AmountEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (com.solvanex.ui.AmountEditText) bindings[98]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[22]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[49]
                , (android.widget.ImageView) bindings[92]
                , (android.widget.ImageView) bindings[103]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[104]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[95]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[55]
                , (androidx.core.widget.NestedScrollView) bindings[50]
                , (android.widget.TextView) bindings[78]
                , (android.widget.LinearLayout) bindings[77]
                , (android.widget.TextView) bindings[74]
                , (android.widget.LinearLayout) bindings[73]
                , (androidx.recyclerview.widget.RecyclerView) bindings[59]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[54]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[100]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[44]
        );
        // Clears the binding tags the layout put on the slot 0 to 33 views, which mapBindings has
        // already used to find them.
        this.clAlPay.setTag(null);
        this.clPaidContact.setTag(null);
        this.clScopeNearby.setTag(null);
        this.clScopeOnline.setTag(null);
        this.clView.setTag(null);
        this.clWxPay.setTag(null);
        this.dtUserFile.setTag(null);
        this.edMsgMoney.setTag(null);
        this.edTaskMoney.setTag(null);
        this.edTaskTitle.setTag(null);
        this.editPartPhone.setTag(null);
        this.etidContent.setTag(null);
        this.ivCheckNearby.setTag(null);
        this.ivCheckOnline.setTag(null);
        this.ivCheckPay.setTag(null);
        this.ivCheckUnpay.setTag(null);
        this.ivPayDes.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSaveDraft.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.ivUserFile.setTag(null);
        this.llTaskCall.setTag(null);
        this.tvCheckPay.setTag(null);
        this.tvCheckUnpay.setTag(null);
        this.tvDetelePhoto.setTag(null);
        this.tvPartNumber.setTag(null);
        this.tvPreview.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvRed3.setTag(null);
        this.tvSaveDraft.setTag(null);
        this.tvSendTaskTest.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTaskAddress.setTag(null);
        this.tvTaskMoney.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        this.invalidateAll();
    }

    /**
     * Public entry point: it asks mapBindings to walk the root and fill a 108-slot array before
     * the private constructor takes the views out of it.
     */
    public FragmentAddTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }

    /**
     * Sets the flags to exactly 0x8 rather than OR-ing, which is enough because every block in
     * executeBindings has 0x8 in its mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by the setters and executeBindings, so a reader never sees
        // a half-updated value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by DataBindingUtil-style callers with numeric variable ids; it returns
     * false for any id it does not handle so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 routes to setTask and 12 to setClick; these are the same ids passed to
        // notifyPropertyChanged in those setters.
        if (71 == variableId) {
            setTask((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        } else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Task) {
        // Moves the observer in slot 0 from the old Task to the new one before the field is
        // assigned, so later property changes of the new Task reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings reread every Task getter, including the
            // address.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its Task variable changed, then rebinds outside the
        // lock.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object fires a property change; slot 0 is the only
     * observed field, so any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTask((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTask(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Task, int fieldId) {
        // Field id 0 is data binding's id for all properties, so it forces the full Task rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id causes no rebind.
        return false;
    }

    /**
     * Applies pending changes to the views, doing only the blocks whose bits are in the snapshot
     * taken below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskAddressStrTrim = null;
        boolean taskTakeWayIsOne = false;
        java.lang.String taskPublishTotalTimesStr = null;
        java.lang.String taskAddressStr = null;
        java.lang.String taskAskPrice = null;
        java.lang.String taskAmount = null;
        boolean taskScopeIsZero = false;
        int taskTaskScope = 0;
        java.lang.String taskTaskTitle = null;
        boolean taskTakeWayIsTwo = false;
        int taskTakeWay = 0;
        boolean taskScopeIsOne = false;
        // Reads mTask and mClick once, so a setter running mid-pass cannot give different views
        // different values.
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel task = mTask;
        java.lang.String taskRemark = null;
        java.lang.String taskMContactPhone = null;
        android.view.View.OnClickListener click = mClick;


        // 0xd is 0x1, 0x4 or 0x8: any of these means the address must be reread.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 is 0x1 or 0x8; a field-4-only change skips all these getters.
            if ((dirtyFlags & 0x9L) != 0) {
                // With no Task the strings stay null and both ints stay 0, so taskScopeIsZero is
                // true and the online scope views show as selected while neither take-way option
                // does.
                if (task != null) {
                    // read Task.askPrice
                    taskAskPrice = task.getAskPrice();
                    // read Task.amount
                    taskAmount = task.getAmount();
                    // read Task.taskTitle
                    taskTaskTitle = task.getTaskTitle();
                    // read Task.mContactPhone
                    taskMContactPhone = task.getContactPhone();
                    // read Task.remark
                    taskRemark = task.getRemark();
                    // read Task.takeWay
                    taskTakeWay = task.getTakeWay();
                    // read Task.publishTotalTimesStr
                    taskPublishTotalTimesStr = task.getPublishTotalTimesStr();
                    // read Task.taskScope
                    taskTaskScope = task.getTaskScope();
                }


                // read Task.takeWay == 1
                taskTakeWayIsOne = (taskTakeWay) == (1);
                // read Task.takeWay == 2
                taskTakeWayIsTwo = (taskTakeWay) == (2);
                // read Task.taskScope == 0
                taskScopeIsZero = (taskTaskScope) == (0);
                // read Task.taskScope == 1
                taskScopeIsOne = (taskTaskScope) == (1);
            }


            // The address is read under 0x1, 0x4 or 0x8, unlike the other getters.
            if (task != null) {
                // read Task.addressStr
                taskAddressStr = task.getAddressStr();
            }

            // A null address stays null rather than failing on trim; e.g. " abc " becomes "abc".
            if ((taskAddressStr) != (null)) {
                // read Task.addressStr.trim()
                taskAddressStrTrim = taskAddressStr.trim();
            }
        }

        // 0xa is 0x2 or 0x8: one shared listener goes on all 26 views, and a null click clears
        // their listeners.
        if ((dirtyFlags & 0xaL) != 0) {

            this.clAlPay.setOnClickListener(click);
            this.clPaidContact.setOnClickListener(click);
            this.clScopeNearby.setOnClickListener(click);
            this.clScopeOnline.setOnClickListener(click);
            this.clWxPay.setOnClickListener(click);
            this.dtUserFile.setOnClickListener(click);
            this.ivCheckNearby.setOnClickListener(click);
            this.ivCheckOnline.setOnClickListener(click);
            this.ivCheckUnpay.setOnClickListener(click);
            this.ivPayDes.setOnClickListener(click);
            this.ivPreview.setOnClickListener(click);
            this.ivSaveDraft.setOnClickListener(click);
            this.ivTaskAddress.setOnClickListener(click);
            this.ivUserFile.setOnClickListener(click);
            this.llTaskCall.setOnClickListener(click);
            this.tvCheckPay.setOnClickListener(click);
            this.tvCheckUnpay.setOnClickListener(click);
            this.tvDetelePhoto.setOnClickListener(click);
            this.tvPreview.setOnClickListener(click);
            this.tvPrevious.setOnClickListener(click);
            this.tvRed3.setOnClickListener(click);
            this.tvSaveDraft.setOnClickListener(click);
            this.tvSendTaskTest.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
            this.tvTaskAddress.setOnClickListener(click);
            this.tvTaskMoney.setOnClickListener(click);
        }
        // takeWay 1 selects clPaidContact and ivCheckPay, 2 selects ivCheckUnpay and llTaskCall,
        // and any other value selects neither. taskScope 1 selects the nearby views, 0 the online
        // views.
        if ((dirtyFlags & 0x9L) != 0) {

            this.clPaidContact.setSelected(taskTakeWayIsOne);
            this.clScopeNearby.setSelected(taskScopeIsOne);
            this.clScopeOnline.setSelected(taskScopeIsZero);
            // A null string from a missing Task or getter leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMsgMoney, taskAskPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskMoney, taskAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitle, taskTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPartPhone, taskMContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, taskRemark);
            this.ivCheckNearby.setSelected(taskScopeIsOne);
            this.ivCheckOnline.setSelected(taskScopeIsZero);
            this.ivCheckPay.setSelected(taskTakeWayIsOne);
            this.ivCheckUnpay.setSelected(taskTakeWayIsTwo);
            this.llTaskCall.setSelected(taskTakeWayIsTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartNumber, taskPublishTotalTimesStr);
        }
        // Only a full invalidate attaches the inverse listeners, so they are set once after
        // construction and survive later partial rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            // All three plain callbacks are null, so the watcher only reports changes to the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMsgMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMsgMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPartPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPartPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPartNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPartNumberandroidTextAttrChanged);
        }
        // Same 0xd mask as the read above, so the trimmed address is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddress, taskAddressStrTrim);
        }
    }
}
