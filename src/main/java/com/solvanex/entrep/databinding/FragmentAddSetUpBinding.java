/*
 * Gives typed references to the views of the fragment_add_set_up layout and holds two bindable
 * values, a click listener and an AddSetUpModel, for that layout's binding expressions. Instances
 * come only from the static inflate and bind methods. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to the ones that take it explicitly, which go
 * through ViewDataBinding. Because the class is abstract, the object returned is a concrete
 * subclass, which passes every view into the protected constructor. The two setters are abstract,
 * so storing the listener or model and refreshing the layout falls to that subclass; the getters
 * here only read back the protected fields it writes.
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
import com.solvanex.entrep.model.AddSetUpModel;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

/**
 * Extends ViewDataBinding, which keeps the root view and schedules binding work. This class adds
 * one public final field for each view it exposes, plus the two bindable values and the static
 * factories.
 */
public abstract class FragmentAddSetUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView clAddBookFile;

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
  public final LinearLayout clFileBook;

  @NonNull
  public final LinearLayout clPaidContact;

  @NonNull
  public final LinearLayout clPayMoney;

  @NonNull
  public final ConstraintLayout clPayStatus;

  @NonNull
  public final LinearLayout clPayTime;

  @NonNull
  public final ConstraintLayout clProjectAttachment;

  @NonNull
  public final LinearLayout clProjectImages;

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

  @NonNull
  public final DrawableTextView dtview3;

  /**
   * A plain EditText, unlike the three AmountEditText fields that follow, so any behaviour
   * specific to AmountEditText is not available here.
   */
  @NonNull
  public final EditText edContactMobile;

  /**
   * Typed as AmountEditText from com.solvanex.ui, so that class's own methods can be called
   * without a cast. The same holds for edOrderMoney and edTaskMoney.
   */
  @NonNull
  public final AmountEditText edMsgMoney;

  @NonNull
  public final AmountEditText edOrderMoney;

  @NonNull
  public final AmountEditText edTaskMoney;

  @NonNull
  public final EditText edTaskTitle;

  @NonNull
  public final EditText etidContent;

  @NonNull
  public final EditText etidContentDetail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivAlPay;

  @NonNull
  public final ImageView ivAlpayCheck;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookFile;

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

  /**
   * Declared as plain View rather than ImageView, so only View methods are available without a
   * cast. The same is true of ivPayTime, llEpCall, tvDebugSend, tvRed32 and viewKeyboardSpace.
   */
  @NonNull
  public final View ivPayDesbook;

  @NonNull
  public final ImageView ivPayLogopt;

  @NonNull
  public final View ivPayTime;

  /**
   * A TextView, and a separate field from tvPreview further down; both have the same type, so the
   * compiler will not catch wiring a listener to the wrong one. ivSaveDraft and tvSaveDraft pair
   * up the same way.
   */
  @NonNull
  public final TextView ivPreview;

  @NonNull
  public final ImageView ivProgressArrow;

  @NonNull
  public final ImageView ivPublishTitle;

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
  public final View llEpCall;

  @NonNull
  public final LinearLayout llMemberEmpty;

  @NonNull
  public final LinearLayout llProjectProgress;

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

  /**
   * This class sets no adapter or layout manager on any of the RecyclerView fields. Whoever uses
   * the binding must attach them before the lists can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvFileProjectImg;

  @NonNull
  public final RecyclerView rvPayTime;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * A SwitchCompat, while swNocallFile is a SwitchButton, so code written against one switch's
   * class cannot be assumed to compile or behave the same on the other.
   */
  @NonNull
  public final SwitchCompat swNocallBusiness;

  @NonNull
  public final SwitchButton swNocallFile;

  @NonNull
  public final TextView tvAddSkillService;

  @NonNull
  public final TextView tvBalance;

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
  public final View tvDebugSend;

  @NonNull
  public final TextView tvDeleteVideo;

  @NonNull
  public final TextView tvDeteleBook;

  @NonNull
  public final TextView tvDeteleBusiness;

  @NonNull
  public final TextView tvDeteleFile;

  @NonNull
  public final TextView tvDeteleLord;

  @NonNull
  public final TextView tvDetelePhoto;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvForFreeMe;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvIvBookNum;

  @NonNull
  public final TextView tvLookFile;

  @NonNull
  public final TextView tvLordNum;

  @NonNull
  public final TextView tvMeetMoney;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDetail;

  @NonNull
  public final TextView tvOneSend;

  @NonNull
  public final TextView tvPayPtfee;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvProjectImageCount;

  @NonNull
  public final TextView tvPromptFunding;

  @NonNull
  public final TextView tvPromptMarket;

  @NonNull
  public final TextView tvPromptOverview;

  @NonNull
  public final TextView tvPromptPlan;

  @NonNull
  public final TextView tvPromptProfit;

  @NonNull
  public final TextView tvPromptTeamAbility;

  @NonNull
  public final TextView tvPromptTeamAdvantage;

  @NonNull
  public final TextView tvPromptTeamBackground;

  @NonNull
  public final TextView tvPromptTeamRoles;

  @NonNull
  public final TextView tvPublishDuration;

  @NonNull
  public final TextView tvPublishSubtitle;

  /**
   * Declared as ImageView, so TextView methods such as setText are not available on it without a
   * cast.
   */
  @NonNull
  public final ImageView tvRed001;

  @NonNull
  public final TextView tvRed3;

  @NonNull
  public final View tvRed32;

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
  public final TextView tvTaskProgressCheck;

  @NonNull
  public final TextView tvTaskTypeContent;

  @NonNull
  public final TextView tvTimePaymoneys3;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUploadBusiness;

  @NonNull
  public final TextView tvUploadProject;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final TextView tvVideoStatus;

  @NonNull
  public final View viewKeyboardSpace;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Backing field for getTask, written by the subclass's setTask and announced through its BR id
   * in the same way as mClick. It is null until a model is stored.
   */
  @Bindable
  protected AddSetUpModel mTask;

  /**
   * Takes the views positionally. Many neighbouring parameters share a type, for example the run
   * of ConstraintLayouts or TextViews, so passing two of them in swapped order would still compile
   * and would bind the wrong view to a field.
   */
  protected FragmentAddSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clAddBookFile, TextView clAddFile, ConstraintLayout clAlPay,
      ConstraintLayout clBottom, ConstraintLayout clBusinessImg, ConstraintLayout clContent,
      ConstraintLayout clContentDetail, LinearLayout clFile, LinearLayout clFileBook,
      LinearLayout clPaidContact, LinearLayout clPayMoney, ConstraintLayout clPayStatus,
      LinearLayout clPayTime, ConstraintLayout clProjectAttachment, LinearLayout clProjectImages,
      ConstraintLayout clPtFee, ConstraintLayout clPublishHeader, LinearLayout clStepBar,
      LinearLayout clTask, ConstraintLayout clVideo, ConstraintLayout clView,
      ConstraintLayout clWxPay, DrawableTextView dtview3, EditText edContactMobile,
      AmountEditText edMsgMoney, AmountEditText edOrderMoney, AmountEditText edTaskMoney,
      EditText edTaskTitle, EditText etidContent, EditText etidContentDetail, ImageView img,
      ImageView ivAlPay, ImageView ivAlpayCheck, ImageView ivArrow, ImageView ivBack,
      ImageView ivBookFile, ImageView ivBusinessFile, ImageView ivBusinessImg,
      ImageView ivCallArrow, ImageView ivCheckPay, ImageView ivCheckPtfee, ImageView ivCheckUnpay,
      ImageView ivLordFile, ImageView ivPayCheck, ImageView ivPayDes, View ivPayDesbook,
      ImageView ivPayLogopt, View ivPayTime, TextView ivPreview, ImageView ivProgressArrow,
      ImageView ivPublishTitle, TextView ivSaveDraft, ImageView ivUserFile, ImageView ivVideoFile,
      ImageView ivVideoPlay, ImageView ivVideoType, ImageView ivWxPay,
      LinearLayout llCertificatePublic, View llEpCall, LinearLayout llMemberEmpty,
      LinearLayout llProjectProgress, LinearLayout llStepOne, LinearLayout llStepThree,
      LinearLayout llStepTwo, LinearLayout llTaskCall, LinearLayout llTaskType,
      LinearLayout myGroup, NestedScrollView nScrollview, RecyclerView recyclerViewUser,
      RecyclerView rvFile, RecyclerView rvFileProjectImg, RecyclerView rvPayTime,
      RecyclerView rvTag, SwitchCompat swNocallBusiness, SwitchButton swNocallFile,
      TextView tvAddSkillService, TextView tvBalance, TextView tvBusinessNum,
      TextView tvCertificateCount, TextView tvCheckPay, TextView tvCheckUnpay,
      TextView tvConfigFee, View tvDebugSend, TextView tvDeleteVideo, TextView tvDeteleBook,
      TextView tvDeteleBusiness, TextView tvDeteleFile, TextView tvDeteleLord,
      TextView tvDetelePhoto, TextView tvDiscountMoney, TextView tvFileName,
      TextView tvForFreeMe, TextView tvImgNum, TextView tvIvBookNum, TextView tvLookFile,
      TextView tvLordNum, TextView tvMeetMoney, TextView tvMemberCount, TextView tvNum,
      TextView tvNumDetail, TextView tvOneSend, TextView tvPayPtfee, TextView tvPayTime,
      TextView tvPreview, TextView tvPrevious, TextView tvProjectImageCount,
      TextView tvPromptFunding, TextView tvPromptMarket, TextView tvPromptOverview,
      TextView tvPromptPlan, TextView tvPromptProfit, TextView tvPromptTeamAbility,
      TextView tvPromptTeamAdvantage, TextView tvPromptTeamBackground, TextView tvPromptTeamRoles,
      TextView tvPublishDuration, TextView tvPublishSubtitle, ImageView tvRed001, TextView tvRed3,
      View tvRed32, TextView tvRule, TextView tvSaveDraft, TextView tvStepOne,
      TextView tvStepOneLabel, TextView tvStepThree, TextView tvStepThreeLabel, TextView tvStepTwo,
      TextView tvStepTwoLabel, TextView tvSubmit, TextView tvTaskAddress,
      TextView tvTaskProgressCheck, TextView tvTaskTypeContent, TextView tvTimePaymoneys3,
      TextView tvTotalMoney, TextView tvUploadBusiness, TextView tvUploadProject,
      TextView tvUploadVideo, TextView tvVideoStatus, View viewKeyboardSpace) {
    // ViewDataBinding must be set up with the component, the root view and the count of locally
    // observed fields before any field here is used. The assignments that follow only store
    // references and inflate nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned here or the class will not compile. Adding a view
    // therefore means adding a field, a constructor parameter and an assignment together.
    this.clAddBookFile = clAddBookFile;
    this.clAddFile = clAddFile;
    this.clAlPay = clAlPay;
    this.clBottom = clBottom;
    this.clBusinessImg = clBusinessImg;
    this.clContent = clContent;
    this.clContentDetail = clContentDetail;
    this.clFile = clFile;
    this.clFileBook = clFileBook;
    this.clPaidContact = clPaidContact;
    this.clPayMoney = clPayMoney;
    this.clPayStatus = clPayStatus;
    this.clPayTime = clPayTime;
    this.clProjectAttachment = clProjectAttachment;
    this.clProjectImages = clProjectImages;
    this.clPtFee = clPtFee;
    this.clPublishHeader = clPublishHeader;
    this.clStepBar = clStepBar;
    this.clTask = clTask;
    this.clVideo = clVideo;
    this.clView = clView;
    this.clWxPay = clWxPay;
    this.dtview3 = dtview3;
    this.edContactMobile = edContactMobile;
    this.edMsgMoney = edMsgMoney;
    this.edOrderMoney = edOrderMoney;
    this.edTaskMoney = edTaskMoney;
    this.edTaskTitle = edTaskTitle;
    this.etidContent = etidContent;
    this.etidContentDetail = etidContentDetail;
    this.img = img;
    this.ivAlPay = ivAlPay;
    this.ivAlpayCheck = ivAlpayCheck;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBookFile = ivBookFile;
    this.ivBusinessFile = ivBusinessFile;
    this.ivBusinessImg = ivBusinessImg;
    this.ivCallArrow = ivCallArrow;
    this.ivCheckPay = ivCheckPay;
    this.ivCheckPtfee = ivCheckPtfee;
    this.ivCheckUnpay = ivCheckUnpay;
    this.ivLordFile = ivLordFile;
    this.ivPayCheck = ivPayCheck;
    this.ivPayDes = ivPayDes;
    this.ivPayDesbook = ivPayDesbook;
    this.ivPayLogopt = ivPayLogopt;
    this.ivPayTime = ivPayTime;
    this.ivPreview = ivPreview;
    this.ivProgressArrow = ivProgressArrow;
    this.ivPublishTitle = ivPublishTitle;
    this.ivSaveDraft = ivSaveDraft;
    this.ivUserFile = ivUserFile;
    this.ivVideoFile = ivVideoFile;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoType = ivVideoType;
    this.ivWxPay = ivWxPay;
    this.llCertificatePublic = llCertificatePublic;
    this.llEpCall = llEpCall;
    this.llMemberEmpty = llMemberEmpty;
    this.llProjectProgress = llProjectProgress;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.llTaskCall = llTaskCall;
    this.llTaskType = llTaskType;
    this.myGroup = myGroup;
    this.nScrollview = nScrollview;
    this.recyclerViewUser = recyclerViewUser;
    this.rvFile = rvFile;
    this.rvFileProjectImg = rvFileProjectImg;
    this.rvPayTime = rvPayTime;
    this.rvTag = rvTag;
    this.swNocallBusiness = swNocallBusiness;
    this.swNocallFile = swNocallFile;
    this.tvAddSkillService = tvAddSkillService;
    this.tvBalance = tvBalance;
    this.tvBusinessNum = tvBusinessNum;
    this.tvCertificateCount = tvCertificateCount;
    this.tvCheckPay = tvCheckPay;
    this.tvCheckUnpay = tvCheckUnpay;
    this.tvConfigFee = tvConfigFee;
    this.tvDebugSend = tvDebugSend;
    this.tvDeleteVideo = tvDeleteVideo;
    this.tvDeteleBook = tvDeteleBook;
    this.tvDeteleBusiness = tvDeteleBusiness;
    this.tvDeteleFile = tvDeteleFile;
    this.tvDeteleLord = tvDeteleLord;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvFileName = tvFileName;
    this.tvForFreeMe = tvForFreeMe;
    this.tvImgNum = tvImgNum;
    this.tvIvBookNum = tvIvBookNum;
    this.tvLookFile = tvLookFile;
    this.tvLordNum = tvLordNum;
    this.tvMeetMoney = tvMeetMoney;
    this.tvMemberCount = tvMemberCount;
    this.tvNum = tvNum;
    this.tvNumDetail = tvNumDetail;
    this.tvOneSend = tvOneSend;
    this.tvPayPtfee = tvPayPtfee;
    this.tvPayTime = tvPayTime;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvProjectImageCount = tvProjectImageCount;
    this.tvPromptFunding = tvPromptFunding;
    this.tvPromptMarket = tvPromptMarket;
    this.tvPromptOverview = tvPromptOverview;
    this.tvPromptPlan = tvPromptPlan;
    this.tvPromptProfit = tvPromptProfit;
    this.tvPromptTeamAbility = tvPromptTeamAbility;
    this.tvPromptTeamAdvantage = tvPromptTeamAdvantage;
    this.tvPromptTeamBackground = tvPromptTeamBackground;
    this.tvPromptTeamRoles = tvPromptTeamRoles;
    this.tvPublishDuration = tvPublishDuration;
    this.tvPublishSubtitle = tvPublishSubtitle;
    this.tvRed001 = tvRed001;
    this.tvRed3 = tvRed3;
    this.tvRed32 = tvRed32;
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
    this.tvTaskProgressCheck = tvTaskProgressCheck;
    this.tvTaskTypeContent = tvTaskTypeContent;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUploadBusiness = tvUploadBusiness;
    this.tvUploadProject = tvUploadProject;
    this.tvUploadVideo = tvUploadVideo;
    this.tvVideoStatus = tvVideoStatus;
    this.viewKeyboardSpace = viewKeyboardSpace;
  }

  /**
   * Abstract, so the subclass decides how the listener reaches mClick and when the layout's
   * expressions are re-evaluated. Per the annotation, null is an allowed argument.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    // Reads the field directly, so it returns the last value the subclass stored, or null before
    // any call to setClick.
    return mClick;
  }

  /**
   * Same contract as setClick but for the AddSetUpModel the layout binds to; the subclass stores
   * it in mTask and triggers the refresh.
   */
  public abstract void setTask(@Nullable AddSetUpModel Task);

  @Nullable
  public AddSetUpModel getTask() {
    // Returns mTask as last written, so it can be null if no model has been set.
    return mTask;
  }

  /**
   * Overload to use when a parent view group is at hand, such as the container passed to a
   * fragment's onCreateView.
   */
  @NonNull
  public static FragmentAddSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component last installed with
    // DataBindingUtil.setDefaultComponent, or null if none was, so binding adapters resolve the
    // same way as in every other default-component inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * @BindingAdapters that require a different type to be used when binding.
   */
  @Deprecated
  @NonNull
  public static FragmentAddSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_add_set_up into a new binding. With attachToRoot true the layout is added
    // to root. With false, root only supplies layout parameters, as in LayoutInflater.inflate, and
    // the caller adds the view itself.
    return ViewDataBinding.<FragmentAddSetUpBinding>inflateInternal(inflater, R.layout.fragment_add_set_up, root, attachToRoot, bindingComponent);
  }

  /**
   * Overload for when no parent is available, for example when the view is placed into a container
   * later.
   */
  @NonNull
  public static FragmentAddSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * @BindingAdapters that require a different type to be used when binding.
   */
  @Deprecated
  @NonNull
  public static FragmentAddSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean the layout's root view gets no layout parameters from a parent.
    // When it is later added to a container, that container's default parameters apply unless the
    // caller supplies others.
    return ViewDataBinding.<FragmentAddSetUpBinding>inflateInternal(inflater, R.layout.fragment_add_set_up, null, false, bindingComponent);
  }

  /**
   * For a view that already exists, for example one inflated through LayoutInflater directly,
   * rather than creating a new hierarchy.
   */
  @NonNull
  public static FragmentAddSetUpBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do, before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * @BindingAdapters that require a different type to be used when binding.
   */
  @Deprecated
  @NonNull
  public static FragmentAddSetUpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up a binding for the given layout id. The cast to this type is
    // only valid when the view's hierarchy came from fragment_add_set_up.
    return (FragmentAddSetUpBinding)bind(bindingComponent, view, R.layout.fragment_add_set_up);
  }
}
