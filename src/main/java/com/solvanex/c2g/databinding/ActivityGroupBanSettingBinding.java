/*
 * Exposes six views of activity_group_ban_setting as final public fields: two ConstraintLayout
 * rows, an OverlapAvatarView, a RecyclerView, a SwitchButton and the toolbar. The concrete
 * subclass fills them through the protected constructor. The static inflate and bind overloads
 * return that subclass for this layout, and the short forms pass DataBindingUtil's default
 * component.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_group_ban_setting, in the form data binding generates; written from the views its callers use.
 */
public abstract class ActivityGroupBanSettingBinding extends ViewDataBinding {

    /**
     * The fields are final, public and set once in the constructor, so callers reach the views
     * directly without looking them up.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBanTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroup;
    @NonNull
    public final com.solvanex.ui.OverlapAvatarView groupAvatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.solvanex.ui.SwitchButton switchVideo;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar titleBarLayout;

    protected ActivityGroupBanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBanTime
        , androidx.constraintlayout.widget.ConstraintLayout clGroup
        , com.solvanex.ui.OverlapAvatarView groupAvatar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.solvanex.ui.SwitchButton switchVideo
        , com.google.android.material.appbar.MaterialToolbar titleBarLayout
    ) {
        // The super call must come first in Java. The concrete subclass passes 0 local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBanTime = clBanTime;
        this.clGroup = clGroup;
        this.groupAvatar = groupAvatar;
        this.recyclerView = recyclerView;
        this.switchVideo = switchVideo;
        this.titleBarLayout = titleBarLayout;
    }

    @NonNull
    public static ActivityGroupBanSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and only supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupBanSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // In this deprecated form, a component supplied by the caller replaces the default one
        // that the non-deprecated overloads pass in.
        return ViewDataBinding.<ActivityGroupBanSettingBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.activity_group_ban_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupBanSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupBanSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // root to a hierarchy itself.
        return ViewDataBinding.<ActivityGroupBanSettingBinding>inflateInternal(inflater, com.solvanex.c2g.R.layout.activity_group_ban_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGroupBanSettingBinding bind(@NonNull android.view.View view) {
        // Binds an existing view inflated from activity_group_ban_setting instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupBanSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view's layout matching this class's layout.
        return (ActivityGroupBanSettingBinding)bind(bindingComponent, view, com.solvanex.c2g.R.layout.activity_group_ban_setting);
    }
}
