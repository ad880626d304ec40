/*
 * Declares the typed view fields for the verify friends layout and the static entry points that
 * create or attach a binding for R.layout.activity_verify_friends. It has no bindable variables;
 * the fields only give typed access to views, which a concrete subclass supplies to the
 * constructor in a fixed positional order. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads wrap a view already inflated from that
 * layout, with the overloads lacking a component using DataBindingUtil's default one.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ActivityVerifyFriendsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView clComplain;
    @NonNull
    public final androidx.cardview.widget.CardView clRemark;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clView1;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivMoreGroup;
    @NonNull
    public final android.widget.ImageView ivMoreNotes;
    /**
     * Holds the layout's root view, which the subclass maps from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.solvanex.ui.SwitchButton switchOnline;
    @NonNull
    public final com.solvanex.ui.SwitchButton switchVideo;
    @NonNull
    public final com.solvanex.ui.SwitchButton switchView;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final androidx.cardview.widget.CardView linearLayout2;
    /**
     * Typed as the app's AppToolBar, so the layout element must be that class or the subclass's
     * cast fails at construction.
     */
    @NonNull
    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;
    @NonNull
    public final android.widget.TextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvRemarkNum;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvAddFriend;

    /**
     * Parameters run in a different order than the field declarations, and the subclass passes its
     * mapped views by position, so both lists must change together or views land in the wrong
     * fields.
     */
    protected ActivityVerifyFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView clComplain, androidx.cardview.widget.CardView clRemark, androidx.constraintlayout.widget.ConstraintLayout clView
        , androidx.constraintlayout.widget.ConstraintLayout clView1, android.widget.EditText etContent, android.widget.ImageView ivMoreGroup
        , android.widget.ImageView ivMoreNotes, androidx.cardview.widget.CardView linearLayout2, androidx.constraintlayout.widget.ConstraintLayout main, com.solvanex.ui.SwitchButton switchOnline
        , com.solvanex.ui.SwitchButton switchVideo, com.solvanex.ui.SwitchButton switchView, android.widget.TextView textView10, android.widget.TextView textView11
        , android.widget.TextView textView22, android.widget.TextView textView7, android.widget.TextView textView8, android.widget.TextView textView9
        , com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout, com.solvanex.ui.DrawableTextView tvAddFriend, android.widget.TextView tvGroupName, android.widget.TextView tvRemark
        , android.widget.TextView tvRemarkNum) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
        // passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.clComplain = clComplain;
        this.clRemark = clRemark;
        this.clView = clView;
        this.clView1 = clView1;
        this.etContent = etContent;
        this.ivMoreGroup = ivMoreGroup;
        this.ivMoreNotes = ivMoreNotes;
        this.linearLayout2 = linearLayout2;
        this.main = main;
        this.switchOnline = switchOnline;
        this.switchVideo = switchVideo;
        this.switchView = switchView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView22 = textView22;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.titleBarLayout = titleBarLayout;
        this.tvAddFriend = tvAddFriend;
        this.tvGroupName = tvGroupName;
        this.tvRemark = tvRemark;
        this.tvRemarkNum = tvRemarkNum;
    }
    @NonNull
    public static ActivityVerifyFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // layout is added to it.
        return ((ActivityVerifyFriendsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_friends, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityVerifyFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view in a hierarchy.
        return ((ActivityVerifyFriendsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_friends, null, false, component));
    }
    @NonNull
    public static ActivityVerifyFriendsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerifyFriendsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class for the view; the cast assumes the view was
        // inflated from this layout.
        return (ActivityVerifyFriendsBinding)bind(component, view, R.layout.activity_verify_friends);
    }
}
