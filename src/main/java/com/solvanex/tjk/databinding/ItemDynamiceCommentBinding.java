/*
 * Declares the public view fields and the bound DynamicCommentModel for the item_dynamice_comment
 * layout, plus static factories that inflate that layout or bind an existing view to it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout id. The concrete
 * binding returned therefore depends on the layout, and setVm is left to that subclass.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.ui.dynamic.DynamicCommentModel;

public abstract class ItemDynamiceCommentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected DynamicCommentModel mVm;

    /**
     * The view fields are final and assigned once here, from views the subclass has already looked
     * up.
     */
    protected ItemDynamiceCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItem
        , ImageView ivAvatar
        , TextView tvContent
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
    public abstract void setVm(@Nullable DynamicCommentModel vm);
    @Nullable
    public DynamicCommentModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItemDynamiceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamiceCommentBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamiceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, and its root gets no parent-derived
        // layout params.
        return ViewDataBinding.<ItemDynamiceCommentBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_dynamice_comment, null, false, component);
    }
    public static ItemDynamiceCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamiceCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_dynamice_comment layout, since the layout id given
        // here decides which binding is built before the cast.
        return (ItemDynamiceCommentBinding)bind(component, view, com.solvanex.tjk.R.layout.item_dynamice_comment);
    }
}
