/*
 * Holds non-null references to the views of the activity_me_credit_score layout, plus one bindable
 * MeScoreModel variable that the subclass turns into the score text and two status views. Every
 * inflate and bind factory resolves against that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MeScoreModel;
import com.solvanex.tjk.ui.widget.AppToolBar;

/**
 * Only seven views get public fields here; the subclass keeps the root and the two status views
 * privately.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMeCreditScoreBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppToolBar titleBarLayout;

    @NonNull
    public final TextView tvCommissionRules;

    @NonNull
    public final TextView tvScore;

    /**
     * Backing field for the score variable. Only the subclass's setScore writes it; getScore and
     * the binding pass read it.
     */
    @Bindable
    protected MeScoreModel mScore;

    /**
     * Views are matched by position, so a subclass must keep this order, especially for the two
     * TextViews, which share a type.
     */
    protected ActivityMeCreditScoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, ConstraintLayout clView, PageRefreshLayout page,
        RecyclerView recyclerView, AppToolBar titleBarLayout, TextView tvCommissionRules,
        TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clView = clView;
        this.page = page;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
        this.tvCommissionRules = tvCommissionRules;
        this.tvScore = tvScore;
    }

    /**
     * Implementations store the model and schedule a rebind. A null model binds both status flags
     * as false and passes null score text.
     */
    public abstract void setScore(@Nullable MeScoreModel score);

    @Nullable
    public MeScoreModel getScore() {
        return mScore;
    }

    @NonNull
    public static ActivityMeCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeCreditScoreBinding>inflateInternal(inflater, R.layout.activity_me_credit_score, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the layout detached, with no parent.
        return ViewDataBinding.<ActivityMeCreditScoreBinding>inflateInternal(inflater, R.layout.activity_me_credit_score, null, false, component);
    }

    @NonNull
    public static ActivityMeCreditScoreBinding bind(@NonNull View view) {
        // The view must be the root of an activity_me_credit_score layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeCreditScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeCreditScoreBinding)bind(component, view, R.layout.activity_me_credit_score);
    }
}
