/*
 * Holds typed references to the views of the full-time pending content layout, plus two bindable
 * values: a FullTimeModel in mModev and a View.OnClickListener in mClick. Callers get an instance
 * through inflate or bind, then pass values through the abstract setModev and setClick. The
 * getters return whatever was last set. The public factories forward
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overloads, which hand the layout id to
 * the ViewDataBinding base.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;

/**
 * Both setters are abstract, so a subclass supplies them along with change tracking and view
 * updates. Callers work with this type and its public fields.
 */
public abstract class LayoutFullTimePendingContentBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and set once in the constructor, so callers read views
   * directly instead of looking them up by id.
   */
  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivEducation;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivGuarantee;

  @NonNull
  public final ImageView ivJobContent;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivMapImage;

  @NonNull
  public final ImageView ivMapPin;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPublisherAvatar;

  @NonNull
  public final ImageView ivRecruitCount;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final RecyclerView rvEnvironmentImages;

  @NonNull
  public final RecyclerView rvJobTags;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommitmentTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobContentTitle;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvProductSafe;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublishDays;

  @NonNull
  public final TextView tvPublisherName;

  @NonNull
  public final TextView tvRecruitCount;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvViewLicense;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewEnvironmentTitle;

  /**
   * Last value passed to setModev, returned as is by getModev. It is null until a model is set.
   */
  @Bindable
  protected FullTimeModel mModev;

  /**
   * Last listener passed to setClick, returned by getClick. It is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable slots the base keeps change listeners for. Each
   * view argument is stored unchanged in the field of the same name.
   */
  protected LayoutFullTimePendingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCity, ImageView ivCompanyLogo, ImageView ivEducation,
      ImageView ivExperience, ImageView ivGuarantee, ImageView ivJobContent, ImageView ivLicense,
      ImageView ivMapImage, ImageView ivMapPin, ImageView ivPhone, ImageView ivPublisherAvatar,
      ImageView ivRecruitCount, ImageView ivSchedule, RecyclerView rvEnvironmentImages,
      RecyclerView rvJobTags, TextView tvCity, TextView tvCommitmentTitle, TextView tvCompanyName,
      TextView tvEducation, TextView tvExpireDate, TextView tvGuarantee, TextView tvJobContent,
      TextView tvJobContentTitle, TextView tvJobTitle, TextView tvLicense, TextView tvProductSafe,
      TextView tvPublishDate, TextView tvPublishDays, TextView tvPublisherName,
      TextView tvRecruitCount, TextView tvSalary, TextView tvViewLicense,
      View viewEnvironmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCity = ivCity;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivEducation = ivEducation;
    this.ivExperience = ivExperience;
    this.ivGuarantee = ivGuarantee;
    this.ivJobContent = ivJobContent;
    this.ivLicense = ivLicense;
    this.ivMapImage = ivMapImage;
    this.ivMapPin = ivMapPin;
    this.ivPhone = ivPhone;
    this.ivPublisherAvatar = ivPublisherAvatar;
    this.ivRecruitCount = ivRecruitCount;
    this.ivSchedule = ivSchedule;
    this.rvEnvironmentImages = rvEnvironmentImages;
    this.rvJobTags = rvJobTags;
    this.tvCity = tvCity;
    this.tvCommitmentTitle = tvCommitmentTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvEducation = tvEducation;
    this.tvExpireDate = tvExpireDate;
    this.tvGuarantee = tvGuarantee;
    this.tvJobContent = tvJobContent;
    this.tvJobContentTitle = tvJobContentTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvLicense = tvLicense;
    this.tvProductSafe = tvProductSafe;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishDays = tvPublishDays;
    this.tvPublisherName = tvPublisherName;
    this.tvRecruitCount = tvRecruitCount;
    this.tvSalary = tvSalary;
    this.tvViewLicense = tvViewLicense;
    this.viewEnvironmentTitle = viewEnvironmentTitle;
  }

  /**
   * Implementations store the model in mModev and schedule a rebind. The annotation allows null.
   */
  public abstract void setModev(@Nullable FullTimeModel Modev);

  @Nullable
  public FullTimeModel getModev() {
    return mModev;
  }

  /**
   * Same contract for the click listener, which is kept in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates using root for layout parameters and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutFullTimePendingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullTimePendingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout id and the given
    // component. The overload above supplies the default component.
    return ViewDataBinding.<LayoutFullTimePendingContentBinding>inflateInternal(inflater, R.layout.layout_full_time_pending_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutFullTimePendingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullTimePendingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFullTimePendingContentBinding>inflateInternal(inflater, R.layout.layout_full_time_pending_content, null, false, component);
  }

  /**
   * view must be the root of a hierarchy already inflated from layout_full_time_pending_content.
   */
  public static LayoutFullTimePendingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullTimePendingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base returns for this layout id.
    return (LayoutFullTimePendingContentBinding)bind(component, view, R.layout.layout_full_time_pending_content);
  }
}
