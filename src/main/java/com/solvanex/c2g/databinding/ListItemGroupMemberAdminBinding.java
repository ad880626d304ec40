/*
 * Holds the view references and bindable model for the group-admin list row, and offers the ways
 * to obtain one. Each inflate and bind overload ends in a library call for the
 * list_item_group_member_admin layout and casts the result to this type. The shorter overloads use
 * the default binding component. ListItemGroupMemberAdminBindingImpl supplies setVm and the logic
 * that fills these views from mVm.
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
import com.solvanex.c2g.model.GroupAdminModel;
import com.solvanex.ui.DrawableTextView;

/**
 * Binding类
 * list_item_group_member_admin.xml生成
 *
 */
public abstract class ListItemGroupMemberAdminBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm. getVm returns it unchanged, and it stays null until a model
     * is set.
     */
    @Bindable
    protected GroupAdminModel mVm;
    public final DrawableTextView btnRemoveBan;
    public final ConstraintLayout clAdmin;
    public final ImageView imageView;
    public final ImageView imageView6;
    public final ImageView imageView60;
    public final TextView tvFriendUserName;

    protected ListItemGroupMemberAdminBinding(Object bindingComponent, View root, int localFieldCount
          , DrawableTextView btnRemoveBan
          , ConstraintLayout clAdmin
          , ImageView imageView
          , ImageView imageView6
          , ImageView imageView60
          , TextView tvFriendUserName
        ) {
        // localFieldCount is how many observable slots the subclass may register; the admin
        // subclass passes 1.
        super(bindingComponent, root, localFieldCount);
        this.btnRemoveBan = btnRemoveBan;
        this.clAdmin = clAdmin;
        this.imageView = imageView;
        this.imageView6 = imageView6;
        this.imageView60 = imageView60;
        this.tvFriendUserName = tvFriendUserName;
    }
    
    public abstract void setVm(@Nullable GroupAdminModel Vm);
    
    @Nullable
    public GroupAdminModel getVm(){
        return mVm;
    }

    @NonNull
    public static ListItemGroupMemberAdminBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes that need a parent are not
        // applied. List adapters normally use the parent overload instead.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGroupMemberAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemGroupMemberAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemGroupMemberAdminBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.list_item_group_member_admin, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemGroupMemberAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to parent immediately. A list adapter must
        // pass false and let the list attach the row.
        return (ListItemGroupMemberAdminBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.list_item_group_member_admin, parent, attachToParent, bindingComponent);
    }

    public static ListItemGroupMemberAdminBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemGroupMemberAdminBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout. The cast assumes the library returned a
        // binding for list_item_group_member_admin.
        return (ListItemGroupMemberAdminBinding)bind(bindingComponent, view, R.layout.list_item_group_member_admin);
    }
}
