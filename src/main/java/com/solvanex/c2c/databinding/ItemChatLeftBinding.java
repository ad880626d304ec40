/*
 * Declares the typed handle for the item_chat_left layout, a text message row whose message sits
 * in an EditText inside a CardView item, alongside a highlight layout, avatar, quote view and time
 * text, together with a bindable MessageModel. A concrete subclass implements setVm to fill these
 * views. The static inflate and bind overloads pass R.layout.item_chat_left to ViewDataBinding,
 * and those without a component use DataBindingUtil's default component.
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

public abstract class ItemChatLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etMessage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;

    @NonNull
    public final androidx.cardview.widget.CardView item;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final com.solvanex.c2c.widget.ChatQuoteView quoteView;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Returned by getVm; it changes only through the subclass's setVm, which decides which views
     * to refresh.
     */
    @Bindable
    protected MessageModel mVm;
    /**
     * The views are passed in already found in the inflated layout and stored as final fields, so
     * they stay fixed for the life of the binding.
     */
    protected ItemChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMessage
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , com.solvanex.c2c.widget.ChatQuoteView quoteView
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.highlightLayout = highlightLayout;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.quoteView = quoteView;
        this.tvTime = tvTime;
    }

    public abstract void setVm(@Nullable MessageModel Vm);

    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // When attachToRoot is false the inflated root only takes layout params from the parent
        // and is not added to it.
        return inflateInternal(inflater, R.layout.item_chat_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the root has no container layout params until the caller
        // adds it somewhere.
        return inflateInternal(inflater, R.layout.item_chat_left, null, false, component);
    }

    @NonNull
    public static ItemChatLeftBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
      // The binding is created for the item_chat_left layout id, so the cast holds only when view
      // is that layout's root.
      return (ItemChatLeftBinding)bind(component, view, R.layout.item_chat_left);
    }
}
