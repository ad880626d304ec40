/*
 * Declares the binding for the home resume list item layout. It exposes fourteen of the layout's
 * views as public final fields and holds a nullable HomeResumeModel in mVm for the subclass to
 * render. Callers get an instance from an inflate overload, which builds a new tree from
 * R.layout.item_home_resume_view, or from bind on an existing root, and then call setVm. The
 * subclass fills in the names, images, like state and credit icon from the model.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemHomeResumeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clLikeNum;

  @NonNull
  public final ConstraintLayout clSkillItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final ImageView ivImage;

  /**
   * No binding expression touches this list; it is only located by id.
   */
  @NonNull
  public final RecyclerView rvListTags;

  /**
   * The subclass sets this view's text, text colour attribute and solid colour attribute from the
   * model's like state.
   */
  @NonNull
  public final DrawableTextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkillDetails;

  /**
   * Also a DrawableTextView, but no binding expression sets it; it is only located by id.
   */
  @NonNull
  public final DrawableTextView tvTake;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLast;

  /**
   * Read through getVm. The subclass's setVm also subscribes to this model, so an all-properties
   * change notification from it triggers a rebind.
   */
  @Bindable
  protected HomeResumeModel mVm;

  /**
   * Arguments arrive in the field order below. The subclass's super call must list its cast slots
   * in the same order, or views are assigned to the wrong fields.
   */
  protected ItemHomeResumeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ConstraintLayout clLikeNum, ConstraintLayout clSkillItem,
      ImageView ivAvatar, ImageView ivCredit, ImageView ivImage, RecyclerView rvListTags,
      DrawableTextView tvLikeNum, TextView tvName, TextView tvSkillDetails,
      DrawableTextView tvTake, TextView tvTitle, View vLine, View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clLikeNum = clLikeNum;
    this.clSkillItem = clSkillItem;
    this.ivAvatar = ivAvatar;
    this.ivCredit = ivCredit;
    this.ivImage = ivImage;
    this.rvListTags = rvListTags;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvSkillDetails = tvSkillDetails;
    this.tvTake = tvTake;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewLast = viewLast;
  }

  public abstract void setVm(@Nullable HomeResumeModel vm);

  @Nullable
  public HomeResumeModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemHomeResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeResumeViewBinding>inflateInternal(inflater, R.layout.item_home_resume_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemHomeResumeViewBinding>inflateInternal(inflater, R.layout.item_home_resume_view, null, false, component);
  }

  public static ItemHomeResumeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeResumeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeResumeViewBinding)bind(component, view, R.layout.item_home_resume_view);
  }
}
