/*
 * Holds the view references and bindable model for the group-member kick row, typed for
 * GroupMemberListModel, and offers ways to inflate or bind one. Every factory ends in a library
 * call for list_item_group_member_kick and casts the result. The shorter overloads use the default
 * binding component. setVm is left abstract for a subclass to implement.
 */
package com.solvanex.c2g.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.c2g.model.GroupMemberListModel;
import com.solvanex.ui.DrawableTextView;

/**
 * Binding类
 * list_item_group_member_kick.xml生成
 *
 */
public abstract class ListItemGroupMemberKickBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setVm stores a model; getVm returns it unchanged.
     */
    @Bindable
    protected GroupMemberListModel mVm;
    public final DrawableTextView btnRemoveBan;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final ImageView imageView6;
    public final TextView tvFriendUserName;

    protected ListItemGroupMemberKickBinding(Object bindingComponent, View root, int localFieldCount
          , DrawableTextView btnRemoveBan
          , ConstraintLayout container
          , ImageView imageView
          , ImageView imageView6
          , TextView tvFriendUserName
        ) {
        // localFieldCount tells the base class how many observable slots a subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.btnRemoveBan = btnRemoveBan;
        this.container = container;
        this.imageView = imageView;
        this.imageView6 = imageView6;
        this.tvFriendUserName = tvFriendUserName;
    }
    
    public abstract void setVm(@Nullable GroupMemberListModel Vm);
    
    @Nullable
    public GroupMemberListModel getVm(){
        return mVm;
    }

    @NonNull
    public static ListItemGroupMemberKickBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so root layout attributes that need one are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGroupMemberKickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Within a list, pass the list as parent with attachToParent false so the list can add the
        // row itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemGroupMemberKickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemGroupMemberKickBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.list_item_group_member_kick, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemGroupMemberKickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ListItemGroupMemberKickBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.list_item_group_member_kick, parent, attachToParent, bindingComponent);
    }

    /**
     * Uses the default component. The view must come from list_item_group_member_kick for the cast
     * to hold.
     */
    public static ListItemGroupMemberKickBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemGroupMemberKickBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemGroupMemberKickBinding)bind(bindingComponent, view, R.layout.list_item_group_member_kick);
    }
}
