/*
 * Holds typed references to the views of the task item layout that this binding uses, plus the
 * TaskPoolTabModel bound through the vm variable. Callers get an instance in one of two ways: by
 * inflating R.layout.item_task_accipt_view with one of the static inflate overloads, or by
 * wrapping an already inflated view with bind. Both paths go through the data binding framework,
 * which builds the binding for that layout id. The view fields are final and filled once by the
 * constructor. The model is swapped later through setVm, which the subclass implements so that a
 * new model leads to a rebind of the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

public abstract class ItemTaskAcciptViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final TaskAuditCountdownView taskAuditCountdown;

  @NonNull
  public final LinearLayout taskAuditCountdownArea;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Barrier titleEndBoundary;

  @NonNull
  public final Guideline titleWidthLimit;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final DrawableTextView tvCancelTask;

  @NonNull
  public final DrawableTextView tvEvaluation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRewardLabel;

  @NonNull
  public final DrawableTextView tvTake;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewlineone;

  /**
   * Current model, read back by getVm. It stays null until setVm runs, and it should be changed
   * only through setVm so that the views are marked dirty along with it.
   */
  @Bindable
  protected TaskPoolTabModel mVm;

  /**
   * The views arrive already looked up from the inflated tree, and each one is stored once in the
   * matching public field. _localFieldCount tells the base class how many observable fields need a
   * listener slot.
   */
  protected ItemTaskAcciptViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView ivAvatar,
      ImageView ivEnauth, RecyclerView rvListTags, TaskAuditCountdownView taskAuditCountdown,
      LinearLayout taskAuditCountdownArea, ConstraintLayout taskLayout, TextView textView5,
      Barrier titleEndBoundary, Guideline titleWidthLimit, TextView tvAmountstr,
      DrawableTextView tvCancelTask, DrawableTextView tvEvaluation, TextView tvName,
      TextView tvRewardLabel, DrawableTextView tvTake, TextView tvTime, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivAvatar = ivAvatar;
    this.ivEnauth = ivEnauth;
    this.rvListTags = rvListTags;
    this.taskAuditCountdown = taskAuditCountdown;
    this.taskAuditCountdownArea = taskAuditCountdownArea;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.titleEndBoundary = titleEndBoundary;
    this.titleWidthLimit = titleWidthLimit;
    this.tvAmountstr = tvAmountstr;
    this.tvCancelTask = tvCancelTask;
    this.tvEvaluation = tvEvaluation;
    this.tvName = tvName;
    this.tvRewardLabel = tvRewardLabel;
    this.tvTake = tvTake;
    this.tvTime = tvTime;
    this.viewlineone = viewlineone;
  }

  /**
   * Implementations store the model in mVm, move change listening onto it and schedule a rebind. A
   * null model is accepted.
   */
  public abstract void setVm(@Nullable TaskPoolTabModel vm);

  @Nullable
  public TaskPoolTabModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTaskAcciptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAcciptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree. With
    // true, the tree is also added to root as a child.
    return ViewDataBinding.<ItemTaskAcciptViewBinding>inflateInternal(inflater, R.layout.item_task_accipt_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskAcciptViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAcciptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container until
    // something attaches it.
    return ViewDataBinding.<ItemTaskAcciptViewBinding>inflateInternal(inflater, R.layout.item_task_accipt_view, null, false, component);
  }

  public static ItemTaskAcciptViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskAcciptViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating one. The layout id tells the
    // framework which binding to build for that tree.
    return (ItemTaskAcciptViewBinding)bind(component, view, R.layout.item_task_accipt_view);
  }
}
