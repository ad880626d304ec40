/*
 * Holds typed references to the views of the fragment_add_resume layout, plus two bindable
 * variables: a ResumeAddModel and a View.OnClickListener. Callers get an instance from one of the
 * static inflate or bind factories. Each factory passes R.layout.fragment_add_resume and a binding
 * component to ViewDataBinding, and a typed result comes back. Every view reference is final and
 * is set once in the constructor, so it stays the same for the life of the binding. The two
 * variables are set afterwards through setSkill and setClick, whose bodies are left to a concrete
 * subclass; the getters here only read the protected fields those setters are expected to fill.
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
import com.solvanex.tjk.ui.resume.ResumeAddModel;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;

/**
 * Abstract because setSkill and setClick have no body here. The data binding library supplies the
 * concrete subclass, which handles how variable changes reach the views. Code that needs views or
 * variables should hold this type rather than the subclass.
 */
public abstract class FragmentAddResumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddFile;

  @NonNull
  public final ConstraintLayout clAddResume;

  @NonNull
  public final ConstraintLayout clBottome;

  /**
   * Declared as a LinearLayout, not a ConstraintLayout, so it takes LinearLayout parameters and
   * API calls. A cast to ConstraintLayout would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clProfileUpload;

  @NonNull
  public final ConstraintLayout clPublishHeader;

  @NonNull
  public final ConstraintLayout clSkillFileContent;

  @NonNull
  public final ConstraintLayout clStepBar;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout clView;

  /**
   * DrawableTextView comes from com.solvanex.ui, a separate type from android.widget.TextView in
   * this class. Code that handles it must use that type's declared API.
   */
  @NonNull
  public final DrawableTextView dtSkllOffline;

  @NonNull
  public final DrawableTextView dtSkllOnline;

  @NonNull
  public final DrawableTextView dtview3;

  /**
   * Typed as AmountEditText, not the plain EditText used by the other input fields here. Anything
   * that relies on AmountEditText-specific members must go through this field's declared type.
   */
  @NonNull
  public final AmountEditText edServiceAmount;

  /**
   * Plain EditText inputs. Code that reads their text gets an Editable, which is empty rather than
   * null when nothing has been typed.
   */
  @NonNull
  public final EditText edTaskTitle;

  @NonNull
  public final EditText editResumePhone;

  @NonNull
  public final EditText etResumeAge;

  @NonNull
  public final EditText etidContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdvantageSection;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowGender;

  @NonNull
  public final ImageView ivArrowcaty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBirthTime;

  @NonNull
  public final ImageView ivJobSection;

  @NonNull
  public final ImageView ivJobarrow;

  @NonNull
  public final ImageView ivPayDes;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final ImageView ivPublishMascot;

  @NonNull
  public final ImageView ivResumeAvater;

  @NonNull
  public final ImageView ivSalaryMaxArrow;

  @NonNull
  public final ImageView ivSaveDraft;

  @NonNull
  public final ImageView ivSkillOffline;

  @NonNull
  public final ImageView ivSkillOnline;

  @NonNull
  public final ImageView ivSkillpayAsk;

  @NonNull
  public final ImageView ivStepArrow;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final ImageView ivYearArrow;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final LinearLayout llResumeGender;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final LinearLayout llSkillType;

  @NonNull
  public final LinearLayout llSkillTypecaty;

  @NonNull
  public final LinearLayout llStepBasic;

  @NonNull
  public final LinearLayout llStepExperience;

  @NonNull
  public final LinearLayout llWorkMoney;

  /**
   * NestedScrollView wrapping scrollable content. Code that scrolls to a field should call
   * scrollTo or smoothScrollTo on this view, not on its children.
   */
  @NonNull
  public final NestedScrollView nScrollview;

  /**
   * None of the RecyclerView fields shows items until the caller gives it a LayoutManager and an
   * Adapter. Nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewWork;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvProfileImages;

  /**
   * Same rule as the other RecyclerViews: an adapter and a layout manager must be attached before
   * rvTag can display entries.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvWorkYears;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final DrawableTextView tvAddSkillService;

  @NonNull
  public final DrawableTextView tvAddWork;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvAdvantageSectionTitle;

  @NonNull
  public final TextView tvBirthData;

  @NonNull
  public final TextView tvBirthDataCheck;

  @NonNull
  public final DrawableTextView tvDescriptionPromptDuration;

  @NonNull
  public final DrawableTextView tvDescriptionPromptStrength;

  @NonNull
  public final DrawableTextView tvDescriptionPromptSuitable;

  @NonNull
  public final TextView tvDeteleFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvJobSectionTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvJobWork;

  @NonNull
  public final TextView tvLookFile;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderMode;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayContentSkill;

  @NonNull
  public final TextView tvPaySkill;

  @NonNull
  public final TextView tvPaySkillRed;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvProfileHint;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvProfileUpload;

  @NonNull
  public final TextView tvProjectSectionHint;

  @NonNull
  public final TextView tvPublishDuration;

  @NonNull
  public final TextView tvPublishSubtitle;

  @NonNull
  public final TextView tvPublishTitle;

  @NonNull
  public final TextView tvRed02;

  @NonNull
  public final TextView tvRed1;

  @NonNull
  public final TextView tvRed2;

  @NonNull
  public final TextView tvRed22;

  @NonNull
  public final TextView tvRed22g;

  @NonNull
  public final TextView tvRed3;

  @NonNull
  public final TextView tvResumeFileSectionTitle;

  @NonNull
  public final TextView tvResumeGender;

  @NonNull
  public final TextView tvResumePhone;

  @NonNull
  public final TextView tvResumePhoneRed;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSalaryMax;

  @NonNull
  public final TextView tvSalaryMin;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSendResumeTest;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceAmountRed;

  @NonNull
  public final TextView tvSkillOffline;

  @NonNull
  public final TextView tvSkillOnline;

  @NonNull
  public final TextView tvSkillType;

  @NonNull
  public final TextView tvSkillTypeRed;

  @NonNull
  public final TextView tvSkillUnit;

  @NonNull
  public final TextView tvStatusService;

  @NonNull
  public final TextView tvStatusWork;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepOneLabel;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepTwoLabel;

  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * A LinearLayout, although the other fields with this prefix are TextViews. setText and other
   * TextView calls are not available on it.
   */
  @NonNull
  public final LinearLayout tvTaskContent;

  @NonNull
  public final TextView tvTaskData;

  @NonNull
  public final TextView tvTaskLocation;

  @NonNull
  public final TextView tvTaskLocationRed;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskType22;

  @NonNull
  public final TextView tvTaskType22g;

  @NonNull
  public final TextView tvTaskTypeContent;

  @NonNull
  public final TextView tvTaskTypeContentcaty;

  @NonNull
  public final TextView tvTimePaymoneys3;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final TextView tvWorkSectionHint;

  /**
   * Both view and view2 are ImageViews, so image calls such as setImageResource apply to them,
   * unlike the plain View fields further down.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final ImageView view2;

  /**
   * Plain View references. Only base View operations such as visibility and layout parameters
   * apply; no text or image calls.
   */
  @NonNull
  public final View viewAdvantageSectionGap;

  @NonNull
  public final View viewJobSectionGap;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineWork;

  @NonNull
  public final ImageView viewSkill;

  @NonNull
  public final View viewSkillLine;

  @NonNull
  public final ImageView viewSkillWork;

  /**
   * Backing field for the skill variable. It is null until the subclass setter stores a value, and
   * getSkill simply returns whatever is here.
   */
  @Bindable
  protected ResumeAddModel mSkill;

  /**
   * Backing field for the click variable. It stays null until setClick stores a listener, so
   * getClick can return null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then every
   * view in a fixed positional order. Many neighbouring parameters share a type, for example
   * several ConstraintLayouts and many TextViews in a row. If the caller swaps two of them, the
   * code still compiles and the wrong view ends up in a field, so the argument order must match
   * the field order exactly.
   */
  protected FragmentAddResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddFile, ConstraintLayout clAddResume, ConstraintLayout clBottome,
      LinearLayout clContent, ConstraintLayout clFile, ConstraintLayout clProfileUpload,
      ConstraintLayout clPublishHeader, ConstraintLayout clSkillFileContent,
      ConstraintLayout clStepBar, ConstraintLayout clTask, ConstraintLayout clView,
      DrawableTextView dtSkllOffline, DrawableTextView dtSkllOnline, DrawableTextView dtview3,
      AmountEditText edServiceAmount, EditText edTaskTitle, EditText editResumePhone,
      EditText etResumeAge, EditText etidContent, ImageView img, ImageView ivAdd,
      ImageView ivAdvantageSection, ImageView ivArrow, ImageView ivArrowGender, ImageView ivArrowcaty,
      ImageView ivBack, ImageView ivBirthTime, ImageView ivJobSection, ImageView ivJobarrow,
      ImageView ivPayDes, ImageView ivPreview, ImageView ivProfileIcon, ImageView ivPublishMascot,
      ImageView ivResumeAvater, ImageView ivSalaryMaxArrow, ImageView ivSaveDraft,
      ImageView ivSkillOffline, ImageView ivSkillOnline, ImageView ivSkillpayAsk,
      ImageView ivStepArrow, ImageView ivTaskAddress, ImageView ivYearArrow, LinearLayout llJobType,
      LinearLayout llResumeGender, LinearLayout llScrollContent, LinearLayout llSkillType,
      LinearLayout llSkillTypecaty, LinearLayout llStepBasic, LinearLayout llStepExperience,
      LinearLayout llWorkMoney, NestedScrollView nScrollview, RecyclerView recyclerView,
      RecyclerView recyclerViewWork, RecyclerView rvEducation, RecyclerView rvProfileImages,
      RecyclerView rvTag, RecyclerView rvWorkYears, TextView tvAdd, DrawableTextView tvAddSkillService,
      DrawableTextView tvAddWork, TextView tvAddressLocation, TextView tvAdvantageSectionTitle,
      TextView tvBirthData, TextView tvBirthDataCheck, DrawableTextView tvDescriptionPromptDuration,
      DrawableTextView tvDescriptionPromptStrength, DrawableTextView tvDescriptionPromptSuitable,
      TextView tvDeteleFile, TextView tvFileName, TextView tvJobSectionTitle, TextView tvJobType,
      TextView tvJobWork, TextView tvLookFile, TextView tvNum, TextView tvOrderMode, TextView tvPay,
      TextView tvPayContentSkill, TextView tvPaySkill, TextView tvPaySkillRed, TextView tvPhoneHint,
      TextView tvPreview, TextView tvPrevious, TextView tvProfileHint, TextView tvProfileTitle,
      TextView tvProfileUpload, TextView tvProjectSectionHint, TextView tvPublishDuration,
      TextView tvPublishSubtitle, TextView tvPublishTitle, TextView tvRed02, TextView tvRed1,
      TextView tvRed2, TextView tvRed22, TextView tvRed22g, TextView tvRed3,
      TextView tvResumeFileSectionTitle, TextView tvResumeGender, TextView tvResumePhone,
      TextView tvResumePhoneRed, TextView tvRule, TextView tvSalaryMax, TextView tvSalaryMin,
      TextView tvSaveDraft, TextView tvSendResumeTest, TextView tvServiceAmount,
      TextView tvServiceAmountRed, TextView tvSkillOffline, TextView tvSkillOnline,
      TextView tvSkillType, TextView tvSkillTypeRed, TextView tvSkillUnit, TextView tvStatusService,
      TextView tvStatusWork, TextView tvStepOne, TextView tvStepOneLabel, TextView tvStepTwo,
      TextView tvStepTwoLabel, DrawableTextView tvSubmit, LinearLayout tvTaskContent,
      TextView tvTaskData, TextView tvTaskLocation, TextView tvTaskLocationRed,
      TextView tvTaskTitle, TextView tvTaskType, TextView tvTaskType22, TextView tvTaskType22g,
      TextView tvTaskTypeContent, TextView tvTaskTypeContentcaty, TextView tvTimePaymoneys3,
      TextView tvVipNum, TextView tvWorkSectionHint, ImageView view, ImageView view2,
      View viewAdvantageSectionGap, View viewJobSectionGap, View viewLine, View viewLineWork,
      ImageView viewSkill, View viewSkillLine, ImageView viewSkillWork) {
    // Java requires the superclass constructor to run first. ViewDataBinding keeps the component,
    // root view and local field count for its own binding bookkeeping before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddFile = clAddFile;
    this.clAddResume = clAddResume;
    this.clBottome = clBottome;
    this.clContent = clContent;
    this.clFile = clFile;
    this.clProfileUpload = clProfileUpload;
    this.clPublishHeader = clPublishHeader;
    this.clSkillFileContent = clSkillFileContent;
    this.clStepBar = clStepBar;
    this.clTask = clTask;
    this.clView = clView;
    this.dtSkllOffline = dtSkllOffline;
    this.dtSkllOnline = dtSkllOnline;
    this.dtview3 = dtview3;
    this.edServiceAmount = edServiceAmount;
    this.edTaskTitle = edTaskTitle;
    this.editResumePhone = editResumePhone;
    this.etResumeAge = etResumeAge;
    this.etidContent = etidContent;
    this.img = img;
    this.ivAdd = ivAdd;
    this.ivAdvantageSection = ivAdvantageSection;
    this.ivArrow = ivArrow;
    this.ivArrowGender = ivArrowGender;
    this.ivArrowcaty = ivArrowcaty;
    this.ivBack = ivBack;
    this.ivBirthTime = ivBirthTime;
    this.ivJobSection = ivJobSection;
    this.ivJobarrow = ivJobarrow;
    this.ivPayDes = ivPayDes;
    this.ivPreview = ivPreview;
    this.ivProfileIcon = ivProfileIcon;
    this.ivPublishMascot = ivPublishMascot;
    this.ivResumeAvater = ivResumeAvater;
    this.ivSalaryMaxArrow = ivSalaryMaxArrow;
    this.ivSaveDraft = ivSaveDraft;
    this.ivSkillOffline = ivSkillOffline;
    this.ivSkillOnline = ivSkillOnline;
    this.ivSkillpayAsk = ivSkillpayAsk;
    this.ivStepArrow = ivStepArrow;
    this.ivTaskAddress = ivTaskAddress;
    this.ivYearArrow = ivYearArrow;
    this.llJobType = llJobType;
    this.llResumeGender = llResumeGender;
    this.llScrollContent = llScrollContent;
    this.llSkillType = llSkillType;
    this.llSkillTypecaty = llSkillTypecaty;
    this.llStepBasic = llStepBasic;
    this.llStepExperience = llStepExperience;
    this.llWorkMoney = llWorkMoney;
    this.nScrollview = nScrollview;
    this.recyclerView = recyclerView;
    this.recyclerViewWork = recyclerViewWork;
    this.rvEducation = rvEducation;
    this.rvProfileImages = rvProfileImages;
    this.rvTag = rvTag;
    this.rvWorkYears = rvWorkYears;
    this.tvAdd = tvAdd;
    this.tvAddSkillService = tvAddSkillService;
    this.tvAddWork = tvAddWork;
    this.tvAddressLocation = tvAddressLocation;
    this.tvAdvantageSectionTitle = tvAdvantageSectionTitle;
    this.tvBirthData = tvBirthData;
    this.tvBirthDataCheck = tvBirthDataCheck;
    this.tvDescriptionPromptDuration = tvDescriptionPromptDuration;
    this.tvDescriptionPromptStrength = tvDescriptionPromptStrength;
    this.tvDescriptionPromptSuitable = tvDescriptionPromptSuitable;
    this.tvDeteleFile = tvDeteleFile;
    this.tvFileName = tvFileName;
    this.tvJobSectionTitle = tvJobSectionTitle;
    this.tvJobType = tvJobType;
    this.tvJobWork = tvJobWork;
    this.tvLookFile = tvLookFile;
    this.tvNum = tvNum;
    this.tvOrderMode = tvOrderMode;
    this.tvPay = tvPay;
    this.tvPayContentSkill = tvPayContentSkill;
    this.tvPaySkill = tvPaySkill;
    this.tvPaySkillRed = tvPaySkillRed;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPreview = tvPreview;
    this.tvPrevious = tvPrevious;
    this.tvProfileHint = tvProfileHint;
    this.tvProfileTitle = tvProfileTitle;
    this.tvProfileUpload = tvProfileUpload;
    this.tvProjectSectionHint = tvProjectSectionHint;
    this.tvPublishDuration = tvPublishDuration;
    this.tvPublishSubtitle = tvPublishSubtitle;
    this.tvPublishTitle = tvPublishTitle;
    this.tvRed02 = tvRed02;
    this.tvRed1 = tvRed1;
    this.tvRed2 = tvRed2;
    this.tvRed22 = tvRed22;
    this.tvRed22g = tvRed22g;
    this.tvRed3 = tvRed3;
    this.tvResumeFileSectionTitle = tvResumeFileSectionTitle;
    this.tvResumeGender = tvResumeGender;
    this.tvResumePhone = tvResumePhone;
    this.tvResumePhoneRed = tvResumePhoneRed;
    this.tvRule = tvRule;
    this.tvSalaryMax = tvSalaryMax;
    this.tvSalaryMin = tvSalaryMin;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSendResumeTest = tvSendResumeTest;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountRed = tvServiceAmountRed;
    this.tvSkillOffline = tvSkillOffline;
    this.tvSkillOnline = tvSkillOnline;
    this.tvSkillType = tvSkillType;
    this.tvSkillTypeRed = tvSkillTypeRed;
    this.tvSkillUnit = tvSkillUnit;
    this.tvStatusService = tvStatusService;
    this.tvStatusWork = tvStatusWork;
    this.tvStepOne = tvStepOne;
    this.tvStepOneLabel = tvStepOneLabel;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoLabel = tvStepTwoLabel;
    this.tvSubmit = tvSubmit;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskData = tvTaskData;
    this.tvTaskLocation = tvTaskLocation;
    this.tvTaskLocationRed = tvTaskLocationRed;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskType22 = tvTaskType22;
    this.tvTaskType22g = tvTaskType22g;
    this.tvTaskTypeContent = tvTaskTypeContent;
    this.tvTaskTypeContentcaty = tvTaskTypeContentcaty;
    this.tvTimePaymoneys3 = tvTimePaymoneys3;
    this.tvVipNum = tvVipNum;
    this.tvWorkSectionHint = tvWorkSectionHint;
    this.view = view;
    this.view2 = view2;
    this.viewAdvantageSectionGap = viewAdvantageSectionGap;
    this.viewJobSectionGap = viewJobSectionGap;
    this.viewLine = viewLine;
    this.viewLineWork = viewLineWork;
    this.viewSkill = viewSkill;
    this.viewSkillLine = viewSkillLine;
    this.viewSkillWork = viewSkillWork;
  }

  /**
   * Stores the ResumeAddModel for this binding and may be given null. The body belongs to the
   * concrete subclass, which is expected to write mSkill so that getSkill returns the same object.
   */
  public abstract void setSkill(@Nullable ResumeAddModel skill);

  /**
   * Returns only the stored field, with no copying or lookup. It returns null when setSkill has
   * not been called or was called with null.
   */
  @Nullable
  public ResumeAddModel getSkill() {
    return mSkill;
  }

  /**
   * Stores the shared click listener and may be given null. As with setSkill, the subclass decides
   * how the listener reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Plain read of mClick, which is null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Shortcut that fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument
   * inflate below. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentAddResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads without a component. It inflates
   * R.layout.fragment_add_resume through ViewDataBinding.inflateInternal. When attachToRoot is
   * true, the new view is added to root; when it is false, root is used only to build the root
   * view's layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAddResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddResumeBinding>inflateInternal(inflater, R.layout.fragment_add_resume, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent: it forwards the default component to the two-argument inflate, which
   * passes a null root and false for attachToRoot.
   */
  @NonNull
  public static FragmentAddResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, LayoutInflater builds no layout parameters for the layout's root
    // element, so its layout_ attributes are ignored. The caller must add the returned root view
    // to a parent, or hand it to the fragment as its view, before it can be displayed.
    return ViewDataBinding.<FragmentAddResumeBinding>inflateInternal(inflater, R.layout.fragment_add_resume, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentAddResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_add_resume layout id. The cast assumes
    // the library returns a FragmentAddResumeBinding for that id; this holds only if view really
    // is the root of that layout.
    return (FragmentAddResumeBinding)bind(component, view, R.layout.fragment_add_resume);
  }
}
