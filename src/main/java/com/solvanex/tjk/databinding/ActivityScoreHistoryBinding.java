/*
 * Exposes the activity_score_history views, a rules ConstraintLayout, a DslTabLayout, a toolbar, a
 * DrawableTextView and a ViewPager2, and holds one bindable variable, score. A subclass must
 * implement setScore, while getScore reads the protected mScore field straight away. The static
 * factories inflate R.layout.activity_score_history or bind an existing view, and they cast the
 * ViewDataBinding result to this type.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MeScoreModel;

public abstract class ActivityScoreHistoryBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clScoreRules;

    public final com.angcyo.tablayout.DslTabLayout tabLayout;

    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;

    public final com.solvanex.ui.DrawableTextView tvDtview;

    public final androidx.viewpager2.widget.ViewPager2 viewPagerPublish;

    /**
     * Written only through setScore in the subclass; it stays null until something sets it.
     */
    @Bindable
    protected MeScoreModel mScore;

    protected ActivityScoreHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout clScoreRules, com.angcyo.tablayout.DslTabLayout tabLayout, com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout
    , com.solvanex.ui.DrawableTextView tvDtview, androidx.viewpager2.widget.ViewPager2 viewPagerPublish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clScoreRules = clScoreRules;
        this.tabLayout = tabLayout;
        this.titleBarLayout = titleBarLayout;
        this.tvDtview = tvDtview;
        this.viewPagerPublish = viewPagerPublish;
    }

    /**
     * Abstract, so storing the value is left to the concrete subclass.
     */
    public abstract void setScore(@Nullable MeScoreModel score);

    /**
     * Returns whatever was last stored, or null if nothing was.
     */
    public MeScoreModel getScore() {
        return mScore;
    }

    /**
     * Uses the default component; with attachToParent false the parent only supplies layout
     * parameters.
     */
    public static ActivityScoreHistoryBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent){
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreHistoryBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent,Object bindingComponent){
        return (ActivityScoreHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_score_history, parent, attachToParent, bindingComponent);
    }

    /**
     * No parent and no attaching; the caller adds the root.
     */
    public static ActivityScoreHistoryBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreHistoryBinding inflate(LayoutInflater inflater,Object bindingComponent){
        return (ActivityScoreHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_score_history, null, false, bindingComponent);
    }
    
    /**
     * Wraps a view already inflated from activity_score_history.
     */
    public static ActivityScoreHistoryBinding bind(View view){
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScoreHistoryBinding bind(View view,Object bindingComponent){
        return (ActivityScoreHistoryBinding)bind(bindingComponent, view, R.layout.activity_score_history);
    }


}
