/*
 * Holds typed references to every view of the fragment_fulltime_publish layout plus two
 * data-binding variables: a FullTimeModel task and a click listener. Instances come only from the
 * static inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, then casts the result to this type. The concrete
 * subclass returned there fills every view field through the protected constructor. setTask and
 * setClick have their bodies in that subclass. getTask and getClick return the protected fields
 * directly, so they report null until something assigns those fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

/**
 * Abstract because the setters for the two bound variables have no body here. Callers can work
 * through this type alone, using the public view fields, the getters and the abstract setters,
 * without naming the subclass.
 */
public abstract class FragmentFulltimePublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clAlPay;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clFileList;

  @NonNull
  public final ConstraintLayout clFileLists;

  @NonNull
  public final ConstraintLayout clLicenseUpload;

  @NonNull
  public final ConstraintLayout clLogoUpload;

  @NonNull
  public final LinearLayout clPayMoney;

  @NonNull
  public final LinearLayout clPayStatus;

  @NonNull
  public final LinearLayout clPtFee;

  @NonNull
  public final ConstraintLayout clPublishHeader;

  @NonNull
  public final ConstraintLayout clStepBar;

  @NonNull
  public final LinearLayout clTask;

  @NonNull
  public final LinearLayout clTaskFull;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final LinearLayout clVip;

  @NonNull
  public final LinearLayout clWxPay;

  /**
   * Typed as DrawableTextView rather than a plain TextView, so code reaching it through this field
   * gets that class's API without a cast; the same holds for dtview3 and tvSubmit.
   */
  @NonNull
  public final DrawableTextView dtServiceImagesUpload;

  @NonNull
  public final TextView dtWorkTimeEnd;

  @NonNull
  public final TextView dtWorkTimeStat;

  @NonNull
  public final DrawableTextView dtview3;

  @NonNull
  public final EditText edCompanynameTitle;

  @NonNull
  public final EditText edTaskMoney;

  @NonNull
  public final EditText edTaskMoneyMin;

  @NonNull
  public final EditText edTaskTitle;

  @NonNull
  public final EditText editPartPhone;

  @NonNull
  public final EditText editPayMoney;

  @NonNull
  public final EditText etRecruitCount;

  @NonNull
  public final EditText etidContent;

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
  public final ImageView ivCompanysizeArrow;

  @NonNull
  public final ImageView ivEducationArrow;

  @NonNull
  public final ImageView ivExperienceArrow;

  @NonNull
  public final ImageView ivParttimeArrow;

  @NonNull
  public final ImageView ivPayCheck;

  @NonNull
  public final ImageView ivPayDes;

  @NonNull
  public final ImageView ivPayVip;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSaveDraft;

  @NonNull
  public final ImageView ivStepArrowOne;

  @NonNull
  public final ImageView ivStepArrowTwo;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final ImageView ivUserFile;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llCompanysize;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFullExperience;

  @NonNull
  public final LinearLayout llFullType;

  @NonNull
  public final LinearLayout llJobCategory;

  @NonNull
  public final LinearLayout llJobtitleType;

  @NonNull
  public final LinearLayout llMoneyInterval;

  @NonNull
  public final LinearLayout llPartType;

  @NonNull
  public final LinearLayout llPublishContent;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepThree;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final LinearLayout llTaskType;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final LinearLayout llWorkTimes;

  /**
   * The only scrolling container exposed here; code that needs to scroll the form programmatically
   * must go through this field.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RecyclerView rvFileTaskImg;

  @NonNull
  public final RecyclerView rvFullEducationOptions;

  @NonNull
  public final RecyclerView rvFullExperienceOptions;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Typed as the library's SwitchButton, so its own API is reachable without a cast.
   */
  @NonNull
  public final SwitchButton swNocallBusiness;

  @NonNull
  public final TextView tvDeteleBusiness;

  @NonNull
  public final TextView tvDetelePhoto;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvFullCompanysize;

  @NonNull
  public final TextView tvFullEducation;

  @NonNull
  public final TextView tvFullExperience;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final TextView tvLicenseUpload;

  @NonNull
  public final TextView tvLogoUpload;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvMeetMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderMode;

  /**
   * Declared as a LinearLayout although the neighbouring tv fields are TextViews, so setText and
   * other TextView calls are not available through it.
   */
  @NonNull
  public final LinearLayout tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvParttime;

  @NonNull
  public final TextView tvPayPtfee;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPromptBonus;

  @NonNull
  public final TextView tvPromptDuty;

  @NonNull
  public final TextView tvPromptRequirement;

  @NonNull
  public final TextView tvPublishDuration;

  @NonNull
  public final TextView tvPublishSubtitle;

  @NonNull
  public final TextView tvPublishTitle;

  @NonNull
  public final TextView tvRecruitMinus;

  @NonNull
  public final TextView tvRecruitPlus;

  @NonNull
  public final TextView tvRed3;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSalaryMax;

  @NonNull
  public final TextView tvSalaryMin;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSendFull;

  @NonNull
  public final TextView tvSendHint;

  @NonNull
  public final TextView tvSendPartTest;

  @NonNull
  public final TextView tvServiceImagesDescription;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepOneLabel;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepThreeLabel;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepTwoLabel;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTaskAddress;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskImg;

  @NonNull
  public final TextView tvTaskImgs;

  @NonNull
  public final TextView tvTaskMoney;

  @NonNull
  public final TextView tvTimePaymoneys3;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUserFile;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final TextView tvWorkDaymoney;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * An ImageView despite its generic name, so image calls such as setImageResource compile against
   * it.
   */
  @NonNull
  public final ImageView view22;

  /**
   * This field, viewone and viewtwo are typed only as View, so only the base View API, such as
   * visibility and layout params, is available through them.
   */
  @NonNull
  public final View viewKeyboardSpace;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  @Bindable
  protected FullTimeModel mTask;

  /**
   * Backs getClick; like mTask it is bindable and protected, and it starts as null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its record of
   * observed local fields. The view arguments are positional and many share a type, so swapping
   * two TextViews here would still compile but would bind the wrong views. The parameter order
   * must match the field assignments below.
   */
  protected FragmentFulltimePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clAlPay, ConstraintLayout clBottom, ConstraintLayout clContent,
      LinearLayout clFileList, ConstraintLayout clFileLists, ConstraintLayout clLicenseUpload,
      ConstraintLayout clLogoUpload, LinearLayout clPayMoney, LinearLayout clPayStatus,
      LinearLayout clPtFee, ConstraintLayout clPublishHeader, ConstraintLayout clStepBar,
      LinearLayout clTask, LinearLayout clTaskFull, ConstraintLayout clView, LinearLayout clVip,
      LinearLayout clWxPay, DrawableTextView dtServiceImagesUpload, TextView dtWorkTimeEnd,
      TextView dtWorkTimeStat, DrawableTextView dtview3, EditText edCompanynameTitle,
      EditText edTaskMoney, EditText edTaskMoneyMin, EditText edTaskTitle, EditText editPartPhone,
      EditText editPayMoney, EditText etRecruitCount, EditText etidContent, ImageView ivAlPay,
      ImageView ivAlpayCheck, ImageView ivBack, ImageView ivBusinessFile, ImageView ivBusinessImg,
      ImageView ivCheckPtfee, ImageView ivCheckVip, ImageView ivCompanysizeArrow,
      ImageView ivEducationArrow, ImageView ivExperienceArrow, ImageView ivParttimeArrow,
      ImageView ivPayCheck, ImageView ivPayDes, ImageView ivPayVip, ImageView ivPreview,
      ImageView ivSaveDraft, ImageView ivStepArrowOne, ImageView ivStepArrowTwo,
      ImageView ivTaskAddress, ImageView ivUserFile, ImageView ivUserImg, ImageView ivWxPay,
      LinearLayout llCompanysize, LinearLayout llDiscount, LinearLayout llFullExperience,
      LinearLayout llFullType, LinearLayout llJobCategory, LinearLayout llJobtitleType,
      LinearLayout llMoneyInterval, LinearLayout llPartType, LinearLayout llPublishContent,
      LinearLayout llStepOne, LinearLayout llStepThree, LinearLayout llStepTwo,
      LinearLayout llTaskType, LinearLayout llWorkTime, LinearLayout llWorkTimes,
      NestedScrollView nsvScroll, RecyclerView rvFileTaskImg, RecyclerView rvFullEducationOptions,
      RecyclerView rvFullExperienceOptions, RecyclerView rvTag, SwitchButton swNocallBusiness,
      TextView tvDeteleBusiness, TextView tvDetelePhoto, TextView tvDiscountMoney,
      TextView tvFullCompanysize, TextView tvFullEducation, TextView tvFullExperience,
      TextView tvJobCategory, TextView tvLicenseUpload, TextView tvLogoUpload, TextView tvMeet,
      TextView tvMeetMoney, TextView tvMoneyHint, TextView tvNum, TextView tvOrderMode,
      LinearLayout tvP1, TextView tvP2, TextView tvParttime, TextView tvPayPtfee, TextView tvPayVip,
      TextView tvPreview, TextView tvPrevious, TextView tvPromptBonus, TextView tvPromptDuty,
      TextView tvPromptRequirement, TextView tvPublishDuration, TextView tvPublishSubtitle,
      TextView tvPublishTitle, TextView tvRecruitMinus, TextView tvRecruitPlus, TextView tvRed3,
      TextView tvRule, TextView tvSalaryMax, TextView tvSalaryMin, TextView tvSaveDraft,
      TextView tvSendFull, TextView tvSendHint, TextView tvSendPartTest,
      TextView tvServiceImagesDescription, TextView tvStepOne, TextView tvStepOneLabel,
      TextView tvStepThree, TextView tvStepThreeLabel, TextView tvStepTwo, TextView tvStepTwoLabel,
      DrawableTextView tvSubmit, TextView tvTaskAddress, TextView tvTaskContent, TextView tvTaskImg,
      TextView tvTaskImgs, TextView tvTaskMoney, TextView tvTimePaymoneys3, TextView tvTotal,
      TextView tvTotalMoney, TextView tvUserFile, TextView tvVipNum, TextView tvWorkDaymoney,
      TextView tvWorkTime, ImageView view22, View viewKeyboardSpace, View viewone, View viewtwo) {
    // Java requires the superclass call first. It hands ViewDataBinding the root view and binding
    // component before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlPay = clAlPay;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clFileList = clFileList;
    this.clFileLists = clFileLists;
    this.clLicenseUpload = clLicenseUpload;
    this.clLogoUpload = clLogoUpload;
    this.clPayMoney = clPayMoney;
    this.clPayStatus = clPayStatus;
    this.clPtFee = clPtFee;
    this.clPublishHeader = clPublishHeader;
    this.clStepBar = clStepBar;
    this.clTask = clTask;
    this.clTaskFull = clTaskFull;
    this.clView = clView;
    this.clVip = clVip;
    this.clWxPay = clWxPay;
    this.dtServiceImagesUpload = dtServiceImagesUpload;
    this.dtWorkTimeEnd = dtWorkTimeEnd;
    this.dtWorkTimeStat = dtWorkTimeStat;
    this.dtview3 = dtview3;
    this.edCompanynameTitle = edCompanynameTitle;
    this.edTaskMoney = edTaskMoney;
    this.edTaskMoneyMin = edTaskMoneyMin;
    this.edTaskTitle = edTaskTitle;
    this.editPartPhone = editPartPhone;
    this.editPayMoney = editPayMoney;
    this.etRecruitCount = etRecruitCount;
    this.etidContent = etidContent;
    this.ivAlPay = ivAlPay;
    this.ivAlpayCheck = ivAlpayCheck;
    this.ivBack = ivBack;
    this.ivBusinessFile = ivBusinessFile;
    this.ivBusinessImg = ivBusinessImg;
    this.ivCheckPtfee = ivCheckPtfee;
    this.ivCheckVip = ivCheckVip;
    this.ivCompanysizeArrow = ivCompanysizeArrow;
    this.ivEducationArrow = ivEducationArrow;
    this.ivExperienceArrow = ivExperienceArrow;
    this.ivParttimeArrow = ivParttimeArrow;
    this.ivPayCheck = ivPayCheck;
    this.ivPayDes = ivPayDes;
    this.ivPayVip = ivPayVip;
    this.ivPreview = ivPreview;
    this.ivSaveDraft = ivSaveDraft;
    this.ivStepArrowOne = ivStepArrowOne;
    this.ivStepArrowTwo = ivStepArrowTwo;
    this.ivTaskAddress = ivTaskAddress;
    this.ivUserFile = ivUserFile;
    this.ivUserImg = ivUserImg;
    this.ivWxPay = ivWxPay;
    this.llCompanysize = llCompanysize;
    this.llDiscount = llDiscount;
    this.llFullExperience = llFullExperience;
    this.llFullType = llFullType;
    this.llJobCategory = llJobCategory;
    this.llJobtitleType = llJobtitleType;
    this.llMoneyInterval = llMoneyInterval;
    this.llPartType = llPartType;
    this.llPublishContent = llPublishContent;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.llTaskType = llTaskType;
    this.llWorkTime = llWorkTime;
    this.llWorkTimes = llWorkTimes;
    this.nsvScroll = nsvScroll;
    this.rvFileTaskImg = rvFileTaskImg;
    this.rvFullEducationOptions = rvFullEducationOptions;
    this.rvFullExperienceOptions = rvFullExperienceOptions;
    this.rvTag = rvTag;
    this.swNocallBusiness = swNocallBusiness;
    this.tvDeteleBusiness = tvDeteleBusiness;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvFullCompanysize = tvFullCompanysize;
    this.tvFullEducation = tvFullEducation;
    this.tvFullExperience = tvFullExperience;
    this.tvJobCategory = tvJobCategory;
    this.tvLicenseUpload = tvLicenseUpload;
    this.tvLogoUpload = tvLogoUpload;
    this.tvMeet = tvMeet;
    this.tvMeetMoney = tvMeetMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvNum = tvNum;
    this.tvOrderMode = tvOrderMode;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvParttime = tvParttime;
    this.tvPayPtfee = tvPayPtfee;
    this.tvPayVip = tvPayVip;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvPromptBonus = tvPromptBonus;
    this.tvPromptDuty = tvPromptDuty;
    this.tvPromptRequirement = tvPromptRequirement;
    this.tvPublishDuration = tvPublishDuration;
    this.tvPublishSubtitle = tvPublishSubtitle;
    this.tvPublishTitle = tvPublishTitle;
    this.tvRecruitMinus = tvRecruitMinus;
    this.tvRecruitPlus = tvRecruitPlus;
    this.tvRed3 = tvRed3;
    this.tvRule = tvRule;
    this.tvSalaryMax = tvSalaryMax;
    this.tvSalaryMin = tvSalaryMin;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSendFull = tvSendFull;
    this.tvSendHint = tvSendHint;
    this.tvSendPartTest = tvSendPartTest;
    this.tvServiceImagesDescription = tvServiceImagesDescription;
    this.tvStepOne = tvStepOne;
    this.tvStepOneLabel = tvStepOneLabel;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeLabel = tvStepThreeLabel;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoLabel = tvStepTwoLabel;
    this.tvSubmit = tvSubmit;
    this.tvTaskAddress = tvTaskAddress;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskImg = tvTaskImg;
    this.tvTaskImgs = tvTaskImgs;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserFile = tvUserFile;
    this.tvVipNum = tvVipNum;
    this.tvWorkDaymoney = tvWorkDaymoney;
    this.tvWorkTime = tvWorkTime;
    this.view22 = view22;
    this.viewKeyboardSpace = viewKeyboardSpace;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  /**
   * No body here; the concrete subclass decides how a new FullTimeModel reaches the bound views,
   * including a null passed in as the annotation allows.
   */
  public abstract void setTask(@Nullable FullTimeModel task);

  /**
   * Returns the stored reference with no copy. A caller that mutates the returned model changes
   * the very object the binding holds. The result is null before any value is stored.
   */
  @Nullable
  public FullTimeModel getTask() {
    return mTask;
  }

  /**
   * Abstract like setTask; the annotation permits null, and what the views do with a null listener
   * depends on the subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever listener the field currently holds, or null before one is stored.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * root supplies layout params for the inflated tree. With attachToRoot true, the tree is also
   * added to root, following LayoutInflater.inflate semantics.
   */
  @NonNull
  public static FragmentFulltimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so any component installed through
    // DataBindingUtil.setDefaultComponent applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFulltimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fulltime_publish and returns a general
    // ViewDataBinding, so the cast narrows it to this class for typed field access.
    return (FragmentFulltimePublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fulltime_publish, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false. The root view therefore
   * gets no layout params from a container, and the caller must add it somewhere, for example by
   * returning getRoot() from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentFulltimePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read at each call, so a component set later is picked up by later
    // calls but not by bindings already created.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFulltimePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with root null and attachToRoot false,
    // passing the given component through unchanged.
    return (FragmentFulltimePublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fulltime_publish, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view passed in must be the
   * root of a fragment_fulltime_publish layout for the lookup by layout id to match.
   */
  public static FragmentFulltimePublishBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, read at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFulltimePublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and the given component, then narrows
    // the general binding to this class by cast.
    return (FragmentFulltimePublishBinding)bind(component, view, R.layout.fragment_fulltime_publish);
  }
}
