/*
 * Declares the binding for the item_recruitment_city_chip layout: one TextView, tvCity, and an
 * AllCityModel held in mVm. The static inflate and bind methods resolve that layout through
 * ViewDataBinding and return the concrete subclass. That subclass implements setVm and shows the
 * model's name in tvCity, and getVm returns the last model set, possibly null.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.search.AllCityModel;

public abstract class ItemRecruitmentCityChipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCity;
    /**
     * The subclass stores this model without registering for its changes, so edits inside the same
     * object appear only after setVm is called again.
     */
    @Bindable
    protected AllCityModel mVm;

    /**
     * tvCity sits inside a root container that stays private to the subclass.
     */
    protected ItemRecruitmentCityChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
    }

    public abstract void setVm(@Nullable AllCityModel vm);

    @Nullable
    public AllCityModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRecruitmentCityChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the chip is added to root; with false, root only lends layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRecruitmentCityChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecruitmentCityChipBinding>inflateInternal(inflater, R.layout.item_recruitment_city_chip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecruitmentCityChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRecruitmentCityChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the XML root's layout params are not applied until the chip is
        // placed in a container.
        return ViewDataBinding.<ItemRecruitmentCityChipBinding>inflateInternal(inflater, R.layout.item_recruitment_city_chip, null, false, component);
    }

    @NonNull
    public static ItemRecruitmentCityChipBinding bind(@NonNull View view) {
        // Attaches a binding to a chip view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemRecruitmentCityChipBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from item_recruitment_city_chip.
        return (ItemRecruitmentCityChipBinding)bind(component, view, R.layout.item_recruitment_city_chip);
    }
}
