/*
 * Exposes the views of the activity_chat_more layout as typed final fields: a MaterialToolbar,
 * CardView and ConstraintLayout containers, an ImageView, three SwitchButton controls, a
 * DrawableTextView and several TextViews. The static inflate methods build the tree from
 * R.layout.activity_chat_more, and the bind methods wrap one that already exists. A concrete
 * subclass passes each view it finds to the protected constructor, which stores them before
 * callers read the fields.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2c.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

/**
 * Abstract; a subclass supplies the view lookup and the binding hooks.
 */
public abstract class ActivityChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClearChatHistory;

  @NonNull
  public final CardView clComplain;

  @NonNull
  public final ConstraintLayout clSearchChatHistory;

  @NonNull
  public final CardView constraintLayout2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwitchButton swBlack;

  @NonNull
  public final SwitchButton swNocall;

  @NonNull
  public final SwitchButton switchView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final DrawableTextView tvAddDelFriend;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvDeleteChat;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNocall;

  /**
   * Stores the views in the order a subclass passes them; the three SwitchButtons and several
   * TextViews share types, so a mismatch in order would point fields at the wrong views without a
   * compile error.
   */
  protected ActivityChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClearChatHistory, CardView clComplain,
      ConstraintLayout clSearchChatHistory, CardView constraintLayout2, ImageView ivAvatar,
      CardView linearLayout2, ConstraintLayout main, SwitchButton swBlack, SwitchButton swNocall,
      SwitchButton switchView, TextView textView10, TextView textView7, TextView textView8,
      TextView textView9, MaterialToolbar titleBarLayout, DrawableTextView tvAddDelFriend,
      TextView tvBlack, TextView tvDeleteChat, TextView tvNickname, TextView tvNocall) {
    // _localFieldCount is the number of observed fields that ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClearChatHistory = clClearChatHistory;
    this.clComplain = clComplain;
    this.clSearchChatHistory = clSearchChatHistory;
    this.constraintLayout2 = constraintLayout2;
    this.ivAvatar = ivAvatar;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.swBlack = swBlack;
    this.swNocall = swNocall;
    this.switchView = switchView;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleBarLayout = titleBarLayout;
    this.tvAddDelFriend = tvAddDelFriend;
    this.tvBlack = tvBlack;
    this.tvDeleteChat = tvDeleteChat;
    this.tvNickname = tvNickname;
    this.tvNocall = tvNocall;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the tree comes back detached, though a non-null root still
    // provides its layout params.
    return ViewDataBinding.<ActivityChatMoreBinding>inflateInternal(inflater, R.layout.activity_chat_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; attaching the root is left to the caller.
   */
  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root's XML layout params wait until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityChatMoreBinding>inflateInternal(inflater, R.layout.activity_chat_more, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_chat_more.
   */
  public static ActivityChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding by layout id, and the result is cast to this type.
    return (ActivityChatMoreBinding)bind(component, view, R.layout.activity_chat_more);
  }
}
