/*
 * Abstract binding for the item_task_skill_tab_view layout, exposing one bindable TaskTagModel
 * variable and static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with this layout id and cast the result. setVm is left to the subclass, which stores mVm
 * and schedules a rebind.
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

public abstract class ItemTaskSkillTabViewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.solvanex.tjk.ui.task.TaskTagModel mVm;

    protected ItemTaskSkillTabViewBinding(
        @Nullable Object bindingComponent
        , @NonNull View root
        , int localFieldCount
    ) {
        // localFieldCount is how many observable fields the subclass tracks; the subclass passes
        // 1.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.solvanex.tjk.ui.task.TaskTagModel Vm);

    @Nullable
    public com.solvanex.tjk.ui.task.TaskTagModel getVm() {
        // Returns the model last given to setVm, and null until then.
        return mVm;
    }

    @NonNull
    public static ItemTaskSkillTabViewBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskSkillTabViewBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object bindingComponent
    ) {
        // The cast relies on the layout id mapping to a subclass of this type; attachToRoot
        // decides whether the new view is added to root.
        return (ItemTaskSkillTabViewBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_task_skill_tab_view, root, attachToRoot, bindingComponent
        );
    }
    @NonNull
    public static ItemTaskSkillTabViewBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskSkillTabViewBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent
    ) {
        // With a null parent and attachToRoot false, the inflated view is returned without being
        // attached anywhere.
        return (ItemTaskSkillTabViewBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_task_skill_tab_view, null, false, bindingComponent
        );
    }

    public static ItemTaskSkillTabViewBinding bind(
        @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskSkillTabViewBinding bind(
        @NonNull View view
        , @Nullable Object bindingComponent
    ) {
        // The layout id lets bind build the binding that matches this layout for an already
        // inflated view.
        return (ItemTaskSkillTabViewBinding)bind(bindingComponent, view, R.layout.item_task_skill_tab_view);
    }
}
