/*
 * Declares the typed handle for the face authentication screen's layout. It exposes the views with
 * ids and holds two bindable variables: a UserAuthModel whose data fills the form, and a click
 * listener. The abstract setters are where the concrete subclass records which variable changed
 * and schedules a rebind. The getters only return the last stored value. Instances come from the
 * inflate overloads or from bind on an already inflated view, all tied to
 * R.layout.activity_face_auth.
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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.UserAuthModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityFaceAuthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final LinearLayout clCardContent;

  @NonNull
  public final EditText editCardNo;

  @NonNull
  public final TextView editCardType;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final DrawableTextView view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Source of the form data. It stays null until setUsermd is called, and the concrete binding
   * treats null as having no name, no ID number and an auth status of 0.
   */
  @Bindable
  protected UserAuthModel mUsermd;

  /**
   * A single listener, which the concrete binding attaches to the submit view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The arguments are stored in parameter order without checks. Because several parameters share a
   * type, such as the EditTexts and TextViews, a caller that swaps two of them still compiles but
   * binds the wrong views.
   */
  protected ActivityFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, LinearLayout clCardContent, EditText editCardNo,
      TextView editCardType, EditText editName, ImageView ivBack, TextView tvAuth,
      TextView tvCardNo, TextView tvCardType, TextView tvName, DrawableTextView tvSubmit,
      TextView tvView, DrawableTextView view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clCardContent = clCardContent;
    this.editCardNo = editCardNo;
    this.editCardType = editCardType;
    this.editName = editName;
    this.ivBack = ivBack;
    this.tvAuth = tvAuth;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvView = tvView;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Each implementation has to store the value and also flag it for rebinding. A plain field write
   * would leave the views showing old data.
   */
  public abstract void setUsermd(@Nullable UserAuthModel usermd);

  @Nullable
  public UserAuthModel getUsermd() {
    return mUsermd;
  }

  /**
   * Changing the listener only triggers a rebind of the submit view's click handler.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Delegates to the four-argument overload using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_face_auth resource through inflateInternal. The result is only
    // valid as this type for that layout.
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static ActivityFaceAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind matching the view to activity_face_auth.
    return (ActivityFaceAuthBinding)bind(component, view, R.layout.activity_face_auth);
  }
}
