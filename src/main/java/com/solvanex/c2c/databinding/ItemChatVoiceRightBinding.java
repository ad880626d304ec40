/*
 * Exposes the views of the item_chat_voice_right layout as final fields, including the error icon,
 * progress bar and status text, and holds the MessageModel they display. Its static factories
 * inflate that layout or bind to an existing view through ViewDataBinding. That call returns the
 * concrete subclass that fills these fields; the subclass implements setVm and pushes mVm onto the
 * views when bindings run.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.ChatQuoteView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatVoiceRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ChatQuoteView quoteView;

  @NonNull
  public final TextView tvRecordAudioTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so callers get only the base View methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Current model; the subclass's setVm writes it, and getVm returns it, or null until a model is
   * set.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * Takes the views in a fixed order that the subclass must match when it casts its bindings
   * array.
   */
  protected ItemChatVoiceRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, CardView item, ImageView ivAudio, ImageView ivAvatar,
      ImageView ivError, ProgressBar pbProgress, ChatQuoteView quoteView,
      TextView tvRecordAudioTime, TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbProgress = pbProgress;
    this.quoteView = quoteView;
    this.tvRecordAudioTime = tvRecordAudioTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to any binding adapters that are declared as instance
    // methods.
    return ViewDataBinding.<ItemChatVoiceRightBinding>inflateInternal(inflater, R.layout.item_chat_voice_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no layout params from a container until the caller
    // adds it.
    return ViewDataBinding.<ItemChatVoiceRightBinding>inflateInternal(inflater, R.layout.item_chat_voice_right, null, false, component);
  }

  public static ItemChatVoiceRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVoiceRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_voice_right layout; the result is cast to this
    // type.
    return (ItemChatVoiceRightBinding)bind(component, view, R.layout.item_chat_voice_right);
  }
}
