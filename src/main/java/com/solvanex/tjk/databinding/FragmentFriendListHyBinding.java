/*
 * Declares the index bar, paging layout and list views of R.layout.fragment_friend_list_hy and the
 * static entry points that produce a binding for that layout. Inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass the
 * layout id to inflateInternal; bind does the same for an already inflated view. The views are
 * assigned once in the protected constructor and, being final, never change afterwards.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_friend_list_hy, in the form data binding generates; written from the views its callers use.
 */
public abstract class FragmentFriendListHyBinding extends ViewDataBinding {

    @NonNull
    public final com.solvanex.ui.IndexSideBar indexBar;
    @NonNull
    public final com.drake.brv.PageRefreshLayout page;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected FragmentFriendListHyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvanex.ui.IndexSideBar indexBar
        , com.drake.brv.PageRefreshLayout page
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        // _localFieldCount becomes the size of the base class's observable-field listener array;
        // FragmentFriendListHyBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.indexBar = indexBar;
        this.page = page;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentFriendListHyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendListHyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the result to root; false uses root only for the inflated view's
        // layout params.
        return ViewDataBinding.<FragmentFriendListHyBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.fragment_friend_list_hy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFriendListHyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendListHyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout params from the layout until
        // something adds it to a container.
        return ViewDataBinding.<FragmentFriendListHyBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.fragment_friend_list_hy, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFriendListHyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendListHyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding class is chosen by the layout id, so casting is only valid when view came
        // from fragment_friend_list_hy.
        return (FragmentFriendListHyBinding)bind(bindingComponent, view, com.solvanex.tjk.R.layout.fragment_friend_list_hy);
    }
}
