/*
 * Declares the binding contract for the item_top_skill_task_card layout, which is driven by one
 * ChatTaskPoolTabModel variable, vm. It exposes eleven views as public final fields so callers can
 * reach them directly. The protected constructor receives those views already resolved by the
 * subclass and only stores them. The static inflate and bind overloads resolve
 * R.layout.item_top_skill_task_card through ViewDataBinding's helpers. The no-component forms
 * supply DataBindingUtil's default component. setVm is abstract, and the concrete class controls
 * how model changes reach the views.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.model.ChatTaskPoolTabModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemTopSkillTaskCardBinding extends ViewDataBinding {
    @Bindable
    protected ChatTaskPoolTabModel mVm;
    /**
     * Root view of the layout. The remaining fields are views inside it, some bound to model data
     * and some only located by id.
     */
    public final CardView cardView;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout taskLayout;
    public final TextView textView5;
    public final TextView tvAddress;
    public final TextView tvContactWay;
    public final TextView tvServiceTitle;
    /**
     * tvTake and tvTaskStatus use the project's DrawableTextView rather than a plain TextView.
     * Code that replaces them in the layout must keep that type or the subclass cast fails.
     */
    public final DrawableTextView tvTake;
    public final DrawableTextView tvTaskStatus;
    public final TextView tvTime;
    /**
     * A plain View reached by id only. No model data is bound to it.
     */
    public final View viewlineone;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The view
     * arguments must arrive in exactly this order, because each is stored into the matching field.
     */
    protected ItemTopSkillTaskCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ConstraintLayout constraintLayout3
        , ConstraintLayout taskLayout
        , TextView textView5
        , TextView tvAddress
        , TextView tvContactWay
        , TextView tvServiceTitle
        , DrawableTextView tvTake
        , DrawableTextView tvTaskStatus
        , TextView tvTime
        , View viewlineone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout3 = constraintLayout3;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvAddress = tvAddress;
        this.tvContactWay = tvContactWay;
        this.tvServiceTitle = tvServiceTitle;
        this.tvTake = tvTake;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTime = tvTime;
        this.viewlineone = viewlineone;
    }
    public ChatTaskPoolTabModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable ChatTaskPoolTabModel Vm);
    @NonNull
    public static ItemTopSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Whether the root is attached depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through inflateInternal with this layout id. The component argument
        // is handed on without being checked here.
        return ViewDataBinding.<ItemTopSkillTaskCardBinding>inflateInternal(inflater, R.layout.item_top_skill_task_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTopSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopSkillTaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach, leaving placement to the caller.
        return ViewDataBinding.<ItemTopSkillTaskCardBinding>inflateInternal(inflater, R.layout.item_top_skill_task_card, null, false, component);
    }
    @NonNull
    public static ItemTopSkillTaskCardBinding bind(@NonNull View view) {
        // Wraps an existing, already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopSkillTaskCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_top_skill_task_card. A view from another
        // layout fails here.
        return (ItemTopSkillTaskCardBinding)bind(component, view, R.layout.item_top_skill_task_card);
    }
}
