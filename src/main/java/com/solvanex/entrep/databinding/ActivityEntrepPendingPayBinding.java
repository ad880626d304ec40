/*
 * Declares the view holder for R.layout.activity_entrep_pending_pay. It keeps one final reference
 * per view that has an id. It has two bindable variables, an AddEntrepModel and one shared click
 * listener, and static factories that inflate the layout or wrap an already inflated view. Callers
 * get an instance from inflate or bind, then call setDt and setClick.
 * ActivityEntrepPendingPayBindingImpl supplies those setters and writes model values into the
 * views when bindings execute.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.AddEntrepModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;
import com.solvanex.ui.TimerTextBaiseView;

public abstract class ActivityEntrepPendingPayBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor, so the references
   * never change for the life of the binding.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBrandSummary;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clConent;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout fields around it, so code that casts it or
   * builds layout params for it must use the LinearLayout types.
   */
  @NonNull
  public final LinearLayout clInvestmentLocation;

  @NonNull
  public final ConstraintLayout clPayConsult;

  @NonNull
  public final ConstraintLayout clPayDetals;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llBrandTags;

  @NonNull
  public final TextView popupLook;

  @NonNull
  public final RecyclerView rvBrandImages;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBrandImagesTitle;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCancelTask;

  @NonNull
  public final TextView tvEnterpriseCommitment;

  /**
   * Receives its text through setExpandableText in the subclass, not through the standard text
   * adapter.
   */
  @NonNull
  public final ExpandableTextView tvFranchiseConditionsContent;

  @NonNull
  public final TextView tvLicenseCommitment;

  /**
   * No binding expression writes this timer view; the subclass never touches it, so callers must
   * drive it directly.
   */
  @NonNull
  public final TimerTextBaiseView tvOrderTime;

  /**
   * Gets the shared click listener on every listener change, and text and fill colour attributes
   * only on a full rebind.
   */
  @NonNull
  public final DrawableTextView tvPayConsult;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvProductCommitment;

  @NonNull
  public final TextView tvProductImagesTitle;

  @NonNull
  public final TextView tvProductSafety;

  @NonNull
  public final ExpandableTextView tvProjectDetailContent;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceAmounts;

  @NonNull
  public final TextView tvTaskHint;

  @NonNull
  public final TextView tvTimeRemark;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewComments;

  @NonNull
  public final View viewProduct;

  @NonNull
  public final View viewProductImages;

  @NonNull
  public final View viewVideo;

  @NonNull
  public final View viewline;

  /**
   * Written only through setDt, which also registers the model for property callbacks; getDt
   * returns this field unchanged.
   */
  @Bindable
  protected AddEntrepModel mDt;

  /**
   * One listener is shared by clVideo, popupLook, tvCancelTask and tvPayConsult in the subclass,
   * so the handler must tell clicks apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, the slot used for the model.
   */
  protected ActivityEntrepPendingPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clBrandSummary, ConstraintLayout clCertificate,
      ConstraintLayout clConent, ConstraintLayout clDetail, LinearLayout clInvestmentLocation,
      ConstraintLayout clPayConsult, ConstraintLayout clPayDetals, ConstraintLayout clProduct,
      ConstraintLayout clService, ConstraintLayout clTime, ConstraintLayout clVideo,
      ImageView ivBrandLogo, ImageView ivEnauth, ImageView ivHorn, ImageView ivVideoCover,
      LinearLayout llBrandTags, TextView popupLook, RecyclerView rvBrandImages,
      RecyclerView rvProductImages, MaterialToolbar titleBarLayout, TextView tv1, TextView tv100,
      TextView tv2, TextView tv3, TextView tvBrandImagesTitle, TextView tvBrandName,
      TextView tvCancelTask, TextView tvEnterpriseCommitment,
      ExpandableTextView tvFranchiseConditionsContent, TextView tvLicenseCommitment,
      TimerTextBaiseView tvOrderTime, DrawableTextView tvPayConsult, TextView tvPayMoney,
      TextView tvProductCommitment, TextView tvProductImagesTitle, TextView tvProductSafety,
      ExpandableTextView tvProjectDetailContent, TextView tvServiceAmount,
      TextView tvServiceAmounts, TextView tvTaskHint, TextView tvTimeRemark, TextView tvTotal,
      View viewComment, View viewComments, View viewProduct, View viewProductImages, View viewVideo,
      View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clBrandSummary = clBrandSummary;
    this.clCertificate = clCertificate;
    this.clConent = clConent;
    this.clDetail = clDetail;
    this.clInvestmentLocation = clInvestmentLocation;
    this.clPayConsult = clPayConsult;
    this.clPayDetals = clPayDetals;
    this.clProduct = clProduct;
    this.clService = clService;
    this.clTime = clTime;
    this.clVideo = clVideo;
    this.ivBrandLogo = ivBrandLogo;
    this.ivEnauth = ivEnauth;
    this.ivHorn = ivHorn;
    this.ivVideoCover = ivVideoCover;
    this.llBrandTags = llBrandTags;
    this.popupLook = popupLook;
    this.rvBrandImages = rvBrandImages;
    this.rvProductImages = rvProductImages;
    this.titleBarLayout = titleBarLayout;
    this.tv1 = tv1;
    this.tv100 = tv100;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBrandImagesTitle = tvBrandImagesTitle;
    this.tvBrandName = tvBrandName;
    this.tvCancelTask = tvCancelTask;
    this.tvEnterpriseCommitment = tvEnterpriseCommitment;
    this.tvFranchiseConditionsContent = tvFranchiseConditionsContent;
    this.tvLicenseCommitment = tvLicenseCommitment;
    this.tvOrderTime = tvOrderTime;
    this.tvPayConsult = tvPayConsult;
    this.tvPayMoney = tvPayMoney;
    this.tvProductCommitment = tvProductCommitment;
    this.tvProductImagesTitle = tvProductImagesTitle;
    this.tvProductSafety = tvProductSafety;
    this.tvProjectDetailContent = tvProjectDetailContent;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmounts = tvServiceAmounts;
    this.tvTaskHint = tvTaskHint;
    this.tvTimeRemark = tvTimeRemark;
    this.tvTotal = tvTotal;
    this.viewComment = viewComment;
    this.viewComments = viewComments;
    this.viewProduct = viewProduct;
    this.viewProductImages = viewProductImages;
    this.viewVideo = viewVideo;
    this.viewline = viewline;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setDt(@Nullable AddEntrepModel dt);

  /**
   * Returns whatever setDt last stored, or null before the first call.
   */
  @Nullable
  public AddEntrepModel getDt() {
    return mDt;
  }

  /**
   * The subclass only stores the listener and marks it dirty; it is attached to the views on the
   * next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the caller must add getRoot()
   * to a parent itself.
   */
  @NonNull
  public static ActivityEntrepPendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new root view, and when attachToRoot is true it is also
   * the parent the view is added to.
   */
  @NonNull
  @Deprecated
  public static ActivityEntrepPendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntrepPendingPayBinding>inflateInternal(inflater, R.layout.activity_entrep_pending_pay, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits passing getRoot() straight to an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityEntrepPendingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntrepPendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that carries no parent layout params.
    return ViewDataBinding.<ActivityEntrepPendingPayBinding>inflateInternal(inflater, R.layout.activity_entrep_pending_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEntrepPendingPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntrepPendingPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // activity_entrep_pending_pay.
    return (ActivityEntrepPendingPayBinding)bind(component, view, R.layout.activity_entrep_pending_pay);
  }
}
