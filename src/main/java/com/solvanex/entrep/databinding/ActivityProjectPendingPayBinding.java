/*
 * Abstract binding for activity_project_pending_pay. It exposes four views, one of which is the
 * included detail content's own binding, and two bindable variables, dt and click. The static
 * inflate and bind overloads all pass the layout id to ViewDataBinding. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.entrep.R;
import com.solvanex.entrep.databinding.LayoutProjectPendingDetailContentBinding;
import com.solvanex.entrep.model.ProjectDetailModel;
import com.solvanex.ui.TimerTextBaiseView;

/**
 * Holds the views of activity_project_pending_pay: the project waiting for its fee and the pay button.
 */
public abstract class ActivityProjectPendingPayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProjectPendingDetailContentBinding detailContent;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TimerTextBaiseView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @Bindable
  protected ProjectDetailModel mDt;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass finds these views and passes them in; they are stored once as final fields.
   */
  protected ActivityProjectPendingPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutProjectPendingDetailContentBinding detailContent, MaterialToolbar titleBarLayout, TimerTextBaiseView tvOrderTime, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContent = detailContent;
    this.titleBarLayout = titleBarLayout;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
  }

  /**
   * Implemented by the subclass; getDt returns whatever mDt holds, which is null until a model is
   * set.
   */
  public abstract void setDt(@Nullable ProjectDetailModel dt);

  @Nullable
  public ProjectDetailModel getDt() {
    return mDt;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityProjectPendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // its binding cast to this type.
    return ViewDataBinding.<ActivityProjectPendingPayBinding>inflateInternal(inflater, R.layout.activity_project_pending_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectPendingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectPendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached; the caller adds it,
    // for example through setContentView.
    return ViewDataBinding.<ActivityProjectPendingPayBinding>inflateInternal(inflater, R.layout.activity_project_pending_pay, null, false, component);
  }

  public static ActivityProjectPendingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectPendingPayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates or returns the binding for a view that already holds this
    // layout; the cast narrows it to this type.
    return (ActivityProjectPendingPayBinding)bind(component, view, R.layout.activity_project_pending_pay);
  }
}
