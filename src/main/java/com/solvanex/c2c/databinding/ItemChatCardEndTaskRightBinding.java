/*
 * Abstract holder for the right-side end-task chat card layout. It keeps public references to the
 * card, avatar, error icon, progress bar, status text, time text and a plain view, plus the bound
 * MessageModel. The static inflate and bind methods create or attach an instance for
 * item_chat_card_end_task_right, and the subclass fills the fields and implements setVm.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.ChatTaskEndCardView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatCardEndTaskRightBinding extends ViewDataBinding {
    @NonNull
    public final ChatTaskEndCardView item;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View view;
    /**
     * Written by the subclass's setVm and read back by getVm; it may be null until a model is set.
     */
    @Bindable
    protected MessageModel mVm;

    /**
     * Each view argument is expected to be non-null, as the field annotations state; the subclass
     * passes them from its mapBindings array.
     */
    protected ItemChatCardEndTaskRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChatTaskEndCardView item, ImageView ivAvatar, ImageView ivError, ProgressBar pbProgress,
        TextView tvStatus, TextView tvTime, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }

    public abstract void setVm(@Nullable MessageModel vm);

    @Nullable
    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatCardEndTaskRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardEndTaskRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatCardEndTaskRightBinding>inflateInternal(inflater, R.layout.item_chat_card_end_task_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatCardEndTaskRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardEndTaskRightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<ItemChatCardEndTaskRightBinding>inflateInternal(inflater, R.layout.item_chat_card_end_task_right, null, false, component);
    }

    @NonNull
    public static ItemChatCardEndTaskRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatCardEndTaskRightBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of item_chat_card_end_task_right; the result of the library's
        // bind is cast to this type.
        return (ItemChatCardEndTaskRightBinding)bind(component, view, R.layout.item_chat_card_end_task_right);
    }
}
