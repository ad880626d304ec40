/*
 * Gives typed access to the views of the activity_add_skill layout, plus two bindable variables: a
 * SkillPoolModel and a click listener. The static inflate and bind factories pass the layout
 * resource to ViewDataBinding, which builds or locates the views and returns an instance of this
 * type. The constructor stores each view in a public final field, so callers reach views directly
 * instead of looking them up by id. The two variables live in protected fields that the getters
 * return as-is; the abstract setters are where a concrete subclass writes them. Callers therefore
 * obtain an instance through inflate or bind first, then call setSkill and setClick, then read the
 * view fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.AmountEditText;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityAddSkillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddFile;

  @NonNull
  public final ConstraintLayout clBottome;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clFileList;

  @NonNull
  public final ConstraintLayout clReject;

  @NonNull
  public final ConstraintLayout clSkillFileContent;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout clUserImg;

  @NonNull
  public final DrawableTextView dtSkllOffline;

  @NonNull
  public final DrawableTextView dtSkllOnline;

  @NonNull
  public final AmountEditText edServiceAmount;

  @NonNull
  public final AmountEditText edTaskMoney;

  @NonNull
  public final EditText edTaskTitle;

  @NonNull
  public final EditText etidContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowcaty;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSaveDraft;

  @NonNull
  public final ImageView ivSkillOffline;

  @NonNull
  public final ImageView ivSkillOnline;

  @NonNull
  public final ImageView ivSkillpayAsk;

  @NonNull
  public final ImageView ivTaskAddress;

  @NonNull
  public final ImageView ivUserFile;

  @NonNull
  public final LinearLayout llSkillType;

  @NonNull
  public final LinearLayout llSkillTypecaty;

  /**
   * A ConstraintLayout Group, so a visibility change made on it is applied to every view the group
   * references in the layout.
   */
  @NonNull
  public final Group mySkillGroup;

  /**
   * Scroll container for the form, so content taller than the screen can be scrolled.
   */
  @NonNull
  public final NestedScrollView nScrollview;

  @NonNull
  public final View placeView;

  /**
   * The file holds four RecyclerViews (this one, rvFile, rvFileTaskImg and rvTag), and each needs
   * its own adapter and layout manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvFileTaskImg;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final DrawableTextView tvAddSkillService;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvDetelePhoto;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPayContentSkill;

  @NonNull
  public final TextView tvPaySkill;

  @NonNull
  public final TextView tvPaySkillRed;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRed1;

  @NonNull
  public final TextView tvRed2;

  @NonNull
  public final TextView tvRed22;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSendHint;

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

  /**
   * Declared as DrawableTextView rather than a plain TextView, so code that uses this field can
   * call that class's own API directly.
   */
  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskImg;

  @NonNull
  public final TextView tvTaskLocation;

  @NonNull
  public final TextView tvTaskLocationRed;

  @NonNull
  public final TextView tvTaskMoney;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTaskType22;

  @NonNull
  public final TextView tvTaskTypeContent;

  @NonNull
  public final TextView tvTaskTypeContentcaty;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextv;

  @NonNull
  public final TextView tvTimePaymoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserImg;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final DrawableTextView view;

  @NonNull
  public final DrawableTextView view2;

  @NonNull
  public final DrawableTextView view21;

  @NonNull
  public final DrawableTextView view22;

  @NonNull
  public final View viewLine;

  @NonNull
  public final DrawableTextView viewSkill;

  @NonNull
  public final View viewSkillLine;

  /**
   * Backing field for the skill variable. It stays null until setSkill writes it, and getSkill
   * reads it directly.
   */
  @Bindable
  protected SkillPoolModel mSkill;

  /**
   * Backing field for the click variable. It is null until setClick runs, so layout click bindings
   * have no listener before then.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes the views positionally, in the same order as the field declarations. A caller that
   * passes two views of the same type in swapped positions compiles cleanly but leaves the fields
   * pointing at the wrong views.
   */
  protected ActivityAddSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddFile, ConstraintLayout clBottome, LinearLayout clContent,
      ConstraintLayout clFileList, ConstraintLayout clReject, ConstraintLayout clSkillFileContent,
      ConstraintLayout clTask, ConstraintLayout clUserImg, DrawableTextView dtSkllOffline,
      DrawableTextView dtSkllOnline, AmountEditText edServiceAmount, AmountEditText edTaskMoney,
      EditText edTaskTitle, EditText etidContent, ImageView ivAdd, ImageView ivArrow,
      ImageView ivArrowcaty, ImageView ivPreview, ImageView ivSaveDraft, ImageView ivSkillOffline,
      ImageView ivSkillOnline, ImageView ivSkillpayAsk, ImageView ivTaskAddress,
      ImageView ivUserFile, LinearLayout llSkillType, LinearLayout llSkillTypecaty,
      Group mySkillGroup, NestedScrollView nScrollview, View placeView, RecyclerView recyclerView,
      RecyclerView rvFile, RecyclerView rvFileTaskImg, RecyclerView rvTag,
      AppToolBar titleBarLayout, TextView tvAdd, DrawableTextView tvAddSkillService,
      TextView tvAddressLocation, TextView tvDetelePhoto, TextView tvImgNum, TextView tvNum,
      TextView tvPay, TextView tvPayContent, TextView tvPayContentSkill, TextView tvPaySkill,
      TextView tvPaySkillRed, TextView tvPreview, TextView tvRed1, TextView tvRed2,
      TextView tvRed22, TextView tvSaveDraft, TextView tvSendHint, TextView tvServiceAmount,
      TextView tvServiceAmountRed, TextView tvSkillOffline, TextView tvSkillOnline,
      TextView tvSkillType, TextView tvSkillTypeRed, TextView tvSkillUnit,
      TextView tvStatusService, DrawableTextView tvSubmit, TextView tvTaskContent, TextView tvTaskImg,
      TextView tvTaskLocation, TextView tvTaskLocationRed, TextView tvTaskMoney,
      TextView tvTaskTitle, TextView tvTaskType, TextView tvTaskType22,
      TextView tvTaskTypeContent, TextView tvTaskTypeContentcaty, TextView tvText, TextView tvTextv,
      TextView tvTimePaymoney, TextView tvUnit, TextView tvUserImg, TextView tvVipNum,
      DrawableTextView view, DrawableTextView view2, DrawableTextView view21,
      DrawableTextView view22, View viewLine, DrawableTextView viewSkill, View viewSkillLine) {
    // Java requires the superclass constructor to run before any field is assigned.
    // ViewDataBinding receives the binding component, the layout root and the count of local
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned one-to-one from parameters with no checks, so the @NonNull promise holds
    // only if the caller supplies a real view for every argument.
    this.clAddFile = clAddFile;
    this.clBottome = clBottome;
    this.clContent = clContent;
    this.clFileList = clFileList;
    this.clReject = clReject;
    this.clSkillFileContent = clSkillFileContent;
    this.clTask = clTask;
    this.clUserImg = clUserImg;
    this.dtSkllOffline = dtSkllOffline;
    this.dtSkllOnline = dtSkllOnline;
    this.edServiceAmount = edServiceAmount;
    this.edTaskMoney = edTaskMoney;
    this.edTaskTitle = edTaskTitle;
    this.etidContent = etidContent;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivArrowcaty = ivArrowcaty;
    this.ivPreview = ivPreview;
    this.ivSaveDraft = ivSaveDraft;
    this.ivSkillOffline = ivSkillOffline;
    this.ivSkillOnline = ivSkillOnline;
    this.ivSkillpayAsk = ivSkillpayAsk;
    this.ivTaskAddress = ivTaskAddress;
    this.ivUserFile = ivUserFile;
    this.llSkillType = llSkillType;
    this.llSkillTypecaty = llSkillTypecaty;
    this.mySkillGroup = mySkillGroup;
    this.nScrollview = nScrollview;
    this.placeView = placeView;
    this.recyclerView = recyclerView;
    this.rvFile = rvFile;
    this.rvFileTaskImg = rvFileTaskImg;
    this.rvTag = rvTag;
    this.titleBarLayout = titleBarLayout;
    this.tvAdd = tvAdd;
    this.tvAddSkillService = tvAddSkillService;
    this.tvAddressLocation = tvAddressLocation;
    this.tvDetelePhoto = tvDetelePhoto;
    this.tvImgNum = tvImgNum;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayContent = tvPayContent;
    this.tvPayContentSkill = tvPayContentSkill;
    this.tvPaySkill = tvPaySkill;
    this.tvPaySkillRed = tvPaySkillRed;
    this.tvPreview = tvPreview;
    this.tvRed1 = tvRed1;
    this.tvRed2 = tvRed2;
    this.tvRed22 = tvRed22;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSendHint = tvSendHint;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountRed = tvServiceAmountRed;
    this.tvSkillOffline = tvSkillOffline;
    this.tvSkillOnline = tvSkillOnline;
    this.tvSkillType = tvSkillType;
    this.tvSkillTypeRed = tvSkillTypeRed;
    this.tvSkillUnit = tvSkillUnit;
    this.tvStatusService = tvStatusService;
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
    this.tvText = tvText;
    this.tvTextv = tvTextv;
    this.tvTimePaymoney = tvTimePaymoney;
    this.tvUnit = tvUnit;
    this.tvUserImg = tvUserImg;
    this.tvVipNum = tvVipNum;
    this.view = view;
    this.view2 = view2;
    this.view21 = view21;
    this.view22 = view22;
    this.viewLine = viewLine;
    this.viewSkill = viewSkill;
    this.viewSkillLine = viewSkillLine;
  }

  /**
   * Abstract, so the implementing subclass decides how the model is stored and how the layout is
   * refreshed. Null is accepted per the annotation.
   */
  public abstract void setSkill(@Nullable SkillPoolModel skill);

  /**
   * Returns whatever was last stored in mSkill, which is null before any setSkill call or after
   * setSkill(null).
   */
  @Nullable
  public SkillPoolModel getSkill() {
    return mSkill;
  }

  /**
   * Accepts null, which leaves the layout's click bindings with no listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns mClick as stored, without wrapping or copying the listener.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Convenience overload that supplies the process-wide default binding component and then
   * forwards to the four-argument inflate.
   */
  @NonNull
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With it false, root only
    // supplies layout parameters and the caller must attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_skill and binds it in one call. The layout must define views
    // matching every field above, or the binding cannot fill its @NonNull fields.
    return ViewDataBinding.<ActivityAddSkillBinding>inflateInternal(inflater, R.layout.activity_add_skill, root, attachToRoot, component);
  }

  /**
   * Overload for callers that have no parent, such as an activity passing the result's root view
   * to setContentView.
   */
  @NonNull
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false yields a detached hierarchy. The caller has to
    // place getRoot() on screen itself, and the layout root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityAddSkillBinding>inflateInternal(inflater, R.layout.activity_add_skill, null, false, component);
  }

  /**
   * For a view hierarchy that already exists, this binds it instead of inflating a new copy.
   */
  @NonNull
  public static ActivityAddSkillBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads, so behaviour is the same whether
    // the views were inflated here or elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityAddSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against R.layout.activity_add_skill and casts the result. The view
    // must be the root of that layout, otherwise no binding of this type comes back and the cast
    // or field lookups cannot succeed.
    return (ActivityAddSkillBinding)bind(component, view, R.layout.activity_add_skill);
  }
}
