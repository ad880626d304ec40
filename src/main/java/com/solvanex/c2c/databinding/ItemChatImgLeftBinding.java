/*
 * Declares the typed handle for the item_chat_img_left layout: public references to its root
 * highlight layout, image, item container, avatar and time text, plus a bindable MessageModel that
 * subclasses render. The static inflate and bind methods supply the layout resource and hand off
 * to ViewDataBinding, which builds the concrete binding. Overloads without a component fall back
 * to DataBindingUtil's default component.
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

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatImgLeftBinding extends ViewDataBinding {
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
     * Kept here so getVm can return it; only the abstract setVm writes it, so each subclass
     * decides which views refresh and when.
     */
    @Bindable
    protected MessageModel mVm;
    /**
     * The views arrive already located in the inflated hierarchy; the local field count tells the
     * base class how many observable fields it must track.
     */
    protected ItemChatImgLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView img
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.tvTime = tvTime;
    }

    public abstract void setVm(@Nullable MessageModel Vm);

    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatImgLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatImgLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the returned root is
        // not added to it.
        return inflateInternal(inflater, R.layout.item_chat_img_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatImgLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatImgLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container until it is added
        // somewhere.
        return inflateInternal(inflater, R.layout.item_chat_img_left, null, false, component);
    }

    @NonNull
    public static ItemChatImgLeftBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatImgLeftBinding bind(@NonNull View view, @Nullable Object component) {
      // The binding is created for the item_chat_img_left layout id, so view must be the root of
      // that layout for the cast to hold.
      return (ItemChatImgLeftBinding)bind(component, view, R.layout.item_chat_img_left);
    }
}
