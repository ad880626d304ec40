/*
 * Declares the views and bindable MessageModel for layout_chat_qa_card. Its concrete subclass
 * supplies setMsg and the binding logic. The static inflate and bind overloads create or attach a
 * binding through the ViewDataBinding helpers, using the default component when none is passed.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public abstract class LayoutChatQaCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llUnlike;
    @NonNull
    public final TextView textView;
    /**
     * Written only through the subclass's setMsg; getMsg returns null before the first call.
     */
    @Bindable
    protected MessageModel mMsg;

    protected LayoutChatQaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout item, LinearLayout llLike, LinearLayout llUnlike, TextView textView) {
        // The concrete class passes 0 here because the message is not observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.llLike = llLike;
        this.llUnlike = llUnlike;
        this.textView = textView;
    }

    public abstract void setMsg(@Nullable MessageModel msg);

    @Nullable
    public MessageModel getMsg() {
        return mMsg;
    }

    @NonNull
    public static LayoutChatQaCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatQaCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent. If attachToRoot is false, the parent only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutChatQaCardBinding>inflateInternal(inflater,
            R.layout.layout_chat_qa_card, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChatQaCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatQaCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned root view.
        return ViewDataBinding.<LayoutChatQaCardBinding>inflateInternal(inflater,
            R.layout.layout_chat_qa_card, null, false, component);
    }

    public static LayoutChatQaCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatQaCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the view must come from layout_chat_qa_card for the cast to
        // succeed.
        return (LayoutChatQaCardBinding)bind(component, view, R.layout.layout_chat_qa_card);
    }
}
