/*
 * Declares the typed binding for the item_tab_part_entry_view layout: it holds the model field and
 * five named views, and offers static inflate and bind entry points that return this binding type.
 * The constructor only stores the views the subclass hands in; the subclass also implements setVm,
 * and getVm returns whatever setVm stored. The overloads without a binding component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or attach through
 * ViewDataBinding.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;

public abstract class ItemTabPartEntryViewBinding extends ViewDataBinding {

    /**
     * The subclass passes the views in this order after casting them from its binding array;
     * _localFieldCount sizes the base class's observer slots.
     */
    protected ItemTabPartEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout taskLayout
        , android.widget.TextView tvApplyCount
        , android.widget.TextView tvApplyStatus
        , android.widget.TextView tvApplyTime
        , android.widget.TextView tvConsult
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskLayout = taskLayout;
        this.tvApplyCount = tvApplyCount;
        this.tvApplyStatus = tvApplyStatus;
        this.tvApplyTime = tvApplyTime;
        this.tvConsult = tvConsult;
    }

    /**
     * ItemTabPartEntryViewBindingImpl stores the model, observes it and schedules a rebind; a null
     * model is allowed.
     */
    public abstract void setVm(@Nullable AddPartTimeModel Vm);

    public AddPartTimeModel getVm() {
        return mVm;
    }

    @Bindable
    protected AddPartTimeModel mVm;
    @NonNull
    public final android.widget.LinearLayout taskLayout;
    @NonNull
    public final android.widget.TextView tvApplyCount;
    @NonNull
    public final android.widget.TextView tvApplyStatus;
    @NonNull
    public final android.widget.TextView tvApplyTime;
    @NonNull
    public final android.widget.TextView tvConsult;

    @NonNull
    public static com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding>inflateInternal(inflater, R.layout.item_tab_part_entry_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no parent layout parameters until it is added
        // to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding>inflateInternal(inflater, R.layout.item_tab_part_entry_view, null, false, bindingComponent);
    }
    @NonNull
    public static com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of item_tab_part_entry_view instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.solvanex.tjk.databinding.ItemTabPartEntryViewBinding)bind(bindingComponent, view, R.layout.item_tab_part_entry_view);
    }
}
