/*
 * Declares the typed view handles and the nmodel variable for the activity_right_report_notice
 * layout, and the static entry points that build a binding for it. The inflate overloads inflate
 * the layout and return its binding, while the bind overloads wrap a view already inflated from
 * that layout. Each overload without a component argument passes DataBindingUtil's default
 * component on to its component-taking twin. Every public view field is set once in the
 * constructor, and a concrete subclass must implement setNmodel.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightReportModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.TimerTextBaiseView;

public abstract class ActivityRightReportNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFunnel;

  @NonNull
  public final Group myGroup;

  @NonNull
  public final NestedScrollView nScrollview;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView supplementimg;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvCompleter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookImg;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TimerTextBaiseView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewline;

  @Bindable
  protected RightReportModel mNmodel;

  /**
   * The constructor only stores the views it is given. _localFieldCount tells the base class how
   * many observable fields to track, and the shown subclass passes 0. Parameter order must match
   * the subclass's argument list, since many parameters share a type and a swapped pair would
   * still compile.
   */
  protected ActivityRightReportNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText etContent, ImageView ivBg, ImageView ivFunnel, Group myGroup,
      NestedScrollView nScrollview, RecyclerView recyclerImg, RecyclerView recyclerView,
      RecyclerView recyclerViewImg, RecyclerView supplementimg, TextView textView11,
      TextView textView19, TextView textView22, TextView textView23, TextView textView9,
      AppToolBar titleBarLayout, TextView tvCompleter, TextView tvContent, TextView tvLookImg,
      TextView tvRemarkNum, DrawableTextView tvSubmit, TimerTextBaiseView tvTime,
      TextView tvUserName, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etContent = etContent;
    this.ivBg = ivBg;
    this.ivFunnel = ivFunnel;
    this.myGroup = myGroup;
    this.nScrollview = nScrollview;
    this.recyclerImg = recyclerImg;
    this.recyclerView = recyclerView;
    this.recyclerViewImg = recyclerViewImg;
    this.supplementimg = supplementimg;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView9 = textView9;
    this.titleBarLayout = titleBarLayout;
    this.tvCompleter = tvCompleter;
    this.tvContent = tvContent;
    this.tvLookImg = tvLookImg;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewline = viewline;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and in the shown
   * subclass it binds null text and false visibility flags.
   */
  public abstract void setNmodel(@Nullable RightReportModel nmodel);

  @Nullable
  public RightReportModel getNmodel() {
    return mNmodel;
  }

  @NonNull
  public static ActivityRightReportNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when the app never set a default component, and the call
    // still works with that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRightReportNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters. The returned binding is tied to the inflated view.
    return ViewDataBinding.<ActivityRightReportNoticeBinding>inflateInternal(inflater, R.layout.activity_right_report_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRightReportNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRightReportNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityRightReportNoticeBinding>inflateInternal(inflater, R.layout.activity_right_report_notice, null, false, component);
  }

  public static ActivityRightReportNoticeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRightReportNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_right_report_notice; the base bind finds the binding class
    // registered for that layout id, and the cast only narrows the return type.
    return (ActivityRightReportNoticeBinding)bind(component, view, R.layout.activity_right_report_notice);
  }
}
