/*
 * Declares the binding type for the item_task_collect_view layout. It holds final references to
 * eight of the layout's views, the bindable TaskPoolTabModel vm, and static factories that inflate
 * the layout or attach to an inflated one. Subclasses supply setVm and receive the view references
 * through the protected constructor. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads cast whatever
 * ViewDataBinding's inflateInternal or bind returns to this type.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

// @formatter:off
public abstract class ItemTaskCollectViewBinding extends ViewDataBinding {

    @NonNull
    public final com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout collectSwipe;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout layoutReward;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvDeleteCollect;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTaskPublishTime;
    // variables
    @Bindable
    protected com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel mVm;

    /**
     * _localFieldCount tells the base class how many observation slots to allocate. Each view
     * argument is stored as given, so a subclass must pass the views in exactly this parameter
     * order.
     */
    protected ItemTaskCollectViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout collectSwipe
        , ImageView ivImage
        , LinearLayout layoutReward
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , TextView textView5
        , com.solvanex.ui.DrawableTextView tvDeleteCollect
        , TextView tvRemark
        , TextView tvTaskPublishTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectSwipe = collectSwipe;
        this.ivImage = ivImage;
        this.layoutReward = layoutReward;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvDeleteCollect = tvDeleteCollect;
        this.tvRemark = tvRemark;
        this.tvTaskPublishTime = tvTaskPublishTime;
    }

    /**
     * The subclass stores the model in mVm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm);

    @Nullable
    public com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel getVm() {
        // Returns whatever setVm last stored, or null if no model has been set yet.
        return mVm;
    }

    @NonNull
    public static ItemTaskCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The layout is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the parent supplies layout parameters but
        // the view is not added to it.
        return (ItemTaskCollectViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_collect_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskCollectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return (ItemTaskCollectViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_collect_view, null, false, component);
    }

    public static com.solvanex.tjk.databinding.ItemTaskCollectViewBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.solvanex.tjk.databinding.ItemTaskCollectViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the given view.
        return (com.solvanex.tjk.databinding.ItemTaskCollectViewBinding)bind(component, view,  R.layout.item_task_collect_view);
    }

}
// @formatter:on
