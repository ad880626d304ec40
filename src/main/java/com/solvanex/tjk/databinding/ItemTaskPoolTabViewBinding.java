/*
 * Base type for the task pool list item layout. It keeps final references to sixteen views, from
 * the avatar and cover image to the two divider views, and to the bindable TaskPoolTabModel.
 * Static factories inflate item_task_pool_tab_view or bind an existing view of it, and overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * setVm is abstract, so storing the model and scheduling the rebind are the implementation's job.
 */
package com.solvanex.tjk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskPoolTabViewBinding extends ViewDataBinding {
    @NonNull
    public final com.solvanex.tjk.ui.view.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llPublishnum;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView tvAmountstr;
    @NonNull
    public final android.widget.TextView tvConsult;
    /**
     * Despite its tv prefix, this field is an ImageView, so text setters do not apply to it.
     */
    @NonNull
    public final android.widget.ImageView tvIsMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvTake;
    @NonNull
    public final android.widget.TextView tvTakeway;
    @NonNull
    public final android.widget.TextView tvViews;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View viewLast;
    /**
     * Set through the implementation's setVm; getVm returns the last value, which may be null.
     */
    @Bindable
    protected com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel mVm;

    protected ItemTaskPoolTabViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.solvanex.tjk.ui.view.CircleImageView ivAvatar, android.widget.ImageView ivImage
        , android.widget.LinearLayout llPublishnum, androidx.recyclerview.widget.RecyclerView rvListTags
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , android.widget.TextView textView5, android.widget.TextView tvAmountstr
        , android.widget.TextView tvConsult, android.widget.ImageView tvIsMoney
        , android.widget.TextView tvName, android.widget.TextView tvRemark
        , com.solvanex.ui.DrawableTextView tvTake, android.widget.TextView tvTakeway
        , android.widget.TextView tvViews, android.view.View vLine
        , android.view.View viewLast
    ) {
        // The caller's argument order must line up with the parameter list, since many neighbours
        // share a type and a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.llPublishnum = llPublishnum;
        this.rvListTags = rvListTags;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvAmountstr = tvAmountstr;
        this.tvConsult = tvConsult;
        this.tvIsMoney = tvIsMoney;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvTake = tvTake;
        this.tvTakeway = tvTakeway;
        this.tvViews = tvViews;
        this.vLine = vLine;
        this.viewLast = viewLast;
    }
    /**
     * Implementations store the model in mVm and schedule a rebind; the annotation allows null.
     */
    public abstract void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm);
    @Nullable
    public com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTaskPoolTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so that any DataBindingComponent set on
        // DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPoolTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true, the inflated view is added to root at once; with false, a
        // non-null root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemTaskPoolTabViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_task_pool_tab_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskPoolTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPoolTabViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // where it is needed.
        return androidx.databinding.ViewDataBinding.<ItemTaskPoolTabViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_task_pool_tab_view, null, false, component);
    }
    @NonNull
    public static ItemTaskPoolTabViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskPoolTabViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view is the root of a layout inflated from item_task_pool_tab_view.
        return (ItemTaskPoolTabViewBinding)bind(component, view, com.solvanex.tjk.R.layout.item_task_pool_tab_view);
    }
}
