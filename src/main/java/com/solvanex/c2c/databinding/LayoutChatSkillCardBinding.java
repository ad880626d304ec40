/*
 * Declares the binding type for layout_chat_skill_card: seven views as public final fields, one
 * bindable skillModel variable and static factories to inflate or bind the layout. The subclass
 * supplies the views through the protected constructor and implements setSkillModel, which stores
 * the model in mSkillModel and refreshes the views from it. getSkillModel only reads that field
 * back.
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
import com.solvanex.model.ChatSkillCardModel;

public abstract class LayoutChatSkillCardBinding extends ViewDataBinding {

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

    protected LayoutChatSkillCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout item, androidx.recyclerview.widget.RecyclerView rvListTags,
        androidx.constraintlayout.widget.ConstraintLayout skillLayout, android.widget.TextView textView17,
        android.widget.TextView textView5, com.solvanex.ui.DrawableTextView tvIsMoney, android.view.View view5) {
        // The subclass passes 0, so no observable fields of the model are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.rvListTags = rvListTags;
        this.skillLayout = skillLayout;
        this.textView17 = textView17;
        this.textView5 = textView5;
        this.tvIsMoney = tvIsMoney;
        this.view5 = view5;
    }

    public ChatSkillCardModel getSkillModel() {
        // Returns whatever setSkillModel last stored, or null.
        return mSkillModel;
    }

    /**
     * The shown implementation stores the value in mSkillModel, flags it dirty and requests a
     * rebind.
     */
    public abstract void setSkillModel(@Nullable ChatSkillCardModel skillModel);

    /**
     * Null until setSkillModel runs; while null, the bound texts are set to null.
     */
    @Bindable
    @Nullable
    protected ChatSkillCardModel mSkillModel;
    @NonNull
    public static LayoutChatSkillCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatSkillCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, as with LayoutInflater.
        return ViewDataBinding.<LayoutChatSkillCardBinding>inflateInternal(inflater, R.layout.layout_chat_skill_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChatSkillCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatSkillCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: root is null and attachToRoot is false.
        return ViewDataBinding.<LayoutChatSkillCardBinding>inflateInternal(inflater, R.layout.layout_chat_skill_card, null, false, component);
    }

    public static LayoutChatSkillCardBinding bind(@NonNull View view) {
        // Binds a view already inflated from layout_chat_skill_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatSkillCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic binding returned by the base bind is cast to this type.
        return (LayoutChatSkillCardBinding)bind(component, view, R.layout.layout_chat_skill_card);
    }
}
