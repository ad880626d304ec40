/*
 * Holds the views of the activity_me_good_score layout as final fields, among them a
 * ProgressBarScore, a DslTabLayout and a ViewPager2, along with two bindable models: a
 * MeScoreModel and a PermissionsScoreModel. The inflate and bind factories ask the data binding
 * runtime for the binding tied to that layout and cast it to this type. A concrete subclass must
 * implement both setters and turn model values into view state. Each model field is null until its
 * setter runs, and the two are stored separately.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MeScoreModel;
import com.solvanex.tjk.ui.me.PermissionsScoreModel;
import com.solvanex.tjk.ui.view.GradientTextView;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ProgressBarScore;

@SuppressWarnings("unused")
public abstract class ActivityMeGoodScoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPermissionView;
    @NonNull
    public final ConstraintLayout clScoreGood;
    @NonNull
    public final ConstraintLayout clScoreRules;
    @NonNull
    public final DrawableTextView dtTjSend;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final ImageView ivProgress;
    @NonNull
    public final ImageView ivScoreDes;
    @NonNull
    public final ImageView ivScoreDy;
    @NonNull
    public final ImageView ivScoreGoodM;
    @NonNull
    public final ImageView ivScoreIm;
    @NonNull
    public final ImageView ivScoreSend;
    @NonNull
    public final ImageView ivScoreTake;
    @NonNull
    public final ImageView ivScoreWithdrawal;
    @NonNull
    public final ImageView ivScoregif;
    @NonNull
    public final ImageView ivVerygood;
    @NonNull
    public final ProgressBarScore progressscore;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final AppToolBar titleBarLayout;
    @NonNull
    public final DrawableTextView tvDtview;
    @NonNull
    public final TextView tvHintScore;
    @NonNull
    public final TextView tvScoreDy;
    @NonNull
    public final TextView tvScoreIm;
    /**
     * tvScoreLow and tvScoreNum are typed as GradientTextView rather than plain TextView, so code
     * holding them can call that class's own methods without a cast.
     */
    @NonNull
    public final GradientTextView tvScoreLow;
    @NonNull
    public final GradientTextView tvScoreNum;
    @NonNull
    public final TextView tvScoreNumTotal;
    @NonNull
    public final TextView tvScoreSend;
    @NonNull
    public final TextView tvScoreTake;
    @NonNull
    public final TextView tvScoreWithdrawal;
    /**
     * Sits in the same layout as tabLayout; this class only holds references and does not connect
     * the pager to the tabs.
     */
    @NonNull
    public final ViewPager2 viewPagerPublish;
    /**
     * The score model last given to setScore, read back through getScore; null until then.
     */
    @Bindable
    protected MeScoreModel mScore;
    /**
     * The permissions model last given to setPm, kept apart from mScore so either one can be
     * replaced without touching the other.
     */
    @Bindable
    protected PermissionsScoreModel mPm;

    /**
     * Stores the views in the order of the parameter list, so a caller must pass them in exactly
     * this order; _localFieldCount tells the base class how many observable fields the subclass
     * will register.
     */
    protected ActivityMeGoodScoreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clPermissionView, ConstraintLayout clScoreGood,
            ConstraintLayout clScoreRules, DrawableTextView dtTjSend, ImageView ivGood,
            ImageView ivProgress, ImageView ivScoreDes, ImageView ivScoreDy, ImageView ivScoreGoodM,
            ImageView ivScoreIm, ImageView ivScoreSend, ImageView ivScoreTake,
            ImageView ivScoreWithdrawal, ImageView ivScoregif, ImageView ivVerygood,
            ProgressBarScore progressscore, DslTabLayout tabLayout, AppToolBar titleBarLayout,
            DrawableTextView tvDtview, TextView tvHintScore, TextView tvScoreDy, TextView tvScoreIm,
            GradientTextView tvScoreLow, GradientTextView tvScoreNum, TextView tvScoreNumTotal,
            TextView tvScoreSend, TextView tvScoreTake, TextView tvScoreWithdrawal,
            ViewPager2 viewPagerPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPermissionView = clPermissionView;
        this.clScoreGood = clScoreGood;
        this.clScoreRules = clScoreRules;
        this.dtTjSend = dtTjSend;
        this.ivGood = ivGood;
        this.ivProgress = ivProgress;
        this.ivScoreDes = ivScoreDes;
        this.ivScoreDy = ivScoreDy;
        this.ivScoreGoodM = ivScoreGoodM;
        this.ivScoreIm = ivScoreIm;
        this.ivScoreSend = ivScoreSend;
        this.ivScoreTake = ivScoreTake;
        this.ivScoreWithdrawal = ivScoreWithdrawal;
        this.ivScoregif = ivScoregif;
        this.ivVerygood = ivVerygood;
        this.progressscore = progressscore;
        this.tabLayout = tabLayout;
        this.titleBarLayout = titleBarLayout;
        this.tvDtview = tvDtview;
        this.tvHintScore = tvHintScore;
        this.tvScoreDy = tvScoreDy;
        this.tvScoreIm = tvScoreIm;
        this.tvScoreLow = tvScoreLow;
        this.tvScoreNum = tvScoreNum;
        this.tvScoreNumTotal = tvScoreNumTotal;
        this.tvScoreSend = tvScoreSend;
        this.tvScoreTake = tvScoreTake;
        this.tvScoreWithdrawal = tvScoreWithdrawal;
        this.viewPagerPublish = viewPagerPublish;
    }

    @Nullable
    public MeScoreModel getScore() {
        return mScore;
    }

    /**
     * Abstract: the subclass decides how the score model is stored, observed for changes and
     * written to the views.
     */
    public abstract void setScore(@Nullable MeScoreModel score);

    @Nullable
    public PermissionsScoreModel getPm() {
        return mPm;
    }

    /**
     * Abstract: the subclass handles the permissions model the same way, independently of the
     * score model.
     */
    public abstract void setPm(@Nullable PermissionsScoreModel pm);

    /**
     * Inflates with the default component; with attachToParent false a given parent only supplies
     * layout parameters, and with true the root is added to it.
     */
    @NonNull
    public static ActivityMeGoodScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above with an explicit component; the cast holds because the runtime builds the
     * binding registered for R.layout.activity_me_good_score.
     */
    @NonNull
    @Deprecated
    public static ActivityMeGoodScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMeGoodScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_me_good_score, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until it
     * is attached.
     */
    @NonNull
    public static ActivityMeGoodScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the returned root stands alone.
     */
    @NonNull
    @Deprecated
    public static ActivityMeGoodScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityMeGoodScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_me_good_score, null, false, component);
    }

    /**
     * Wraps an already inflated view, expected to be the root of activity_me_good_score, using the
     * default component.
     */
    @NonNull
    public static ActivityMeGoodScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeGoodScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeGoodScoreBinding)bind(component, view, R.layout.activity_me_good_score);
    }
}
