/*
 * Declares the binding type for the item_task_collect_view_timeout layout. It pairs eight view
 * references, among them a RecyclerView for tags and a plain View, with a bindable
 * TaskPoolTabModel vm. A subclass provides setVm and passes the views in through the protected
 * constructor. The static inflate and bind methods without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads cast what
 * ViewDataBinding returns for this layout id.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;

// @formatter:off
public abstract class ItemTaskCollectViewTimeoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RecyclerView rvCollectTags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvAmountstr;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final View viewLast;
    // variables
    @Bindable
    protected com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel mVm;

    /**
     * _localFieldCount sizes the base class's observation slots. The views are stored exactly as
     * passed, so callers must keep this parameter order.
     */
    protected ItemTaskCollectViewTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , ImageView ivImage
        , RecyclerView rvCollectTags
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , TextView textView5
        , TextView tvAmountstr
        , TextView tvRemark
        , View viewLast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.rvCollectTags = rvCollectTags;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvAmountstr = tvAmountstr;
        this.tvRemark = tvRemark;
        this.viewLast = viewLast;
    }

    /**
     * The subclass is expected to store the model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm);

    @Nullable
    public com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel getVm() {
        // Returns the last model stored by setVm, or null before any model has been set.
        return mVm;
    }

    @NonNull
    public static ItemTaskCollectViewTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component; the view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskCollectViewTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still supplies layout parameters without adding
        // the view to the parent.
        return (ItemTaskCollectViewTimeoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_collect_view_timeout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskCollectViewTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskCollectViewTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ItemTaskCollectViewTimeoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_collect_view_timeout, null, false, component);
    }

    public static com.solvanex.tjk.databinding.ItemTaskCollectViewTimeoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.solvanex.tjk.databinding.ItemTaskCollectViewTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind build the matching binding class for this view.
        return (com.solvanex.tjk.databinding.ItemTaskCollectViewTimeoutBinding)bind(component, view,  R.layout.item_task_collect_view_timeout);
    }

}
// @formatter:on
