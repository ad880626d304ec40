/*
 * Gives typed access to the views of fragment_group_add_friend_list through four public final
 * fields and static factories that create or look up a binding for that layout. The factories that
 * take no component argument pass DataBindingUtil.getDefaultComponent() to the matching overload.
 * The inflate paths end in ViewDataBinding.inflateInternal with this layout's id, and the bind
 * paths end in ViewDataBinding.bind with the same id. A subclass supplies the found views to the
 * constructor, so the fields are set before any factory returns.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_group_add_friend_list, in the form data binding generates; written from the views its callers use.
 */
public abstract class FragmentGroupAddFriendListBinding extends ViewDataBinding {

    @NonNull
    public final com.solvanex.ui.IndexSideBar indexBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFriend;
    @NonNull
    public final com.drake.statelayout.StateLayout state;
    @NonNull
    public final android.widget.TextView tvAllCheck;

    /**
     * The views arrive already located in the inflated tree, and _localFieldCount sets how many
     * observed slots the base class allocates; the subclass shown passes 0.
     */
    protected FragmentGroupAddFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvanex.ui.IndexSideBar indexBar
        , androidx.recyclerview.widget.RecyclerView rvFriend
        , com.drake.statelayout.StateLayout state
        , android.widget.TextView tvAllCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexBar = indexBar;
        this.rvFriend = rvFriend;
        this.state = state;
        this.tvAllCheck = tvAllCheck;
    }

    /**
     * The layout is attached to root only when attachToRoot is true; root may be null, in which
     * case no layout params come from a parent.
     */
    @NonNull
    public static FragmentGroupAddFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupAddFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result to this type for the layout id fragment_group_add_friend_list; a
        // different id here would produce a binding of another class.
        return ViewDataBinding.<FragmentGroupAddFriendListBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.fragment_group_add_friend_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGroupAddFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupAddFriendListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root has no parent, so the caller must add it
        // to a container itself.
        return ViewDataBinding.<FragmentGroupAddFriendListBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.fragment_group_add_friend_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentGroupAddFriendListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupAddFriendListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of this layout, because bind resolves the
        // binding class from the layout id given here.
        return (FragmentGroupAddFriendListBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.fragment_group_add_friend_list);
    }
}
