/*
 * Gives typed access to the views of activity_add_dynamic_solvanex and holds its two bindable
 * values, leaving the work of applying them to the subclass. Code obtains an instance through
 * inflate or bind, all of which pass this layout's id to ViewDataBinding; the constructor then
 * fixes every view field for the binding's life. Setting click or dym through the abstract setters
 * makes the subclass schedule a rebind, so the views change on its next pass rather than at once.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

/**
 * Binding for R.layout.activity_add_dynamic_solvanex with two variables: a click listener and a
 * DynamicDetailsModel, dym, whose text fields are bound both ways.
 */
public abstract class ActivityAddDynamicSolvanexBinding extends ViewDataBinding {
  /**
   * clTask, llGoldRush, llView, rvFile, tvContentRush, tvNum, titleBarLayout and viewLine get
   * neither text nor a listener from the subclass; any content they show must be set on them
   * directly.
   */
  @NonNull
  public final ConstraintLayout clTask;

  /**
   * Two-way: the subclass shows dym.content here on rebind and copies text typed here back into
   * dym.content.
   */
  @NonNull
  public final EditText etidContent;

  @NonNull
  public final ImageView ivRush;

  @NonNull
  public final LinearLayout llGoldRush;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPermissionSettings;

  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final AppToolBar titleBarLayout;

  /**
   * Also two-way, paired with dym.location; tvContent, by contrast, only displays dym.authorityStr
   * and writes nothing back.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentRush;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final DrawableTextView tvSubmitDynamic;

  @NonNull
  public final View viewLine;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Null until setDym is called; while it is null the subclass clears the three bound texts and
   * discards edits made in the two two-way fields.
   */
  @Bindable
  protected DynamicDetailsModel mDym;

  /**
   * _localFieldCount counts the observed objects; the subclass passes 1, reserving slot 0 for dym.
   */
  protected ActivityAddDynamicSolvanexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTask, EditText etidContent, ImageView ivRush,
      LinearLayout llGoldRush, LinearLayout llLocation, LinearLayout llPermissionSettings,
      ConstraintLayout llView, RecyclerView rvFile, AppToolBar titleBarLayout, TextView tvAddress,
      TextView tvContent, TextView tvContentRush, TextView tvNum, DrawableTextView tvSubmitDynamic,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTask = clTask;
    this.etidContent = etidContent;
    this.ivRush = ivRush;
    this.llGoldRush = llGoldRush;
    this.llLocation = llLocation;
    this.llPermissionSettings = llPermissionSettings;
    this.llView = llView;
    this.rvFile = rvFile;
    this.titleBarLayout = titleBarLayout;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvContentRush = tvContentRush;
    this.tvNum = tvNum;
    this.tvSubmitDynamic = tvSubmitDynamic;
    this.viewLine = viewLine;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Besides storing the model, the implementation registers it for change notifications, replacing
   * the registration of any earlier model.
   */
  public abstract void setDym(@Nullable DynamicDetailsModel dym);

  @Nullable
  public DynamicDetailsModel getDym() {
    return mDym;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the returned
   * root to the hierarchy itself.
   */
  @NonNull
  public static ActivityAddDynamicSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDynamicSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDynamicSolvanexBinding>inflateInternal(inflater, R.layout.activity_add_dynamic_solvanex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAddDynamicSolvanexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDynamicSolvanexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDynamicSolvanexBinding>inflateInternal(inflater, R.layout.activity_add_dynamic_solvanex, null, false, component);
  }

  /**
   * Delegates with the default component; the view must be the root of this layout.
   */
  public static ActivityAddDynamicSolvanexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDynamicSolvanexBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_dynamic_solvanex, since the result is cast to this type.
    return (ActivityAddDynamicSolvanexBinding)bind(component, view, R.layout.activity_add_dynamic_solvanex);
  }
}
