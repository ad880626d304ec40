/*
 * Declares the typed handle for the item_chat_img_right layout, exposing its root highlight
 * layout, image, item container, avatar, error icon, progress bar, status and time texts and a
 * plain view, plus a bindable MessageModel. The concrete binding decides how the model fills these
 * views through setVm. The static inflate and bind overloads pass the layout resource to
 * ViewDataBinding, and any overload without a component uses DataBindingUtil's default component.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatImgRightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;

    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivError;

    @NonNull
    public final android.widget.ProgressBar pbProgress;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View view;

    /**
     * Read through getVm and written only by the subclass's setVm, which is also responsible for
     * scheduling the rebind.
     */
    @Bindable
    protected MessageModel mVm;
    /**
     * Every view must already be found in the inflated hierarchy; the fields are final, so they
     * cannot be swapped after construction.
     */
    protected ItemChatImgRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
        , android.widget.ImageView img
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivError
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightLayout = highlightLayout;
        this.img = img;
        this.item = item;
        this.ivAvatar = ivAvatar;
        this.ivError = ivError;
        this.pbProgress = pbProgress;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.view = view;
    }

    public abstract void setVm(@Nullable MessageModel Vm);

    public MessageModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatImgRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatImgRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to the parent; when it is false,
        // the parent only provides layout params.
        return inflateInternal(inflater, R.layout.item_chat_img_right, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatImgRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatImgRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflateInternal(inflater, R.layout.item_chat_img_right, null, false, component);
    }

    @NonNull
    public static ItemChatImgRightBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatImgRightBinding bind(@NonNull View view, @Nullable Object component) {
      // The binding is built for the item_chat_img_right layout id; the cast holds only when view
      // is the root of that layout.
      return (ItemChatImgRightBinding)bind(component, view, R.layout.item_chat_img_right);
    }
}
