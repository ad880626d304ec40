/*
 * Declares the eight views of the item_group_chat_personal_card_left layout and a bindable message
 * model. Static factories either inflate the layout or bind an existing view of it, routing
 * through ViewDataBinding with this layout id. The views are fixed at construction and exposed as
 * public final fields. Storing the model through setVm is left to a concrete binding.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupChatPersonalCardLeftBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once in the constructor and is never null afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final androidx.cardview.widget.CardView item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView tvNamecardTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Typed only as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final android.view.View view8;
    /**
     * Holds the model last passed to setVm; it is null until then.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * Parameters arrive in a fixed order that the caller must match to the layout, since each is
     * stored straight into its same-named field.
     */
    protected ItemGroupChatPersonalCardLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView img
        , androidx.cardview.widget.CardView item
        , android.widget.ImageView ivAvatar
        , android.widget.TextView name
        , android.widget.TextView tvNamecardTitle
        , android.widget.TextView tvTime
        , android.view.View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.name = name;
        this.tvNamecardTitle = tvNamecardTitle;
        this.tvTime = tvTime;
        this.view8 = view8;
    }
    /**
     * Abstract, so the concrete binding decides whether a new model is applied to the views.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        // Returns the stored reference; no rebind or lookup happens here.
        return mVm;
    }

    @NonNull
    public static ItemGroupChatPersonalCardLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatPersonalCardLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the parent supplies only layout parameters.
        return (ItemGroupChatPersonalCardLeftBinding)ViewDataBinding.<ItemGroupChatPersonalCardLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_personal_card_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupChatPersonalCardLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatPersonalCardLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false attach flag explicitly.
        return (ItemGroupChatPersonalCardLeftBinding)ViewDataBinding.<ItemGroupChatPersonalCardLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_personal_card_left, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGroupChatPersonalCardLeftBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component for a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatPersonalCardLeftBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view of this layout instead of inflating a new one.
        return (ItemGroupChatPersonalCardLeftBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_chat_personal_card_left);
    }
}
