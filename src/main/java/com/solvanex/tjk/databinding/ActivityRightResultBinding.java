/*
 * Declares the typed view handles and the rmodel variable for the activity_right_result layout,
 * and the static factories that create its binding. The inflate overloads inflate the layout and
 * return the binding, while the bind overloads wrap a view already inflated from that layout. The
 * overloads without a component argument supply DataBindingUtil's default component. Each public
 * view field is assigned once in the constructor, and a concrete subclass must implement
 * setRmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightResultModel;
import com.solvanex.tjk.ui.widget.AppToolBar;

public abstract class ActivityRightResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompleter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View views;

  @Bindable
  protected RightResultModel mRmodel;

  /**
   * Only stores the given views. _localFieldCount sets how many observable fields the base class
   * tracks, and the shown subclass passes 0. The subclass must pass views in exactly this order,
   * because most parameters are TextViews and a swap would still compile.
   */
  protected ActivityRightResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAvatar, ImageView ivBg, RecyclerView recyclerViewImg,
      TextView text11, TextView textView11, TextView textView111, TextView textView19,
      TextView textView9, TextView textView91, AppToolBar titleBarLayout, TextView tvAccount,
      TextView tvCompleter, TextView tvContent, TextView tvLookImg, TextView tvName, TextView tvTime,
      TextView tvUserName, View views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.recyclerViewImg = recyclerViewImg;
    this.text11 = text11;
    this.textView11 = textView11;
    this.textView111 = textView111;
    this.textView19 = textView19;
    this.textView9 = textView9;
    this.textView91 = textView91;
    this.titleBarLayout = titleBarLayout;
    this.tvAccount = tvAccount;
    this.tvCompleter = tvCompleter;
    this.tvContent = tvContent;
    this.tvLookImg = tvLookImg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.views = views;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and leaves bound
   * strings null.
   */
  public abstract void setRmodel(@Nullable RightResultModel rmodel);

  @Nullable
  public RightResultModel getRmodel() {
    return mRmodel;
  }

  @NonNull
  public static ActivityRightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one, and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRightResultBinding>inflateInternal(inflater, R.layout.activity_right_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityRightResultBinding>inflateInternal(inflater, R.layout.activity_right_result, null, false, component);
  }

  public static ActivityRightResultBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRightResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_right_result; the base bind resolves the
    // binding class for that layout id, and the cast narrows the result.
    return (ActivityRightResultBinding)bind(component, view, R.layout.activity_right_result);
  }
}
