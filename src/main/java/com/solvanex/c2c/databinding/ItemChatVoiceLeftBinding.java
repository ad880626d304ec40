/*
 * Exposes the views of the item_chat_voice_left layout as final fields and holds the MessageModel
 * they display. Its static factories either inflate that layout or bind to a view that is already
 * inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_chat_voice_left, which return the concrete subclass that fills these fields and
 * applies mVm to them. Callers set the model through setVm, which subclasses implement, and read
 * it back through getVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.ChatQuoteView;
import com.solvanex.database.model.MessageModel;

public abstract class ItemChatVoiceLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout highlightLayout;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ChatQuoteView quoteView;

  @NonNull
  public final TextView tvRecordAudioTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Model shown by this item; it is protected so the implementing subclass writes it in setVm and
   * reads it when it applies values to the views.
   */
  @Bindable
  protected MessageModel mVm;

  protected ItemChatVoiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, CardView item, ImageView ivAudio, ImageView ivAvatar,
      ChatQuoteView quoteView, TextView tvRecordAudioTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.quoteView = quoteView;
    this.tvRecordAudioTime = tvRecordAudioTime;
    this.tvTime = tvTime;
  }

  public abstract void setVm(@Nullable MessageModel vm);

  @Nullable
  public MessageModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatVoiceLeftBinding>inflateInternal(inflater, R.layout.item_chat_voice_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemChatVoiceLeftBinding>inflateInternal(inflater, R.layout.item_chat_voice_left, null, false, component);
  }

  public static ItemChatVoiceLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVoiceLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_voice_left layout; the returned base binding is
    // cast to this type.
    return (ItemChatVoiceLeftBinding)bind(component, view, R.layout.item_chat_voice_left);
  }
}
