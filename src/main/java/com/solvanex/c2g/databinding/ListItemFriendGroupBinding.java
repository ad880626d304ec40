/*
 * Holds typed references to the views of the friend group list item (a container, three image
 * views and a user-name text view), along with the FriendListModel bound as the vm variable. setVm
 * is abstract, so a concrete subclass decides how the model reaches the views. getVm returns
 * whatever was last stored in mVm. The static inflate and bind methods pass
 * R.layout.list_item_friend_group to ViewDataBinding to produce the instance.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.c2g.model.FriendListModel;

public abstract class ListItemFriendGroupBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView imageView6;

    @NonNull
    public final android.widget.ImageView imageView60;

    @NonNull
    public final android.widget.TextView tvFriendUserName;

    /**
     * Views arrive in alphabetical field order, container first, and a subclass must supply them
     * in that order. The three ImageView parameters are interchangeable to the compiler, so a
     * wrong order would still build.
     */
    protected ListItemFriendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout container,
        android.widget.ImageView imageView, android.widget.ImageView imageView6,
        android.widget.ImageView imageView60, android.widget.TextView tvFriendUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.imageView6 = imageView6;
        this.imageView60 = imageView60;
        this.tvFriendUserName = tvFriendUserName;
    }

    /**
     * Returns the stored model; it is null until setVm stores one, or if null was stored.
     */
    public FriendListModel getVm() {
        return mVm;
    }

    /**
     * Subclasses store vm in mVm; this class only keeps the field and getter.
     */
    public abstract void setVm(@Nullable FriendListModel vm);

    @Bindable
    @Nullable
    protected FriendListModel mVm;
    @NonNull
    public static ListItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the root view to a container itself.
        return ViewDataBinding.<ListItemFriendGroupBinding>inflateInternal(inflater, R.layout.list_item_friend_group, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless inflation, so the root view has no container layout parameters.
        return ViewDataBinding.<ListItemFriendGroupBinding>inflateInternal(inflater, R.layout.list_item_friend_group, null, false, component);
    }

    public static ListItemFriendGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFriendGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an already inflated list item view to a binding instead of inflating a new one.
        return (ListItemFriendGroupBinding)bind(component, view, R.layout.list_item_friend_group);
    }
}
