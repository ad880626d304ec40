/*
 * Declares the typed view holder for the item_me_task_send_view layout. Each public final field is
 * a view from that layout, and the protected mVm holds the bound task model. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass's constructor hands the resolved views to this one. setVm is left abstract so the
 * subclass decides how the model reaches the views, while getVm only returns what setVm stored.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.tjk.ui.task.TaskAuditCountdownView;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.RecyclerCountdownViewKt;

public abstract class ItemMeTaskSendViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final TaskAuditCountdownView taskAuditCountdown;

  @NonNull
  public final LinearLayout taskAuditCountdownArea;

  @NonNull
  public final ConstraintLayout taskLayout;

  /**
   * Shows the task title: ItemMeTaskSendViewBindingImpl writes vm.getTaskTitle() into this view on
   * each model rebind.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final Barrier titleEndBoundary;

  @NonNull
  public final Guideline titleWidthLimit;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final DrawableTextView tvConsult;

  /**
   * Despite its name, this view receives vm.getCreateAtStr() from the implementation, not a name.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerCountdownViewKt tvOrderTime;

  @NonNull
  public final TextView tvRewardLabel;

  @NonNull
  public final DrawableTextView tvStatusViews;

  @NonNull
  public final DrawableTextView tvTaskStatus;

  /**
   * Receives vm.getRemarkStr() on each model rebind.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final View viewlineone;

  /**
   * Model for this row. It is set through the subclass's setVm, which also registers it for change
   * callbacks, and getVm returns it unchanged.
   */
  @Bindable
  protected TaskPoolTabModel mVm;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy. _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve; the implementation passes 1, for
   * the model.
   */
  protected ItemMeTaskSendViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView rvListTags, TaskAuditCountdownView taskAuditCountdown,
      LinearLayout taskAuditCountdownArea, ConstraintLayout taskLayout, TextView textView5,
      Barrier titleEndBoundary, Guideline titleWidthLimit, TextView tvAmountstr,
      DrawableTextView tvConsult, TextView tvName, RecyclerCountdownViewKt tvOrderTime,
      TextView tvRewardLabel, DrawableTextView tvStatusViews, DrawableTextView tvTaskStatus,
      TextView tvTime, TextView tvTimeRemark, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rvListTags = rvListTags;
    this.taskAuditCountdown = taskAuditCountdown;
    this.taskAuditCountdownArea = taskAuditCountdownArea;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.titleEndBoundary = titleEndBoundary;
    this.titleWidthLimit = titleWidthLimit;
    this.tvAmountstr = tvAmountstr;
    this.tvConsult = tvConsult;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvRewardLabel = tvRewardLabel;
    this.tvStatusViews = tvStatusViews;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTime = tvTime;
    this.tvTimeRemark = tvTimeRemark;
    this.viewlineone = viewlineone;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind. A null model makes the next
   * rebind fall back to default values: null text, false flags and zero colors.
   */
  public abstract void setVm(@Nullable TaskPoolTabModel vm);

  @Nullable
  public TaskPoolTabModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeTaskSendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent; only the deprecated overload below
    // accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTaskSendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for this layout id.
    return ViewDataBinding.<ItemMeTaskSendViewBinding>inflateInternal(inflater, R.layout.item_me_task_send_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeTaskSendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTaskSendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemMeTaskSendViewBinding>inflateInternal(inflater, R.layout.item_me_task_send_view, null, false, component);
  }

  public static ItemMeTaskSendViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTaskSendViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // item_me_task_send_view.
    return (ItemMeTaskSendViewBinding)bind(component, view, R.layout.item_me_task_send_view);
  }
}
