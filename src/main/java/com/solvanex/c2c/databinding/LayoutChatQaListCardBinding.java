/*
 * Declares the five views of layout_chat_qa_list_card and has no bindable variable. It only holds
 * view references for callers to use. The static inflate and bind overloads create or attach the
 * binding through the ViewDataBinding helpers, using the default component when none is given.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.c2c.R;

public abstract class LayoutChatQaListCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final LinearLayout llRefresh;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView textView17;

    protected LayoutChatQaListCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, ConstraintLayout item, LinearLayout llRefresh,
        RecyclerView rvList, TextView textView17) {
        // No variables are declared, so the count passed here has no model to track in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.item = item;
        this.llRefresh = llRefresh;
        this.rvList = rvList;
        this.textView17 = textView17;
    }

    @NonNull
    public static LayoutChatQaListCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatQaListCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<LayoutChatQaListCardBinding>inflateInternal(inflater,
            R.layout.layout_chat_qa_list_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChatQaListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatQaListCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned root view.
        return ViewDataBinding.<LayoutChatQaListCardBinding>inflateInternal(inflater,
            R.layout.layout_chat_qa_list_card, null, false, component);
    }

    public static LayoutChatQaListCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatQaListCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must come from layout_chat_qa_list_card for the cast to
        // hold.
        return (LayoutChatQaListCardBinding)bind(component, view, R.layout.layout_chat_qa_list_card);
    }
}
