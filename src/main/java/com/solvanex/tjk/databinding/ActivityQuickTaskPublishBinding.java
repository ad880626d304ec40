/*
 * Holds typed references to each view with an id on the quick task publish screen, so screen code
 * can reach those views without findViewById. These include the device options, title and time
 * fields, step and proof lists, price and quantity inputs, the payment choice and the footer
 * actions. The static inflate methods inflate R.layout.activity_quick_task_publish, and bind wraps
 * a view already inflated from it. Both go through ViewDataBinding, which builds the concrete
 * subclass; that subclass fills every final field once through the protected constructor, so each
 * field keeps pointing at the same view for the life of the binding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;

/**
 * Abstract with a protected constructor, so only a subclass supplies the views; the order of its
 * arguments must match the constructor's parameter order.
 */
public abstract class ActivityQuickTaskPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView addProofs;

  @NonNull
  public final TextView addSteps;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionLabel;

  /**
   * The four device options, any, computer, android and apple, are LinearLayouts, and each has a
   * TextView field of the matching name in the deviceText group below.
   */
  @NonNull
  public final LinearLayout deviceAndroid;

  @NonNull
  public final LinearLayout deviceAny;

  @NonNull
  public final LinearLayout deviceApple;

  @NonNull
  public final LinearLayout deviceComputer;

  @NonNull
  public final TextView deviceHint;

  @NonNull
  public final TextView deviceTextAndroid;

  @NonNull
  public final TextView deviceTextAny;

  @NonNull
  public final TextView deviceTextApple;

  @NonNull
  public final TextView deviceTextComputer;

  @NonNull
  public final LinearLayout footer;

  /**
   * The frequency choice is exposed both as a RadioGroup and as separate RadioButton fields for
   * once and daily.
   */
  @NonNull
  public final RadioGroup frequency;

  @NonNull
  public final RadioButton frequencyDaily;

  @NonNull
  public final RadioButton frequencyOnce;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final TextView labelDevice;

  @NonNull
  public final TextView labelFrequency;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelProofs;

  @NonNull
  public final TextView labelQuantity;

  @NonNull
  public final TextView labelReviewTime;

  @NonNull
  public final TextView labelSteps;

  @NonNull
  public final TextView labelTaskTitle;

  @NonNull
  public final TextView labelTimeLimit;

  /**
   * Filled from slot 0 of the mapped views, which is the layout's root, so this is the same view
   * the binding's root refers to.
   */
  @NonNull
  public final ConstraintLayout pageRoot;

  /**
   * The payment choice is exposed the same way as frequency: a RadioGroup plus the RadioButton
   * fields paymentAli and paymentWx.
   */
  @NonNull
  public final RadioGroup payment;

  @NonNull
  public final RadioButton paymentAli;

  @NonNull
  public final RadioButton paymentWx;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView proofsEmpty;

  /**
   * A plain LinearLayout rather than a list widget; proofsEmpty is a separate TextView field, and
   * the steps section has the same pair in stepsList and stepsEmpty.
   */
  @NonNull
  public final LinearLayout proofsList;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView publishHeading;

  @NonNull
  public final TextView publishSubtitle;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final TextView reviewTime;

  @NonNull
  public final LinearLayout saveDraft;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView stepsEmpty;

  @NonNull
  public final LinearLayout stepsList;

  @NonNull
  public final EditText taskTitle;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AppToolBar titleBar;

  /**
   * Parameters are in alphabetical order by field name, from addProofs to titleBar. A new view id
   * means a new parameter at its sorted place and a matching argument in the subclass, or every
   * later field is set to the wrong view.
   */
  protected ActivityQuickTaskPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addProofs, TextView addSteps, TextView commission,
      TextView commissionLabel, LinearLayout deviceAndroid, LinearLayout deviceAny,
      LinearLayout deviceApple, LinearLayout deviceComputer, TextView deviceHint,
      TextView deviceTextAndroid, TextView deviceTextAny, TextView deviceTextApple,
      TextView deviceTextComputer, LinearLayout footer, RadioGroup frequency,
      RadioButton frequencyDaily, RadioButton frequencyOnce, ImageView headerBackground,
      TextView labelDevice, TextView labelFrequency, TextView labelPrice, TextView labelProofs,
      TextView labelQuantity, TextView labelReviewTime, TextView labelSteps,
      TextView labelTaskTitle, TextView labelTimeLimit, ConstraintLayout pageRoot,
      RadioGroup payment, RadioButton paymentAli, RadioButton paymentWx, LinearLayout preview,
      EditText price, TextView proofsEmpty, LinearLayout proofsList, TextView publish,
      TextView publishHeading, TextView publishSubtitle, EditText quantity, TextView reviewTime,
      LinearLayout saveDraft, NestedScrollView scroll, TextView stepsEmpty, LinearLayout stepsList,
      EditText taskTitle, TextView timeLimit, TextView tips, AppToolBar titleBar) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addProofs = addProofs;
    this.addSteps = addSteps;
    this.commission = commission;
    this.commissionLabel = commissionLabel;
    this.deviceAndroid = deviceAndroid;
    this.deviceAny = deviceAny;
    this.deviceApple = deviceApple;
    this.deviceComputer = deviceComputer;
    this.deviceHint = deviceHint;
    this.deviceTextAndroid = deviceTextAndroid;
    this.deviceTextAny = deviceTextAny;
    this.deviceTextApple = deviceTextApple;
    this.deviceTextComputer = deviceTextComputer;
    this.footer = footer;
    this.frequency = frequency;
    this.frequencyDaily = frequencyDaily;
    this.frequencyOnce = frequencyOnce;
    this.headerBackground = headerBackground;
    this.labelDevice = labelDevice;
    this.labelFrequency = labelFrequency;
    this.labelPrice = labelPrice;
    this.labelProofs = labelProofs;
    this.labelQuantity = labelQuantity;
    this.labelReviewTime = labelReviewTime;
    this.labelSteps = labelSteps;
    this.labelTaskTitle = labelTaskTitle;
    this.labelTimeLimit = labelTimeLimit;
    this.pageRoot = pageRoot;
    this.payment = payment;
    this.paymentAli = paymentAli;
    this.paymentWx = paymentWx;
    this.preview = preview;
    this.price = price;
    this.proofsEmpty = proofsEmpty;
    this.proofsList = proofsList;
    this.publish = publish;
    this.publishHeading = publishHeading;
    this.publishSubtitle = publishSubtitle;
    this.quantity = quantity;
    this.reviewTime = reviewTime;
    this.saveDraft = saveDraft;
    this.scroll = scroll;
    this.stepsEmpty = stepsEmpty;
    this.stepsList = stepsList;
    this.taskTitle = taskTitle;
    this.timeLimit = timeLimit;
    this.tips = tips;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout params for the top view.
   */
  @NonNull
  public static ActivityQuickTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; inflateInternal inflates
   * R.layout.activity_quick_task_publish and returns the binding ViewDataBinding builds for it,
   * typed by the generic argument.
   */
  @Deprecated
  @NonNull
  public static ActivityQuickTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickTaskPublishBinding>inflateInternal(inflater, R.layout.activity_quick_task_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout params are not resolved until it is added to
   * one.
   */
  @NonNull
  public static ActivityQuickTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned binding's root detached from any
    // parent.
    return ViewDataBinding.<ActivityQuickTaskPublishBinding>inflateInternal(inflater, R.layout.activity_quick_task_publish, null, false, component);
  }

  /**
   * Creates no new views: it wraps a view that was already inflated from this layout, using the
   * default component.
   */
  public static ActivityQuickTaskPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickTaskPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // returns it as this type.
    return (ActivityQuickTaskPublishBinding)bind(component, view, R.layout.activity_quick_task_publish);
  }
}
