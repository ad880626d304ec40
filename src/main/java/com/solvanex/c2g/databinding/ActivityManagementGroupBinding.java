/*
 * Holds view references for the group management layout, gathered by one long constructor, plus a
 * bindable GroupDetailModel named mMg. Static inflate and bind methods turn a LayoutInflater or an
 * existing view into this binding for the activity_management_group layout, with or without an
 * explicit binding component. The class schedules no rebinds itself: setMg is left abstract, and
 * getMg only returns the stored field.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;

/**
 * 群管理
 */
public abstract class ActivityManagementGroupBinding extends ViewDataBinding {
    /**
     * Ten ConstraintLayout references follow, clCollectionTask through clGroupWallet. Like every
     * view field here, each is final and assigned once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCollectionTask;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroup;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupActivity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupAdd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupLevel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupMsg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupOperationHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupRating;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupSpeech;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupWallet;
    /**
     * Typed as the project's OverlapAvatarView, so callers can use that widget's own methods
     * without a cast.
     */
    @NonNull
    public final com.solvanex.ui.OverlapAvatarView groupAvatar;
    /**
     * Despite its prefix, this field is a TextView, not an ImageView, so text setters apply to it.
     */
    @NonNull
    public final android.widget.TextView ivGroupGrade;
    /**
     * Eight ImageView references follow, ivMoreGroup through ivMoreSpeech. Their argument
     * positions in the constructor must match the subclass's casts.
     */
    @NonNull
    public final android.widget.ImageView ivMoreGroup;
    @NonNull
    public final android.widget.ImageView ivMoreGroupActivity;
    @NonNull
    public final android.widget.ImageView ivMoreGroupMsg;
    @NonNull
    public final android.widget.ImageView ivMoreGroupOperationHistory;
    @NonNull
    public final android.widget.ImageView ivMoreGroupRating;
    @NonNull
    public final android.widget.ImageView ivMoreMoney;
    @NonNull
    public final android.widget.ImageView ivMoreNotes;
    @NonNull
    public final android.widget.ImageView ivMoreSpeech;
    /**
     * Three references typed as the project's SwitchButton: switchAddfriend, switchInvite and
     * switchVerify.
     */
    @NonNull
    public final com.solvanex.ui.SwitchButton switchAddfriend;
    @NonNull
    public final com.solvanex.ui.SwitchButton switchInvite;
    @NonNull
    public final com.solvanex.ui.SwitchButton switchVerify;
    /**
     * Thirteen TextView fields named textView plus a number. They follow string order (10, 100,
     * 108, 110, 13, and so on), not numeric order, so a new one must be placed to match the
     * constructor and the subclass's casts.
     */
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView100;
    @NonNull
    public final android.widget.TextView textView108;
    @NonNull
    public final android.widget.TextView textView110;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView200;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar titleBarLayout;
    /**
     * Seven TextView references, tvAddManner through tvGroupSpeech.
     */
    @NonNull
    public final android.widget.TextView tvAddManner;
    @NonNull
    public final android.widget.TextView tvGroupActivity;
    @NonNull
    public final android.widget.TextView tvGroupMoney;
    @NonNull
    public final android.widget.TextView tvGroupMsg;
    @NonNull
    public final android.widget.TextView tvGroupOperationHistory;
    @NonNull
    public final android.widget.TextView tvGroupRating;
    @NonNull
    public final android.widget.TextView tvGroupSpeech;
    /**
     * Typed as the project's DrawableTextView rather than a plain TextView.
     */
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvSubmit;
    /**
     * The only bindable variable. It is protected so a subclass's setMg can store it, and Java
     * leaves it null until it is assigned.
     */
    @Bindable
    protected com.solvanex.c2g.model.GroupDetailModel mMg;

    /**
     * Forty-five view arguments follow the three base arguments, all taken by position. This
     * order, the field assignments and the subclass's casts must agree. Two arguments of the same
     * type swapped would compile but wire the wrong view.
     */
    protected ActivityManagementGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clCollectionTask
            , androidx.constraintlayout.widget.ConstraintLayout clGroup
            , androidx.constraintlayout.widget.ConstraintLayout clGroupActivity
            , androidx.constraintlayout.widget.ConstraintLayout clGroupAdd
            , androidx.constraintlayout.widget.ConstraintLayout clGroupLevel
            , androidx.constraintlayout.widget.ConstraintLayout clGroupMsg
            , androidx.constraintlayout.widget.ConstraintLayout clGroupOperationHistory
            , androidx.constraintlayout.widget.ConstraintLayout clGroupRating
            , androidx.constraintlayout.widget.ConstraintLayout clGroupSpeech
            , androidx.constraintlayout.widget.ConstraintLayout clGroupWallet
            , com.solvanex.ui.OverlapAvatarView groupAvatar
            , android.widget.TextView ivGroupGrade
            , android.widget.ImageView ivMoreGroup
            , android.widget.ImageView ivMoreGroupActivity
            , android.widget.ImageView ivMoreGroupMsg
            , android.widget.ImageView ivMoreGroupOperationHistory
            , android.widget.ImageView ivMoreGroupRating
            , android.widget.ImageView ivMoreMoney
            , android.widget.ImageView ivMoreNotes
            , android.widget.ImageView ivMoreSpeech
            , com.solvanex.ui.SwitchButton switchAddfriend
            , com.solvanex.ui.SwitchButton switchInvite
            , com.solvanex.ui.SwitchButton switchVerify
            , android.widget.TextView textView10
            , android.widget.TextView textView100
            , android.widget.TextView textView108
            , android.widget.TextView textView110
            , android.widget.TextView textView13
            , android.widget.TextView textView17
            , android.widget.TextView textView18
            , android.widget.TextView textView19
            , android.widget.TextView textView200
            , android.widget.TextView textView21
            , android.widget.TextView textView7
            , android.widget.TextView textView8
            , android.widget.TextView textView9
            , com.google.android.material.appbar.MaterialToolbar titleBarLayout
            , android.widget.TextView tvAddManner
            , android.widget.TextView tvGroupActivity
            , android.widget.TextView tvGroupMoney
            , android.widget.TextView tvGroupMsg
            , android.widget.TextView tvGroupOperationHistory
            , android.widget.TextView tvGroupRating
            , android.widget.TextView tvGroupSpeech
            , com.solvanex.ui.DrawableTextView tvSubmit
    ) {
        // The base constructor receives the component, the root view and the number of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollectionTask = clCollectionTask;
        this.clGroup = clGroup;
        this.clGroupActivity = clGroupActivity;
        this.clGroupAdd = clGroupAdd;
        this.clGroupLevel = clGroupLevel;
        this.clGroupMsg = clGroupMsg;
        this.clGroupOperationHistory = clGroupOperationHistory;
        this.clGroupRating = clGroupRating;
        this.clGroupSpeech = clGroupSpeech;
        this.clGroupWallet = clGroupWallet;
        this.groupAvatar = groupAvatar;
        this.ivGroupGrade = ivGroupGrade;
        this.ivMoreGroup = ivMoreGroup;
        this.ivMoreGroupActivity = ivMoreGroupActivity;
        this.ivMoreGroupMsg = ivMoreGroupMsg;
        this.ivMoreGroupOperationHistory = ivMoreGroupOperationHistory;
        this.ivMoreGroupRating = ivMoreGroupRating;
        this.ivMoreMoney = ivMoreMoney;
        this.ivMoreNotes = ivMoreNotes;
        this.ivMoreSpeech = ivMoreSpeech;
        this.switchAddfriend = switchAddfriend;
        this.switchInvite = switchInvite;
        this.switchVerify = switchVerify;
        this.textView10 = textView10;
        this.textView100 = textView100;
        this.textView108 = textView108;
        this.textView110 = textView110;
        this.textView13 = textView13;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView200 = textView200;
        this.textView21 = textView21;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.titleBarLayout = titleBarLayout;
        this.tvAddManner = tvAddManner;
        this.tvGroupActivity = tvGroupActivity;
        this.tvGroupMoney = tvGroupMoney;
        this.tvGroupMsg = tvGroupMsg;
        this.tvGroupOperationHistory = tvGroupOperationHistory;
        this.tvGroupRating = tvGroupRating;
        this.tvGroupSpeech = tvGroupSpeech;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default component registered with DataBindingUtil and the given parent.
     * attachToRoot decides whether the inflated root is added to that parent.
     */
    public static ActivityManagementGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component. The cast assumes inflateInternal
     * returns the binding registered for activity_management_group.
     */
    @Deprecated
    public static ActivityManagementGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityManagementGroupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_management_group, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params apply and the root is not attached.
     */
    public static ActivityManagementGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManagementGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false directly rather than delegating to the four-argument overload.
        return (ActivityManagementGroupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_management_group, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating one.
     */
    public static ActivityManagementGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes an explicit component, calls ViewDataBinding's bind with the
     * layout id and casts the result.
     */
    @Deprecated
    public static ActivityManagementGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityManagementGroupBinding) bind(component, view, R.layout.activity_management_group);
    }

    /**
     * Left to a subclass to implement. The Nullable annotation admits a null model.
     */
    public abstract void setMg(@Nullable com.solvanex.c2g.model.GroupDetailModel Mg);

    /**
     * Returns mMg as last written, which may be null.
     */
    @Nullable
    public com.solvanex.c2g.model.GroupDetailModel getMg() {
        return mMg;
    }
}
