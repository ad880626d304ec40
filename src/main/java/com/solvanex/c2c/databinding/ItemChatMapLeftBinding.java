/*
 * Declares the view fields and the vm property for the item_chat_map_left row, and provides static
 * factories that inflate that layout or bind it to an existing view. A concrete subclass fills the
 * fields through the protected constructor and implements setVm. getVm returns whatever was last
 * stored in mVm. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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

public abstract class ItemChatMapLeftBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final androidx.cardview.widget.CardView item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Null until setVm stores a model; getVm hands it back unchanged.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * Every view reference is final and set once here, so it stays fixed for the life of the
     * binding.
     */
    protected ItemChatMapLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView imageView15
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , android.widget.TextView textView14
        , android.widget.TextView textView15
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.imageView15 = imageView15;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.tvTime = tvTime;
    }
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);
    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItemChatMapLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatMapLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatMapLeftBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_map_left, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatMapLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatMapLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates a detached row: root is null and attachToRoot is false.
        return ViewDataBinding.<ItemChatMapLeftBinding>inflateInternal(inflater, com.solvanex.c2c.R.layout.item_chat_map_left, null, false, component);
    }
    @NonNull
    public static ItemChatMapLeftBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static ItemChatMapLeftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the item_chat_map_left layout id lets bind build the binding class for that
        // layout on the given view; the result is then cast to this type.
        return (ItemChatMapLeftBinding)bind(component, view, com.solvanex.c2c.R.layout.item_chat_map_left);
    }
}
