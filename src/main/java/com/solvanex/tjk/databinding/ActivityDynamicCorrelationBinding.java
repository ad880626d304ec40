/*
 * Declares typed handles for the dynamic-correlation screen's refresh container, list, toolbar and
 * submit button, plus two bindable variables, dym and click. Static inflate and bind overloads
 * without a component delegate to those that take one, passing DataBindingUtil's default
 * component. Those overloads pass R.layout.activity_dynamic_correlation to the ViewDataBinding
 * helpers. Subclasses fill the view fields through the protected constructor and implement both
 * setters, while the getters only read the stored fields.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityDynamicCorrelationBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvSubmitDynamic;

  /**
   * Last model passed to setDym; null until set.
   */
  @Bindable
  protected DynamicDetailsModel mDym;

  /**
   * Last listener passed to setClick; null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityDynamicCorrelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView recycler, AppToolBar titleBarLayout,
      DrawableTextView tvSubmitDynamic) {
    // The superclass is set up first; the four views are then stored in the order the subclass
    // passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recycler = recycler;
    this.titleBarLayout = titleBarLayout;
    this.tvSubmitDynamic = tvSubmitDynamic;
  }

  /**
   * Abstract so the concrete class decides how a new model is recorded.
   */
  public abstract void setDym(@Nullable DynamicDetailsModel dym);

  @Nullable
  public DynamicDetailsModel getDym() {
    return mDym;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDynamicCorrelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCorrelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicCorrelationBinding>inflateInternal(inflater, R.layout.activity_dynamic_correlation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicCorrelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCorrelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: null root, not attached.
    return ViewDataBinding.<ActivityDynamicCorrelationBinding>inflateInternal(inflater, R.layout.activity_dynamic_correlation, null, false, component);
  }

  @NonNull
  public static ActivityDynamicCorrelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCorrelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_dynamic_correlation for the cast to hold.
    return (ActivityDynamicCorrelationBinding)bind(component, view, R.layout.activity_dynamic_correlation);
  }
}
