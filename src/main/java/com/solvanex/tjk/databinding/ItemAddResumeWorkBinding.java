/*
 * Declares the binding for layout item_add_resume_work: a wrapper whose only view field is
 * content, the nested ItemAddResumeWorkOneBinding for the included entry layout, plus one
 * WorkExperienceDTO variable. The factories inflate or bind that layout through the library. The
 * Impl forwards the variable into content, so the entry's views are reached as members of content.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.WorkExperienceDTO;

/**
 * 添加简历-- 工作经历
 *
 */
public abstract class ItemAddResumeWorkBinding extends ViewDataBinding {
    /**
     * Nested binding of the included item_add_resume_work_one layout. The Impl passes vm to it and
     * runs its bindings on each pass.
     */
    @NonNull
    public final ItemAddResumeWorkOneBinding content;
    @Bindable
    protected WorkExperienceDTO mVm;

    /**
     * The Impl passes 2 for _localFieldCount: slot 0 watches content and slot 1 watches vm.
     */
    protected ItemAddResumeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemAddResumeWorkOneBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public static ItemAddResumeWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAddResumeWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAddResumeWorkBinding>inflateInternal(inflater, R.layout.item_add_resume_work, root, attachToRoot, component);
    }

    public static ItemAddResumeWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemAddResumeWorkBinding inflate(LayoutInflater inflater, Object component) {
        // The view is not attached to a parent, so the caller must add getRoot() itself.
        return ViewDataBinding.<ItemAddResumeWorkBinding>inflateInternal(inflater, R.layout.item_add_resume_work, null, false, component);
    }

    public static ItemAddResumeWorkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemAddResumeWorkBinding bind(View view, Object component) {
        return (ItemAddResumeWorkBinding) bind(component, view, R.layout.item_add_resume_work);
    }

    @Nullable
    public WorkExperienceDTO getVm() {
        return mVm;
    }

    /**
     * Implementations store the value in mVm and pass it into content on the next bind.
     */
    public abstract void setVm(@Nullable WorkExperienceDTO vm);
}
