/*
 * Exposes typed, non-null references to the views of the activity_me_bill_list layout, plus one
 * bindable click listener, so callers can reach each view without looking it up. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the view instances through the protected constructor and implements
 * setClick, which is the only route for the listener to reach the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

/**
 * Every view field is final and assigned once in the constructor, so an instance stays tied to the
 * view tree it was built from; fresh views need a fresh inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMeBillListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardWalletFilter;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivWalletFilter;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final RecyclerView rvBill;

    @NonNull
    public final AppToolBar titleBarLayout;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvExpend;

    @NonNull
    public final TextView tvFilterTime;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final DrawableTextView tvSearch;

    @NonNull
    public final TextView tvTotalCredit;

    @NonNull
    public final TextView tvTotalExpend;

    @NonNull
    public final TextView tvTotalIncome;

    @NonNull
    public final TextView tvWalletFilter;

    @NonNull
    public final DrawableTextView view2;

    /**
     * Backing field for the click variable. getClick reads it and the subclass's setClick writes
     * it; this class itself never assigns it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views are taken by position, so a subclass must pass them in exactly this order. Swapping
     * two arguments of the same type, such as two of the TextViews, would still compile but would
     * wire the wrong view to the wrong field.
     */
    protected ActivityMeBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardWalletFilter, ConstraintLayout constraintLayout, EditText etSearch,
        ImageView imageView3, ImageView ivWalletFilter, PageRefreshLayout page,
        RecyclerView rvBill, AppToolBar titleBarLayout, TextView tvCredit, TextView tvExpend,
        TextView tvFilterTime, TextView tvIncome, DrawableTextView tvSearch, TextView tvTotalCredit,
        TextView tvTotalExpend, TextView tvTotalIncome, TextView tvWalletFilter,
        DrawableTextView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardWalletFilter = cardWalletFilter;
        this.constraintLayout = constraintLayout;
        this.etSearch = etSearch;
        this.imageView3 = imageView3;
        this.ivWalletFilter = ivWalletFilter;
        this.page = page;
        this.rvBill = rvBill;
        this.titleBarLayout = titleBarLayout;
        this.tvCredit = tvCredit;
        this.tvExpend = tvExpend;
        this.tvFilterTime = tvFilterTime;
        this.tvIncome = tvIncome;
        this.tvSearch = tvSearch;
        this.tvTotalCredit = tvTotalCredit;
        this.tvTotalExpend = tvTotalExpend;
        this.tvTotalIncome = tvTotalIncome;
        this.tvWalletFilter = tvWalletFilter;
        this.view2 = view2;
    }

    /**
     * Implementations store the listener in mClick and schedule a rebind, which is how a new
     * listener reaches the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMeBillListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
        // inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeBillListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeBillListBinding>inflateInternal(inflater, R.layout.activity_me_bill_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeBillListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the new view detached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ActivityMeBillListBinding>inflateInternal(inflater, R.layout.activity_me_bill_list, null, false, component);
    }

    @NonNull
    public static ActivityMeBillListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_me_bill_list layout, because bind
        // resolves the binding against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeBillListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding built for activity_me_bill_list, the layout
        // id passed here.
        return (ActivityMeBillListBinding)bind(component, view, R.layout.activity_me_bill_list);
    }
}
