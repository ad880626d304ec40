/*
 * Holds the view references and bindable model for the group-member display row, and offers ways
 * to inflate or bind one. Each member row shows an avatar, a name, and owner or admin badges. Each
 * factory ends in a library call for list_item_group_member_display and casts the result, and the
 * shorter overloads use the default binding component. ListItemGroupMemberDisplayBindingImpl
 * supplies setVm and fills the views from mVm.
 */
package com.solvanex.c2g.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
 * list_item_group_member_display.xml生成
 *
 */
public abstract class ListItemGroupMemberDisplayBinding extends ViewDataBinding {
    /**
     * Null until setVm is called; getVm returns it unchanged.
     */
    @Bindable
    protected GroupMemberListModel mVm;
    public final ConstraintLayout container;
    /**
     * The subclass finds flRole by id and writes no model value to it.
     */
    public final FrameLayout flRole;
    public final ImageView ivAvatar;
    public final DrawableTextView tvAdmin;
    public final TextView tvMemberName;
    public final DrawableTextView tvOwner;

    protected ListItemGroupMemberDisplayBinding(Object bindingComponent, View root, int localFieldCount
          , ConstraintLayout container
          , FrameLayout flRole
          , ImageView ivAvatar
          , DrawableTextView tvAdmin
          , TextView tvMemberName
          , DrawableTextView tvOwner
        ) {
        // localFieldCount sets how many observable slots the subclass may register; the display
        // subclass passes 1.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.flRole = flRole;
        this.ivAvatar = ivAvatar;
        this.tvAdmin = tvAdmin;
        this.tvMemberName = tvMemberName;
        this.tvOwner = tvOwner;
    }
    
    public abstract void setVm(@Nullable GroupMemberListModel Vm);
    
    @Nullable
    public GroupMemberListModel getVm(){
        return mVm;
    }

    @NonNull
    public static ListItemGroupMemberDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the root that need a parent are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemGroupMemberDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemGroupMemberDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemGroupMemberDisplayBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.list_item_group_member_display, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemGroupMemberDisplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false the caller attaches the row later, as a list adapter must.
        return (ListItemGroupMemberDisplayBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.list_item_group_member_display, parent, attachToParent, bindingComponent);
    }

    public static ListItemGroupMemberDisplayBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemGroupMemberDisplayBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_group_member_display. The cast assumes the
        // library returned this layout's binding.
        return (ListItemGroupMemberDisplayBinding)bind(bindingComponent, view, R.layout.list_item_group_member_display);
    }
}
