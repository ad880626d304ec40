/*
 * Exposes typed references to the twenty-one views of activity_dynamic_img_detail, along with a
 * bindable details model and click listener. Instances come from the static inflate and bind
 * methods, which hand the layout resource to the data binding library. The concrete subclass
 * passes each view to the constructor by its slot in a bindings array and implements setDdmodel
 * and setClick. Those setters decide what the subclass's executeBindings later writes into these
 * views.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

public abstract class ActivityDynamicImgDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clEmpyView;

  /**
   * Its visibility is set by the subclass from whether the model's enterpriseAuth equals 1, using
   * the same value as ivEnauth.
   */
  @NonNull
  public final EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpyImg;

  @NonNull
  public final ImageView ivEnauth;

  @NonNull
  public final ImageView ivIvshae;

  /**
   * The subclass sets its image from one of two theme attributes, chosen by the model's isLike.
   */
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivUserAvater;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvCommit;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  /**
   * Receives the model's follow status text and has its visibility driven by isMeDy. It shares the
   * click listener with ivUserAvater and tvSendName.
   */
  @NonNull
  public final DrawableTextView tvAddFollow;

  @NonNull
  public final DrawableTextView tvBg;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvShare;

  /**
   * The subclass registers this model in observable slot 0, so a change the model reports leads to
   * a rebind.
   */
  @Bindable
  protected DynamicDetailsModel mDdmodel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameter order must match the argument order in the subclass constructor, because each
   * view arrives positionally from its bindings-array slot. Swapping two parameters of the same
   * type, such as two ImageViews, would still compile but would wire the wrong views.
   */
  protected ActivityDynamicImgDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommit, ConstraintLayout clEmpyView,
      EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, ImageView ivBack, ImageView ivEmpyImg,
      ImageView ivEnauth, ImageView ivIvshae, ImageView ivLike, ImageView ivMore, ImageView ivMsg,
      ImageView ivUserAvater, PageRefreshLayout page, RecyclerView rvCommit,
      ConstraintLayout titleBarLayout, DrawableTextView tvAddFollow, DrawableTextView tvBg,
      TextView tvContentText, TextView tvLike, TextView tvMsg, TextView tvSendName,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommit = clCommit;
    this.clEmpyView = clEmpyView;
    this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
    this.ivBack = ivBack;
    this.ivEmpyImg = ivEmpyImg;
    this.ivEnauth = ivEnauth;
    this.ivIvshae = ivIvshae;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.ivUserAvater = ivUserAvater;
    this.page = page;
    this.rvCommit = rvCommit;
    this.titleBarLayout = titleBarLayout;
    this.tvAddFollow = tvAddFollow;
    this.tvBg = tvBg;
    this.tvContentText = tvContentText;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvSendName = tvSendName;
    this.tvShare = tvShare;
  }

  public abstract void setDdmodel(@Nullable DynamicDetailsModel ddmodel);

  @Nullable
  public DynamicDetailsModel getDdmodel() {
    return mDdmodel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component; the layout id is fixed, so the inflated tree is
   * always activity_dynamic_img_detail.
   */
  @NonNull
  public static ActivityDynamicImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicImgDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_img_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, which leaves the caller to add the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicImgDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_img_detail, null, false, component);
  }

  public static ActivityDynamicImgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an existing view; the cast relies on the view having been
   * inflated from this layout.
   */
  @Deprecated
  public static ActivityDynamicImgDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicImgDetailBinding)bind(component, view, R.layout.activity_dynamic_img_detail);
  }
}
