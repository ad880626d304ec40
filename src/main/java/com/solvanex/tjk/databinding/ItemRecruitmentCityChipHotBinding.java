/*
 * Declares the binding for the item_recruitment_city_chip_hot layout, which has the same shape as
 * the plain city chip: one TextView, tvCity, and an AllCityModel held in mVm. The static inflate
 * and bind methods resolve this layout through ViewDataBinding and return the concrete subclass
 * chosen for it. setVm is abstract and left to that subclass, and getVm returns the last model
 * stored, possibly null.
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

public abstract class ItemRecruitmentCityChipHotBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCity;
    @Bindable
    protected AllCityModel mVm;

    /**
     * _localFieldCount is passed through so the base class knows how many observable slots the
     * subclass uses.
     */
    protected ItemRecruitmentCityChipHotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
    }

    public abstract void setVm(@Nullable AllCityModel vm);

    @Nullable
    public AllCityModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRecruitmentCityChipHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the chip is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemRecruitmentCityChipHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecruitmentCityChipHotBinding>inflateInternal(inflater, R.layout.item_recruitment_city_chip_hot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecruitmentCityChipHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemRecruitmentCityChipHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so layout params from the XML root apply only once the caller
        // adds the view to a container.
        return ViewDataBinding.<ItemRecruitmentCityChipHotBinding>inflateInternal(inflater, R.layout.item_recruitment_city_chip_hot, null, false, component);
    }

    @NonNull
    public static ItemRecruitmentCityChipHotBinding bind(@NonNull View view) {
        // Attaches a binding to an existing chip view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemRecruitmentCityChipHotBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from item_recruitment_city_chip_hot.
        return (ItemRecruitmentCityChipHotBinding)bind(component, view, R.layout.item_recruitment_city_chip_hot);
    }
}
