/*
 * Exposes typed views of the activity_personal_information layout together with two layout
 * variables, a UserInfoModel and a click listener. The variables live in protected fields with
 * public getters, while their setters are abstract, so a concrete subclass must supply them.
 * Instances come from inflate, which builds the tree, or from bind, which wraps an existing one.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones pass the layout id to ViewDataBinding and cast the result.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.UserInfoModel;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText edNick;

  @NonNull
  public final EditText edOccupation;

  @NonNull
  public final EditText etidContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout ivPhoto;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexContent;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvUserOccupation;

  /**
   * Not set by the constructor, so it is null until an implementation of setUsermodel assigns it.
   */
  @Bindable
  protected UserInfoModel mUsermodel;

  /**
   * Likewise null until setClick is implemented and called; getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives 19 views in field order and copies each into its final field. Three EditTexts, two
   * ConstraintLayouts and ten TextViews share types, so a swapped pair compiles silently. The two
   * variables are not parameters and start out null.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInfo, EditText edNick, EditText edOccupation,
      EditText etidContent, CircleImageView ivAvatar, ConstraintLayout ivPhoto, LinearLayout llView,
      AppToolBar titleBarLayout, TextView tvAddressContent, TextView tvContent, TextView tvNum,
      TextView tvPayType, TextView tvSex, TextView tvSexContent, DrawableTextView tvSubmit,
      TextView tvTaskTime, TextView tvTaskTitle, TextView tvTimeContent,
      TextView tvUserOccupation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.edNick = edNick;
    this.edOccupation = edOccupation;
    this.etidContent = etidContent;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.llView = llView;
    this.titleBarLayout = titleBarLayout;
    this.tvAddressContent = tvAddressContent;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPayType = tvPayType;
    this.tvSex = tvSex;
    this.tvSexContent = tvSexContent;
    this.tvSubmit = tvSubmit;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTimeContent = tvTimeContent;
    this.tvUserOccupation = tvUserOccupation;
  }

  /**
   * Nothing in this class writes mUsermodel, so getUsermodel reflects only what an implementation
   * of this method stores.
   */
  public abstract void setUsermodel(@Nullable UserInfoModel usermodel);

  @Nullable
  public UserInfoModel getUsermodel() {
    return mUsermodel;
  }

  /**
   * Nothing in this class writes mClick, so getClick returns null until an implementation of this
   * method stores a listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the two-argument overload, so the caller decides where the root
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and the tree is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_personal_information and returns a
    // ViewDataBinding, which is cast to this type.
    return (ActivityPersonalInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityPersonalInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_information, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityPersonalInformationBinding bind(@NonNull View view, Object bindingComponent) {
    // Calls ViewDataBinding.bind with the view and this layout's resource id, then casts the
    // returned binding.
    return (ActivityPersonalInformationBinding)bind(bindingComponent, view, R.layout.activity_personal_information);
  }
}
