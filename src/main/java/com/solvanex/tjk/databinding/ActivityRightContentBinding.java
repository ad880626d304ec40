/*
 * Declares the typed handle for the right-content layout: sixteen final view fields and no binding
 * variables. There is no setter, so nothing in this layout is driven by data; callers only read
 * the fields and set the views themselves. Instances come from the inflate or bind factories,
 * which resolve the layout resource and let the Data Binding library build the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityRightContentBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView ivAvatar;

    public final ImageView ivMoreMoney;

    public final TextView text11;

    public final TextView text12;

    public final TextView textView11;

    public final TextView textView9;

    public final AppToolBar titleBarLayout;

    public final TextView tv1;

    public final TextView tvAccount;

    public final TextView tvCompleter;

    public final TextView tvName;

    public final DrawableTextView tvSubmit;

    public final TextView tvTime;

    public final TextView tvUserName;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View views;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount goes
     * straight to the parent.
     */
    protected ActivityRightContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, ImageView ivAvatar, ImageView ivMoreMoney,
        TextView text11, TextView text12, TextView textView11, TextView textView9,
        AppToolBar titleBarLayout, TextView tv1, TextView tvAccount, TextView tvCompleter,
        TextView tvName, DrawableTextView tvSubmit, TextView tvTime, TextView tvUserName,
        View views) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.ivMoreMoney = ivMoreMoney;
        this.text11 = text11;
        this.text12 = text12;
        this.textView11 = textView11;
        this.textView9 = textView9;
        this.titleBarLayout = titleBarLayout;
        this.tv1 = tv1;
        this.tvAccount = tvAccount;
        this.tvCompleter = tvCompleter;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.views = views;
    }

    @NonNull
    public static ActivityRightContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated layout is added
        // to root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The component argument is passed through to inflateInternal together with this layout's
        // resource id.
        return ViewDataBinding.<ActivityRightContentBinding>inflateInternal(inflater, R.layout.activity_right_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRightContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRightContentBinding>inflateInternal(inflater, R.layout.activity_right_content, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRightContentBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRightContentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the library returning this binding type for this layout resource.
        return (ActivityRightContentBinding)bind(bindingComponent, view, R.layout.activity_right_content);
    }
}
