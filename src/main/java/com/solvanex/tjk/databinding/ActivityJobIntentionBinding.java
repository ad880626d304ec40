/*
 * Holds typed references to eleven views of the activity_job_intention layout: a title bar, a
 * search container with a text input and an icon, two lists, two text labels, a DrawableTextView,
 * a second container and the root. Static factories inflate R.layout.activity_job_intention or
 * bind a view already inflated from it. The overloads lacking a component forward
 * DataBindingUtil's default one. A concrete subclass supplies the views once through the protected
 * constructor, after which the final fields do not change.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityJobIntentionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvJobName;

  /**
   * Typed as DrawableTextView rather than a plain TextView, so the subclass must cast its slot to
   * the same type.
   */
  @NonNull
  public final DrawableTextView tvPayConsult;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the eleven views follow in alphabetical
   * field order, not layout order.
   */
  protected ActivityJobIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clSearch, EditText etSearch, ImageView ivSearch,
      ConstraintLayout main, RecyclerView rvLeft, RecyclerView rvRight, AppToolBar titleBarLayout,
      TextView tvCheck, TextView tvJobName, DrawableTextView tvPayConsult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.main = main;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.titleBarLayout = titleBarLayout;
    this.tvCheck = tvCheck;
    this.tvJobName = tvJobName;
    this.tvPayConsult = tvPayConsult;
  }

  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; with attachToRoot true, the inflated root
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_job_intention, optionally attaching it to root, and returns the
    // binding the base class produced.
    return ViewDataBinding.<ActivityJobIntentionBinding>inflateInternal(inflater, R.layout.activity_job_intention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view, for example with
    // setContentView.
    return ViewDataBinding.<ActivityJobIntentionBinding>inflateInternal(inflater, R.layout.activity_job_intention, null, false, component);
  }

  @NonNull
  public static ActivityJobIntentionBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for an inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobIntentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_job_intention for the cast to hold.
    return (ActivityJobIntentionBinding)bind(component, view, R.layout.activity_job_intention);
  }
}
