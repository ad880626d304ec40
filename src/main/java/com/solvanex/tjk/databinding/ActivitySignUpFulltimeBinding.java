/*
 * Declares a typed field for each view with an id in the activity_sign_up_fulltime layout, plus
 * two bindable variables that layout expressions can read: a FullTimeModel and a click listener.
 * The constructor only stores views that the caller has already looked up. The variable setters
 * are abstract, so a subclass decides what storing a value does, while the getters return the
 * protected fields. Static inflate and bind overloads build an instance or attach one to an
 * existing view, using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySignUpFulltimeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout chatHeaderLayout;
    @NonNull
    public final ConstraintLayout clParttiemNumber;
    @NonNull
    public final ConstraintLayout clPayConsult;
    @NonNull
    public final ConstraintLayout clTaskStatus;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTaskStatus;
    @NonNull
    public final RecyclerView rvListTags;
    @NonNull
    public final ConstraintLayout taskLayout;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvAmountstr;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCommissionRules;
    @NonNull
    public final TextView tvConsult;
    @NonNull
    public final TextView tvCount;
    /**
     * DrawableTextView comes from the com.solvanex.ui package, not from android.widget.
     */
    @NonNull
    public final DrawableTextView tvDismissed;
    /**
     * Typed as an ImageView despite the tv prefix, so TextView methods are not available on it.
     */
    @NonNull
    public final ImageView tvIsMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final DrawableTextView tvPayConsult;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvStatusStr;
    @NonNull
    public final TextView tvTake;
    @NonNull
    public final TextView tvTakeway;
    @NonNull
    public final TextView tvTotalConunt;
    @NonNull
    public final TextView tvViews;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final View vLine;
    /**
     * Model read by the layout's expressions; null until setModev is called.
     */
    @Bindable
    protected FullTimeModel mModev;
    /**
     * Listener held for the layout's expressions; null until setClick is called.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Each view argument is stored in the field of the same name. Argument order must match this
     * signature, because two views of the same type passed in swapped order would be assigned to
     * the wrong fields without any error.
     */
    protected ActivitySignUpFulltimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout chatHeaderLayout, ConstraintLayout clParttiemNumber, ConstraintLayout clPayConsult, ConstraintLayout clTaskStatus, CircleImageView ivAvatar, ImageView ivBack, ImageView ivCollect, ImageView ivImage, ImageView ivMore, ImageView ivShare, ImageView ivTaskStatus, RecyclerView rvListTags, ConstraintLayout taskLayout, TextView textView5, TextView tvAmountstr, TextView tvCollect, TextView tvCommissionRules, TextView tvConsult, TextView tvCount, DrawableTextView tvDismissed, ImageView tvIsMoney, TextView tvName, DrawableTextView tvPayConsult, TextView tvRemark, TextView tvShare, TextView tvStatusStr, TextView tvTake, TextView tvTakeway, TextView tvTotalConunt, TextView tvViews, CircleImageView userAvatar, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHeaderLayout = chatHeaderLayout;
        this.clParttiemNumber = clParttiemNumber;
        this.clPayConsult = clPayConsult;
        this.clTaskStatus = clTaskStatus;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivTaskStatus = ivTaskStatus;
        this.rvListTags = rvListTags;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvAmountstr = tvAmountstr;
        this.tvCollect = tvCollect;
        this.tvCommissionRules = tvCommissionRules;
        this.tvConsult = tvConsult;
        this.tvCount = tvCount;
        this.tvDismissed = tvDismissed;
        this.tvIsMoney = tvIsMoney;
        this.tvName = tvName;
        this.tvPayConsult = tvPayConsult;
        this.tvRemark = tvRemark;
        this.tvShare = tvShare;
        this.tvStatusStr = tvStatusStr;
        this.tvTake = tvTake;
        this.tvTakeway = tvTakeway;
        this.tvTotalConunt = tvTotalConunt;
        this.tvViews = tvViews;
        this.userAvatar = userAvatar;
        this.vLine = vLine;
    }

    /**
     * Abstract, so any effect on the views comes from the subclass's implementation.
     */
    public abstract void setModev(@Nullable FullTimeModel Modev);
    @Nullable
    public FullTimeModel getModev() {
        return mModev;
    }

    /**
     * Abstract like setModev. The annotation allows a null listener.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySignUpFulltimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpFulltimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpFulltimeBinding>inflateInternal(inflater, R.layout.activity_sign_up_fulltime, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignUpFulltimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignUpFulltimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root view to a view tree.
        return ViewDataBinding.<ActivitySignUpFulltimeBinding>inflateInternal(inflater, R.layout.activity_sign_up_fulltime, null, false, component);
    }
    public static ActivitySignUpFulltimeBinding bind(@NonNull View view) {
        // For a view already inflated from activity_sign_up_fulltime, such as an activity's
        // content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignUpFulltimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general bind result for this layout id to this type.
        return (ActivitySignUpFulltimeBinding)bind(component, view, R.layout.activity_sign_up_fulltime);
    }
}
