/*
 * Holds typed references to the views of the group chat skill card layout, together with the
 * ChatSkillCardModel those views display. The model is the layout's only bindable variable.
 * setSkillModel, implemented in the subclass, stores it in mSkillModel and schedules a rebind, and
 * getSkillModel reads that field back. Instances come from the static inflate and bind methods,
 * which hand R.layout.layout_group_chat_skill_card to ViewDataBinding.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.model.ChatSkillCardModel;

public abstract class LayoutGroupChatSkillCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTags;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout skillLayout;

    @NonNull
    public final android.widget.TextView textView17;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final com.solvanex.ui.DrawableTextView tvIsMoney;

    @NonNull
    public final android.view.View view5;

    /**
     * Views arrive in alphabetical order of field name, and the subclass must pass its array slots
     * in this exact order. textView17 and textView5 share a type, so swapping them would compile
     * yet show each text in the other view.
     */
    protected LayoutGroupChatSkillCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout item, androidx.recyclerview.widget.RecyclerView rvListTags,
        androidx.constraintlayout.widget.ConstraintLayout skillLayout, android.widget.TextView textView17,
        android.widget.TextView textView5, com.solvanex.ui.DrawableTextView tvIsMoney, android.view.View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.rvListTags = rvListTags;
        this.skillLayout = skillLayout;
        this.textView17 = textView17;
        this.textView5 = textView5;
        this.tvIsMoney = tvIsMoney;
        this.view5 = view5;
    }

    /**
     * Returns the last model given to the setter; it is null if none was set or null was passed.
     */
    public ChatSkillCardModel getSkillModel() {
        return mSkillModel;
    }

    /**
     * Implementations store the model and request a rebind; the text views change on the next
     * executeBindings, not during this call.
     */
    public abstract void setSkillModel(@Nullable ChatSkillCardModel skillModel);

    @Bindable
    @Nullable
    protected ChatSkillCardModel mSkillModel;
    @NonNull
    public static LayoutGroupChatSkillCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupChatSkillCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the skill card layout through ViewDataBinding, which returns the concrete
        // binding for that layout.
        return ViewDataBinding.<LayoutGroupChatSkillCardBinding>inflateInternal(inflater, R.layout.layout_group_chat_skill_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupChatSkillCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupChatSkillCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<LayoutGroupChatSkillCardBinding>inflateInternal(inflater, R.layout.layout_group_chat_skill_card, null, false, component);
    }

    public static LayoutGroupChatSkillCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGroupChatSkillCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated skill card view to a binding instead of inflating a new one.
        return (LayoutGroupChatSkillCardBinding)bind(component, view, R.layout.layout_group_chat_skill_card);
    }
}
