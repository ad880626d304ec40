/*
 * Declares the typed handle for the complaint-acceptance layout: one final field for each
 * referenced view, plus the bound RightComplaintModel. Callers get an instance through the inflate
 * or bind factories. These resolve the layout resource and let the Data Binding library build the
 * concrete subclass. Assigning the model through setRcmodel is what fills the text views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightComplaintModel;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityRightComplaintAcceptanceBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView etContent;

    public final ImageView ivBg;

    public final RecyclerView recyclerImg;

    public final RecyclerView recyclerView;

    public final AppToolBar titleBarLayout;

    public final TextView tvCompleter;

    public final TextView tvText1;

    public final TextView tvText2;

    @Bindable
    protected RightComplaintModel mRcmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to the parent. The view arguments arrive in the order the subclass reads them from its slot
     * array.
     */
    protected ActivityRightComplaintAcceptanceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, TextView etContent, ImageView ivBg,
        RecyclerView recyclerImg, RecyclerView recyclerView, AppToolBar titleBarLayout,
        TextView tvCompleter, TextView tvText1, TextView tvText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.etContent = etContent;
        this.ivBg = ivBg;
        this.recyclerImg = recyclerImg;
        this.recyclerView = recyclerView;
        this.titleBarLayout = titleBarLayout;
        this.tvCompleter = tvCompleter;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    /**
     * The subclass stores the model here, marks it dirty and schedules a rebind, so the views
     * change on the next pass rather than at once.
     */
    public abstract void setRcmodel(@Nullable RightComplaintModel rcmodel);

    @Nullable
    public RightComplaintModel getRcmodel() {
        return mRcmodel;
    }

    @NonNull
    public static ActivityRightComplaintAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightComplaintAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRightComplaintAcceptanceBinding>inflateInternal(inflater, R.layout.activity_right_complaint_acceptance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRightComplaintAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightComplaintAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRightComplaintAcceptanceBinding>inflateInternal(inflater, R.layout.activity_right_complaint_acceptance, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRightComplaintAcceptanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightComplaintAcceptanceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityRightComplaintAcceptanceBinding)bind(bindingComponent, view, R.layout.activity_right_complaint_acceptance);
    }
}
