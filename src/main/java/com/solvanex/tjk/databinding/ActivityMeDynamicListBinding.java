/*
 * Exposes the views of the activity_me_dynamic_list layout as final fields, together with one
 * bindable user model whose values fill the profile header. A caller gets an instance through one
 * of the inflate or bind factories. These hand the layout resource to the data binding runtime and
 * cast the result to this type. The concrete subclass then receives the model through setPmodel
 * and writes its values into the views on the next binding pass. The view fields are assigned once
 * in the constructor and stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.UserInfoModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.tjk.ui.widget.AppToolBar;

@SuppressWarnings("unused")
public abstract class ActivityMeDynamicListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAuth;
    @NonNull
    public final ConstraintLayout clMeGoodscore;
    @NonNull
    public final ConstraintLayout clWealthLevel;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivMeGoodscore;
    @NonNull
    public final ImageView ivMeLevel;
    @NonNull
    public final ImageView ivRealName;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final PageRefreshLayout page;
    @NonNull
    public final RecyclerView rvDynamic;
    @NonNull
    public final AppToolBar titleBarLayout;
    @NonNull
    public final TextView tvAuthType;
    @NonNull
    public final TextView tvCreditNum;
    @NonNull
    public final TextView tvLevelNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final View viewline;
    @Bindable
    protected UserInfoModel mPmodel;

    /**
     * Receives the already located views in a fixed parameter order, and _localFieldCount tells
     * the base class how many observable fields to track; the subclass passes 1, for the user
     * model. Swapping two arguments of the same type would bind a field to the wrong view without
     * any error.
     */
    protected ActivityMeDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAuth, ConstraintLayout clMeGoodscore, ConstraintLayout clWealthLevel,
            CircleImageView ivAvatar, ImageView ivCopy, ImageView ivMeGoodscore, ImageView ivMeLevel, ImageView ivRealName,
            ImageView ivSex, ImageView ivVip, ConstraintLayout main, PageRefreshLayout page, RecyclerView rvDynamic,
            AppToolBar titleBarLayout, TextView tvAuthType, TextView tvCreditNum, TextView tvLevelNum, TextView tvName,
            TextView tvUserId, View viewline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAuth = clAuth;
        this.clMeGoodscore = clMeGoodscore;
        this.clWealthLevel = clWealthLevel;
        this.ivAvatar = ivAvatar;
        this.ivCopy = ivCopy;
        this.ivMeGoodscore = ivMeGoodscore;
        this.ivMeLevel = ivMeLevel;
        this.ivRealName = ivRealName;
        this.ivSex = ivSex;
        this.ivVip = ivVip;
        this.main = main;
        this.page = page;
        this.rvDynamic = rvDynamic;
        this.titleBarLayout = titleBarLayout;
        this.tvAuthType = tvAuthType;
        this.tvCreditNum = tvCreditNum;
        this.tvLevelNum = tvLevelNum;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
        this.viewline = viewline;
    }

    /**
     * Implemented by the subclass, which stores the model, registers for its change events and
     * schedules a rebind; passing null leaves the text views empty on the next pass.
     */
    public abstract void setPmodel(@Nullable UserInfoModel pmodel);

    @Nullable
    public UserInfoModel getPmodel() {
        return mPmodel;
    }

    /**
     * Inflates the layout with the default binding component; with attachToParent false a given
     * parent only supplies layout parameters, and with true the root is added to it.
     */
    @NonNull
    public static ActivityMeDynamicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above with an explicit component; the runtime builds the binding for
     * R.layout.activity_me_dynamic_list, and the cast relies on that layout mapping to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityMeDynamicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMeDynamicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_me_dynamic_list, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until it
     * is attached somewhere.
     */
    @NonNull
    public static ActivityMeDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMeDynamicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_me_dynamic_list, null, false, component);
    }

    /**
     * Wraps an already inflated view in a binding using the default component; the view is
     * expected to be the root of activity_me_dynamic_list.
     */
    @NonNull
    public static ActivityMeDynamicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMeDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeDynamicListBinding)bind(component, view, R.layout.activity_me_dynamic_list);
    }
}
