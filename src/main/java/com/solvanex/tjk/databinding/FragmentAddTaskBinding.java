/*
 * Holds typed references to every view of the fragment_add_task layout, plus two bindable values:
 * a TaskPoolTabModel and a View.OnClickListener. An instance comes from one of the static inflate
 * overloads, which inflate R.layout.fragment_add_task, or from bind on a view that is already
 * inflated. Each non-deprecated overload passes DataBindingUtil's default component on to its
 * deprecated twin, so every path ends in a single ViewDataBinding call. The constructor fills all
 * the view fields once. The abstract setters for the task and listener are implemented by a
 * subclass, while the getters read the protected fields directly.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;

public abstract class FragmentAddTaskBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned once in the constructor from the parameter of the
   * same name and never changes afterwards. The constructor makes no null check, so a field is
   * exactly as non-null as the argument it received.
   */
  public final TextView addRewardProof;

  public final TextView addRewardStep;

  public final ConstraintLayout clAlPay;

  public final ImageView clAlPayIcon;

  public final TextView clAlPayTitle;

  public final LinearLayout clAttachmentStep;

  public final ConstraintLayout clBottom;

  public final LinearLayout clContent;

  public final LinearLayout clPaidContact;

  public final ConstraintLayout clPublishHeader;

  public final LinearLayout clPublishStep;

  public final LinearLayout clScopeNearby;

  public final LinearLayout clScopeOnline;

  public final ConstraintLayout clStepBar;

  public final LinearLayout clTask;

  public final LinearLayout clTaskLocation;

  public final ConstraintLayout clView;

  public final ConstraintLayout clWxPay;

  public final ImageView clWxPayIcon;

  public final TextView clWxPayTitle;

  public final DrawableTextView dtUserFile;

  public final AmountEditText edMsgMoney;

  /**
   * Unlike edMsgMoney and edTaskMoneyMin, this money field is typed as AppCompatEditText, not
   * AmountEditText. Code reading it gets only EditText behaviour, not whatever AmountEditText
   * adds.
   */
  public final AppCompatEditText edTaskMoney;

  public final AmountEditText edTaskMoneyMin;

  public final EditText edTaskTitle;

  public final EditText editPartPhone;

  public final EditText etidContent;

  /**
   * A ConstraintLayout Flow helper only positions the views it references. Changing which views it
   * arranges means changing its referenced ids, not adding children to it.
   */
  public final Flow flowPublishSteps;

  public final ImageView ivAlpayCheck;

  public final ImageView ivArrow;

  public final ImageView ivBack;

  public final ImageView ivCallArrow;

  public final ImageView ivCheckNearby;

  public final ImageView ivCheckOnline;

  public final ImageView ivCheckPay;

  public final ImageView ivCheckUnpay;

  public final ImageView ivPayCheck;

  public final ImageView ivPayDes;

  public final ImageView ivPreview;

  public final ImageView ivSaveDraft;

  public final ImageView ivStepArrowOne;

  public final ImageView ivStepArrowTwo;

  public final ImageView ivTaskAddress;

  public final ImageView ivTjkLogo;

  public final ImageView ivUserFile;

  public final LinearLayout llTaskCall;

  public final LinearLayout myGroup;

  /**
   * Because this is a NestedScrollView, it can share nested scroll events with a scrolling parent,
   * as a plain ScrollView does not.
   */
  public final NestedScrollView nsvScroll;

  public final TextView rewardProofEmpty;

  public final LinearLayout rewardProofList;

  public final TextView rewardStepEmpty;

  public final LinearLayout rewardStepList;

  /**
   * This class only stores the RecyclerView reference and sets no adapter or layout manager on it.
   * The list stays empty until both are supplied.
   */
  public final RecyclerView rvTag;

  public final TextView tvCheckPay;

  public final TextView tvCheckUnpay;

  public final TextView tvDetelePhoto;

  public final TextView tvImgHit;

  public final TextView tvLocationRed;

  public final TextView tvNum;

  public final TextView tvOrderMode;

  /**
   * Despite the tv prefix, this field is an editable EditText, so its content can come from user
   * input rather than only from code.
   */
  public final EditText tvPartNumber;

  public final TextView tvPayTypeContent;

  public final TextView tvPreview;

  public final TextView tvPrevious;

  public final TextView tvRed3;

  public final TextView tvRewardAmountHeading;

  public final TextView tvRewardCommission;

  public final TextView tvRewardCommissionLabel;

  public final TextView tvRewardCount;

  public final TextView tvRewardCountLabel;

  public final TextView tvRewardCoverHeading;

  public final TextView tvRewardLimits;

  public final TextView tvRewardNotice;

  public final TextView tvRewardPrepaid;

  public final TextView tvRewardProofTitle;

  public final TextView tvRewardReviewTime;

  public final TextView tvRewardReviewTimeHint;

  public final TextView tvRewardReviewTimeLabel;

  public final TextView tvRewardRules;

  public final TextView tvRewardStepTitle;

  public final TextView tvRewardTimeLimit;

  public final TextView tvRewardTimeLimitHint;

  public final TextView tvRewardTimeLimitLabel;

  public final TextView tvRewardTotalMoney;

  public final TextView tvRewardTotalMoneyLabel;

  public final TextView tvRewardUnitLabel;

  public final TextView tvRewardUnitPrice;

  public final TextView tvRule;

  public final TextView tvSaveDraft;

  public final TextView tvSendHint;

  public final TextView tvSendTaskTest;

  public final TextView tvSexContent;

  public final TextView tvStepOne;

  public final TextView tvStepOneLabel;

  public final TextView tvStepThree;

  public final TextView tvStepThreeLabel;

  public final TextView tvStepTwo;

  public final TextView tvStepTwoLabel;

  public final TextView tvSubmit;

  public final TextView tvTaskAddress;

  public final TextView tvTaskConsulting;

  public final TextView tvTaskMoney;

  public final TextView tvTaskTimeContent;

  public final TextView tvTaskTypeContent;

  public final TextView tvTitleCount;

  public final TextView tvVipNum;

  public final View viewone;

  public final View viewtwo;

  /**
   * Starts as null, so getTask returns null until this field is assigned. Nothing in this class
   * assigns it; the assignment belongs to whichever subclass implements setTask.
   */
  @Bindable
  protected TaskPoolTabModel mTask;

  /**
   * Also null until assigned, so getClick returns null before any listener has been stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are matched purely by position. Many neighbouring parameters share the type TextView
   * or ImageView, so swapping two of them still compiles but binds the wrong view to a field.
   */
  protected FragmentAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRewardProof, TextView addRewardStep, ConstraintLayout clAlPay,
      ImageView clAlPayIcon, TextView clAlPayTitle, LinearLayout clAttachmentStep,
      ConstraintLayout clBottom, LinearLayout clContent, LinearLayout clPaidContact,
      ConstraintLayout clPublishHeader, LinearLayout clPublishStep, LinearLayout clScopeNearby,
      LinearLayout clScopeOnline, ConstraintLayout clStepBar, LinearLayout clTask,
      LinearLayout clTaskLocation, ConstraintLayout clView, ConstraintLayout clWxPay,
      ImageView clWxPayIcon, TextView clWxPayTitle, DrawableTextView dtUserFile,
      AmountEditText edMsgMoney, AppCompatEditText edTaskMoney, AmountEditText edTaskMoneyMin,
      EditText edTaskTitle, EditText editPartPhone, EditText etidContent, Flow flowPublishSteps,
      ImageView ivAlpayCheck, ImageView ivArrow, ImageView ivBack, ImageView ivCallArrow,
      ImageView ivCheckNearby, ImageView ivCheckOnline, ImageView ivCheckPay,
      ImageView ivCheckUnpay, ImageView ivPayCheck, ImageView ivPayDes, ImageView ivPreview,
      ImageView ivSaveDraft, ImageView ivStepArrowOne, ImageView ivStepArrowTwo,
      ImageView ivTaskAddress, ImageView ivTjkLogo, ImageView ivUserFile, LinearLayout llTaskCall,
      LinearLayout myGroup, NestedScrollView nsvScroll, TextView rewardProofEmpty,
      LinearLayout rewardProofList, TextView rewardStepEmpty, LinearLayout rewardStepList,
      RecyclerView rvTag, TextView tvCheckPay, TextView tvCheckUnpay, TextView tvDetelePhoto,
      TextView tvImgHit, TextView tvLocationRed, TextView tvNum, TextView tvOrderMode,
      EditText tvPartNumber, TextView tvPayTypeContent, TextView tvPreview, TextView tvPrevious,
      TextView tvRed3, TextView tvRewardAmountHeading, TextView tvRewardCommission,
      TextView tvRewardCommissionLabel, TextView tvRewardCount, TextView tvRewardCountLabel,
      TextView tvRewardCoverHeading, TextView tvRewardLimits, TextView tvRewardNotice,
      TextView tvRewardPrepaid, TextView tvRewardProofTitle, TextView tvRewardReviewTime,
      TextView tvRewardReviewTimeHint, TextView tvRewardReviewTimeLabel, TextView tvRewardRules,
      TextView tvRewardStepTitle, TextView tvRewardTimeLimit, TextView tvRewardTimeLimitHint,
      TextView tvRewardTimeLimitLabel, TextView tvRewardTotalMoney, TextView tvRewardTotalMoneyLabel,
      TextView tvRewardUnitLabel, TextView tvRewardUnitPrice, TextView tvRule, TextView tvSaveDraft,
      TextView tvSendHint, TextView tvSendTaskTest, TextView tvSexContent, TextView tvStepOne,
      TextView tvStepOneLabel, TextView tvStepThree, TextView tvStepThreeLabel, TextView tvStepTwo,
      TextView tvStepTwoLabel, TextView tvSubmit, TextView tvTaskAddress, TextView tvTaskConsulting,
      TextView tvTaskMoney, TextView tvTaskTimeContent, TextView tvTaskTypeContent,
      TextView tvTitleCount, TextView tvVipNum, View viewone, View viewtwo) {
    // Java requires the superclass call first. It hands the base class the binding component, the
    // root view and the count of locally observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRewardProof = addRewardProof;
    this.addRewardStep = addRewardStep;
    this.clAlPay = clAlPay;
    this.clAlPayIcon = clAlPayIcon;
    this.clAlPayTitle = clAlPayTitle;
    this.clAttachmentStep = clAttachmentStep;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clPaidContact = clPaidContact;
    this.clPublishHeader = clPublishHeader;
    this.clPublishStep = clPublishStep;
    this.clScopeNearby = clScopeNearby;
    this.clScopeOnline = clScopeOnline;
    this.clStepBar = clStepBar;
    this.clTask = clTask;
    this.clTaskLocation = clTaskLocation;
    this.clView = clView;
    this.clWxPay = clWxPay;
    this.clWxPayIcon = clWxPayIcon;
    this.clWxPayTitle = clWxPayTitle;
    this.dtUserFile = dtUserFile;
    this.edMsgMoney = edMsgMoney;
    this.edTaskMoney = edTaskMoney;
    this.edTaskMoneyMin = edTaskMoneyMin;
    this.edTaskTitle = edTaskTitle;
    this.editPartPhone = editPartPhone;
    this.etidContent = etidContent;
    this.flowPublishSteps = flowPublishSteps;
    this.ivAlpayCheck = ivAlpayCheck;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCallArrow = ivCallArrow;
    this.ivCheckNearby = ivCheckNearby;
    this.ivCheckOnline = ivCheckOnline;
    this.ivCheckPay = ivCheckPay;
    this.ivCheckUnpay = ivCheckUnpay;
    this.ivPayCheck = ivPayCheck;
    this.ivPayDes = ivPayDes;
    this.ivPreview = ivPreview;
    this.ivSaveDraft = ivSaveDraft;
    this.ivStepArrowOne = ivStepArrowOne;
    this.ivStepArrowTwo = ivStepArrowTwo;
    this.ivTaskAddress = ivTaskAddress;
    this.ivTjkLogo = ivTjkLogo;
    this.ivUserFile = ivUserFile;
    this.llTaskCall = llTaskCall;
    this.myGroup = myGroup;
    this.nsvScroll = nsvScroll;
    this.rewardProofEmpty = rewardProofEmpty;
    this.rewardProofList = rewardProofList;
    this.rewardStepEmpty = rewardStepEmpty;
    this.rewardStepList = rewardStepList;
    this.rvTag = rvTag;
    this.tvCheckPay = tvCheckPay;
    this.tvCheckUnpay = tvCheckUnpay;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvImgHit = tvImgHit;
    this.tvLocationRed = tvLocationRed;
    this.tvNum = tvNum;
    this.tvOrderMode = tvOrderMode;
    this.tvPartNumber = tvPartNumber;
    this.tvPayTypeContent = tvPayTypeContent;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvRed3 = tvRed3;
    this.tvRewardAmountHeading = tvRewardAmountHeading;
    this.tvRewardCommission = tvRewardCommission;
    this.tvRewardCommissionLabel = tvRewardCommissionLabel;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardCountLabel = tvRewardCountLabel;
    this.tvRewardCoverHeading = tvRewardCoverHeading;
    this.tvRewardLimits = tvRewardLimits;
    this.tvRewardNotice = tvRewardNotice;
    this.tvRewardPrepaid = tvRewardPrepaid;
    this.tvRewardProofTitle = tvRewardProofTitle;
    this.tvRewardReviewTime = tvRewardReviewTime;
    this.tvRewardReviewTimeHint = tvRewardReviewTimeHint;
    this.tvRewardReviewTimeLabel = tvRewardReviewTimeLabel;
    this.tvRewardRules = tvRewardRules;
    this.tvRewardStepTitle = tvRewardStepTitle;
    this.tvRewardTimeLimit = tvRewardTimeLimit;
    this.tvRewardTimeLimitHint = tvRewardTimeLimitHint;
    this.tvRewardTimeLimitLabel = tvRewardTimeLimitLabel;
    this.tvRewardTotalMoney = tvRewardTotalMoney;
    this.tvRewardTotalMoneyLabel = tvRewardTotalMoneyLabel;
    this.tvRewardUnitLabel = tvRewardUnitLabel;
    this.tvRewardUnitPrice = tvRewardUnitPrice;
    this.tvRule = tvRule;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSendHint = tvSendHint;
    this.tvSendTaskTest = tvSendTaskTest;
    this.tvSexContent = tvSexContent;
    this.tvStepOne = tvStepOne;
    this.tvStepOneLabel = tvStepOneLabel;
    this.tvStepThree = tvStepThree;
    this.tvStepThreeLabel = tvStepThreeLabel;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoLabel = tvStepTwoLabel;
    this.tvSubmit = tvSubmit;
    this.tvTaskAddress = tvTaskAddress;
    this.tvTaskConsulting = tvTaskConsulting;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTaskTimeContent = tvTaskTimeContent;
    this.tvTaskTypeContent = tvTaskTypeContent;
    this.tvTitleCount = tvTitleCount;
    this.tvVipNum = tvVipNum;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  /**
   * Accepts null. What happens to the view hierarchy on each call depends on the subclass
   * implementation.
   */
  public abstract void setTask(@Nullable TaskPoolTabModel task);

  /**
   * Returns the field as stored, with no copy, so callers share the same TaskPoolTabModel
   * instance.
   */
  @Nullable
  public TaskPoolTabModel getTask() {
    return mTask;
  }

  /**
   * Accepts null. A single listener object is stored, so one handler can serve several clickable
   * views by checking the view it receives.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the same listener instance that was last stored, or null if none was.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies the
   * LayoutParams for the layout's outer element.
   */
  @NonNull
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding machinery with this layout's id. The cast narrows the
    // shared helper's result to this binding type.
    return (FragmentAddTaskBinding)ViewDataBinding.<FragmentAddTaskBinding>inflateInternal(inflater, R.layout.fragment_add_task, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element cannot be turned into
   * LayoutParams. The caller must supply params when adding the returned root view to a container.
   */
  @NonNull
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, just as the three-argument
    // inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The returned binding's root is therefore detached
    // and has no parent-derived layout params.
    return (FragmentAddTaskBinding)ViewDataBinding.<FragmentAddTaskBinding>inflateInternal(inflater, R.layout.fragment_add_task, null, false, component);
  }

  /**
   * The view given should be the root of an inflated fragment_add_task layout. The binding is
   * built for that layout's id and maps its views onto the fields above.
   */
  public static FragmentAddTaskBinding bind(@NonNull View view) {
    // Uses the default component, matching how the inflate overloads choose theirs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id so that the base class builds a binding for fragment_add_task and
    // not for some other layout.
    return (FragmentAddTaskBinding)bind(component, view, R.layout.fragment_add_task);
  }
}
