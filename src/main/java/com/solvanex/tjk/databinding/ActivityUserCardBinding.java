/*
 * Declares the typed view fields and two bindable variables, a click listener and a UserAuthModel,
 * for the user card layout, and offers the static entry points that produce a binding for it. The
 * inflate overloads inflate R.layout.activity_user_card through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated; the overloads without a component
 * pass DataBindingUtil's default one. A concrete subclass supplies the views to the constructor
 * and implements setClick and setUsermd, which store into mClick and mUsermd and schedule a
 * rebind.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ActivityUserCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView editCardNo;
    @NonNull
    public final android.widget.TextView editCardType;
    @NonNull
    public final android.widget.TextView editName;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCardBack;
    @NonNull
    public final android.widget.ImageView ivFront;
    @NonNull
    public final android.widget.TextView tvAddBack;
    @NonNull
    public final android.widget.TextView tvAddFont;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvCardNo;
    @NonNull
    public final android.widget.TextView tvCardType;
    @NonNull
    public final android.widget.TextView tvFront;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Marked nullable unlike most view fields, so code that reads it should allow for null.
     */
    @Nullable
    public final com.solvanex.ui.DrawableTextView tvSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard;
    @NonNull
    public final android.widget.LinearLayout clCardContent;
    @NonNull
    public final android.widget.TextView tvAuth;
    @Nullable
    public final com.solvanex.ui.DrawableTextView view;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    /**
     * Written by the subclass's setClick; getClick returns whatever was last stored, or null
     * before the first call.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Source of the name, ID number, image paths and auth status read during a rebind; getUsermd
     * returns the last value stored.
     */
    @Bindable
    protected com.solvanex.tjk.ui.user.UserAuthModel mUsermd;

    /**
     * The parameter order differs from the field declaration order, and the subclass passes its
     * mapped views by position, so reordering parameters here would assign views to the wrong
     * fields or fail a cast.
     */
    protected ActivityUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCard, android.widget.LinearLayout clCardContent, android.widget.TextView editCardNo
        , android.widget.TextView editCardType, android.widget.TextView editName, android.widget.ImageView ivBack, android.widget.ImageView ivCardBack
        , android.widget.ImageView ivFront, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView tvAddBack, android.widget.TextView tvAddFont
        , android.widget.TextView tvAuth, android.widget.TextView tvBack, android.widget.TextView tvCardNo, android.widget.TextView tvCardType
        , android.widget.TextView tvFront, android.widget.TextView tvName, com.solvanex.ui.DrawableTextView tvSubmit, android.widget.TextView tvView
        , com.solvanex.ui.DrawableTextView view, android.view.View view1, android.view.View view2) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.clCardContent = clCardContent;
        this.editCardNo = editCardNo;
        this.editCardType = editCardType;
        this.editName = editName;
        this.ivBack = ivBack;
        this.ivCardBack = ivCardBack;
        this.ivFront = ivFront;
        this.scrollView = scrollView;
        this.tvAddBack = tvAddBack;
        this.tvAddFont = tvAddFont;
        this.tvAuth = tvAuth;
        this.tvBack = tvBack;
        this.tvCardNo = tvCardNo;
        this.tvCardType = tvCardType;
        this.tvFront = tvFront;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.tvView = tvView;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }
    /**
     * Implementations store the listener and request a rebind, so views pick it up on the next
     * executeBindings pass rather than at once.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    public abstract void setUsermd(@Nullable com.solvanex.tjk.ui.user.UserAuthModel usermd);
    @Nullable
    public com.solvanex.tjk.ui.user.UserAuthModel getUsermd() {
        return mUsermd;
    }
    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ((ActivityUserCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_card, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return ((ActivityUserCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_card, null, false, component));
    }
    @NonNull
    public static ActivityUserCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding builds for the view; the cast
        // assumes the view was inflated from this layout.
        return (ActivityUserCardBinding)bind(component, view, R.layout.activity_user_card);
    }
}
