/*
 * Connects the part-time publishing form's views to one AddPartTimeModel and one shared click
 * listener, in both directions. Setting task or click records a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits, copies the model's string properties into the
 * text views and hands the click listener to every tappable view. On a full pass it also attaches
 * text watchers, which copy user edits back into whichever model is current. The dirty-flag field,
 * read and written while synchronized on this, is the state every method shares.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;

public class LayoutParttimePublishStepOneBindingImpl extends LayoutParttimePublishStepOneBinding  {

    /**
     * No included sub-layouts are bound, so the include table stays null and mapBindings gets only
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 31–51 of the bindings array; slots 0–30 are filled by mapBindings
        // from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_en_num, 31);
        sViewsWithIds.put(R.id.iv_work_temp_new, 32);
        sViewsWithIds.put(R.id.tv_work_temp_title_new, 33);
        sViewsWithIds.put(R.id.iv_work_day_new, 34);
        sViewsWithIds.put(R.id.tv_work_day_title_new, 35);
        sViewsWithIds.put(R.id.iv_work_month_new, 36);
        sViewsWithIds.put(R.id.tv_work_month_title_new, 37);
        sViewsWithIds.put(R.id.tv_work_time_new, 38);
        sViewsWithIds.put(R.id.tv_work_date_new, 39);
        sViewsWithIds.put(R.id.ll_work_days_new, 40);
        sViewsWithIds.put(R.id.ll_work_months_new, 41);
        sViewsWithIds.put(R.id.ll_fixed_reward_new, 42);
        sViewsWithIds.put(R.id.tv_reward_unit_value_new, 43);
        sViewsWithIds.put(R.id.ll_range_reward_new, 44);
        sViewsWithIds.put(R.id.tv_reward_range_unit_value_new, 45);
        sViewsWithIds.put(R.id.tv_content_count_new, 46);
        sViewsWithIds.put(R.id.cl_file_lists, 47);
        sViewsWithIds.put(R.id.tv_task_imgs, 48);
        sViewsWithIds.put(R.id.tv_service_images_description, 49);
        sViewsWithIds.put(R.id.tv_environment_count, 50);
        sViewsWithIds.put(R.id.rv_file_task_img, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edTaskTitleNewandroidTextAttrChanged = new InverseBindingListener() {
        // Each listener like this one fires when its EditText's text changes, once executeBindings
        // has attached it. It looks up mTask at that moment, so edits go to the model set most
        // recently, and with a null task the edit is simply dropped.
        @Override
        public void onChange() {
            // write the edited text back to task.jobTitle
            String textString = TextViewBindingAdapter.getTextString(edTaskTitleNew);
            // mTask is copied to a local so the null check and the setter act on the same
            // reference even if setTask runs in between.
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setJobTitle(textString);
            }
        }
    };
    /**
     * The phone number is stored as the raw text; nothing here parses, trims or checks it.
     */
    private InverseBindingListener editContactPhoneNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.contactPhone
            String textString = TextViewBindingAdapter.getTextString(editContactPhoneNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setContactPhone(textString);
            }
        }
    };
    /**
     * Recruit count also goes back as a string, so whatever the user typed reaches the model
     * unchanged, including an empty string.
     */
    private InverseBindingListener editRecruitCountNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.recruitCount
            String textString = TextViewBindingAdapter.getTextString(editRecruitCountNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setRecruitCount(textString);
            }
        }
    };
    /**
     * The three reward fields feed separate string properties: the fixed price here, and the range
     * bounds in the two listeners that follow.
     */
    private InverseBindingListener editRewardFixedNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.rewardUnitPriceStr
            String textString = TextViewBindingAdapter.getTextString(editRewardFixedNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setRewardUnitPriceStr(textString);
            }
        }
    };
    private InverseBindingListener editRewardMaxNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.rewardMaxAmountStr
            String textString = TextViewBindingAdapter.getTextString(editRewardMaxNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setRewardMaxAmountStr(textString);
            }
        }
    };
    private InverseBindingListener editRewardMinNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.rewardMinAmountStr
            String textString = TextViewBindingAdapter.getTextString(editRewardMinNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setRewardMinAmountStr(textString);
            }
        }
    };
    private InverseBindingListener editWorkDaysNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.workFrequencyDays
            String textString = TextViewBindingAdapter.getTextString(editWorkDaysNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setWorkFrequencyDays(textString);
            }
        }
    };
    private InverseBindingListener editWorkMonthsNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.workFrequencyMonths
            String textString = TextViewBindingAdapter.getTextString(editWorkMonthsNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setWorkFrequencyMonths(textString);
            }
        }
    };
    private InverseBindingListener etidContentNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to task.jobContent
            String textString = TextViewBindingAdapter.getTextString(etidContentNew);
            AddPartTimeModel task = mTask;
            if (task != null) {
                task.setJobContent(textString);
            }
        }
    };

    /**
     * mapBindings walks root and returns an array of 52 slots (indices 0–51) holding the views
     * found by tag or id, which the private constructor unpacks.
     */
    public LayoutParttimePublishStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private LayoutParttimePublishStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the task is watched as an observable, in
        // slot 0 (see setTask and onFieldChange); each view reaches the base class through its
        // fixed slot in bindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the tag on every view this binding writes to, plus the root; views looked up only
        // by id, such as the file list, are left as they are.
        this.clWorkDayNew.setTag(null);
        this.clWorkMonthNew.setTag(null);
        this.clWorkTempNew.setTag(null);
        this.dtServiceImagesUpload.setTag(null);
        this.edTaskTitleNew.setTag(null);
        this.editContactPhoneNew.setTag(null);
        this.editRecruitCountNew.setTag(null);
        this.editRewardFixedNew.setTag(null);
        this.editRewardMaxNew.setTag(null);
        this.editRewardMinNew.setTag(null);
        this.editWorkDaysNew.setTag(null);
        this.editWorkMonthsNew.setTag(null);
        this.etidContentNew.setTag(null);
        this.llTaskAddressNew.setTag(null);
        this.llWorkDateNew.setTag(null);
        this.llWorkTimeNew.setTag(null);
        // The root LinearLayout is slot 0; the base class does not expose it, so this class keeps
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFixedRewardNew.setTag(null);
        this.tvJobPromptContentNew.setTag(null);
        this.tvJobPromptNoticeNew.setTag(null);
        this.tvJobPromptRequirementNew.setTag(null);
        this.tvPublishStartDate.setTag(null);
        this.tvRangeRewardNew.setTag(null);
        this.tvRecruitMinus.setTag(null);
        this.tvRecruitPlus.setTag(null);
        this.tvRewardUnitDayNew.setTag(null);
        this.tvRewardUnitHourNew.setTag(null);
        this.tvRewardUnitTimeNew.setTag(null);
        this.tvSettlementDailyNew.setTag(null);
        this.tvSettlementMonthlyNew.setTag(null);
        this.tvTaskAddressNew.setTag(null);
        // invalidateAll runs last, once every field is assigned, so the first binding pass sees a
        // complete object; it also replaces the all-ones starting flags with the single
        // full-rebind bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x4, because that one bit makes executeBindings run all three
        // blocks (0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero). Pending task or click bits
        // are therefore covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell they were ignored; 71 routes to setTask and 12 to setClick, the
        // same ids the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (71 == variableId) {
            setTask((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Task) {
        // Registering slot 0 before storing the field moves the change listener from the previous
        // model to this one, so later notifications from the new model reach onFieldChange; a null
        // task just leaves the slot unregistered.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            // Worked case: setTask on a clean binding leaves flags at 0x1. Then 0x1 & 0x5 = 1, so
            // the texts refresh, while 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so listeners and watchers
            // are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // click is not observable, so it needs no registration; bit 0x2 reaches only the listener
        // block (0x2 & 0x6 = 2, 0x2 & 0x5 = 0).
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the task registration made in setTask; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(com.solvanex.tjk.ui.parttime.AddPartTimeModel Task, int fieldId) {
        // Only fieldId 0 dirties the text views; a notification carrying any other property id
        // returns false and triggers no refresh.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setter that runs during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskRewardUnitPriceStr = null;
        java.lang.String taskRewardMinAmountStr = null;
        java.lang.String taskWorkFrequencyDays = null;
        java.lang.String taskPublishStartDate = null;
        java.lang.String taskRewardMaxAmountStr = null;
        java.lang.String taskContactPhone = null;
        java.lang.String taskJobContent = null;
        com.solvanex.tjk.ui.parttime.AddPartTimeModel task = mTask;
        java.lang.String taskRecruitCount = null;
        java.lang.String taskAddress = null;
        java.lang.String taskJobTitle = null;
        java.lang.String taskWorkFrequencyMonths = null;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null task every string stays null, and the text views below receive null.
                if (task != null) {
                    // read task.rewardUnitPriceStr
                    taskRewardUnitPriceStr = task.getRewardUnitPriceStr();
                    // read task.rewardMinAmountStr
                    taskRewardMinAmountStr = task.getRewardMinAmountStr();
                    // read task.workFrequencyDays
                    taskWorkFrequencyDays = task.getWorkFrequencyDays();
                    // read task.publishStartDate
                    taskPublishStartDate = task.getPublishStartDate();
                    // read task.rewardMaxAmountStr
                    taskRewardMaxAmountStr = task.getRewardMaxAmountStr();
                    // read task.contactPhone
                    taskContactPhone = task.getContactPhone();
                    // read task.jobContent
                    taskJobContent = task.getJobContent();
                    // read task.recruitCount
                    taskRecruitCount = task.getRecruitCount();
                    // read task.address
                    taskAddress = task.getAddress();
                    // read task.jobTitle
                    taskJobTitle = task.getJobTitle();
                    // read task.workFrequencyMonths
                    taskWorkFrequencyMonths = task.getWorkFrequencyMonths();
                }
        }
        // TextViewBindingAdapter.setText skips a view whose text already matches, so pushing back
        // a value a watcher just stored does not rewrite the field.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleNew, taskJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContactPhoneNew, taskContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRecruitCountNew, taskRecruitCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRewardFixedNew, taskRewardUnitPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRewardMaxNew, taskRewardMaxAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRewardMinNew, taskRewardMinAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editWorkDaysNew, taskWorkFrequencyDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editWorkMonthsNew, taskWorkFrequencyMonths);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContentNew, taskJobContent);
            // The publish date and address views receive text but get no watcher below, so nothing
            // in this class writes their contents back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishStartDate, taskPublishStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddressNew, taskAddress);
        }
        // All twenty views share one listener, which receives the tapped view to tell them apart;
        // a null click removes the listener from every one of them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clWorkDayNew.setOnClickListener(click);
            this.clWorkMonthNew.setOnClickListener(click);
            this.clWorkTempNew.setOnClickListener(click);
            this.dtServiceImagesUpload.setOnClickListener(click);
            this.llTaskAddressNew.setOnClickListener(click);
            this.llWorkDateNew.setOnClickListener(click);
            this.llWorkTimeNew.setOnClickListener(click);
            this.tvFixedRewardNew.setOnClickListener(click);
            this.tvJobPromptContentNew.setOnClickListener(click);
            this.tvJobPromptNoticeNew.setOnClickListener(click);
            this.tvJobPromptRequirementNew.setOnClickListener(click);
            this.tvPublishStartDate.setOnClickListener(click);
            this.tvRangeRewardNew.setOnClickListener(click);
            this.tvRecruitMinus.setOnClickListener(click);
            this.tvRecruitPlus.setOnClickListener(click);
            this.tvRewardUnitDayNew.setOnClickListener(click);
            this.tvRewardUnitHourNew.setOnClickListener(click);
            this.tvRewardUnitTimeNew.setOnClickListener(click);
            this.tvSettlementDailyNew.setOnClickListener(click);
            this.tvSettlementMonthlyNew.setOnClickListener(click);
        }
        // Watchers are attached only on a full pass after invalidateAll, not on each setTask,
        // because they look up mTask when they fire rather than holding on to a model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleNew, null, null, null, edTaskTitleNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContactPhoneNew, null, null, null, editContactPhoneNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRecruitCountNew, null, null, null, editRecruitCountNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRewardFixedNew, null, null, null, editRewardFixedNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRewardMaxNew, null, null, null, editRewardMaxNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRewardMinNew, null, null, null, editRewardMinNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWorkDaysNew, null, null, null, editWorkDaysNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWorkMonthsNew, null, null, null, editWorkMonthsNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContentNew, null, null, null, etidContentNewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
