/*
 * Exposes the views of the activity_account_cancel_code layout, among them an EditText, a
 * VerificationCodeButton and two plain View fields. The binding is built by inflating that layout
 * or by wrapping an inflated tree. Each factory routes to ViewDataBinding with
 * R.layout.activity_account_cancel_code, and the concrete subclass fills the final fields through
 * the protected constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.tjk.util.VerificationCodeButton;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityAccountCancelCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewPhone;

  @NonNull
  public final EditText inputCode;

  /**
   * inputImage is typed as a TextView, not an ImageView.
   */
  @NonNull
  public final TextView inputImage;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final DrawableTextView tvAccountCancel;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed as the app's VerificationCodeButton, so its own methods can be called without casting.
   */
  @NonNull
  public final VerificationCodeButton tvSmsGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 and view2 are typed only as View, so nothing beyond View methods is available without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Views arrive already located and cast by the subclass; the fields are final and set only here.
   */
  protected ActivityAccountCancelCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cardViewPhone, EditText inputCode,
      TextView inputImage, TextView inputText, AppToolBar titleBarLayout,
      DrawableTextView tvAccountCancel, TextView tvCode, VerificationCodeButton tvSmsGetCode,
      TextView tvTitle, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewPhone = cardViewPhone;
    this.inputCode = inputCode;
    this.inputImage = inputImage;
    this.inputText = inputText;
    this.titleBarLayout = titleBarLayout;
    this.tvAccountCancel = tvAccountCancel;
    this.tvCode = tvCode;
    this.tvSmsGetCode = tvSmsGetCode;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityAccountCancelCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with a null root and attachToRoot false,
    // the root's layout_ attributes have no parent to apply to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancelCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancelCodeBinding>inflateInternal(inflater, R.layout.activity_account_cancel_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancelCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancelCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancelCodeBinding>inflateInternal(inflater, R.layout.activity_account_cancel_code, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_account_cancel_code tree; no new views are
   * created.
   */
  public static ActivityAccountCancelCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancelCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.activity_account_cancel_code to a subclass
    // of this type.
    return (ActivityAccountCancelCodeBinding)bind(component, view, R.layout.activity_account_cancel_code);
  }
}
