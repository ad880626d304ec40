/*
 * Declares typed view handles and two bindable variables, a click listener and an
 * AddPartTimeModel, for the layout_parttime_publish_step_one layout, plus static factories that
 * inflate or bind it. The constructor stores each view passed in by a subclass into a final field,
 * so the handles stay fixed for the binding's life. The variable setters are abstract: a subclass
 * stores into mClick or mTask and refreshes the views, while the getters here only return the
 * stored field. Callers get instances through inflate or bind, not the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;

/**
 * Abstract, so the layout-specific binding logic lives in a subclass. This type fixes the public
 * view fields and factory signatures callers depend on.
 */
public abstract class LayoutParttimePublishStepOneBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clFileLists;

    @NonNull
    public final ConstraintLayout clWorkDayNew;

    @NonNull
    public final ConstraintLayout clWorkMonthNew;

    @NonNull
    public final ConstraintLayout clWorkTempNew;

    @NonNull
    public final TextView dtServiceImagesUpload;

    /**
     * The EditText fields are plain references; this class attaches no watchers to them, so
     * reading or writing their text goes through the views directly.
     */
    @NonNull
    public final EditText edTaskTitleNew;

    @NonNull
    public final EditText editContactPhoneNew;

    @NonNull
    public final EditText editRecruitCountNew;

    @NonNull
    public final EditText editRewardFixedNew;

    @NonNull
    public final EditText editRewardMaxNew;

    @NonNull
    public final EditText editRewardMinNew;

    @NonNull
    public final EditText editWorkDaysNew;

    @NonNull
    public final EditText editWorkMonthsNew;

    @NonNull
    public final EditText etidContentNew;

    @NonNull
    public final ImageView ivWorkDayNew;

    @NonNull
    public final ImageView ivWorkMonthNew;

    @NonNull
    public final ImageView ivWorkTempNew;

    @NonNull
    public final LinearLayout llFixedRewardNew;

    @NonNull
    public final LinearLayout llRangeRewardNew;

    @NonNull
    public final LinearLayout llTaskAddressNew;

    @NonNull
    public final LinearLayout llWorkDateNew;

    @NonNull
    public final LinearLayout llWorkDaysNew;

    @NonNull
    public final LinearLayout llWorkMonthsNew;

    @NonNull
    public final LinearLayout llWorkTimeNew;

    @NonNull
    public final RecyclerView rvFileTaskImg;

    @NonNull
    public final TextView tvContentCountNew;

    @NonNull
    public final TextView tvEnNum;

    @NonNull
    public final TextView tvEnvironmentCount;

    @NonNull
    public final TextView tvFixedRewardNew;

    @NonNull
    public final TextView tvJobPromptContentNew;

    @NonNull
    public final TextView tvJobPromptNoticeNew;

    @NonNull
    public final TextView tvJobPromptRequirementNew;

    @NonNull
    public final TextView tvPublishStartDate;

    @NonNull
    public final TextView tvRangeRewardNew;

    @NonNull
    public final TextView tvRecruitMinus;

    @NonNull
    public final TextView tvRecruitPlus;

    @NonNull
    public final TextView tvRewardRangeUnitValueNew;

    @NonNull
    public final TextView tvRewardUnitDayNew;

    @NonNull
    public final TextView tvRewardUnitHourNew;

    @NonNull
    public final TextView tvRewardUnitTimeNew;

    @NonNull
    public final TextView tvRewardUnitValueNew;

    @NonNull
    public final TextView tvServiceImagesDescription;

    @NonNull
    public final TextView tvSettlementDailyNew;

    @NonNull
    public final TextView tvSettlementMonthlyNew;

    @NonNull
    public final TextView tvTaskAddressNew;

    @NonNull
    public final TextView tvTaskImgs;

    @NonNull
    public final TextView tvWorkDateNew;

    @NonNull
    public final TextView tvWorkDayTitleNew;

    @NonNull
    public final TextView tvWorkMonthTitleNew;

    @NonNull
    public final TextView tvWorkTempTitleNew;

    @NonNull
    public final TextView tvWorkTimeNew;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Null until setTask is called; a subclass keeps it in step with the views it binds.
     */
    @Bindable
    protected AddPartTimeModel mTask;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to allocate. The views are
     * matched purely by parameter position, so a caller passing them out of order would store the
     * wrong view in a field.
     */
    protected LayoutParttimePublishStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clFileLists, ConstraintLayout clWorkDayNew, ConstraintLayout clWorkMonthNew,
        ConstraintLayout clWorkTempNew, TextView dtServiceImagesUpload, EditText edTaskTitleNew,
        EditText editContactPhoneNew, EditText editRecruitCountNew, EditText editRewardFixedNew,
        EditText editRewardMaxNew, EditText editRewardMinNew, EditText editWorkDaysNew,
        EditText editWorkMonthsNew, EditText etidContentNew, ImageView ivWorkDayNew, ImageView ivWorkMonthNew,
        ImageView ivWorkTempNew, LinearLayout llFixedRewardNew, LinearLayout llRangeRewardNew,
        LinearLayout llTaskAddressNew, LinearLayout llWorkDateNew, LinearLayout llWorkDaysNew,
        LinearLayout llWorkMonthsNew, LinearLayout llWorkTimeNew, RecyclerView rvFileTaskImg,
        TextView tvContentCountNew, TextView tvEnNum, TextView tvEnvironmentCount, TextView tvFixedRewardNew,
        TextView tvJobPromptContentNew, TextView tvJobPromptNoticeNew, TextView tvJobPromptRequirementNew,
        TextView tvPublishStartDate, TextView tvRangeRewardNew, TextView tvRecruitMinus, TextView tvRecruitPlus,
        TextView tvRewardRangeUnitValueNew, TextView tvRewardUnitDayNew, TextView tvRewardUnitHourNew,
        TextView tvRewardUnitTimeNew, TextView tvRewardUnitValueNew, TextView tvServiceImagesDescription,
        TextView tvSettlementDailyNew, TextView tvSettlementMonthlyNew, TextView tvTaskAddressNew,
        TextView tvTaskImgs, TextView tvWorkDateNew, TextView tvWorkDayTitleNew, TextView tvWorkMonthTitleNew,
        TextView tvWorkTempTitleNew, TextView tvWorkTimeNew) {
        // The base constructor runs first and records the root and binding component before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFileLists = clFileLists;
        this.clWorkDayNew = clWorkDayNew;
        this.clWorkMonthNew = clWorkMonthNew;
        this.clWorkTempNew = clWorkTempNew;
        this.dtServiceImagesUpload = dtServiceImagesUpload;
        this.edTaskTitleNew = edTaskTitleNew;
        this.editContactPhoneNew = editContactPhoneNew;
        this.editRecruitCountNew = editRecruitCountNew;
        this.editRewardFixedNew = editRewardFixedNew;
        this.editRewardMaxNew = editRewardMaxNew;
        this.editRewardMinNew = editRewardMinNew;
        this.editWorkDaysNew = editWorkDaysNew;
        this.editWorkMonthsNew = editWorkMonthsNew;
        this.etidContentNew = etidContentNew;
        this.ivWorkDayNew = ivWorkDayNew;
        this.ivWorkMonthNew = ivWorkMonthNew;
        this.ivWorkTempNew = ivWorkTempNew;
        this.llFixedRewardNew = llFixedRewardNew;
        this.llRangeRewardNew = llRangeRewardNew;
        this.llTaskAddressNew = llTaskAddressNew;
        this.llWorkDateNew = llWorkDateNew;
        this.llWorkDaysNew = llWorkDaysNew;
        this.llWorkMonthsNew = llWorkMonthsNew;
        this.llWorkTimeNew = llWorkTimeNew;
        this.rvFileTaskImg = rvFileTaskImg;
        this.tvContentCountNew = tvContentCountNew;
        this.tvEnNum = tvEnNum;
        this.tvEnvironmentCount = tvEnvironmentCount;
        this.tvFixedRewardNew = tvFixedRewardNew;
        this.tvJobPromptContentNew = tvJobPromptContentNew;
        this.tvJobPromptNoticeNew = tvJobPromptNoticeNew;
        this.tvJobPromptRequirementNew = tvJobPromptRequirementNew;
        this.tvPublishStartDate = tvPublishStartDate;
        this.tvRangeRewardNew = tvRangeRewardNew;
        this.tvRecruitMinus = tvRecruitMinus;
        this.tvRecruitPlus = tvRecruitPlus;
        this.tvRewardRangeUnitValueNew = tvRewardRangeUnitValueNew;
        this.tvRewardUnitDayNew = tvRewardUnitDayNew;
        this.tvRewardUnitHourNew = tvRewardUnitHourNew;
        this.tvRewardUnitTimeNew = tvRewardUnitTimeNew;
        this.tvRewardUnitValueNew = tvRewardUnitValueNew;
        this.tvServiceImagesDescription = tvServiceImagesDescription;
        this.tvSettlementDailyNew = tvSettlementDailyNew;
        this.tvSettlementMonthlyNew = tvSettlementMonthlyNew;
        this.tvTaskAddressNew = tvTaskAddressNew;
        this.tvTaskImgs = tvTaskImgs;
        this.tvWorkDateNew = tvWorkDateNew;
        this.tvWorkDayTitleNew = tvWorkDayTitleNew;
        this.tvWorkMonthTitleNew = tvWorkMonthTitleNew;
        this.tvWorkTempTitleNew = tvWorkTempTitleNew;
        this.tvWorkTimeNew = tvWorkTimeNew;
    }

    /**
     * A subclass stores the listener in mClick and schedules a rebind so views wired to it receive
     * the new listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns null until setClick has been called.
        return mClick;
    }

    /**
     * A subclass stores the model in mTask and schedules a rebind of the views that read it.
     */
    public abstract void setTask(@Nullable AddPartTimeModel task);

    @Nullable
    public AddPartTimeModel getTask() {
        // Returns null until setTask has been called.
        return mTask;
    }

    @NonNull
    public static LayoutParttimePublishStepOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was registered with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutParttimePublishStepOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_parttime_publish_step_one under root and returns the binding created for
        // it. attachToRoot follows LayoutInflater rules, so with a null root nothing is attached.
        return ViewDataBinding.<LayoutParttimePublishStepOneBinding>inflateInternal(inflater, R.layout.layout_parttime_publish_step_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutParttimePublishStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is never attached and the root's layout params are not
        // applied against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutParttimePublishStepOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing a null parent means the returned view is detached; the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<LayoutParttimePublishStepOneBinding>inflateInternal(inflater, R.layout.layout_parttime_publish_step_one, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutParttimePublishStepOneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutParttimePublishStepOneBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the shared mapper which concrete binding to construct for the view.
        // The cast assumes the view was inflated from this layout.
        return (LayoutParttimePublishStepOneBinding)bind(bindingComponent, view, R.layout.layout_parttime_publish_step_one);
    }
}
