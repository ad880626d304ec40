/*
 * Gives typed access to item_friend_groupletter, holding one bindable variable, vm, of type
 * FriendModel.FriendLetter, and providing static factories for the binding. setVm is left to a
 * subclass, which stores the value and schedules a rebind, while getVm reads the field back. The
 * inflate paths end in ViewDataBinding.inflateInternal with this layout's id, and the bind paths
 * end in ViewDataBinding.bind with the same id. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_friend_groupletter, in the form data binding generates; written from the views its callers use.
 */
public abstract class ItemFriendGroupletterBinding extends ViewDataBinding {

    @Bindable
    protected com.solvanex.c2g.model.FriendModel.FriendLetter mVm;

    /**
     * No views have ids in this layout, so the only parameters are the ones the base class needs.
     */
    protected ItemFriendGroupletterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store vm in mVm, because getVm returns only that field.
     */
    public abstract void setVm(@Nullable com.solvanex.c2g.model.FriendModel.FriendLetter vm);

    /**
     * Returns the field as it is, so the result is null until setVm has been called.
     */
    @Nullable
    public com.solvanex.c2g.model.FriendModel.FriendLetter getVm() {
        return mVm;
    }

    @NonNull
    public static ItemFriendGroupletterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFriendGroupletterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFriendGroupletterBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_friend_groupletter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFriendGroupletterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFriendGroupletterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root carries no layout params, so a list adapter that uses
        // this path sets them itself.
        return ViewDataBinding.<ItemFriendGroupletterBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.item_friend_groupletter, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFriendGroupletterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFriendGroupletterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of item_friend_groupletter.
        return (ItemFriendGroupletterBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.item_friend_groupletter);
    }
}
