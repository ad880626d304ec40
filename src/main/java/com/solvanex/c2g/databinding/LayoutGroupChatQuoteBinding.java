/*
 * Exposes typed, non-null references to the views of the group chat quote layout: name and content
 * text, a voice row with audio icon and duration text, an image area and a close control. Callers
 * get an instance from one of the static inflate or bind methods. Each of those passes
 * R.layout.layout_group_chat_quote to ViewDataBinding, and the concrete subclass locates every
 * view and hands it to the protected constructor, which stores it in a final field.
 */
package com.solvanex.c2g.databinding;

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

import com.solvanex.c2g.R;

public abstract class LayoutGroupChatQuoteBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical order of field name, not layout order, so the subclass must
     * pass its array slots in exactly this order. Swapping two ImageView or two TextView arguments
     * would still compile but would point a field at the wrong view.
     */
    protected LayoutGroupChatQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView background, ConstraintLayout clImg, ConstraintLayout clVoice, ImageView img,
        ImageView ivAudio, ImageView ivClose, LinearLayout llClose, LinearLayout llContent,
        TextView tvContent, TextView tvName, TextView tvRecordAudioTime) {
        // The local field count is passed through unchanged; the subclass supplies 0, so no
        // observable fields are watched.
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
     * Every view field is assigned once in the constructor and is declared non-null.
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
    public static LayoutGroupChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the root view is
        // not added to it.
        return ViewDataBinding.<LayoutGroupChatQuoteBinding>inflateInternal(inflater, R.layout.layout_group_chat_quote, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGroupChatQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGroupChatQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view has no container layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<LayoutGroupChatQuoteBinding>inflateInternal(inflater, R.layout.layout_group_chat_quote, null, false, component);
    }

    public static LayoutGroupChatQuoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGroupChatQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated quote view to a binding instead of inflating a new one.
        return (LayoutGroupChatQuoteBinding)bind(component, view, R.layout.layout_group_chat_quote);
    }
}
