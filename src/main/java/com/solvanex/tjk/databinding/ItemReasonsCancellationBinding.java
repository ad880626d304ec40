/*
 * Declares the typed view holder for the item_reasons_cancellation row: a ConstraintLayout
 * container, an avatar ImageView and a title TextView, held as final fields, plus the AccountModel
 * to display in mVm. Callers get an instance from one of the static inflate or bind methods. Each
 * one passes the layout id to ViewDataBinding and receives the concrete subclass, which implements
 * setVm and pushes the model's values into the three views. getVm returns whatever setVm last
 * stored, which may be null.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.setting.AccountModel;

public abstract class ItemReasonsCancellationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvVipTitle;
    @Bindable
    protected AccountModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * three views arrive already located by the mapping step and never change afterwards.
     */
    protected ItemReasonsCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem,
            ImageView ivAvatar, TextView tvVipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivAvatar = ivAvatar;
        this.tvVipTitle = tvVipTitle;
    }

    public abstract void setVm(@Nullable AccountModel vm);

    @Nullable
    public AccountModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated row is added to
        // root; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReasonsCancellationBinding>inflateInternal(inflater, R.layout.item_reasons_cancellation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemReasonsCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout params written on the row's root element are not applied
        // until the caller adds it to a container.
        return ViewDataBinding.<ItemReasonsCancellationBinding>inflateInternal(inflater, R.layout.item_reasons_cancellation, null, false, component);
    }

    @NonNull
    public static ItemReasonsCancellationBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemReasonsCancellationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from item_reasons_cancellation, so the
        // base class builds this binding type for it.
        return (ItemReasonsCancellationBinding)bind(component, view, R.layout.item_reasons_cancellation);
    }
}
