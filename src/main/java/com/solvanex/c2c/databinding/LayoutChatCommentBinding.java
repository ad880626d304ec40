/*
 * Declares the views and bindable ChatCommentModel for layout_chat_comment. The abstract
 * setComment is supplied by the concrete subclass. The static inflate and bind overloads resolve
 * to ViewDataBinding helpers, passing the default component when none is given.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.comment.ChatCommentModel;

public abstract class LayoutChatCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewc;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Written only through the subclass's setComment, so getComment returns null until a model is
     * set.
     */
    @Bindable
    protected ChatCommentModel mComment;

    protected LayoutChatCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewc,
        TextView tvSubmit) {
        // _localFieldCount is the number of observed objects the subclass tracks; the concrete
        // class passes 1 for the comment model.
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewc = textViewc;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setComment(@Nullable ChatCommentModel comment);

    @Nullable
    public ChatCommentModel getComment() {
        return mComment;
    }

    @NonNull
    public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_chat_comment into the given parent. When attachToRoot is false, the
        // parent only supplies layout parameters.
        return ViewDataBinding.<LayoutChatCommentBinding>inflateInternal(inflater,
            R.layout.layout_chat_comment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<LayoutChatCommentBinding>inflateInternal(inflater,
            R.layout.layout_chat_comment, null, false, component);
    }

    public static LayoutChatCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view must come from layout_chat_comment for the cast
        // to hold.
        return (LayoutChatCommentBinding)bind(component, view, R.layout.layout_chat_comment);
    }
}
