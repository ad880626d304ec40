/*
 * Holds typed references to every view of the fragment_add_skill layout plus two bindable
 * variables, a click listener and a SkillPoolModel, for a screen that uses Android data binding.
 * Instances are created only through the static inflate overloads, which build the view tree from
 * R.layout.fragment_add_skill, or the bind overloads, which attach to a view tree already inflated
 * from it. Both routes end in ViewDataBinding helpers that return this abstract type. The
 * constructor receives every view in one fixed order and stores each in a final field, so the
 * references never change after construction. The variable setters are abstract, while the getters
 * only read the protected fields mClick and mSkill, which nothing in this class writes.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;

/**
 * The class is abstract and its constructor protected, so callers get instances from the static
 * inflate and bind methods rather than with new, and the references it holds live as long as the
 * binding object.
 */
public abstract class FragmentAddSkillBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, like placeView, so only View members such as visibility, background and
   * click handling are usable on it without a cast.
   */
  public final View bgCoverUploadRow;

  public final ConstraintLayout clAddFile;

  public final ConstraintLayout clAlPay;

  public final ConstraintLayout clBottome;

  /**
   * Declared as LinearLayout although most cl-prefixed fields are ConstraintLayout, so a cast to
   * ConstraintLayout would throw ClassCastException; children added to it take
   * LinearLayout.LayoutParams.
   */
  public final LinearLayout clContent;

  public final ConstraintLayout clFileList;

  public final ConstraintLayout clOldServiceItemsHeader;

  public final ConstraintLayout clPayMoney;

  public final ConstraintLayout clPayStatus;

  public final ConstraintLayout clPayTime;

  public final ConstraintLayout clPtFee;

  public final ConstraintLayout clPublishHeader;

  public final ConstraintLayout clReject;

  /**
   * clScopeNearbyNew, clScopeOnlineNew, clServiceItemsHeader and clServiceLocationNew are also
   * LinearLayout despite the cl prefix, so the prefix cannot be used to tell a field's container
   * type.
   */
  public final LinearLayout clScopeNearbyNew;

  public final LinearLayout clScopeOnlineNew;

  public final LinearLayout clServiceItemsHeader;

  public final LinearLayout clServiceLocationNew;

  public final ConstraintLayout clSkillFileContent;

  public final ConstraintLayout clStepBar;

  public final ConstraintLayout clTask;

  public final ConstraintLayout clUserImg;

  public final ConstraintLayout clView;

  public final ConstraintLayout clVip;

  public final ConstraintLayout clWxPay;

  /**
   * Every dt-prefixed field is a DrawableTextView from com.solvanex.ui, not a plain TextView, so
   * code must treat it through that type.
   */
  public final DrawableTextView dtCoverUpload;

  public final DrawableTextView dtServiceImagesUpload;

  public final DrawableTextView dtSkllOffline;

  public final DrawableTextView dtSkllOnline;

  public final DrawableTextView dtview;

  public final DrawableTextView dtview3;

  /**
   * edServiceAmount and edTaskMoney are the only AmountEditText fields; every other text input
   * here is a plain EditText.
   */
  public final AmountEditText edServiceAmount;

  public final AmountEditText edTaskMoney;

  /**
   * The pairs edTaskTitle/edTaskTitleNew, editResumePhone/editResumePhoneNew and
   * etidContent/etidContentNew each hold two separate inputs, so text read from one field of a
   * pair says nothing about the other.
   */
  public final EditText edTaskTitle;

  public final EditText edTaskTitleNew;

  public final EditText editPayMoney;

  public final EditText editResumePhone;

  public final EditText editResumePhoneNew;

  public final EditText etidContent;

  public final EditText etidContentNew;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; this field reaches
   * the helper itself, not the views it arranges.
   */
  public final Flow flowPublishSteps;

  /**
   * All iv-prefixed fields from ivAdd to ivWxPay are ImageView except ivPayMoney, so the prefix is
   * not a reliable guide to the type.
   */
  public final ImageView ivAdd;

  public final ImageView ivAlPay;

  public final ImageView ivAlpayCheck;

  public final ImageView ivArrow;

  public final ImageView ivArrowcaty;

  public final ImageView ivArrowcatyNew;

  public final ImageView ivBack;

  public final ImageView ivCheckNearbyNew;

  public final ImageView ivCheckOnlineNew;

  public final ImageView ivCheckPtfee;

  public final ImageView ivCheckVip;

  public final ImageView ivPayCheck;

  public final ImageView ivPayLogo;

  public final ImageView ivPayLogopt;

  /**
   * Declared as TextView despite its iv prefix, so it offers setText but not setImageResource, and
   * a cast to ImageView would throw ClassCastException.
   */
  public final TextView ivPayMoney;

  public final ImageView ivPayVip;

  public final ImageView ivPreview;

  public final ImageView ivPublishMascot;

  public final ImageView ivSaveDraft;

  public final ImageView ivServiceLocationNew;

  public final ImageView ivSkillOffline;

  public final ImageView ivSkillOnline;

  public final ImageView ivSkillpayAsk;

  public final ImageView ivStepArrowOne;

  public final ImageView ivStepArrowTwo;

  public final ImageView ivTaskAddress;

  public final ImageView ivUserFile;

  public final ImageView ivUserImg;

  public final ImageView ivWxPay;

  /**
   * Every ll-prefixed field is a LinearLayout, so children added to any of them take
   * LinearLayout.LayoutParams.
   */
  public final LinearLayout llAttachmentCard;

  public final LinearLayout llServiceLocationInputNew;

  public final LinearLayout llSkillType;

  public final LinearLayout llSkillTypecaty;

  public final LinearLayout llSkillTypecatyNew;

  public final LinearLayout llStepAttachments;

  public final LinearLayout llStepPublish;

  public final LinearLayout llStepServiceInfo;

  /**
   * A ConstraintLayout Group applies its own visibility to all the views it references, so setting
   * visibility on mySkillGroup can override visibility set on those views one by one.
   */
  public final Group mySkillGroup;

  /**
   * A NestedScrollView holds at most one direct child, so all the content scrolled through this
   * reference sits under a single view inside it.
   */
  public final NestedScrollView nScrollview;

  public final View placeView;

  /**
   * No code in this class sets an adapter on any of the five RecyclerView fields, and a
   * RecyclerView without an adapter shows no items, so each list stays empty until other code
   * supplies one.
   */
  public final RecyclerView recyclerView;

  public final RecyclerView rvFile;

  public final RecyclerView rvFileTaskImg;

  public final RecyclerView rvTag;

  public final RecyclerView rvTagNew;

  /**
   * The tv-prefixed fields are TextView except tvAddSkillService, tvSubmit and the three
   * tvDescriptionPrompt fields, which are DrawableTextView, and tvMoneyTime, which is an
   * ImageView.
   */
  public final TextView tv100;

  public final TextView tvAdd;

  public final DrawableTextView tvAddSkillService;

  public final TextView tvAddressLocation;

  public final TextView tvAttachmentSectionTitle;

  public final TextView tvBalance;

  public final DrawableTextView tvDescriptionPromptDuration;

  public final DrawableTextView tvDescriptionPromptStrength;

  public final DrawableTextView tvDescriptionPromptSuitable;

  public final TextView tvDetelePhoto;

  public final TextView tvDiscount;

  public final TextView tvDiscountMoney;

  public final TextView tvImgNum;

  public final TextView tvMeet;

  public final TextView tvMeetMoney;

  /**
   * Declared as ImageView despite its tv prefix, so setText is not available on it and a cast to
   * TextView would throw ClassCastException.
   */
  public final ImageView tvMoneyTime;

  public final TextView tvNum;

  public final TextView tvNumNew;

  public final TextView tvOneSend;

  public final TextView tvPay;

  public final TextView tvPayContent;

  public final TextView tvPayContentSkill;

  public final TextView tvPayPtfee;

  public final TextView tvPaySkill;

  public final TextView tvPaySkillRed;

  public final TextView tvPayTime;

  public final TextView tvPayTimeRed;

  public final TextView tvPayVip;

  public final TextView tvPreview;

  public final TextView tvPrevious;

  public final TextView tvPublishTitle;

  public final TextView tvRed1;

  public final TextView tvRed2;

  public final TextView tvRed22;

  public final TextView tvResumePhone;

  public final TextView tvRule;

  public final TextView tvSaveDraft;

  public final TextView tvServiceAmount;

  public final TextView tvServiceAmountRed;

  public final TextView tvServiceCategoryLabelNew;

  public final TextView tvServiceDescriptionLabelNew;

  public final TextView tvServiceFileDescription;

  public final TextView tvServiceFileTitle;

  public final TextView tvServiceImagesDescription;

  public final TextView tvServiceLocationLabelNew;

  public final TextView tvServiceLocationNew;

  public final TextView tvServiceNameLabelNew;

  public final TextView tvServiceScopeLabelNew;

  public final TextView tvSkillOffline;

  public final TextView tvSkillOnline;

  public final TextView tvSkillType;

  public final TextView tvSkillTypeRed;

  public final TextView tvSkillUnit;

  public final TextView tvStatusService;

  public final TextView tvStepOne;

  public final TextView tvStepOneLabel;

  public final TextView tvStepThree;

  public final TextView tvStepThreeLabel;

  public final TextView tvStepTwo;

  public final TextView tvStepTwoLabel;

  public final DrawableTextView tvSubmit;

  public final TextView tvTaskContent;

  public final TextView tvTaskImg;

  public final TextView tvTaskLocation;

  public final TextView tvTaskLocationRed;

  public final TextView tvTaskMoney;

  public final TextView tvTaskTitle;

  public final TextView tvTaskType;

  public final TextView tvTaskType22;

  public final TextView tvTaskTypeContent;

  public final TextView tvTaskTypeContentcaty;

  public final TextView tvTaskTypeContentcatyNew;

  public final TextView tvText;

  public final TextView tvTextv;

  public final TextView tvTimeLeng;

  public final TextView tvTimePaymoney;

  public final TextView tvTimePaymoneys;

  public final TextView tvTimePaymoneys3;

  public final TextView tvTotal;

  public final TextView tvTotalMoney;

  public final TextView tvUnit;

  public final TextView tvUserImg;

  public final TextView tvVipNum;

  /**
   * view, view21, view2220 and viewSkill are DrawableTextView while view2 and view22 are
   * ImageView, so the numbered names do not tell their types apart.
   */
  public final DrawableTextView view;

  public final ImageView view2;

  public final DrawableTextView view21;

  public final ImageView view22;

  public final DrawableTextView view2220;

  /**
   * viewDis, viewLine, viewSkillLine, viewone and viewtwo are plain View references, usable only
   * through View members unless cast.
   */
  public final View viewDis;

  public final View viewLine;

  public final DrawableTextView viewSkill;

  public final View viewSkillLine;

  public final View viewone;

  public final View viewtwo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Same rules as mClick: no code here writes it, so it is null until a setSkill implementation
   * stores a model.
   */
  @Bindable
  protected SkillPoolModel mSkill;

  /**
   * Parameters are positional and many share a type, such as the long run of TextView arguments,
   * so swapping two of them still compiles but ties each field to the wrong view; the order here
   * must match the field assignments below.
   */
  protected FragmentAddSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCoverUploadRow, ConstraintLayout clAddFile, ConstraintLayout clAlPay,
      ConstraintLayout clBottome, LinearLayout clContent, ConstraintLayout clFileList,
      ConstraintLayout clOldServiceItemsHeader, ConstraintLayout clPayMoney,
      ConstraintLayout clPayStatus, ConstraintLayout clPayTime, ConstraintLayout clPtFee,
      ConstraintLayout clPublishHeader, ConstraintLayout clReject, LinearLayout clScopeNearbyNew,
      LinearLayout clScopeOnlineNew, LinearLayout clServiceItemsHeader,
      LinearLayout clServiceLocationNew, ConstraintLayout clSkillFileContent,
      ConstraintLayout clStepBar, ConstraintLayout clTask, ConstraintLayout clUserImg,
      ConstraintLayout clView, ConstraintLayout clVip, ConstraintLayout clWxPay,
      DrawableTextView dtCoverUpload, DrawableTextView dtServiceImagesUpload,
      DrawableTextView dtSkllOffline, DrawableTextView dtSkllOnline, DrawableTextView dtview,
      DrawableTextView dtview3, AmountEditText edServiceAmount, AmountEditText edTaskMoney,
      EditText edTaskTitle, EditText edTaskTitleNew, EditText editPayMoney,
      EditText editResumePhone, EditText editResumePhoneNew, EditText etidContent,
      EditText etidContentNew, Flow flowPublishSteps, ImageView ivAdd, ImageView ivAlPay,
      ImageView ivAlpayCheck, ImageView ivArrow, ImageView ivArrowcaty, ImageView ivArrowcatyNew,
      ImageView ivBack, ImageView ivCheckNearbyNew, ImageView ivCheckOnlineNew,
      ImageView ivCheckPtfee, ImageView ivCheckVip, ImageView ivPayCheck, ImageView ivPayLogo,
      ImageView ivPayLogopt, TextView ivPayMoney, ImageView ivPayVip, ImageView ivPreview,
      ImageView ivPublishMascot, ImageView ivSaveDraft, ImageView ivServiceLocationNew,
      ImageView ivSkillOffline, ImageView ivSkillOnline, ImageView ivSkillpayAsk,
      ImageView ivStepArrowOne, ImageView ivStepArrowTwo, ImageView ivTaskAddress,
      ImageView ivUserFile, ImageView ivUserImg, ImageView ivWxPay, LinearLayout llAttachmentCard,
      LinearLayout llServiceLocationInputNew, LinearLayout llSkillType,
      LinearLayout llSkillTypecaty, LinearLayout llSkillTypecatyNew, LinearLayout llStepAttachments,
      LinearLayout llStepPublish, LinearLayout llStepServiceInfo, Group mySkillGroup,
      NestedScrollView nScrollview, View placeView, RecyclerView recyclerView, RecyclerView rvFile,
      RecyclerView rvFileTaskImg, RecyclerView rvTag, RecyclerView rvTagNew, TextView tv100,
      TextView tvAdd, DrawableTextView tvAddSkillService, TextView tvAddressLocation,
      TextView tvAttachmentSectionTitle, TextView tvBalance,
      DrawableTextView tvDescriptionPromptDuration,
      DrawableTextView tvDescriptionPromptStrength, DrawableTextView tvDescriptionPromptSuitable,
      TextView tvDetelePhoto, TextView tvDiscount, TextView tvDiscountMoney, TextView tvImgNum,
      TextView tvMeet, TextView tvMeetMoney, ImageView tvMoneyTime, TextView tvNum,
      TextView tvNumNew, TextView tvOneSend, TextView tvPay, TextView tvPayContent,
      TextView tvPayContentSkill, TextView tvPayPtfee, TextView tvPaySkill, TextView tvPaySkillRed,
      TextView tvPayTime, TextView tvPayTimeRed, TextView tvPayVip, TextView tvPreview,
      TextView tvPrevious, TextView tvPublishTitle, TextView tvRed1, TextView tvRed2,
      TextView tvRed22, TextView tvResumePhone, TextView tvRule, TextView tvSaveDraft,
      TextView tvServiceAmount, TextView tvServiceAmountRed, TextView tvServiceCategoryLabelNew,
      TextView tvServiceDescriptionLabelNew, TextView tvServiceFileDescription,
      TextView tvServiceFileTitle, TextView tvServiceImagesDescription,
      TextView tvServiceLocationLabelNew, TextView tvServiceLocationNew,
      TextView tvServiceNameLabelNew, TextView tvServiceScopeLabelNew, TextView tvSkillOffline,
      TextView tvSkillOnline, TextView tvSkillType, TextView tvSkillTypeRed, TextView tvSkillUnit,
      TextView tvStatusService, TextView tvStepOne, TextView tvStepOneLabel, TextView tvStepThree,
      TextView tvStepThreeLabel, TextView tvStepTwo, TextView tvStepTwoLabel,
      DrawableTextView tvSubmit, TextView tvTaskContent, TextView tvTaskImg,
      TextView tvTaskLocation, TextView tvTaskLocationRed, TextView tvTaskMoney,
      TextView tvTaskTitle, TextView tvTaskType, TextView tvTaskType22, TextView tvTaskTypeContent,
      TextView tvTaskTypeContentcaty, TextView tvTaskTypeContentcatyNew, TextView tvText,
      TextView tvTextv, TextView tvTimeLeng, TextView tvTimePaymoney, TextView tvTimePaymoneys,
      TextView tvTimePaymoneys3, TextView tvTotal, TextView tvTotalMoney, TextView tvUnit,
      TextView tvUserImg, TextView tvVipNum, DrawableTextView view, ImageView view2,
      DrawableTextView view21, ImageView view22, DrawableTextView view2220, View viewDis,
      View viewLine, DrawableTextView viewSkill, View viewSkillLine, View viewone, View viewtwo) {
    // The three leading arguments go to ViewDataBinding unchanged, and _root becomes the view the
    // base class returns from getRoot; Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly once; the fields are final, so if a view in the tree is replaced
    // later, its field still points to the original object.
    this.bgCoverUploadRow = bgCoverUploadRow;
    this.clAddFile = clAddFile;
    this.clAlPay = clAlPay;
    this.clBottome = clBottome;
    this.clContent = clContent;
    this.clFileList = clFileList;
    this.clOldServiceItemsHeader = clOldServiceItemsHeader;
    this.clPayMoney = clPayMoney;
    this.clPayStatus = clPayStatus;
    this.clPayTime = clPayTime;
    this.clPtFee = clPtFee;
    this.clPublishHeader = clPublishHeader;
    this.clReject = clReject;
    this.clScopeNearbyNew = clScopeNearbyNew;
    this.clScopeOnlineNew = clScopeOnlineNew;
    this.clServiceItemsHeader = clServiceItemsHeader;
    this.clServiceLocationNew = clServiceLocationNew;
    this.clSkillFileContent = clSkillFileContent;
    this.clStepBar = clStepBar;
    this.clTask = clTask;
    this.clUserImg = clUserImg;
    this.clView = clView;
    this.clVip = clVip;
    this.clWxPay = clWxPay;
    this.dtCoverUpload = dtCoverUpload;
    this.dtServiceImagesUpload = dtServiceImagesUpload;
    this.dtSkllOffline = dtSkllOffline;
    this.dtSkllOnline = dtSkllOnline;
    this.dtview = dtview;
    this.dtview3 = dtview3;
    this.edServiceAmount = edServiceAmount;
    this.edTaskMoney = edTaskMoney;
    this.edTaskTitle = edTaskTitle;
    this.edTaskTitleNew = edTaskTitleNew;
    this.editPayMoney = editPayMoney;
    this.editResumePhone = editResumePhone;
    this.editResumePhoneNew = editResumePhoneNew;
    this.etidContent = etidContent;
    this.etidContentNew = etidContentNew;
    this.flowPublishSteps = flowPublishSteps;
    this.ivAdd = ivAdd;
    this.ivAlPay = ivAlPay;
    this.ivAlpayCheck = ivAlpayCheck;
    this.ivArrow = ivArrow;
    this.ivArrowcaty = ivArrowcaty;
    this.ivArrowcatyNew = ivArrowcatyNew;
    this.ivBack = ivBack;
    this.ivCheckNearbyNew = ivCheckNearbyNew;
    this.ivCheckOnlineNew = ivCheckOnlineNew;
    this.ivCheckPtfee = ivCheckPtfee;
    this.ivCheckVip = ivCheckVip;
    this.ivPayCheck = ivPayCheck;
    this.ivPayLogo = ivPayLogo;
    this.ivPayLogopt = ivPayLogopt;
    this.ivPayMoney = ivPayMoney;
    this.ivPayVip = ivPayVip;
    this.ivPreview = ivPreview;
    this.ivPublishMascot = ivPublishMascot;
    this.ivSaveDraft = ivSaveDraft;
    this.ivServiceLocationNew = ivServiceLocationNew;
    this.ivSkillOffline = ivSkillOffline;
    this.ivSkillOnline = ivSkillOnline;
    this.ivSkillpayAsk = ivSkillpayAsk;
    this.ivStepArrowOne = ivStepArrowOne;
    this.ivStepArrowTwo = ivStepArrowTwo;
    this.ivTaskAddress = ivTaskAddress;
    this.ivUserFile = ivUserFile;
    this.ivUserImg = ivUserImg;
    this.ivWxPay = ivWxPay;
    this.llAttachmentCard = llAttachmentCard;
    this.llServiceLocationInputNew = llServiceLocationInputNew;
    this.llSkillType = llSkillType;
    this.llSkillTypecaty = llSkillTypecaty;
    this.llSkillTypecatyNew = llSkillTypecatyNew;
    this.llStepAttachments = llStepAttachments;
    this.llStepPublish = llStepPublish;
    this.llStepServiceInfo = llStepServiceInfo;
    this.mySkillGroup = mySkillGroup;
    this.nScrollview = nScrollview;
    this.placeView = placeView;
    this.recyclerView = recyclerView;
    this.rvFile = rvFile;
    this.rvFileTaskImg = rvFileTaskImg;
    this.rvTag = rvTag;
    this.rvTagNew = rvTagNew;
    this.tv100 = tv100;
    this.tvAdd = tvAdd;
    this.tvAddSkillService = tvAddSkillService;
    this.tvAddressLocation = tvAddressLocation;
    this.tvAttachmentSectionTitle = tvAttachmentSectionTitle;
    this.tvBalance = tvBalance;
    this.tvDescriptionPromptDuration = tvDescriptionPromptDuration;
    this.tvDescriptionPromptStrength = tvDescriptionPromptStrength;
    this.tvDescriptionPromptSuitable = tvDescriptionPromptSuitable;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvImgNum = tvImgNum;
    this.tvMeet = tvMeet;
    this.tvMeetMoney = tvMeetMoney;
    this.tvMoneyTime = tvMoneyTime;
    this.tvNum = tvNum;
    this.tvNumNew = tvNumNew;
    this.tvOneSend = tvOneSend;
    this.tvPay = tvPay;
    this.tvPayContent = tvPayContent;
    this.tvPayContentSkill = tvPayContentSkill;
    this.tvPayPtfee = tvPayPtfee;
    this.tvPaySkill = tvPaySkill;
    this.tvPaySkillRed = tvPaySkillRed;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeRed = tvPayTimeRed;
    this.tvPayVip = tvPayVip;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvPublishTitle = tvPublishTitle;
    this.tvRed1 = tvRed1;
    this.tvRed2 = tvRed2;
    this.tvRed22 = tvRed22;
    this.tvResumePhone = tvResumePhone;
    this.tvRule = tvRule;
    this.tvSaveDraft = tvSaveDraft;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountRed = tvServiceAmountRed;
    this.tvServiceCategoryLabelNew = tvServiceCategoryLabelNew;
    this.tvServiceDescriptionLabelNew = tvServiceDescriptionLabelNew;
    this.tvServiceFileDescription = tvServiceFileDescription;
    this.tvServiceFileTitle = tvServiceFileTitle;
    this.tvServiceImagesDescription = tvServiceImagesDescription;
    this.tvServiceLocationLabelNew = tvServiceLocationLabelNew;
    this.tvServiceLocationNew = tvServiceLocationNew;
    this.tvServiceNameLabelNew = tvServiceNameLabelNew;
    this.tvServiceScopeLabelNew = tvServiceScopeLabelNew;
    this.tvSkillOffline = tvSkillOffline;
    this.tvSkillOnline = tvSkillOnline;
    this.tvSkillType = tvSkillType;
    this.tvSkillTypeRed = tvSkillTypeRed;
    this.tvSkillUnit = tvSkillUnit;
    this.tvStatusService = tvStatusService;
    this.tvStepOne = tvStepOne;
    this.tvStepOneLabel = tvStepOneLabel;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeLabel = tvStepThreeLabel;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoLabel = tvStepTwoLabel;
    this.tvSubmit = tvSubmit;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskImg = tvTaskImg;
    this.tvTaskLocation = tvTaskLocation;
    this.tvTaskLocationRed = tvTaskLocationRed;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskType22 = tvTaskType22;
    this.tvTaskTypeContent = tvTaskTypeContent;
    this.tvTaskTypeContentcaty = tvTaskTypeContentcaty;
    this.tvTaskTypeContentcatyNew = tvTaskTypeContentcatyNew;
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvTimeLeng = tvTimeLeng;
    this.tvTimePaymoney = tvTimePaymoney;
    this.tvTimePaymoneys = tvTimePaymoneys;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvTotal = tvTotal;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnit = tvUnit;
    this.tvUserImg = tvUserImg;
    this.tvVipNum = tvVipNum;
    this.view = view;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.view2220 = view2220;
    this.viewDis = viewDis;
    this.viewLine = viewLine;
    this.viewSkill = viewSkill;
    this.viewSkillLine = viewSkillLine;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  /**
   * Abstract, so the concrete subclass chooses how the listener is stored and applied; the
   * annotation allows null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the field itself, so the result is null until a setClick implementation has stored a
   * listener.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract like setClick; the annotation allows null, so code reading the model back must handle
   * its absence.
   */
  public abstract void setSkill(@Nullable SkillPoolModel skill);

  /**
   * Returns the same SkillPoolModel reference held in mSkill, not a copy, so changes made through
   * it affect the stored object.
   */
  @Nullable
  public SkillPoolModel getSkill() {
    return mSkill;
  }

  /**
   * Standard entry point for inflating into a parent; it adds only the default binding component
   * and delegates to the four-argument form.
   */
  @NonNull
  public static FragmentAddSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a component was registered with
    // setDefaultComponent, and the null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; inflation always uses
   * fragment_add_skill, whatever component is passed.
   */
  @NonNull
  @Deprecated
  public static FragmentAddSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params for the new view, without making it the view's parent; with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<FragmentAddSkillBinding>inflateInternal(inflater, R.layout.fragment_add_skill, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, getDefaultComponent()), which calls
   * inflateInternal(inflater, fragment_add_skill, null, false, component), giving an unattached
   * view tree wrapped in this binding.
   */
  @NonNull
  public static FragmentAddSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form that takes an explicit component; the result is never attached to
   * any view.
   */
  @NonNull
  @Deprecated
  public static FragmentAddSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater builds no layout params from the root element's layout
    // attributes, so the view gets params only once it is added to a parent.
    return ViewDataBinding.<FragmentAddSkillBinding>inflateInternal(inflater, R.layout.fragment_add_skill, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_add_skill, using the default component; the
   * view passed in should be that layout's root, since the delegate binds it by that layout id.
   */
  public static FragmentAddSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component.
   */
  @Deprecated
  public static FragmentAddSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast; the cast succeeds
    // only when the binding built for this layout id is a FragmentAddSkillBinding.
    return (FragmentAddSkillBinding)bind(component, view, R.layout.fragment_add_skill);
  }
}
