/*
 * Declares the typed binding for the activity_me_wealth_value layout. Each public final field
 * holds one view, handed in by ActivityMeWealthValueBindingImpl after it resolves them. The
 * bindable ws variable carries the WealthStatisticsModel whose strings the implementation writes
 * into text views. The inflate overloads build the view tree from
 * R.layout.activity_me_wealth_value through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. The model is supplied through the
 * abstract setWs so the implementation can mark it dirty and schedule a rebind.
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
import com.solvanex.tjk.ui.me.WealthStatisticsModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ProgressBarCustom;

public abstract class ActivityMeWealthValueBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clRange;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final DrawableTextView dtWealth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipCon;

  @NonNull
  public final ImageView ivVipCus;

  @NonNull
  public final ImageView ivVipP;

  @NonNull
  public final ProgressBarCustom progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvStatistice;

  @NonNull
  public final TextView tvAllValue;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeIntegral;

  @NonNull
  public final TextView tvGradeNum;

  @NonNull
  public final TextView tvGradeUnit;

  @NonNull
  public final TextView tvPgNum;

  @NonNull
  public final TextView tvStatistice;

  @NonNull
  public final TextView tvVipP;

  @NonNull
  public final TextView tvWealthRange;

  @NonNull
  public final TextView tvWealthRules;

  /**
   * Model last passed to setWs, null until then; the implementation reads it only during a binding
   * pass, so assigning this field directly does not update any view.
   */
  @Bindable
  protected WealthStatisticsModel mWs;

  /**
   * Views arrive already looked up by the subclass, in this parameter order; the implementation
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityMeWealthValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clRange, ConstraintLayout clRight,
      ConstraintLayout clView, DrawableTextView dtWealth, ImageView ivBack, ImageView ivBg,
      ImageView ivCrown, ImageView ivStart, ImageView ivTop, ImageView ivVipCon, ImageView ivVipCus,
      ImageView ivVipP, ProgressBarCustom progressBar, RecyclerView recyclerView,
      RecyclerView rvRight, RecyclerView rvStatistice, TextView tvAllValue, TextView tvGrade,
      TextView tvGradeIntegral, TextView tvGradeNum, TextView tvGradeUnit, TextView tvPgNum,
      TextView tvStatistice, TextView tvVipP, TextView tvWealthRange, TextView tvWealthRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clRange = clRange;
    this.clRight = clRight;
    this.clView = clView;
    this.dtWealth = dtWealth;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCrown = ivCrown;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.ivVipCon = ivVipCon;
    this.ivVipCus = ivVipCus;
    this.ivVipP = ivVipP;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvRight = rvRight;
    this.rvStatistice = rvStatistice;
    this.tvAllValue = tvAllValue;
    this.tvGrade = tvGrade;
    this.tvGradeIntegral = tvGradeIntegral;
    this.tvGradeNum = tvGradeNum;
    this.tvGradeUnit = tvGradeUnit;
    this.tvPgNum = tvPgNum;
    this.tvStatistice = tvStatistice;
    this.tvVipP = tvVipP;
    this.tvWealthRange = tvWealthRange;
    this.tvWealthRules = tvWealthRules;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the text views change
   * on the next pass rather than during this call.
   */
  public abstract void setWs(@Nullable WealthStatisticsModel ws);

  /**
   * Returns the model last given to setWs, or null if none was set.
   */
  @Nullable
  public WealthStatisticsModel getWs() {
    return mWs;
  }

  @NonNull
  public static ActivityMeWealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityMeWealthValueBinding>inflateInternal(inflater, R.layout.activity_me_wealth_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeWealthValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeWealthValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeWealthValueBinding>inflateInternal(inflater, R.layout.activity_me_wealth_value, null, false, component);
  }

  /**
   * For a view already inflated from activity_me_wealth_value; uses the default component.
   */
  public static ActivityMeWealthValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeWealthValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it to this class.
    return (ActivityMeWealthValueBinding)bind(component, view, R.layout.activity_me_wealth_value);
  }
}
