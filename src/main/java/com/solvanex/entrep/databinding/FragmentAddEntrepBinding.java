/*
 * Gives typed access to the views of the R.layout.fragment_add_entrep layout, with one final
 * public field per view id and two bindable variables: a click listener and an AddEntrepModel.
 * Instances come only from the static inflate and bind factories. These pass the layout id to
 * ViewDataBinding, which picks the concrete subclass through the data binding component and fills
 * every field once through the protected constructor. The setters for the two variables are
 * abstract and live in that subclass. The getters here read back the protected fields that the
 * setters store into.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.AddEntrepModel;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

/**
 * The class is abstract and its constructor is protected, so callers cannot build it directly and
 * get instances from the factories below. Each view field is final and assigned once, so a
 * reference stays fixed for the binding's lifetime and no later findViewById lookup is needed.
 */
public abstract class FragmentAddEntrepBinding extends ViewDataBinding {
  /**
   * Declared as a TextView despite the cl prefix that most layout containers here use, so only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView clAddFile;

  @NonNull
  public final ConstraintLayout clAlPay;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBusinessImg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentDetail;

  @NonNull
  public final LinearLayout clFile;

  @NonNull
  public final LinearLayout clFileList;

  @NonNull
  public final LinearLayout clPaidContact;

  @NonNull
  public final LinearLayout clPayMoney;

  @NonNull
  public final ConstraintLayout clPayStatus;

  @NonNull
  public final LinearLayout clPayTime;

  @NonNull
  public final LinearLayout clProductsList;

  @NonNull
  public final ConstraintLayout clPtFee;

  @NonNull
  public final ConstraintLayout clPublishHeader;

  @NonNull
  public final LinearLayout clStepBar;

  @NonNull
  public final LinearLayout clTask;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clWxPay;

  /**
   * Typed as the project's DrawableTextView, not a plain TextView, so its extra drawable handling
   * is reachable through this field.
   */
  @NonNull
  public final DrawableTextView dtview3;

  @NonNull
  public final EditText edContactMobile;

  /**
   * The three money inputs use AmountEditText, while the title, contact and content inputs are
   * plain EditText, so the amount-specific behaviour applies only to these fields.
   */
  @NonNull
  public final AmountEditText edOrderMoney;

  @NonNull
  public final AmountEditText edTaskMoneyMax;

  @NonNull
  public final AmountEditText edTaskMoneyMin;

  @NonNull
  public final EditText edTaskTitle;

  @NonNull
  public final EditText etidContent;

  @NonNull
  public final EditText etidContentDetail;

  @NonNull
  public final ImageView ivAlPay;

  @NonNull
  public final ImageView ivAlpayCheck;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessFile;

  @NonNull
  public final ImageView ivBusinessImg;

  @NonNull
  public final ImageView ivCallArrow;

  @NonNull
  public final ImageView ivCheckPay;

  @NonNull
  public final ImageView ivCheckPtfee;

  @NonNull
  public final ImageView ivCheckUnpay;

  @NonNull
  public final ImageView ivLordFile;

  @NonNull
  public final ImageView ivPayCheck;

  @NonNull
  public final ImageView ivPayDes;

  @NonNull
  public final ImageView ivPayLogopt;

  /**
   * A TextView despite the iv prefix. It is a separate view from tvPreview, so code that updates
   * one preview label does not touch the other.
   */
  @NonNull
  public final TextView ivPreview;

  @NonNull
  public final ImageView ivPublishTitle;

  /**
   * A TextView under an iv prefix, distinct from tvSaveDraft. The two save-draft views must be
   * handled separately.
   */
  @NonNull
  public final TextView ivSaveDraft;

  @NonNull
  public final ImageView ivUserFile;

  @NonNull
  public final ImageView ivVideoFile;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoType;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llCertificatePublic;

  @NonNull
  public final LinearLayout llFreePublishTime;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepThree;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final LinearLayout llTaskCall;

  @NonNull
  public final LinearLayout llTaskType;

  @NonNull
  public final LinearLayout myGroup;

  @NonNull
  public final NestedScrollView nScrollview;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvFileProductsImg;

  @NonNull
  public final RecyclerView rvFileTaskImg;

  @NonNull
  public final RecyclerView rvPayTime;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * The two call switches have different types. This one is a SwitchCompat, while swNocallFile is
   * the project's SwitchButton, so their listener and checked-state APIs may differ.
   */
  @NonNull
  public final SwitchCompat swNocallBusiness;

  @NonNull
  public final SwitchButton swNocallFile;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBrandImageCount;

  @NonNull
  public final TextView tvBusinessNum;

  @NonNull
  public final TextView tvCertificateCount;

  @NonNull
  public final TextView tvCheckPay;

  @NonNull
  public final TextView tvCheckUnpay;

  @NonNull
  public final TextView tvConfigFee;

  @NonNull
  public final TextView tvDeleteVideo;

  @NonNull
  public final TextView tvDeteleBusiness;

  @NonNull
  public final TextView tvDeteleLord;

  @NonNull
  public final TextView tvDetelePhoto;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvForFreeMe;

  @NonNull
  public final TextView tvFreePublishDays;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvLordNum;

  @NonNull
  public final TextView tvMeetMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDetail;

  @NonNull
  public final TextView tvOneSend;

  @NonNull
  public final TextView tvOrderMode;

  @NonNull
  public final TextView tvPayPtfee;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvProductImageCount;

  @NonNull
  public final TextView tvPromptAdvantage;

  @NonNull
  public final TextView tvPromptAgent;

  @NonNull
  public final TextView tvPromptCondition;

  @NonNull
  public final TextView tvPromptMode;

  @NonNull
  public final TextView tvPromptPeople;

  @NonNull
  public final TextView tvPromptPlan;

  @NonNull
  public final TextView tvPromptProject;

  @NonNull
  public final TextView tvPromptScheme;

  @NonNull
  public final TextView tvPublishDuration;

  @NonNull
  public final TextView tvPublishSubtitle;

  /**
   * Declared as an ImageView, not a TextView, despite the tv prefix. Calling setText on it will
   * not compile.
   */
  @NonNull
  public final ImageView tvRed001;

  @NonNull
  public final TextView tvRed3;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSaveDraft;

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
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaskAddress;

  @NonNull
  public final TextView tvTaskConsulting;

  @NonNull
  public final TextView tvTaskTypeContent;

  @NonNull
  public final TextView tvTimePaymoneys3;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUploadBrand;

  @NonNull
  public final TextView tvUploadBusiness;

  @NonNull
  public final TextView tvUploadProduct;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * A plain View used only for layout, with no widget-specific type.
   */
  @NonNull
  public final View viewKeyboardSpace;

  /**
   * Holds the listener last given to setClick. It stays null until the subclass setter stores a
   * value, and getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Holds the model last given to setTask. It is null before the first call, and getTask returns
   * it as is.
   */
  @Bindable
  protected AddEntrepModel mTask;

  /**
   * The arguments are positional and long runs of them share a type, such as the TextView block.
   * Swapping two same-typed arguments still compiles but wires a field to the wrong view, so the
   * order must match the assignments below one for one. _localFieldCount and the binding component
   * go to ViewDataBinding unchanged.
   */
  protected FragmentAddEntrepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clAddFile, ConstraintLayout clAlPay, ConstraintLayout clBottom,
      ConstraintLayout clBusinessImg, ConstraintLayout clContent, ConstraintLayout clContentDetail,
      LinearLayout clFile, LinearLayout clFileList, LinearLayout clPaidContact,
      LinearLayout clPayMoney, ConstraintLayout clPayStatus, LinearLayout clPayTime,
      LinearLayout clProductsList, ConstraintLayout clPtFee, ConstraintLayout clPublishHeader,
      LinearLayout clStepBar, LinearLayout clTask, ConstraintLayout clVideo, ConstraintLayout clView,
      ConstraintLayout clWxPay, DrawableTextView dtview3, EditText edContactMobile,
      AmountEditText edOrderMoney, AmountEditText edTaskMoneyMax, AmountEditText edTaskMoneyMin,
      EditText edTaskTitle, EditText etidContent, EditText etidContentDetail, ImageView ivAlPay,
      ImageView ivAlpayCheck, ImageView ivArrow, ImageView ivBack, ImageView ivBusinessFile,
      ImageView ivBusinessImg, ImageView ivCallArrow, ImageView ivCheckPay, ImageView ivCheckPtfee,
      ImageView ivCheckUnpay, ImageView ivLordFile, ImageView ivPayCheck, ImageView ivPayDes,
      ImageView ivPayLogopt, TextView ivPreview, ImageView ivPublishTitle, TextView ivSaveDraft,
      ImageView ivUserFile, ImageView ivVideoFile, ImageView ivVideoPlay, ImageView ivVideoType,
      ImageView ivWxPay, LinearLayout llCertificatePublic, LinearLayout llFreePublishTime,
      LinearLayout llStepOne, LinearLayout llStepThree, LinearLayout llStepTwo,
      LinearLayout llTaskCall, LinearLayout llTaskType, LinearLayout myGroup,
      NestedScrollView nScrollview, RecyclerView rvFile, RecyclerView rvFileProductsImg,
      RecyclerView rvFileTaskImg, RecyclerView rvPayTime, RecyclerView rvTag,
      SwitchCompat swNocallBusiness, SwitchButton swNocallFile, TextView tvBalance,
      TextView tvBrandImageCount, TextView tvBusinessNum, TextView tvCertificateCount,
      TextView tvCheckPay, TextView tvCheckUnpay, TextView tvConfigFee, TextView tvDeleteVideo,
      TextView tvDeteleBusiness, TextView tvDeteleLord, TextView tvDetelePhoto,
      TextView tvDiscountMoney, TextView tvForFreeMe, TextView tvFreePublishDays, TextView tvImgNum,
      TextView tvLordNum, TextView tvMeetMoney, TextView tvNum, TextView tvNumDetail,
      TextView tvOneSend, TextView tvOrderMode, TextView tvPayPtfee, TextView tvPayTime,
      TextView tvPreview, TextView tvPrevious, TextView tvProductImageCount,
      TextView tvPromptAdvantage, TextView tvPromptAgent, TextView tvPromptCondition,
      TextView tvPromptMode, TextView tvPromptPeople, TextView tvPromptPlan,
      TextView tvPromptProject, TextView tvPromptScheme, TextView tvPublishDuration,
      TextView tvPublishSubtitle, ImageView tvRed001, TextView tvRed3, TextView tvRule,
      TextView tvSaveDraft, TextView tvStepOne, TextView tvStepOneLabel, TextView tvStepThree,
      TextView tvStepThreeLabel, TextView tvStepTwo, TextView tvStepTwoLabel, TextView tvSubmit,
      TextView tvTaskAddress, TextView tvTaskConsulting, TextView tvTaskTypeContent,
      TextView tvTimePaymoneys3, TextView tvTotalMoney, TextView tvUploadBrand,
      TextView tvUploadBusiness, TextView tvUploadProduct, TextView tvUploadVideo,
      TextView tvVideoStatus, View viewKeyboardSpace) {
    // Java requires the super call first. ViewDataBinding keeps the root view and component before
    // any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is copied straight from its argument with no null check. The @NonNull annotations
    // hold only as long as the caller supplies a real view for each id in the layout.
    this.clAddFile = clAddFile;
    this.clAlPay = clAlPay;
    this.clBottom = clBottom;
    this.clBusinessImg = clBusinessImg;
    this.clContent = clContent;
    this.clContentDetail = clContentDetail;
    this.clFile = clFile;
    this.clFileList = clFileList;
    this.clPaidContact = clPaidContact;
    this.clPayMoney = clPayMoney;
    this.clPayStatus = clPayStatus;
    this.clPayTime = clPayTime;
    this.clProductsList = clProductsList;
    this.clPtFee = clPtFee;
    this.clPublishHeader = clPublishHeader;
    this.clStepBar = clStepBar;
    this.clTask = clTask;
    this.clVideo = clVideo;
    this.clView = clView;
    this.clWxPay = clWxPay;
    this.dtview3 = dtview3;
    this.edContactMobile = edContactMobile;
    this.edOrderMoney = edOrderMoney;
    this.edTaskMoneyMax = edTaskMoneyMax;
    this.edTaskMoneyMin = edTaskMoneyMin;
    this.edTaskTitle = edTaskTitle;
    this.etidContent = etidContent;
    this.etidContentDetail = etidContentDetail;
    this.ivAlPay = ivAlPay;
    this.ivAlpayCheck = ivAlpayCheck;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBusinessFile = ivBusinessFile;
    this.ivBusinessImg = ivBusinessImg;
    this.ivCallArrow = ivCallArrow;
    this.ivCheckPay = ivCheckPay;
    this.ivCheckPtfee = ivCheckPtfee;
    this.ivCheckUnpay = ivCheckUnpay;
    this.ivLordFile = ivLordFile;
    this.ivPayCheck = ivPayCheck;
    this.ivPayDes = ivPayDes;
    this.ivPayLogopt = ivPayLogopt;
    this.ivPreview = ivPreview;
    this.ivPublishTitle = ivPublishTitle;
    this.ivSaveDraft = ivSaveDraft;
    this.ivUserFile = ivUserFile;
    this.ivVideoFile = ivVideoFile;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoType = ivVideoType;
    this.ivWxPay = ivWxPay;
    this.llCertificatePublic = llCertificatePublic;
    this.llFreePublishTime = llFreePublishTime;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.llTaskCall = llTaskCall;
    this.llTaskType = llTaskType;
    this.myGroup = myGroup;
    this.nScrollview = nScrollview;
    this.rvFile = rvFile;
    this.rvFileProductsImg = rvFileProductsImg;
    this.rvFileTaskImg = rvFileTaskImg;
    this.rvPayTime = rvPayTime;
    this.rvTag = rvTag;
    this.swNocallBusiness = swNocallBusiness;
    this.swNocallFile = swNocallFile;
    this.tvBalance = tvBalance;
    this.tvBrandImageCount = tvBrandImageCount;
    this.tvBusinessNum = tvBusinessNum;
    this.tvCertificateCount = tvCertificateCount;
    this.tvCheckPay = tvCheckPay;
    this.tvCheckUnpay = tvCheckUnpay;
    this.tvConfigFee = tvConfigFee;
    this.tvDeleteVideo = tvDeleteVideo;
    this.tvDeteleBusiness = tvDeteleBusiness;
    this.tvDeteleLord = tvDeteleLord;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvForFreeMe = tvForFreeMe;
    this.tvFreePublishDays = tvFreePublishDays;
    this.tvImgNum = tvImgNum;
    this.tvLordNum = tvLordNum;
    this.tvMeetMoney = tvMeetMoney;
    this.tvNum = tvNum;
    this.tvNumDetail = tvNumDetail;
    this.tvOneSend = tvOneSend;
    this.tvOrderMode = tvOrderMode;
    this.tvPayPtfee = tvPayPtfee;
    this.tvPayTime = tvPayTime;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvProductImageCount = tvProductImageCount;
    this.tvPromptAdvantage = tvPromptAdvantage;
    this.tvPromptAgent = tvPromptAgent;
    this.tvPromptCondition = tvPromptCondition;
    this.tvPromptMode = tvPromptMode;
    this.tvPromptPeople = tvPromptPeople;
    this.tvPromptPlan = tvPromptPlan;
    this.tvPromptProject = tvPromptProject;
    this.tvPromptScheme = tvPromptScheme;
    this.tvPublishDuration = tvPublishDuration;
    this.tvPublishSubtitle = tvPublishSubtitle;
    this.tvRed001 = tvRed001;
    this.tvRed3 = tvRed3;
    this.tvRule = tvRule;
    this.tvSaveDraft = tvSaveDraft;
    this.tvStepOne = tvStepOne;
    this.tvStepOneLabel = tvStepOneLabel;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeLabel = tvStepThreeLabel;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoLabel = tvStepTwoLabel;
    this.tvSubmit = tvSubmit;
    this.tvTaskAddress = tvTaskAddress;
    this.tvTaskConsulting = tvTaskConsulting;
    this.tvTaskTypeContent = tvTaskTypeContent;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUploadBrand = tvUploadBrand;
    this.tvUploadBusiness = tvUploadBusiness;
    this.tvUploadProduct = tvUploadProduct;
    this.tvUploadVideo = tvUploadVideo;
    this.tvVideoStatus = tvVideoStatus;
    this.viewKeyboardSpace = viewKeyboardSpace;
  }

  /**
   * The subclass implements this and is expected to store the value into mClick. Null is allowed
   * by the annotation, so callers may clear the listener through it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns whatever mClick currently holds, with no copying or defaulting. Before setClick runs,
   * the result is null.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass implements this and is expected to store the value into mTask. The parameter is
   * nullable, so a null model can be passed.
   */
  public abstract void setTask(@Nullable AddEntrepModel task);

  /**
   * Returns the model reference stored by setTask, or null before any call. It reads the same
   * object, not a copy.
   */
  @Nullable
  public AddEntrepModel getTask() {
    return mTask;
  }

  /**
   * The usual entry point when a parent is known. It forwards to the four-argument overload with
   * DataBindingUtil's default component. When attachToRoot is true, LayoutInflater adds the
   * inflated views to root as well.
   */
  @NonNull
  public static FragmentAddEntrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the process-wide component, so all bindings
    // built through this path share it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It lets the caller pass a custom component, which may be null, and this is
   * where the layout id is fixed for the root-aware inflate path.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEntrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_add_entrep ties this binding to exactly one layout. inflateInternal
    // inflates it and builds the matching binding, and the type argument tells it which class the
    // result is.
    return ViewDataBinding.<FragmentAddEntrepBinding>inflateInternal(inflater, R.layout.fragment_add_entrep, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. This is for callers that attach the root view themselves, such as
   * by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentAddEntrepBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, as the
    // root-aware path does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, parentless variant that takes a caller-chosen component. Its result has no parent
   * until the caller adds the root view somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEntrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false here. LayoutInflater therefore has no parent to
    // build layout params from, so the root element's layout_ attributes are not applied until the
    // view is added to a container.
    return ViewDataBinding.<FragmentAddEntrepBinding>inflateInternal(inflater, R.layout.fragment_add_entrep, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one. The view passed in
   * should be the root of a fragment_add_entrep inflation so the ids line up with the fields.
   */
  @NonNull
  public static FragmentAddEntrepBinding bind(@NonNull View view) {
    // Uses the default component so a binding made through bind resolves the same way as one made
    // through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of bind that accepts an explicit, possibly null, component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEntrepBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the layout id. The cast to this
    // type holds only when the component maps fragment_add_entrep to a subclass of this class.
    return (FragmentAddEntrepBinding)bind(component, view, R.layout.fragment_add_entrep);
  }
}
