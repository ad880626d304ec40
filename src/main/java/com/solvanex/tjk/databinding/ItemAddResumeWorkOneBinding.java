/*
 * Declares typed handles to the views of one work-experience entry, backed by layout
 * item_add_resume_work_one, and a single WorkExperienceDTO variable. ItemAddResumeWorkBindingImpl
 * holds an instance of this type as content and pushes its own vm into it through setVm, so a
 * caller of the wrapper reaches these views as members of content. The static factories inflate
 * the layout, or wrap a view already inflated from it, with or without an explicit component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.WorkExperienceDTO;

/**
 * 添加简历-- 工作经历 (一个)
 *
 */
public abstract class ItemAddResumeWorkOneBinding extends ViewDataBinding {
    @NonNull
    public final EditText edServiceAmount;
    @NonNull
    public final EditText edTaskTitleSkill;
    @NonNull
    public final TextView ivDeleteItem;
    @NonNull
    public final ImageView ivTaskTime;
    @NonNull
    public final TextView tvCollapse;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvRed1Skill;
    @NonNull
    public final TextView tvRed2Skill;
    @NonNull
    public final TextView tvServiceAmount;
    @NonNull
    public final TextView tvServiceAmountRed;
    @NonNull
    public final TextView tvTaskTitleSkill;
    @NonNull
    public final TextView tvTaskTypeContentSkill;
    @NonNull
    public final TextView tvTaskTypeSkill;
    @NonNull
    public final TextView tvWorkHint;
    @NonNull
    public final View viewActionDivider;
    /**
     * Holds the value last given to setVm. ItemAddResumeWorkBindingImpl sets it on each pass where
     * its vm bit or full-invalidation bit is set.
     */
    @Bindable
    protected WorkExperienceDTO mVm;

    /**
     * Only stores the view references resolved by the concrete subclass; nothing is shown until
     * setVm is called and a rebind runs.
     */
    protected ItemAddResumeWorkOneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edServiceAmount, EditText edTaskTitleSkill, TextView ivDeleteItem, ImageView ivTaskTime, TextView tvCollapse, TextView tvItemTitle, TextView tvRed1Skill, TextView tvRed2Skill, TextView tvServiceAmount, TextView tvServiceAmountRed, TextView tvTaskTitleSkill, TextView tvTaskTypeContentSkill, TextView tvTaskTypeSkill, TextView tvWorkHint, View viewActionDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edServiceAmount = edServiceAmount;
        this.edTaskTitleSkill = edTaskTitleSkill;
        this.ivDeleteItem = ivDeleteItem;
        this.ivTaskTime = ivTaskTime;
        this.tvCollapse = tvCollapse;
        this.tvItemTitle = tvItemTitle;
        this.tvRed1Skill = tvRed1Skill;
        this.tvRed2Skill = tvRed2Skill;
        this.tvServiceAmount = tvServiceAmount;
        this.tvServiceAmountRed = tvServiceAmountRed;
        this.tvTaskTitleSkill = tvTaskTitleSkill;
        this.tvTaskTypeContentSkill = tvTaskTypeContentSkill;
        this.tvTaskTypeSkill = tvTaskTypeSkill;
        this.tvWorkHint = tvWorkHint;
        this.viewActionDivider = viewActionDivider;
    }

    /**
     * Shortcut that supplies the default component to the deprecated overload below.
     */
    public static ItemAddResumeWorkOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAddResumeWorkOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemAddResumeWorkOneBinding>inflateInternal(inflater, R.layout.item_add_resume_work_one, root, attachToRoot, component);
    }

    public static ItemAddResumeWorkOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAddResumeWorkOneBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned root gets no layout parameters from a container
        // until the caller adds it.
        return ViewDataBinding.<ItemAddResumeWorkOneBinding>inflateInternal(inflater, R.layout.item_add_resume_work_one, null, false, component);
    }

    public static ItemAddResumeWorkOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAddResumeWorkOneBinding bind(View view, Object component) {
        // Wraps an existing view of item_add_resume_work_one instead of inflating a new one.
        return (ItemAddResumeWorkOneBinding) bind(component, view, R.layout.item_add_resume_work_one);
    }

    /**
     * Returns null before the first setVm or after setVm(null).
     */
    @Nullable
    public WorkExperienceDTO getVm() {
        return mVm;
    }

    /**
     * Implemented by the concrete subclass. ItemAddResumeWorkBindingImpl.executeBindings calls it
     * with the wrapper's vm.
     */
    public abstract void setVm(@Nullable WorkExperienceDTO vm);
}
