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
 * Typed handle on item_chat_video_left. Every field is a view from that layout and is non-null
 * once the binding is built through inflate or bind.
 */
public abstract class ItemChatVideoLeftBinding extends ViewDataBinding {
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
    public final android.widget.TextView tvTime;
    /**
     * Last MessageModel given to setVm. It is null until one is set, and getVm returns it as
     * stored.
     */
    @Bindable
    protected MessageModel mVm;

    /**
     * Argument order must match the slot order the subclass passes in. background, img and
     * ivAvatar share a type, so swapping them still compiles and binds the wrong views.
     */
    protected ItemChatVideoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView img
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.tvTime = tvTime;
    }

    //getters
    public MessageModel getVm() {
        return mVm;
    }

    //setters
    public abstract void setVm(@Nullable MessageModel Vm);

    @NonNull
    public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. The four-argument overload lets a
        // caller pass another one.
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
    public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to item_chat_video_left.
        return (ItemChatVideoLeftBinding) ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_video_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // view is added to one.
        return (ItemChatVideoLeftBinding) ViewDataBinding.inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_video_left, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChatVideoLeftBinding bind(@NonNull View view) {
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
    public static ItemChatVideoLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_chat_video_left inflation.
        return (ItemChatVideoLeftBinding) bind(bindingComponent, view, com.solvanex.c2c.R.layout.item_chat_video_left);
    }
}
