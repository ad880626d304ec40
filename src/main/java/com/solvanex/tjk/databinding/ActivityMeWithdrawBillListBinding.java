/*
 * Exposes the views of the activity_me_withdraw_bill_list layout as typed fields. It also offers
 * static ways to inflate that layout or to attach to a view already inflated from it. Each inflate
 * and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and that twin hands off to ViewDataBinding to build the
 * concrete subclass. The click listener sits in a protected field that the subclass fills through
 * setClick.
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
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityMeWithdrawBillListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView view2;

  /**
   * Set only by the subclass's setClick and returned as is by getClick, so it is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityMeWithdrawBillListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView rvBill, AppToolBar titleBarLayout,
      DrawableTextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvBill = rvBill;
    this.titleBarLayout = titleBarLayout;
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass; setVariable routes the click variable id here.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeWithdrawBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWithdrawBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeWithdrawBillListBinding>inflateInternal(inflater, R.layout.activity_me_withdraw_bill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeWithdrawBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWithdrawBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMeWithdrawBillListBinding>inflateInternal(inflater, R.layout.activity_me_withdraw_bill_list, null, false, component);
  }

  public static ActivityMeWithdrawBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeWithdrawBillListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the result is
    // cast to this type.
    return (ActivityMeWithdrawBillListBinding)bind(component, view, R.layout.activity_me_withdraw_bill_list);
  }
}
