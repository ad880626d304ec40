/*
 * Declares the binding contract for the item_top_task_card layout, which is driven by one
 * ChatTaskPoolTabModel variable, vm. It exposes sixteen views as public final fields, including
 * images, a tag RecyclerView and several text views. The protected constructor takes the views
 * already resolved by a subclass and stores each into its field. The static inflate and bind
 * overloads all resolve R.layout.item_top_task_card through ViewDataBinding's inflateInternal or
 * bind. The forms without a component use DataBindingUtil's default one. setVm is abstract, so how
 * the model reaches these views is decided by the implementing subclass.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.c2c.R;
import com.solvanex.c2c.model.ChatTaskPoolTabModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemTopTaskCardBinding extends ViewDataBinding {
    @Bindable
    protected ChatTaskPoolTabModel mVm;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView ivAvatar;
    /**
     * A RecyclerView for the card's tag list. Its adapter and items are not set by this class.
     */
    public final RecyclerView rvListTags;
    public final ConstraintLayout taskLayout;
    public final TextView textView5;
    public final TextView tvDes;
    /**
     * tvIsMoney, tvTake and tvTaskStatus are typed as the project's DrawableTextView. The layout
     * must use that class for these ids, or the subclass cast fails.
     */
    public final DrawableTextView tvIsMoney;
    public final TextView tvName;
    public final TextView tvOnline;
    public final DrawableTextView tvTake;
    public final DrawableTextView tvTaskStatus;
    public final TextView tvTime;
    /**
     * A plain View located by id and stored like the others.
     */
    public final View viewlineone;

    /**
     * The view arguments must be supplied in this exact order, because each one is assigned to the
     * field of the same position. _localFieldCount is passed to the base class untouched.
     */
    protected ItemTopTaskCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ConstraintLayout constraintLayout3
        , ImageView imageView10
        , ImageView imageView11
        , ImageView ivAvatar
        , RecyclerView rvListTags
        , ConstraintLayout taskLayout
        , TextView textView5
        , TextView tvDes
        , DrawableTextView tvIsMoney
        , TextView tvName
        , TextView tvOnline
        , DrawableTextView tvTake
        , DrawableTextView tvTaskStatus
        , TextView tvTime
        , View viewlineone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout3 = constraintLayout3;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.ivAvatar = ivAvatar;
        this.rvListTags = rvListTags;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvDes = tvDes;
        this.tvIsMoney = tvIsMoney;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvTake = tvTake;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTime = tvTime;
        this.viewlineone = viewlineone;
    }
    public ChatTaskPoolTabModel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable ChatTaskPoolTabModel Vm);
    @NonNull
    public static ItemTopTaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process default binding component. attachToRoot decides whether the root joins
        // the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopTaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, always with this layout id.
        return ViewDataBinding.<ItemTopTaskCardBinding>inflateInternal(inflater, R.layout.item_top_task_card, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTopTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopTaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root itself.
        return ViewDataBinding.<ItemTopTaskCardBinding>inflateInternal(inflater, R.layout.item_top_task_card, null, false, component);
    }
    @NonNull
    public static ItemTopTaskCardBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy with the default component instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopTaskCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type. A view not inflated from item_top_task_card
        // makes the cast or lookup fail.
        return (ItemTopTaskCardBinding)bind(component, view, R.layout.item_top_task_card);
    }
}
