/*
 * Declares the view fields and the factory methods for the item_me_publish_enterprise_view layout,
 * and leaves setVm and the binding logic to a subclass. The inflate overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(), and every inflate path ends in
 * inflateInternal with the same layout id. The bind overloads wrap a view that is already
 * inflated. The protected constructor stores each view once in a public final field, so callers
 * reach views through these fields rather than by lookup.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.RecyclerCountdownViewKt;

public abstract class ItemMePublishEnterpriseViewBinding extends ViewDataBinding {

    public final Barrier barrierStatusStart;

    public final ConstraintLayout clPaymentCountdown;

    public final FrameLayout enterpriseLayout;

    public final ImageView ivTopped;

    public final RecyclerView rvListTags;

    public final TextView tvCreateTime;

    public final TextView tvEnterpriseDetails;

    public final RecyclerCountdownViewKt tvOrderTime;

    public final DrawableTextView tvPrimaryAction;

    public final TextView tvSecondaryAction;

    public final DrawableTextView tvSetTop;

    public final TextView tvStatus;

    public final TextView tvTimeRemark;

    public final TextView tvTitle;

    public final View viewLine;

    @Bindable
    protected EnterprisePublishModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view parameters must arrive in the order the subclass casts its binding slots.
     */
    protected ItemMePublishEnterpriseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierStatusStart, ConstraintLayout clPaymentCountdown, FrameLayout enterpriseLayout,
        ImageView ivTopped, RecyclerView rvListTags, TextView tvCreateTime, TextView tvEnterpriseDetails,
        RecyclerCountdownViewKt tvOrderTime, DrawableTextView tvPrimaryAction, TextView tvSecondaryAction,
        DrawableTextView tvSetTop, TextView tvStatus, TextView tvTimeRemark, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierStatusStart = barrierStatusStart;
        this.clPaymentCountdown = clPaymentCountdown;
        this.enterpriseLayout = enterpriseLayout;
        this.ivTopped = ivTopped;
        this.rvListTags = rvListTags;
        this.tvCreateTime = tvCreateTime;
        this.tvEnterpriseDetails = tvEnterpriseDetails;
        this.tvOrderTime = tvOrderTime;
        this.tvPrimaryAction = tvPrimaryAction;
        this.tvSecondaryAction = tvSecondaryAction;
        this.tvSetTop = tvSetTop;
        this.tvStatus = tvStatus;
        this.tvTimeRemark = tvTimeRemark;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable EnterprisePublishModel vm);

    @Nullable
    public EnterprisePublishModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMePublishEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the three-argument case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMePublishEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout parameters for the inflated view, and attachToRoot decides
        // whether the view is also added to it.
        return ViewDataBinding.<ItemMePublishEnterpriseViewBinding>inflateInternal(inflater, R.layout.item_me_publish_enterprise_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMePublishEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMePublishEnterpriseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.<ItemMePublishEnterpriseViewBinding>inflateInternal(inflater, R.layout.item_me_publish_enterprise_view, null, false, component);
    }

    public static ItemMePublishEnterpriseViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMePublishEnterpriseViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, and the cast assumes that the binding created for
        // that id is of this type.
        return (ItemMePublishEnterpriseViewBinding)bind(component, view, R.layout.item_me_publish_enterprise_view);
    }
}
