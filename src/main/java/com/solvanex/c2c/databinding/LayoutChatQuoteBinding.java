/*
 * Declares the binding type for layout_chat_quote: eleven views with ids exposed as public final
 * fields, and static factories that inflate the layout or bind an already inflated view. A
 * generated subclass locates the views and passes them to the protected constructor. No variable
 * accessors are declared, so callers only read the view fields.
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

import com.solvanex.c2c.R;

public abstract class LayoutChatQuoteBinding extends ViewDataBinding {

    protected LayoutChatQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView background, ConstraintLayout clImg, ConstraintLayout clVoice, ImageView img,
        ImageView ivAudio, ImageView ivClose, LinearLayout llClose, LinearLayout llContent,
        TextView tvContent, TextView tvName, TextView tvRecordAudioTime) {
        // _localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.clImg = clImg;
        this.clVoice = clVoice;
        this.img = img;
        this.ivAudio = ivAudio;
        this.ivClose = ivClose;
        this.llClose = llClose;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvRecordAudioTime = tvRecordAudioTime;
    }

    /**
     * Every view field below is set once in the constructor and cannot be reassigned.
     */
    @NonNull
    public final ImageView background;

    @NonNull
    public final ConstraintLayout clImg;

    @NonNull
    public final ConstraintLayout clVoice;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecordAudioTime;

    @NonNull
    public static LayoutChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
        // new view is added to root.
        return ViewDataBinding.<LayoutChatQuoteBinding>inflateInternal(inflater, R.layout.layout_chat_quote, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChatQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, LayoutInflater ignores the layout's root layout parameters and the
        // view stays detached.
        return ViewDataBinding.<LayoutChatQuoteBinding>inflateInternal(inflater, R.layout.layout_chat_quote, null, false, component);
    }

    public static LayoutChatQuoteBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from layout_chat_quote rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutChatQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a generic binding, cast here to this layout's type.
        return (LayoutChatQuoteBinding)bind(component, view, R.layout.layout_chat_quote);
    }
}
