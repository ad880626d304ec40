package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.MessageModel;

/**
 * Typed handle on item_chat_video_right. It adds error, progress and status views to the left-side
 * set. Fields are non-null once the binding is built through inflate or bind.
 */
public abstract class ItemChatVideoRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivError;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View view;
    /**
     * Last MessageModel set through setVm, null until then. getVm returns it as stored.
     */
    @Bindable
    protected MessageModel mVm;

    /**
     * Parameter order must match the subclass's slot order. Four ImageViews share a type, and so
     * do the two TextViews, so a swap still compiles and binds the wrong views.
     */
    protected ItemChatVideoRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView img
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivError
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }

    //getters
    public MessageModel getVm() {
        return mVm;
    }

    //setters
    public abstract void setVm(@Nullable MessageModel Vm);

    @NonNull
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the process-wide binding component. Use the four-argument overload to pass a
        // different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified parent as parameter.
     * The views hierarchy is automatically added to the parent when attachToRoot is true.
     *
     * @param inflater        The LayoutInflater used to inflate the binding.
     * @param root            The parent to use to inflate this binding.
     * @param attachToRoot    True to attach the hierarchy of this binding to the parent.
     * @param bindingComponent The DataBindingComponent to use in this binding.
     * @return The initialized DataBinding.
     */
    @Deprecated
    @NonNull
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. The cast holds because
        // the layout id is fixed.
        return (ItemChatVideoRightBinding) ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_video_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this binding without a parent.
     *
     * @param inflater        The LayoutInflater used to inflate the binding.
     * @param bindingComponent The DataBindingComponent to use in this binding.
     * @return The initialized DataBinding.
     */
    @Deprecated
    @NonNull
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's layout params are ignored until the view
        // is added to one.
        return (ItemChatVideoRightBinding) ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_video_right, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChatVideoRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view.
     *
     * @param bindingComponent The DataBindingComponent to use in this binding.
     * @return The initialized DataBinding.
     */
    @Deprecated
    @NonNull
    public static ItemChatVideoRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_chat_video_right inflation.
        return (ItemChatVideoRightBinding) bind(bindingComponent, view, com.solvanex.c2c.R.layout.item_chat_video_right);
    }
}
