/*
 * Holds typed references to every view of the fragment_enterprise_publish layout, plus two
 * bindable variables: a click listener and an EnterprisePublishModel. Static factories either
 * inflate that layout or attach to a view that is already inflated, and each returns a concrete
 * subclass produced by ViewDataBinding. The protected constructor stores each passed view in a
 * final field, so callers reach views directly instead of looking them up by id. Callers supply
 * the listener and model through the abstract setters, and the getters only read the protected
 * fields back. Inflate or bind must run before any field is read, and the overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

/**
 * Abstract because setClick and setSkill have no body here, so only a subclass returned by the
 * inflate and bind factories can be used; all view fields are final and are set once in the
 * constructor.
 */
public abstract class FragmentEnterprisePublishBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView clAddFile;

  @NonNull
  public final ConstraintLayout clAlPay;

  @NonNull
  public final ConstraintLayout clBottome;

  @NonNull
  public final ConstraintLayout clBusinessImg;

  @NonNull
  public final ConstraintLayout clFileList;

  @NonNull
  public final ConstraintLayout clPayMoney;

  @NonNull
  public final ConstraintLayout clPayStatus;

  @NonNull
  public final ConstraintLayout clPayTime;

  @NonNull
  public final ConstraintLayout clPtFee;

  @NonNull
  public final ConstraintLayout clPublishHeader;

  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final LinearLayout clScopeNearbyNew;

  @NonNull
  public final LinearLayout clScopeOnlineNew;

  @NonNull
  public final LinearLayout clServiceInfoStep;

  @NonNull
  public final ConstraintLayout clServiceItemsHeader;

  @NonNull
  public final LinearLayout clServiceLocationNew;

  @NonNull
  public final ConstraintLayout clSkillFileContent;

  @NonNull
  public final ConstraintLayout clStepBar;

  @NonNull
  public final ConstraintLayout clUserImg;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clWxPay;

  @NonNull
  public final DrawableTextView dtBusinessUpload;

  @NonNull
  public final DrawableTextView dtCoverUpload;

  @NonNull
  public final DrawableTextView dtServiceImagesUpload;

  @NonNull
  public final DrawableTextView dtview3;

  @NonNull
  public final EditText edEnterpriseNameNew;

  @NonNull
  public final EditText edTaskTitleNew;

  @NonNull
  public final EditText editPayMoney;

  @NonNull
  public final EditText editResumePhoneNew;

  @NonNull
  public final EditText etidContentNew;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content itself, so changing its referenced ids or orientation moves those views as a group.
   */
  @NonNull
  public final Flow flowPublishSteps;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlPay;

  @NonNull
  public final ImageView ivAlpayCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessFile;

  @NonNull
  public final ImageView ivCheckNearbyNew;

  @NonNull
  public final ImageView ivCheckOnlineNew;

  @NonNull
  public final ImageView ivCheckPtfee;

  @NonNull
  public final ImageView ivCheckVip;

  @NonNull
  public final ImageView ivEnterpriseMascot;

  @NonNull
  public final ImageView ivPayCheck;

  @NonNull
  public final ImageView ivPayLogo;

  @NonNull
  public final ImageView ivPayLogopt;

  /**
   * Declared as TextView, unlike most of the neighbouring iv fields, which are ImageView, so
   * setText is available on it and image calls such as setImageResource are not.
   */
  @NonNull
  public final TextView ivPayMoney;

  @NonNull
  public final ImageView ivPayVip;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSaveDraft;

  @NonNull
  public final ImageView ivServiceLocationNew;

  @NonNull
  public final ImageView ivStepArrowOne;

  @NonNull
  public final ImageView ivStepArrowTwo;

  @NonNull
  public final ImageView ivUserFile;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llServiceLocationInputNew;

  @NonNull
  public final LinearLayout llSkillTypecatyNew;

  @NonNull
  public final LinearLayout llStepAttachments;

  @NonNull
  public final LinearLayout llStepPublishInfo;

  @NonNull
  public final LinearLayout llStepServiceInfo;

  /**
   * A NestedScrollView wraps scrolling content, so programmatic scrolling of the form goes through
   * this reference rather than through the inner layouts.
   */
  @NonNull
  public final NestedScrollView nScrollview;

  @NonNull
  public final View placeView;

  /**
   * This class attaches no adapter or layout manager to any of its four RecyclerView fields;
   * whatever shows in them must be set by the code that owns the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvFileTaskImg;

  @NonNull
  public final RecyclerView rvTagNew;

  /**
   * Typed as the project's own SwitchButton from com.solvanex.ui rather than a platform switch, so
   * its listener and state methods are those of that class.
   */
  @NonNull
  public final SwitchButton swNocallBusiness;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final DrawableTextView tvAddSkillService;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBusinessImg;

  @NonNull
  public final TextView tvBusinessNum;

  @NonNull
  public final TextView tvDeteleBusiness;

  @NonNull
  public final TextView tvDetelePhoto;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvEnNum;

  @NonNull
  public final TextView tvEnterpriseNameLabelNew;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileHint;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvMeetMoney;

  /**
   * Declared as ImageView despite its tv prefix, so it accepts drawables and has no setText.
   */
  @NonNull
  public final ImageView tvMoneyTime;

  @NonNull
  public final TextView tvNumNew;

  @NonNull
  public final TextView tvPayPtfee;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeRed;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPublishTip;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSendResumeTest;

  @NonNull
  public final TextView tvServiceCategoryLabelNew;

  @NonNull
  public final TextView tvServiceDescriptionLabelNew;

  @NonNull
  public final TextView tvServiceLocationLabelNew;

  @NonNull
  public final TextView tvServiceLocationNew;

  @NonNull
  public final TextView tvServiceNameLabelNew;

  @NonNull
  public final TextView tvServiceScopeLabelNew;

  @NonNull
  public final TextView tvStatusService;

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
  public final TextView tvTaskImg;

  @NonNull
  public final TextView tvTaskImgNum;

  @NonNull
  public final TextView tvTaskTypeContentcatyNew;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextv;

  @NonNull
  public final TextView tvTimeLeng;

  @NonNull
  public final TextView tvTimePaymoney;

  @NonNull
  public final TextView tvTimePaymoneys3;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUserImg;

  /**
   * Filled from the constructor parameter named view1, so the field name and the parameter name
   * differ for this one view.
   */
  @NonNull
  public final DrawableTextView view;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view21;

  @NonNull
  public final ImageView view2100;

  @NonNull
  public final ImageView view22;

  @NonNull
  public final DrawableTextView view2220;

  @NonNull
  public final View viewDis;

  @NonNull
  public final View viewLine;

  @NonNull
  public final DrawableTextView viewSkill;

  @NonNull
  public final View viewStepOneLine;

  @NonNull
  public final View viewStepTwoLine;

  @NonNull
  public final View viewone;

  @NonNull
  public final DrawableTextView viewtitle;

  @NonNull
  public final View viewtwo;

  /**
   * Backing field for the click variable; getClick reads it, and this class never writes it, so it
   * stays null unless the subclass's setClick stores a value.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Backing field for the skill model; getSkill reads it, and as with mClick it is written only by
   * the subclass's setSkill, so it is null until then.
   */
  @Bindable
  protected EnterprisePublishModel mSkill;

  /**
   * Arguments are positional and bound in this exact order, so swapping two parameters of the same
   * type still compiles but wires the wrong view to a field. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed local fields from it.
   */
  protected FragmentEnterprisePublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextView clAddFile, ConstraintLayout clAlPay,
      ConstraintLayout clBottome, ConstraintLayout clBusinessImg, ConstraintLayout clFileList,
      ConstraintLayout clPayMoney, ConstraintLayout clPayStatus, ConstraintLayout clPayTime,
      ConstraintLayout clPtFee, ConstraintLayout clPublishHeader, ConstraintLayout clReject,
      LinearLayout clScopeNearbyNew, LinearLayout clScopeOnlineNew,
      LinearLayout clServiceInfoStep, ConstraintLayout clServiceItemsHeader,
      LinearLayout clServiceLocationNew, ConstraintLayout clSkillFileContent,
      ConstraintLayout clStepBar, ConstraintLayout clUserImg, ConstraintLayout clView,
      ConstraintLayout clVip, ConstraintLayout clWxPay, DrawableTextView dtBusinessUpload,
      DrawableTextView dtCoverUpload, DrawableTextView dtServiceImagesUpload,
      DrawableTextView dtview3, EditText edEnterpriseNameNew, EditText edTaskTitleNew,
      EditText editPayMoney, EditText editResumePhoneNew, EditText etidContentNew,
      Flow flowPublishSteps, ImageView ivAdd, ImageView ivAlPay, ImageView ivAlpayCheck,
      ImageView ivBack, ImageView ivBusinessFile, ImageView ivCheckNearbyNew,
      ImageView ivCheckOnlineNew, ImageView ivCheckPtfee, ImageView ivCheckVip,
      ImageView ivEnterpriseMascot, ImageView ivPayCheck, ImageView ivPayLogo,
      ImageView ivPayLogopt, TextView ivPayMoney, ImageView ivPayVip, ImageView ivPreview,
      ImageView ivSaveDraft, ImageView ivServiceLocationNew, ImageView ivStepArrowOne,
      ImageView ivStepArrowTwo, ImageView ivUserFile, ImageView ivWxPay,
      LinearLayout llServiceLocationInputNew, LinearLayout llSkillTypecatyNew,
      LinearLayout llStepAttachments, LinearLayout llStepPublishInfo,
      LinearLayout llStepServiceInfo, NestedScrollView nScrollview, View placeView,
      RecyclerView recyclerView, RecyclerView rvFile, RecyclerView rvFileTaskImg,
      RecyclerView rvTagNew, SwitchButton swNocallBusiness, TextView tvAdd,
      DrawableTextView tvAddSkillService, TextView tvBalance, TextView tvBusinessImg,
      TextView tvBusinessNum, TextView tvDeteleBusiness, TextView tvDetelePhoto,
      TextView tvDiscount, TextView tvDiscountMoney, TextView tvEnNum,
      TextView tvEnterpriseNameLabelNew, TextView tvFile, TextView tvFileHint, TextView tvImgNum,
      TextView tvMeet, TextView tvMeetMoney, ImageView tvMoneyTime, TextView tvNumNew,
      TextView tvPayPtfee, TextView tvPayTime, TextView tvPayTimeRed, TextView tvPayVip,
      TextView tvPreview, TextView tvPrevious, TextView tvPublishTip, TextView tvRule,
      TextView tvSaveDraft, TextView tvSendResumeTest, TextView tvServiceCategoryLabelNew,
      TextView tvServiceDescriptionLabelNew, TextView tvServiceLocationLabelNew,
      TextView tvServiceLocationNew, TextView tvServiceNameLabelNew,
      TextView tvServiceScopeLabelNew, TextView tvStatusService, TextView tvStepOne,
      TextView tvStepOneLabel, TextView tvStepThree, TextView tvStepThreeLabel, TextView tvStepTwo,
      TextView tvStepTwoLabel, DrawableTextView tvSubmit, TextView tvTaskImg,
      TextView tvTaskImgNum, TextView tvTaskTypeContentcatyNew, TextView tvText, TextView tvTextv,
      TextView tvTimeLeng, TextView tvTimePaymoney, TextView tvTimePaymoneys3, TextView tvTotal,
      TextView tvTotalMoney, TextView tvUserImg, DrawableTextView view1, ImageView view2,
      ImageView view21, ImageView view2100, ImageView view22, DrawableTextView view2220,
      View viewDis, View viewLine, DrawableTextView viewSkill, View viewStepOneLine,
      View viewStepTwoLine, View viewone, DrawableTextView viewtitle, View viewtwo) {
    // Java requires the superclass constructor first; it records the root view and binding
    // component before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddFile = clAddFile;
    this.clAlPay = clAlPay;
    this.clBottome = clBottome;
    this.clBusinessImg = clBusinessImg;
    this.clFileList = clFileList;
    this.clPayMoney = clPayMoney;
    this.clPayStatus = clPayStatus;
    this.clPayTime = clPayTime;
    this.clPtFee = clPtFee;
    this.clPublishHeader = clPublishHeader;
    this.clReject = clReject;
    this.clScopeNearbyNew = clScopeNearbyNew;
    this.clScopeOnlineNew = clScopeOnlineNew;
    this.clServiceInfoStep = clServiceInfoStep;
    this.clServiceItemsHeader = clServiceItemsHeader;
    this.clServiceLocationNew = clServiceLocationNew;
    this.clSkillFileContent = clSkillFileContent;
    this.clStepBar = clStepBar;
    this.clUserImg = clUserImg;
    this.clView = clView;
    this.clVip = clVip;
    this.clWxPay = clWxPay;
    this.dtBusinessUpload = dtBusinessUpload;
    this.dtCoverUpload = dtCoverUpload;
    this.dtServiceImagesUpload = dtServiceImagesUpload;
    this.dtview3 = dtview3;
    this.edEnterpriseNameNew = edEnterpriseNameNew;
    this.edTaskTitleNew = edTaskTitleNew;
    this.editPayMoney = editPayMoney;
    this.editResumePhoneNew = editResumePhoneNew;
    this.etidContentNew = etidContentNew;
    this.flowPublishSteps = flowPublishSteps;
    this.ivAdd = ivAdd;
    this.ivAlPay = ivAlPay;
    this.ivAlpayCheck = ivAlpayCheck;
    this.ivBack = ivBack;
    this.ivBusinessFile = ivBusinessFile;
    this.ivCheckNearbyNew = ivCheckNearbyNew;
    this.ivCheckOnlineNew = ivCheckOnlineNew;
    this.ivCheckPtfee = ivCheckPtfee;
    this.ivCheckVip = ivCheckVip;
    this.ivEnterpriseMascot = ivEnterpriseMascot;
    this.ivPayCheck = ivPayCheck;
    this.ivPayLogo = ivPayLogo;
    this.ivPayLogopt = ivPayLogopt;
    this.ivPayMoney = ivPayMoney;
    this.ivPayVip = ivPayVip;
    this.ivPreview = ivPreview;
    this.ivSaveDraft = ivSaveDraft;
    this.ivServiceLocationNew = ivServiceLocationNew;
    this.ivStepArrowOne = ivStepArrowOne;
    this.ivStepArrowTwo = ivStepArrowTwo;
    this.ivUserFile = ivUserFile;
    this.ivWxPay = ivWxPay;
    this.llServiceLocationInputNew = llServiceLocationInputNew;
    this.llSkillTypecatyNew = llSkillTypecatyNew;
    this.llStepAttachments = llStepAttachments;
    this.llStepPublishInfo = llStepPublishInfo;
    this.llStepServiceInfo = llStepServiceInfo;
    this.nScrollview = nScrollview;
    this.placeView = placeView;
    this.recyclerView = recyclerView;
    this.rvFile = rvFile;
    this.rvFileTaskImg = rvFileTaskImg;
    this.rvTagNew = rvTagNew;
    this.swNocallBusiness = swNocallBusiness;
    this.tvAdd = tvAdd;
    this.tvAddSkillService = tvAddSkillService;
    this.tvBalance = tvBalance;
    this.tvBusinessImg = tvBusinessImg;
    this.tvBusinessNum = tvBusinessNum;
    this.tvDeteleBusiness = tvDeteleBusiness;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvEnNum = tvEnNum;
    this.tvEnterpriseNameLabelNew = tvEnterpriseNameLabelNew;
    this.tvFile = tvFile;
    this.tvFileHint = tvFileHint;
    this.tvImgNum = tvImgNum;
    this.tvMeet = tvMeet;
    this.tvMeetMoney = tvMeetMoney;
    this.tvMoneyTime = tvMoneyTime;
    this.tvNumNew = tvNumNew;
    this.tvPayPtfee = tvPayPtfee;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeRed = tvPayTimeRed;
    this.tvPayVip = tvPayVip;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvPublishTip = tvPublishTip;
    this.tvRule = tvRule;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSendResumeTest = tvSendResumeTest;
    this.tvServiceCategoryLabelNew = tvServiceCategoryLabelNew;
    this.tvServiceDescriptionLabelNew = tvServiceDescriptionLabelNew;
    this.tvServiceLocationLabelNew = tvServiceLocationLabelNew;
    this.tvServiceLocationNew = tvServiceLocationNew;
    this.tvServiceNameLabelNew = tvServiceNameLabelNew;
    this.tvServiceScopeLabelNew = tvServiceScopeLabelNew;
    this.tvStatusService = tvStatusService;
    this.tvStepOne = tvStepOne;
    this.tvStepOneLabel = tvStepOneLabel;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeLabel = tvStepThreeLabel;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoLabel = tvStepTwoLabel;
    this.tvSubmit = tvSubmit;
    this.tvTaskImg = tvTaskImg;
    this.tvTaskImgNum = tvTaskImgNum;
    this.tvTaskTypeContentcatyNew = tvTaskTypeContentcatyNew;
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvTimeLeng = tvTimeLeng;
    this.tvTimePaymoney = tvTimePaymoney;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserImg = tvUserImg;
    // The only assignment whose parameter name differs from its field: view1 goes into the field
    // named view.
    this.view = view1;
    this.view2 = view2;
    this.view21 = view21;
    this.view2100 = view2100;
    this.view22 = view22;
    this.view2220 = view2220;
    this.viewDis = viewDis;
    this.viewLine = viewLine;
    this.viewSkill = viewSkill;
    this.viewStepOneLine = viewStepOneLine;
    this.viewStepTwoLine = viewStepTwoLine;
    this.viewone = viewone;
    this.viewtitle = viewtitle;
    this.viewtwo = viewtwo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener unchanged, or null if setClick was never called or was called
    // with null.
    return mClick;
  }

  /**
   * Abstract like setClick, so storing the model and refreshing views that read it is left to the
   * subclass. Null is allowed by the annotation.
   */
  public abstract void setSkill(@Nullable EnterprisePublishModel skill);

  @Nullable
  public EnterprisePublishModel getSkill() {
    // Returns exactly what the subclass stored in mSkill, or null before any setSkill call.
    return mSkill;
  }

  /**
   * The root argument supplies layout parameters for the layout's top view; when attachToRoot is
   * true the inflated hierarchy is also added to root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), which is
    // the component set through DataBindingUtil.setDefaultComponent or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_enterprise_publish and builds the binding for it;
    // the explicit type argument makes the result come back as this class without a cast.
    return ViewDataBinding.<FragmentEnterprisePublishBinding>inflateInternal(inflater, R.layout.fragment_enterprise_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view, so the result is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterprisePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means LayoutInflater does not resolve the root's layout
    // attributes against any parent, so the caller must add the root view to a container and set
    // its layout parameters if needed.
    return ViewDataBinding.<FragmentEnterprisePublishBinding>inflateInternal(inflater, R.layout.fragment_enterprise_publish, null, false, component);
  }

  /**
   * Attaches to a view hierarchy that already exists instead of inflating; the view passed in
   * should be the root of fragment_enterprise_publish, and the default component is used.
   */
  public static FragmentEnterprisePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterprisePublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast here; if the
    // binding returned for that view were of another class, the cast would throw
    // ClassCastException.
    return (FragmentEnterprisePublishBinding)bind(component, view, R.layout.fragment_enterprise_publish);
  }
}
