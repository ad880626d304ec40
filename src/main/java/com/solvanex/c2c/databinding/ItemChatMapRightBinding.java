/*
 * Holds the view references and the vm property for the item_chat_map_right row, and offers static
 * factories to inflate that layout or bind it to a view. Compared with the left map row, it also
 * exposes ivError, pbProgress, tvStatus and a plain View named view. The subclass supplies all of
 * these through the same protected constructor. getVm returns whatever setVm stored in mVm.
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

public abstract class ItemChatMapRightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final androidx.cardview.widget.CardView item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Typed as a plain View; the subclass locates it by id rather than by a binding tag.
     */
    @NonNull
    public final android.view.View view;
    /**
     * Null until setVm runs, so anything that reads it must handle a null vm.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * The argument order must match the casts in the subclass constructor, because both sides are
     * positional. Swapping two views of the same type, such as textView14 and textView15, would
     * still compile but would bind the wrong widgets.
     */
    protected ItemChatMapRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView imageView15
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivError
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView textView14
        , android.widget.TextView textView15
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.imageView15 = imageView15;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }
    /**
     * The subclass implements this by storing the value, setting a dirty bit and requesting a
     * rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);
    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItemChatMapRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatMapRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatMapRightBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_map_right, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatMapRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatMapRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: root is null and attachToRoot is false.
        return ViewDataBinding.<ItemChatMapRightBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_map_right, null, false, component);
    }
    @NonNull
    public static ItemChatMapRightBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatMapRightBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the view before the cast.
        return (ItemChatMapRightBinding)bind(component, view, com.solvanex.c2c.R.layout.item_chat_map_right);
    }
}
