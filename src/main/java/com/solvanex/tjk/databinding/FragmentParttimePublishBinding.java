/*
 * Holds typed references to the views of the part-time publish layout, plus two bindable
 * variables: a task model and a click listener. Instances come only from the static inflate or
 * bind methods, which pass the fragment_parttime_publish layout resource to the ViewDataBinding
 * machinery. A concrete subclass supplies the constructor arguments and implements setTask and
 * setClick. Callers inflate or bind first and then set the variables, so that binding expressions
 * in the subclass can push model values and the listener into the views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.parttime.AddPartTimeModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

/**
 * Abstract because setTask and setClick have no body here; only a subclass can store the variables
 * and refresh the views from them.
 */
public abstract class FragmentParttimePublishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlPay;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as LinearLayout despite sharing the cl prefix with the ConstraintLayout fields, so code
   * touching it gets LinearLayout APIs, not ConstraintLayout ones.
   */
  @NonNull
  public final LinearLayout clFileList;

  @NonNull
  public final ConstraintLayout clLicenseUpload;

  @NonNull
  public final ConstraintLayout clPayMoney;

  @NonNull
  public final ConstraintLayout clPayStatus;

  @NonNull
  public final ConstraintLayout clPtFee;

  @NonNull
  public final ConstraintLayout clPublishHeader;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clWxPay;

  /**
   * DrawableTextView comes from the project's own UI package, not the platform, so its behaviour
   * is defined there.
   */
  @NonNull
  public final DrawableTextView dtview3;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final EditText editPayMoney;

  @NonNull
  public final ImageView ivAlPay;

  @NonNull
  public final ImageView ivAlpayCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessFile;

  @NonNull
  public final ImageView ivBusinessImg;

  @NonNull
  public final ImageView ivCheckPtfee;

  @NonNull
  public final ImageView ivCheckVip;

  @NonNull
  public final ImageView ivCompanyInfo;

  @NonNull
  public final ImageView ivPayCheck;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final ImageView ivPayLogopt;

  /**
   * Typed as TextView although the iv prefix matches the ImageView fields; set text on it, not an
   * image.
   */
  @NonNull
  public final TextView ivPayMoney;

  @NonNull
  public final ImageView ivPayVip;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPublishCompanyLogo;

  @NonNull
  public final ImageView ivSaveDraft;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llImageQualification;

  @NonNull
  public final LinearLayout llPublishCompanyLogo;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepThree;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * A nested binding rather than a view, so the views inside that included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutParttimePublishStepOneBinding stepOneContentNew;

  /**
   * SwitchButton is a widget from the project's UI package; its checked-state API is defined
   * there, not in this class.
   */
  @NonNull
  public final SwitchButton swNocallBusiness;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCompanyInfoTitle;

  @NonNull
  public final TextView tvDeteleBusiness;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvLicenseUpload;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvMeetMoney;

  /**
   * Typed as ImageView although the tv prefix matches the TextView fields.
   */
  @NonNull
  public final ImageView tvMoneyHint;

  @NonNull
  public final TextView tvPayPtfee;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final DrawableTextView tvPrevious;

  @NonNull
  public final TextView tvPublishCompanySize;

  @NonNull
  public final TextView tvPublishEnterpriseAuth;

  @NonNull
  public final TextView tvPublishSubtitle;

  @NonNull
  public final TextView tvPublishTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTaskImg;

  @NonNull
  public final TextView tvTimeLeng;

  @NonNull
  public final TextView tvTimePaymoneys3;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWorkDaymoney;

  /**
   * Held as a plain View, so only base View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewDis;

  @Bindable
  protected AddPartTimeModel mTask;

  /**
   * One listener for the whole layout, stored here by the subclass's setClick; a single handler
   * then has to tell views apart, for example by their id.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Reached only through the subclass, which looks up each view and passes it in; every field is
   * final, so these references cannot be replaced after construction.
   */
  protected FragmentParttimePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAlPay, ConstraintLayout clBottom, LinearLayout clFileList,
      ConstraintLayout clLicenseUpload, ConstraintLayout clPayMoney, ConstraintLayout clPayStatus,
      ConstraintLayout clPtFee, ConstraintLayout clPublishHeader, ConstraintLayout clView,
      ConstraintLayout clVip, ConstraintLayout clWxPay, DrawableTextView dtview3,
      EditText edCompanyName, EditText editPayMoney, ImageView ivAlPay, ImageView ivAlpayCheck,
      ImageView ivBack, ImageView ivBusinessFile, ImageView ivBusinessImg, ImageView ivCheckPtfee,
      ImageView ivCheckVip, ImageView ivCompanyInfo, ImageView ivPayCheck, ImageView ivPayLogo,
      ImageView ivPayLogopt, TextView ivPayMoney, ImageView ivPayVip, ImageView ivPreview,
      ImageView ivPublishCompanyLogo, ImageView ivSaveDraft, ImageView ivWxPay,
      LinearLayout llCompanyInfo, LinearLayout llImageQualification,
      LinearLayout llPublishCompanyLogo, LinearLayout llStepOne, LinearLayout llStepThree,
      LinearLayout llStepTwo, NestedScrollView nsvScroll,
      LayoutParttimePublishStepOneBinding stepOneContentNew, SwitchButton swNocallBusiness,
      TextView tvBalance, TextView tvCompanyInfoTitle, TextView tvDeteleBusiness,
      TextView tvDiscount, TextView tvDiscountMoney, TextView tvLicenseUpload, TextView tvMeet,
      TextView tvMeetMoney, ImageView tvMoneyHint, TextView tvPayPtfee, TextView tvPayVip,
      TextView tvPreview, DrawableTextView tvPrevious, TextView tvPublishCompanySize,
      TextView tvPublishEnterpriseAuth, TextView tvPublishSubtitle, TextView tvPublishTitle,
      TextView tvRule, TextView tvSaveDraft, DrawableTextView tvSubmit, TextView tvTaskImg,
      TextView tvTimeLeng, TextView tvTimePaymoneys3, TextView tvTotal, TextView tvTotalMoney,
      TextView tvWorkDaymoney, View viewDis) {
    // The base class receives the root view and the count of observable fields the subclass
    // tracks, before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlPay = clAlPay;
    this.clBottom = clBottom;
    this.clFileList = clFileList;
    this.clLicenseUpload = clLicenseUpload;
    this.clPayMoney = clPayMoney;
    this.clPayStatus = clPayStatus;
    this.clPtFee = clPtFee;
    this.clPublishHeader = clPublishHeader;
    this.clView = clView;
    this.clVip = clVip;
    this.clWxPay = clWxPay;
    this.dtview3 = dtview3;
    this.edCompanyName = edCompanyName;
    this.editPayMoney = editPayMoney;
    this.ivAlPay = ivAlPay;
    this.ivAlpayCheck = ivAlpayCheck;
    this.ivBack = ivBack;
    this.ivBusinessFile = ivBusinessFile;
    this.ivBusinessImg = ivBusinessImg;
    this.ivCheckPtfee = ivCheckPtfee;
    this.ivCheckVip = ivCheckVip;
    this.ivCompanyInfo = ivCompanyInfo;
    this.ivPayCheck = ivPayCheck;
    this.ivPayLogo = ivPayLogo;
    this.ivPayLogopt = ivPayLogopt;
    this.ivPayMoney = ivPayMoney;
    this.ivPayVip = ivPayVip;
    this.ivPreview = ivPreview;
    this.ivPublishCompanyLogo = ivPublishCompanyLogo;
    this.ivSaveDraft = ivSaveDraft;
    this.ivWxPay = ivWxPay;
    this.llCompanyInfo = llCompanyInfo;
    this.llImageQualification = llImageQualification;
    this.llPublishCompanyLogo = llPublishCompanyLogo;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.nsvScroll = nsvScroll;
    this.stepOneContentNew = stepOneContentNew;
    this.swNocallBusiness = swNocallBusiness;
    this.tvBalance = tvBalance;
    this.tvCompanyInfoTitle = tvCompanyInfoTitle;
    this.tvDeteleBusiness = tvDeteleBusiness;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvLicenseUpload = tvLicenseUpload;
    this.tvMeet = tvMeet;
    this.tvMeetMoney = tvMeetMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvPayPtfee = tvPayPtfee;
    this.tvPayVip = tvPayVip;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvPublishCompanySize = tvPublishCompanySize;
    this.tvPublishEnterpriseAuth = tvPublishEnterpriseAuth;
    this.tvPublishSubtitle = tvPublishSubtitle;
    this.tvPublishTitle = tvPublishTitle;
    this.tvRule = tvRule;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSubmit = tvSubmit;
    this.tvTaskImg = tvTaskImg;
    this.tvTimeLeng = tvTimeLeng;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWorkDaymoney = tvWorkDaymoney;
    this.viewDis = viewDis;
  }

  /**
   * Passing null is allowed by the annotation; how the views react to a null model depends on the
   * subclass's expressions.
   */
  public abstract void setTask(@Nullable AddPartTimeModel task);

  @Nullable
  public AddPartTimeModel getTask() {
    // Returns whatever the last setTask stored, or null if it was never called.
    return mTask;
  }

  /**
   * Nullable, so a caller can clear the listener by passing null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener given to setClick, or null before the first call.
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentParttimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass a specific binding component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentParttimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_parttime_publish and returns the binding created for its root, cast to
    // this type.
    return ViewDataBinding.<FragmentParttimePublishBinding>inflateInternal(inflater, R.layout.fragment_parttime_publish, root, attachToRoot, component);
  }

  /**
   * Variant with no parent: the view is inflated detached, and the root element's layout
   * parameters are not applied because there is no parent to build them.
   */
  @NonNull
  public static FragmentParttimePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which in turn passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of the single-argument inflate that takes an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentParttimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root has no parent until
    // the caller attaches it.
    return ViewDataBinding.<FragmentParttimePublishBinding>inflateInternal(inflater, R.layout.fragment_parttime_publish, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to be the
   * root of fragment_parttime_publish.
   */
  @NonNull
  public static FragmentParttimePublishBinding bind(@NonNull View view) {
    // Same default-component lookup as inflate, so behaviour matches the non-deprecated inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component for binding an existing view.
   */
  @Deprecated
  @NonNull
  public static FragmentParttimePublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id, and the cast narrows the
    // ViewDataBinding it returns to this type.
    return (FragmentParttimePublishBinding)bind(component, view, R.layout.fragment_parttime_publish);
  }
}
