/*
 * Holds typed references to the views of the group chat task card layout, together with the
 * ChatTaskCardModel it shows. The model is the single bindable variable. The subclass implements
 * setTaskModel to store it in mTaskModel and schedule a rebind, and getTaskModel returns the
 * stored value. Of the eleven view fields, the subclass's expressions write only to textView17 and
 * textView5; fields such as tvOnline, tvTime, tvIsMoney and the two image views receive no value
 * from the binding. The static inflate and bind methods pass R.layout.layout_group_chat_task_card
 * to ViewDataBinding.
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
import com.solvanex.model.ChatTaskCardModel;

public abstract class LayoutGroupChatTaskCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView10;

    @NonNull
    public final android.widget.ImageView imageView11;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTags;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;

    @NonNull
    public final android.widget.TextView textView17;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final com.solvanex.ui.DrawableTextView tvIsMoney;

    @NonNull
    public final android.widget.TextView tvOnline;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View view5;

    /**
     * Takes the eleven views alphabetically by field name, and the subclass must pass its array
     * slots in this order. For example, imageView10 comes first, taken from bindings[6].
     * Same-typed neighbours such as the two ImageViews or the TextViews can be swapped without a
     * compile error.
     */
    protected LayoutGroupChatTaskCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageView10, android.widget.ImageView imageView11,
        androidx.constraintlayout.widget.ConstraintLayout item,
        androidx.recyclerview.widget.RecyclerView rvListTags,
        androidx.constraintlayout.widget.ConstraintLayout taskLayout, android.widget.TextView textView17,
        android.widget.TextView textView5, com.solvanex.ui.DrawableTextView tvIsMoney,
        android.widget.TextView tvOnline, android.widget.TextView tvTime, android.view.View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.item = item;
        this.rvListTags = rvListTags;
        this.taskLayout = taskLayout;
        this.textView17 = textView17;
        this.textView5 = textView5;
        this.tvIsMoney = tvIsMoney;
        this.tvOnline = tvOnline;
        this.tvTime = tvTime;
        this.view5 = view5;
    }

    /**
     * Returns the model most recently stored through setTaskModel, possibly null.
     */
    public ChatTaskCardModel getTaskModel() {
        return mTaskModel;
    }

    /**
     * Implementations store the model and request a rebind; the text views update on the next
     * executeBindings.
     */
    public abstract void setTaskModel(@Nullable ChatTaskCardModel taskModel);

    @Bindable
    @Nullable
    protected ChatTaskCardModel mTaskModel;
    @NonNull
    public static LayoutGroupChatTaskCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupChatTaskCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the task card layout through ViewDataBinding, which returns the layout's
        // concrete binding class; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<LayoutGroupChatTaskCardBinding>inflateInternal(inflater, R.layout.layout_group_chat_task_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupChatTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupChatTaskCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutGroupChatTaskCardBinding>inflateInternal(inflater, R.layout.layout_group_chat_task_card, null, false, component);
    }

    public static LayoutGroupChatTaskCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGroupChatTaskCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated task card view to a binding instead of inflating a new one.
        return (LayoutGroupChatTaskCardBinding)bind(component, view, R.layout.layout_group_chat_task_card);
    }
}
