/*
 * Base binding for the address book layout: it holds final references to twelve of its views and
 * offers static inflate and bind factories. Every factory ends in one of the ViewDataBinding
 * helpers with R.layout.fragment_address_book, so the returned object is the concrete binding for
 * that layout cast to this type. The two-argument overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAddFriend;
    @NonNull
    public final ConstraintLayout clManagement;
    @NonNull
    public final ImageView ivFriend;
    @NonNull
    public final ImageView ivManagement;
    @NonNull
    public final CardView llView;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final DrawableTextView tvAddNum;
    @NonNull
    public final TextView tvTabOne;
    @NonNull
    public final TextView tvTabSt;
    @NonNull
    public final TextView tvTabThree;
    @NonNull
    public final TextView tvTabTwo;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views the concrete subclass found; _localFieldCount tells the base class how many
     * observable fields that subclass tracks.
     */
    protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddFriend, ConstraintLayout clManagement, ImageView ivFriend, ImageView ivManagement, CardView llView, DslTabLayout tabLayout, DrawableTextView tvAddNum, TextView tvTabOne, TextView tvTabSt, TextView tvTabThree, TextView tvTabTwo, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddFriend = clAddFriend;
        this.clManagement = clManagement;
        this.ivFriend = ivFriend;
        this.ivManagement = ivManagement;
        this.llView = llView;
        this.tabLayout = tabLayout;
        this.tvAddNum = tvAddNum;
        this.tvTabOne = tvTabOne;
        this.tvTabSt = tvTabSt;
        this.tvTabThree = tvTabThree;
        this.tvTabTwo = tvTabTwo;
        this.viewPager = viewPager;
    }

    /**
     * Inflates under the given parent, attaching only when attachToRoot is true, with the default
     * binding component.
     */
    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and returns its generated binding.
        return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Passes null and false, so layout params from a parent are not applied.
        return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static FragmentAddressBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view's layout being fragment_address_book, the id passed here.
        return (FragmentAddressBookBinding) bind(bindingComponent, view, R.layout.fragment_address_book);
    }
}
