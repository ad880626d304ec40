/*
 * Declares the binding type for layout_chat_skill_task_card: one view field, item, a bindable
 * skillTaskModel variable and static factories to inflate or bind the layout. The subclass passes
 * the view to the protected constructor and implements the setter, which keeps the model in
 * mSkillTaskModel.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.model.ChatSkillTaskCardModel;

public abstract class LayoutChatSkillTaskCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;

    protected LayoutChatSkillTaskCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout item) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    public ChatSkillTaskCardModel getSkillTaskModel() {
        // Returns the model last given to setSkillTaskModel, or null.
        return mSkillTaskModel;
    }

    public abstract void setSkillTaskModel(@Nullable ChatSkillTaskCardModel skillTaskModel);

    /**
     * Null until the setter runs.
     */
    @Bindable
    @Nullable
    protected ChatSkillTaskCardModel mSkillTaskModel;
    @NonNull
    public static LayoutChatSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated card is added to root.
        return ViewDataBinding.<LayoutChatSkillTaskCardBinding>inflateInternal(inflater, R.layout.layout_chat_skill_task_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChatSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, leaving the view detached.
        return ViewDataBinding.<LayoutChatSkillTaskCardBinding>inflateInternal(inflater, R.layout.layout_chat_skill_task_card, null, false, component);
    }

    public static LayoutChatSkillTaskCardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatSkillTaskCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of the base bind to this type.
        return (LayoutChatSkillTaskCardBinding)bind(component, view, R.layout.layout_chat_skill_task_card);
    }
}
