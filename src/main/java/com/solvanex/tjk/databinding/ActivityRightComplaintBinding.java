/*
 * Declares the typed handle for the right-complaint layout: sixteen view fields plus the bound
 * RightReportModel. Instances come from the inflate or bind factories, which resolve the layout
 * resource and let the Data Binding library build the concrete subclass. Setting the model through
 * setNmodel is what fills the user name and content text and toggles one label's visibility.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightReportModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityRightComplaintBinding extends ViewDataBinding {

    /**
     * An editable field. The subclass looks it up by id, and no binding expression writes to it.
     */
    public final EditText etContent;

    public final ImageView ivBg;

    public final RecyclerView recyclerImg;

    public final RecyclerView recyclerViewImg;

    public final TextView textView11;

    public final TextView textView19;

    public final TextView textView22;

    public final TextView textView23;

    public final TextView textView9;

    public final AppToolBar titleBarLayout;

    public final TextView tvContent;

    public final TextView tvLookImg;

    public final TextView tvRemarkNum;

    public final DrawableTextView tvSubmit;

    public final TextView tvUserName;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View viewline;

    @Bindable
    protected RightReportModel mNmodel;

    /**
     * The view arguments arrive in the order the subclass reads them from its slot array;
     * _localFieldCount goes straight to the parent.
     */
    protected ActivityRightComplaintBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etContent, ImageView ivBg, RecyclerView recyclerImg,
        RecyclerView recyclerViewImg, TextView textView11, TextView textView19, TextView textView22,
        TextView textView23, TextView textView9, AppToolBar titleBarLayout, TextView tvContent,
        TextView tvLookImg, TextView tvRemarkNum, DrawableTextView tvSubmit, TextView tvUserName,
        View viewline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivBg = ivBg;
        this.recyclerImg = recyclerImg;
        this.recyclerViewImg = recyclerViewImg;
        this.textView11 = textView11;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView9 = textView9;
        this.titleBarLayout = titleBarLayout;
        this.tvContent = tvContent;
        this.tvLookImg = tvLookImg;
        this.tvRemarkNum = tvRemarkNum;
        this.tvSubmit = tvSubmit;
        this.tvUserName = tvUserName;
        this.viewline = viewline;
    }

    /**
     * The subclass stores the model, marks it dirty, announces id 35 and schedules a rebind.
     */
    public abstract void setNmodel(@Nullable RightReportModel nmodel);

    @Nullable
    public RightReportModel getNmodel() {
        return mNmodel;
    }

    @NonNull
    public static ActivityRightComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated layout is added
        // to root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRightComplaintBinding>inflateInternal(inflater, R.layout.activity_right_complaint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRightComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the returned root gets no
        // container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightComplaintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRightComplaintBinding>inflateInternal(inflater, R.layout.activity_right_complaint, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRightComplaintBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the binding lookup cannot match this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightComplaintBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the library returning this binding type for this layout resource.
        return (ActivityRightComplaintBinding)bind(bindingComponent, view, R.layout.activity_right_complaint);
    }
}
