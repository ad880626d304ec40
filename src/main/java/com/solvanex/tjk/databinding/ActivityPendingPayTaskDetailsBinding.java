/*
 * Exposes the views of the pending-pay task details layout and holds three bindable variables: a
 * task-pool model, a task order model and a shared click listener. Each view arrives once through
 * the constructor and is kept in a final field, so callers reach views directly instead of looking
 * them up by id. Instances come only from the static inflate and bind factories, which return a
 * concrete subclass through the ViewDataBinding helpers. Callers then pass values to the abstract
 * setters, and the subclass records each value and pushes the data into the views on its next
 * binding pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.tjk.ui.task.TaskOrderModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.TimerTextBaiseView;
import com.youth.banner.Banner;

public abstract class ActivityPendingPayTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvCancelTask;

  @NonNull
  public final TextView tvCommissionRules;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final ImageView tvDotDisturb;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TimerTextBaiseView tvOrderTime;

  @NonNull
  public final DrawableTextView tvPayConsult;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvTaskAddress;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTaskHint;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final DrawableTextView view2;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewline;

  /**
   * Last task-pool model passed to setModev. It is null until set, and it is read back unchanged
   * by getModev.
   */
  @Bindable
  protected TaskPoolTabModel mModev;

  /**
   * Last order model passed to setTaskorder. It is null until set.
   */
  @Bindable
  protected TaskOrderModel mTaskorder;

  /**
   * Listener passed to setClick. The subclass attaches this one instance to several views, so
   * onClick must tell them apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only the subclass calls this, with the views in exactly this parameter order. A swap between
   * two parameters of the same type would still compile, but it would bind the wrong view to a
   * field.
   */
  protected ActivityPendingPayTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CardView cardView, ConstraintLayout chatHeaderLayout,
      ConstraintLayout clFile, ConstraintLayout clPayConsult, ImageView ivAddress, ImageView ivAvatar,
      ImageView ivBack, ImageView ivBanner, ImageView ivHorn, RecyclerView rvFile,
      RecyclerView rvListTags, ConstraintLayout taskLayout, TextView tv1, TextView tv100, TextView tv2,
      TextView tv3, TextView tvAmountstr, TextView tvAttach, TextView tvCancelTask,
      TextView tvCommissionRules, TextView tvConsult, ImageView tvDotDisturb, TextView tvLocation,
      TextView tvName, TimerTextBaiseView tvOrderTime, DrawableTextView tvPayConsult,
      TextView tvPayMoney, TextView tvServiceAmount, TextView tvTaskAddress, TextView tvTaskContent,
      TextView tvTaskDes, TextView tvTaskHint, TextView tvTimeRemark, TextView tvTitle, TextView tvTotal,
      DrawableTextView view2, View viewAddress, View viewline) {
    // The base class must be set up before the fields. _localFieldCount sets how many observable
    // slots it tracks for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.chatHeaderLayout = chatHeaderLayout;
    this.clFile = clFile;
    this.clPayConsult = clPayConsult;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivHorn = ivHorn;
    this.rvFile = rvFile;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.tv1 = tv1;
    this.tv100 = tv100;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmountstr = tvAmountstr;
    this.tvAttach = tvAttach;
    this.tvCancelTask = tvCancelTask;
    this.tvCommissionRules = tvCommissionRules;
    this.tvConsult = tvConsult;
    this.tvDotDisturb = tvDotDisturb;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvPayConsult = tvPayConsult;
    this.tvPayMoney = tvPayMoney;
    this.tvServiceAmount = tvServiceAmount;
    this.tvTaskAddress = tvTaskAddress;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskHint = tvTaskHint;
    this.tvTimeRemark = tvTimeRemark;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view2 = view2;
    this.viewAddress = viewAddress;
    this.viewline = viewline;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind. Null is accepted, and it
   * binds empty values.
   */
  public abstract void setModev(@Nullable TaskPoolTabModel modev);

  @Nullable
  public TaskPoolTabModel getModev() {
    return mModev;
  }

  /**
   * Subclasses store the order and schedule a rebind. Null is accepted.
   */
  public abstract void setTaskorder(@Nullable TaskOrderModel taskorder);

  @Nullable
  public TaskOrderModel getTaskorder() {
    return mTaskorder;
  }

  /**
   * Subclasses apply the listener on the next binding pass. Null removes the listeners from the
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPendingPayTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so custom adapters registered there are
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingPayTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pending_pay_task_details. root supplies layout params, and the result is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPendingPayTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_pending_pay_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingPayTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the root view gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingPayTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is never attached. The caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityPendingPayTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_pending_pay_task_details, null, false, component);
  }

  public static ActivityPendingPayTaskDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one set through setContentView. It
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingPayTaskDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view against this layout id. The cast assumes the returned binding
    // belongs to this layout.
    return (ActivityPendingPayTaskDetailsBinding)bind(component, view, R.layout.activity_pending_pay_task_details);
  }
}
