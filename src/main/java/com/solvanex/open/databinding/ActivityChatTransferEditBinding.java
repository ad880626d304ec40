/*
 * Base binding for the chat transfer edit screen. It keeps final references to its twenty views
 * and to the click listener variable; subclasses fill the fields through the constructor and
 * implement setClick. The static inflate and bind methods turn the layout, or a view already
 * inflated from it, into a binding of this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.open.R;

/**
 * Holds the views of activity_chat_transfer_edit; the click variable handles the keypad, tv_two and tv_submit.
 */
public abstract class ActivityChatTransferEditBinding extends ViewDataBinding {
  /**
   * btn0 through btn9, btnDelete and btnDot are TextViews, not Buttons. Each field is set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDot;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUserMoble;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stays null until the subclass's setClick stores a listener; getClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views must be passed in this parameter order. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ActivityChatTransferEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8, TextView btn9, TextView btnDelete, TextView btnDot, EditText editMoney, ImageView ivAvater, LinearLayout llBottomView, MaterialToolbar titleBarLayout, TextView tvSubmit, TextView tvTwo, TextView tvUserMoble, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
    this.btnDot = btnDot;
    this.editMoney = editMoney;
    this.ivAvater = ivAvater;
    this.llBottomView = llBottomView;
    this.titleBarLayout = titleBarLayout;
    this.tvSubmit = tvSubmit;
    this.tvTwo = tvTwo;
    this.tvUserMoble = tvUserMoble;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the listener in mClick and schedules a rebind that passes it on to the
   * views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChatTransferEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatTransferEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityChatTransferEditBinding>inflateInternal(inflater, R.layout.activity_chat_transfer_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatTransferEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatTransferEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityChatTransferEditBinding>inflateInternal(inflater, R.layout.activity_chat_transfer_edit, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one, using the default component.
   */
  public static ActivityChatTransferEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatTransferEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatTransferEditBinding)bind(component, view, R.layout.activity_chat_transfer_edit);
  }
}
