/*
 * Gives typed handles for popup_part_time_applicant_profile: two ConstraintLayouts, two TextViews
 * and a RecyclerView, plus the PersonalPModel shown in them. Every inflate path ends in
 * inflateInternal with that layout id, and bind wraps an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete class implements setModev and
 * also writes the model's text into profileAdvantage; getModev returns the stored model, or null.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.tjk.ui.fragment.need.PersonalPModel;

public abstract class PopupPartTimeApplicantProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdvantage;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final TextView emptyProfile;

  @NonNull
  public final TextView profileAdvantage;

  @NonNull
  public final RecyclerView profileTags;

  @Bindable
  protected PersonalPModel mModev;

  /**
   * The subclass passes these views from slots 1 to 5 of its bindings array, in this parameter
   * order.
   */
  protected PopupPartTimeApplicantProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAdvantage, ConstraintLayout clPersonal, TextView emptyProfile, TextView profileAdvantage, RecyclerView profileTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdvantage = clAdvantage;
    this.clPersonal = clPersonal;
    this.emptyProfile = emptyProfile;
    this.profileAdvantage = profileAdvantage;
    this.profileTags = profileTags;
  }

  public abstract void setModev(@Nullable PersonalPModel modev);

  @Nullable
  public PersonalPModel getModev() {
    return mModev;
  }

  @NonNull
  public static PopupPartTimeApplicantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated form; it forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPartTimeApplicantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<PopupPartTimeApplicantProfileBinding>inflateInternal(inflater, R.layout.popup_part_time_applicant_profile, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPartTimeApplicantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPartTimeApplicantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<PopupPartTimeApplicantProfileBinding>inflateInternal(inflater, R.layout.popup_part_time_applicant_profile, null, false, component);
  }

  public static PopupPartTimeApplicantProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPartTimeApplicantProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from popup_part_time_applicant_profile.
    return (PopupPartTimeApplicantProfileBinding)bind(component, view, R.layout.popup_part_time_applicant_profile);
  }
}
