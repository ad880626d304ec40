/*
 * Holds typed references to the views of the activity_dynamic_detail layout, plus two bindable
 * variables: a details model and a click listener. Callers get an instance through inflate or
 * bind. Each of these passes the layout resource to the data binding library, which builds the
 * concrete subclass. That subclass fills the final view fields through the protected constructor
 * and implements the two abstract setters; the getters here read back what those setters stored.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ImageView ivUserAvater;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvCommit;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvBg;

  @NonNull
  public final EditText tvCommit;

  @NonNull
  public final DrawableTextView tvSend;

  /**
   * Stored by the subclass's setDdmodel and returned by getDdmodel; it stays null until a model is
   * set.
   */
  @Bindable
  protected DynamicDetailsModel mDdmodel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is assigned once to a final field, so the references stay fixed for the
   * binding's lifetime. _localFieldCount tells the base class how many observable slots the
   * subclass may register.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommit, ImageView ivUserAvater, PageRefreshLayout page,
      RecyclerView rvCommit, AppToolBar titleBarLayout, DrawableTextView tvBg, EditText tvCommit,
      DrawableTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommit = clCommit;
    this.ivUserAvater = ivUserAvater;
    this.page = page;
    this.rvCommit = rvCommit;
    this.titleBarLayout = titleBarLayout;
    this.tvBg = tvBg;
    this.tvCommit = tvCommit;
    this.tvSend = tvSend;
  }

  public abstract void setDdmodel(@Nullable DynamicDetailsModel ddmodel);

  @Nullable
  public DynamicDetailsModel getDdmodel() {
    return mDdmodel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The cast in the two-argument form relies on that
   * view having come from activity_dynamic_detail.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
