/*
 * Holds references to the views of R.layout.item_task_apply and to the UserList bound through the
 * vm variable. Instances come either from the static inflate overloads or from wrapping an already
 * inflated view with bind, and both paths go through the data binding framework. The view fields
 * are fixed at construction, while the model changes only through setVm, which the subclass
 * implements.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemTaskApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaySuccess;

  @NonNull
  public final ConstraintLayout clUnpay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final DrawableTextView tvCancelTask;

  @NonNull
  public final DrawableTextView tvChat;

  @NonNull
  public final DrawableTextView tvPassTask;

  @NonNull
  public final DrawableTextView tvRefuseTask;

  /**
   * Read back by getVm. It stays null until setVm is called.
   */
  @Bindable
  protected UserList mVm;

  /**
   * The views arrive already looked up from the inflated tree and are stored once.
   * _localFieldCount sizes the base class's listener slots.
   */
  protected ItemTaskApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPaySuccess, ConstraintLayout clUnpay, CircleImageView ivAvatar,
      DrawableTextView tvCancelTask, DrawableTextView tvChat, DrawableTextView tvPassTask,
      DrawableTextView tvRefuseTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaySuccess = clPaySuccess;
    this.clUnpay = clUnpay;
    this.ivAvatar = ivAvatar;
    this.tvCancelTask = tvCancelTask;
    this.tvChat = tvChat;
    this.tvPassTask = tvPassTask;
    this.tvRefuseTask = tvRefuseTask;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable UserList vm);

  @Nullable
  public UserList getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTaskApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ItemTaskApplyBinding>inflateInternal(inflater, R.layout.item_task_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets layout parameters only once something attaches
    // it.
    return ViewDataBinding.<ItemTaskApplyBinding>inflateInternal(inflater, R.layout.item_task_apply, null, false, component);
  }

  public static ItemTaskApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating one. The layout id tells the framework which
    // binding to build.
    return (ItemTaskApplyBinding)bind(component, view, R.layout.item_task_apply);
  }
}
