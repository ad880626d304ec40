/*
 * Declares typed view handles and one ProjectExperienceDTO variable for a single
 * project-experience entry, backed by layout item_add_resume_project_one. Every static inflate and
 * bind factory ends in the data-binding library's inflateInternal or bind with that layout id. The
 * concrete form in this document is ItemAddResumeProjectOneBindingImpl, which fills these fields
 * from the mapped views and implements setVm. Callers use the view fields directly and pass data
 * only through setVm and getVm.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.ProjectExperienceDTO;

/**
 * 添加简历-- 项目经历 (一个)
 *
 */
public abstract class ItemAddResumeProjectOneBinding extends ViewDataBinding {
    /**
     * The Impl binds this field two-way to the project position: it shows vm.getProjectPosition(),
     * and edits are written back through setProjectPosition.
     */
    @NonNull
    public final EditText edServiceAmount;
    /**
     * The Impl binds this field two-way to the project name through getProjectName and
     * setProjectName.
     */
    @NonNull
    public final EditText edTaskTitleSkill;
    /**
     * The Impl binds this field two-way to the work description through getWorkDescription and
     * setWorkDescription.
     */
    @NonNull
    public final EditText etidContent;
    @NonNull
    public final TextView ivDeleteItem;
    @NonNull
    public final ImageView ivTaskTime;
    @NonNull
    public final LinearLayout llProjectPrompts;
    @NonNull
    public final ConstraintLayout llView;
    @NonNull
    public final TextView tvCollapse;
    /**
     * The Impl sets this to a fixed prefix followed by indexItem + 1, so index 0 shows the prefix
     * and 1.
     */
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvRed1Skill;
    @NonNull
    public final TextView tvRed2Skill;
    @NonNull
    public final TextView tvServiceAmount;
    @NonNull
    public final TextView tvServiceAmountRed;
    @NonNull
    public final TextView tvTaskContentSkill;
    @NonNull
    public final TextView tvTaskTitleSkill;
    /**
     * One-way: the Impl shows vm.getProjectStartEndDate() here, and no watcher writes edits back.
     */
    @NonNull
    public final TextView tvTaskTypeContentSkill;
    @NonNull
    public final TextView tvTaskTypeSkill;
    @NonNull
    public final View viewActionDivider;
    /**
     * Holds the value last passed to setVm in the Impl. It is null until one is set or after
     * setVm(null).
     */
    @Bindable
    protected ProjectExperienceDTO mVm;

    /**
     * Only stores the view references the subclass resolved from the layout. _localFieldCount
     * tells the base class how many observable slots to track; the Impl passes 1, for vm.
     */
    protected ItemAddResumeProjectOneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edServiceAmount, EditText edTaskTitleSkill, EditText etidContent, TextView ivDeleteItem, ImageView ivTaskTime, LinearLayout llProjectPrompts, ConstraintLayout llView, TextView tvCollapse, TextView tvItemTitle, TextView tvNum, TextView tvRed1Skill, TextView tvRed2Skill, TextView tvServiceAmount, TextView tvServiceAmountRed, TextView tvTaskContentSkill, TextView tvTaskTitleSkill, TextView tvTaskTypeContentSkill, TextView tvTaskTypeSkill, View viewActionDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edServiceAmount = edServiceAmount;
        this.edTaskTitleSkill = edTaskTitleSkill;
        this.etidContent = etidContent;
        this.ivDeleteItem = ivDeleteItem;
        this.ivTaskTime = ivTaskTime;
        this.llProjectPrompts = llProjectPrompts;
        this.llView = llView;
        this.tvCollapse = tvCollapse;
        this.tvItemTitle = tvItemTitle;
        this.tvNum = tvNum;
        this.tvRed1Skill = tvRed1Skill;
        this.tvRed2Skill = tvRed2Skill;
        this.tvServiceAmount = tvServiceAmount;
        this.tvServiceAmountRed = tvServiceAmountRed;
        this.tvTaskContentSkill = tvTaskContentSkill;
        this.tvTaskTitleSkill = tvTaskTitleSkill;
        this.tvTaskTypeContentSkill = tvTaskTypeContentSkill;
        this.tvTaskTypeSkill = tvTaskTypeSkill;
        this.viewActionDivider = viewActionDivider;
    }

    /**
     * Uses the default component. With attachToRoot false the inflated view is not added to root.
     */
    public static ItemAddResumeProjectOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAddResumeProjectOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAddResumeProjectOneBinding>inflateInternal(inflater, R.layout.item_add_resume_project_one, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    public static ItemAddResumeProjectOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAddResumeProjectOneBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemAddResumeProjectOneBinding>inflateInternal(inflater, R.layout.item_add_resume_project_one, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_add_resume_project_one instead of inflating a new
     * one.
     */
    public static ItemAddResumeProjectOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAddResumeProjectOneBinding bind(View view, Object component) {
        return (ItemAddResumeProjectOneBinding) bind(component, view, R.layout.item_add_resume_project_one);
    }

    @Nullable
    public ProjectExperienceDTO getVm() {
        return mVm;
    }

    /**
     * Implementations must store the value in mVm and schedule a rebind so the views pick it up.
     */
    public abstract void setVm(@Nullable ProjectExperienceDTO vm);
}
