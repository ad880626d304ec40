/*
 * Declares the typed view handles and the comment variable for the comment-task layout, plus
 * static inflate and bind entry points. Each inflate or bind overload without a component falls
 * through to its counterpart, passing DataBindingUtil's default component. Those counterparts pass
 * R.layout.activity_comment_task to the ViewDataBinding helpers, which build the concrete
 * subclass. Subclasses fill the final fields through the protected constructor and implement
 * setComment, while getComment only reads the stored field.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.widget.comment.ChatCommentModel;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * Views are exposed as public final fields, so callers reach widgets directly instead of looking
 * them up; each field is assigned once, in the constructor.
 */
public abstract class ActivityCommentTaskBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cbConfirm;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDissatisfied;

  @NonNull
  public final ImageView ivOrdinary;

  @NonNull
  public final ImageView ivSatisfied;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NiceRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDissatisfied;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final DrawableTextView view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Holds the model last passed to setComment; the subclass assigns it, and this class only
   * returns it.
   */
  @Bindable
  protected ChatCommentModel mComment;

  /**
   * _localFieldCount tells the superclass how many observable slots to track; the parameter order
   * here must match the order in which the subclass passes its cast views.
   */
  protected ActivityCommentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView cbConfirm, ConstraintLayout clView, EditText etContent,
      ImageView ivDissatisfied, ImageView ivOrdinary, ImageView ivSatisfied, ConstraintLayout main,
      NiceRatingBar ratingBar, RelativeLayout rlCheck, TextView textView23, TextView textView24,
      TextView textView25, AppToolBar titleBarLayout, TextView tvCheck, TextView tvDissatisfied,
      TextView tvOrdinary, TextView tvSatisfied, DrawableTextView tvSubmit, DrawableTextView view6,
      View view7, View view9) {
    // The superclass is initialised before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbConfirm = cbConfirm;
    this.clView = clView;
    this.etContent = etContent;
    this.ivDissatisfied = ivDissatisfied;
    this.ivOrdinary = ivOrdinary;
    this.ivSatisfied = ivSatisfied;
    this.main = main;
    this.ratingBar = ratingBar;
    this.rlCheck = rlCheck;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.titleBarLayout = titleBarLayout;
    this.tvCheck = tvCheck;
    this.tvDissatisfied = tvDissatisfied;
    this.tvOrdinary = tvOrdinary;
    this.tvSatisfied = tvSatisfied;
    this.tvSubmit = tvSubmit;
    this.view6 = view6;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * Abstract so the subclass can also register the model for change callbacks and schedule a
   * rebind.
   */
  public abstract void setComment(@Nullable ChatCommentModel comment);

  @Nullable
  public ChatCommentModel getComment() {
    return mComment;
  }

  @NonNull
  public static ActivityCommentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentTaskBinding>inflateInternal(inflater, R.layout.activity_comment_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentTaskBinding>inflateInternal(inflater, R.layout.activity_comment_task, null, false, component);
  }

  @NonNull
  public static ActivityCommentTaskBinding bind(@NonNull View view) {
    // For a view already inflated from activity_comment_task; the cast below relies on that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, hence the cast.
    return (ActivityCommentTaskBinding)bind(component, view, R.layout.activity_comment_task);
  }
}
