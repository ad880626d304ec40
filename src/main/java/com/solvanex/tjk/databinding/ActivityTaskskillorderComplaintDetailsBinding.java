/*
 * Holds typed references to every view in the activity_taskskillorder_complaint_details layout,
 * together with a bindable SkillComplaintOrderModel that the layout's binding expressions read. A
 * caller gets an instance from one of the static inflate or bind factories, which hand the layout
 * id to the data binding library; the library builds the concrete subclass, and that subclass
 * passes the views it finds to the constructor here. Once the binding exists, the caller supplies
 * the model through setNmodel and reads it back through getNmodel. The concrete subclass
 * implements setNmodel and decides when the views are refreshed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.skill.SkillComplaintOrderModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.TimerTextBaiseView;

/**
 * Abstract because the setNmodel logic and the binding expressions live in the concrete subclass,
 * while this type only exposes the view fields and the factory methods that screens use.
 */
public abstract class ActivityTaskskillorderComplaintDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final CardView cardViewover;

  @NonNull
  public final ConstraintLayout clStatusFour;

  @NonNull
  public final ConstraintLayout clStatusOne;

  @NonNull
  public final ConstraintLayout clStatusThree;

  @NonNull
  public final ConstraintLayout clStatusTwo;

  /**
   * Only this content view is an EditText, so it is the one field here that can take user input;
   * etContent2 and etContent22 are plain TextViews despite the similar names.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView etContent2;

  @NonNull
  public final TextView etContent22;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFunnel;

  @NonNull
  public final ImageView ivMoreMoneyover;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final ImageView ivRequest1;

  @NonNull
  public final ImageView ivRequest11;

  @NonNull
  public final ImageView ivRequest111;

  @NonNull
  public final NestedScrollView nScrollview;

  /**
   * recyclerViewImg, supplementimg and supplementimgs are separate lists, and each needs its own
   * adapter and layout manager set by the owning screen before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView supplementimg;

  @NonNull
  public final RecyclerView supplementimgs;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView11over;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView190;

  @NonNull
  public final TextView textView1900;

  @NonNull
  public final TextView textView19000;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView2222;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView232;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView900;

  @NonNull
  public final TextView textView9over;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvCompleter;

  @NonNull
  public final TextView tvCompleterover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvContents1;

  @NonNull
  public final TextView tvContents111;

  @NonNull
  public final TextView tvLookImg;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus11;

  @NonNull
  public final TextView tvStatus111;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvStatusTime1;

  @NonNull
  public final TextView tvStatusTime11;

  @NonNull
  public final TextView tvStatusTime111;

  /**
   * Typed as DrawableTextView rather than TextView, so callers can reach that class's own API
   * without casting.
   */
  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * Typed as TimerTextBaiseView, the layout's custom view class, so its methods are available
   * directly on the field.
   */
  @NonNull
  public final TimerTextBaiseView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserNameover;

  @NonNull
  public final View viewLine;

  @Bindable
  protected SkillComplaintOrderModel mNmodel;

  /**
   * Receives the already located views in one fixed order that matches the field list, so adding
   * or removing a view in the layout changes this signature. The int argument tells the base class
   * how many observable local fields the subclass tracks.
   */
  protected ActivityTaskskillorderComplaintDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardDetails, CardView cardView, CardView cardView2,
      CardView cardViewImg, CardView cardViewover, ConstraintLayout clStatusFour,
      ConstraintLayout clStatusOne, ConstraintLayout clStatusThree, ConstraintLayout clStatusTwo,
      EditText etContent, TextView etContent2, TextView etContent22, ImageView ivBg,
      ImageView ivFunnel, ImageView ivMoreMoneyover, ImageView ivRequest, ImageView ivRequest1,
      ImageView ivRequest11, ImageView ivRequest111, NestedScrollView nScrollview,
      RecyclerView recyclerViewImg, RecyclerView supplementimg, RecyclerView supplementimgs,
      TextView textView11, TextView textView119, TextView textView11over, TextView textView19,
      TextView textView190, TextView textView1900, TextView textView19000, TextView textView22,
      TextView textView222, TextView textView2222, TextView textView23, TextView textView232,
      TextView textView9, TextView textView90, TextView textView900, TextView textView9over,
      AppToolBar titleBarLayout, TextView tvCompleter, TextView tvCompleterover, TextView tvContent,
      TextView tvContents, TextView tvContents1, TextView tvContents111, TextView tvLookImg,
      TextView tvRemarkNum, TextView tvStatus, TextView tvStatus1, TextView tvStatus11,
      TextView tvStatus111, TextView tvStatusTime, TextView tvStatusTime1, TextView tvStatusTime11,
      TextView tvStatusTime111, DrawableTextView tvSubmit, TimerTextBaiseView tvTime,
      TextView tvTip, TextView tvUserName, TextView tvUserName1, TextView tvUserNameover,
      View viewLine) {
    // Java requires the base class to be set up first; the base keeps the root view and binding
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this constructor is the only place it can be set; a view missing
    // from the layout would leave its field null despite the @NonNull marker.
    this.cardDetails = cardDetails;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardViewImg = cardViewImg;
    this.cardViewover = cardViewover;
    this.clStatusFour = clStatusFour;
    this.clStatusOne = clStatusOne;
    this.clStatusThree = clStatusThree;
    this.clStatusTwo = clStatusTwo;
    this.etContent = etContent;
    this.etContent2 = etContent2;
    this.etContent22 = etContent22;
    this.ivBg = ivBg;
    this.ivFunnel = ivFunnel;
    this.ivMoreMoneyover = ivMoreMoneyover;
    this.ivRequest = ivRequest;
    this.ivRequest1 = ivRequest1;
    this.ivRequest11 = ivRequest11;
    this.ivRequest111 = ivRequest111;
    this.nScrollview = nScrollview;
    this.recyclerViewImg = recyclerViewImg;
    this.supplementimg = supplementimg;
    this.supplementimgs = supplementimgs;
    this.textView11 = textView11;
    this.textView119 = textView119;
    this.textView11over = textView11over;
    this.textView19 = textView19;
    this.textView190 = textView190;
    this.textView1900 = textView1900;
    this.textView19000 = textView19000;
    this.textView22 = textView22;
    this.textView222 = textView222;
    this.textView2222 = textView2222;
    this.textView23 = textView23;
    this.textView232 = textView232;
    this.textView9 = textView9;
    this.textView90 = textView90;
    this.textView900 = textView900;
    this.textView9over = textView9over;
    this.titleBarLayout = titleBarLayout;
    this.tvCompleter = tvCompleter;
    this.tvCompleterover = tvCompleterover;
    this.tvContent = tvContent;
    this.tvContents = tvContents;
    this.tvContents1 = tvContents1;
    this.tvContents111 = tvContents111;
    this.tvLookImg = tvLookImg;
    this.tvRemarkNum = tvRemarkNum;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus11 = tvStatus11;
    this.tvStatus111 = tvStatus111;
    this.tvStatusTime = tvStatusTime;
    this.tvStatusTime1 = tvStatusTime1;
    this.tvStatusTime11 = tvStatusTime11;
    this.tvStatusTime111 = tvStatusTime111;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvUserNameover = tvUserNameover;
    this.viewLine = viewLine;
  }

  public abstract void setNmodel(@Nullable SkillComplaintOrderModel Nmodel);

  /**
   * Returns the model last stored in mNmodel, or null if none has been set yet, so callers should
   * check before using it.
   */
  @Nullable
  public SkillComplaintOrderModel getNmodel() {
    return mNmodel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the new view tree is
   * added to root; when it is false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static ActivityTaskskillorderComplaintDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, which the inflation
   * and every binding adapter call then use.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskskillorderComplaintDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskskillorderComplaintDetailsBinding>inflateInternal(inflater, R.layout.activity_taskskillorder_complaint_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root view stands
   * alone; the caller must place it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityTaskskillorderComplaintDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false directly, which means the inflated root gets no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskskillorderComplaintDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskskillorderComplaintDetailsBinding>inflateInternal(inflater, R.layout.activity_taskskillorder_complaint_details, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one,
   * using the default binding component.
   */
  public static ActivityTaskskillorderComplaintDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the view so the library creates the binding class for this layout;
   * the result is cast to this type, which only holds if the view comes from
   * activity_taskskillorder_complaint_details.
   */
  @Deprecated
  public static ActivityTaskskillorderComplaintDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTaskskillorderComplaintDetailsBinding)bind(component, view, R.layout.activity_taskskillorder_complaint_details);
  }
}
