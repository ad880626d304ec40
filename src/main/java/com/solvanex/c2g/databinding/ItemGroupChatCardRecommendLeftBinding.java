/*
 * Exposes the views of the item_group_chat_card_recommend_left layout as public final fields and
 * carries one MessageModel variable. A caller gets an instance from the inflate or bind factories
 * and can reach each view directly through its field. The caller hands the message to setVm, whose
 * body a concrete subclass supplies, and getVm returns the last stored message. The view fields
 * are filled once, in the constructor, from the views passed in by the subclass.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_chat_card_recommend_left, in the form data binding generates; written from its Impl and its right-side twin.
 */
public abstract class ItemGroupChatCardRecommendLeftBinding extends ViewDataBinding {

    /**
     * Each view field is marked non-null and is final, so it points to the same view for the
     * binding's whole life and can be used without lookups.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View view5;
    /**
     * Message last handed to setVm; null until one is set.
     */
    @Bindable
    protected com.solvanex.database.model.MessageModel mVm;

    /**
     * Only stores the nine views it is given and does not look them up itself, so a subclass must
     * pass views taken from this layout.
     */
    protected ItemGroupChatCardRecommendLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.ImageView ivAvatar
        , android.widget.TextView name
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , android.widget.TextView textView17
        , android.widget.TextView textView5
        , android.widget.TextView tvTime
        , android.view.View view5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.name = name;
        this.taskLayout = taskLayout;
        this.textView17 = textView17;
        this.textView5 = textView5;
        this.tvTime = tvTime;
        this.view5 = view5;
    }

    /**
     * getVm reads mVm, so it reflects a message only once an implementation of this method has
     * stored it there.
     */
    public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel vm);

    @Nullable
    public com.solvanex.database.model.MessageModel getVm() {
        return mVm;
    }

    /**
     * Adds the default binding component; the four-argument overload then inflates the layout by
     * resource id under root.
     */
    @NonNull
    public static ItemGroupChatCardRecommendLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupChatCardRecommendLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_card_recommend_left, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static ItemGroupChatCardRecommendLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGroupChatCardRecommendLeftBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_group_chat_card_recommend_left, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout and casts the base class result to this type.
     */
    @NonNull
    public static ItemGroupChatCardRecommendLeftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupChatCardRecommendLeftBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemGroupChatCardRecommendLeftBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_group_chat_card_recommend_left);
    }
}
