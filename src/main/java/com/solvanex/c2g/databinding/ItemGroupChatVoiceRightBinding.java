/*
 * Holds typed references to the views of the right-side group chat voice message row, together
 * with the MessageModel shown in it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_group_chat_voice_right
 * layout, using the default binding component when none is passed. The subclass they return fills
 * the view fields through the protected constructor and implements setVm, which stores the model
 * and schedules the views to be rewritten.
 */
package com.solvanex.c2g.databinding;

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

import com.solvanex.c2g.R;
import com.solvanex.c2g.widget.GroupChatQuoteView;
import com.solvanex.database.model.MessageModel;

/**
 * Callers hold this type, while the subclass created by inflate or bind does the writing of model
 * values into these views.
 */
public abstract class ItemGroupChatVoiceRightBinding extends ViewDataBinding {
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
  public final TextView name;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final GroupChatQuoteView quoteView;

  @NonNull
  public final TextView tvRecordAudioTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Last model passed to setVm; it is null until one is set, and the subclass reads it during its
   * binding pass.
   */
  @Bindable
  protected MessageModel mVm;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the subclass passes 0
   * because it never registers the model for change callbacks.
   */
  protected ItemGroupChatVoiceRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout highlightLayout, CardView item, ImageView ivAudio, ImageView ivAvatar,
      ImageView ivError, TextView name, ProgressBar pbProgress, GroupChatQuoteView quoteView,
      TextView tvRecordAudioTime, TextView tvStatus, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.name = name;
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

  /**
   * With attachToRoot false the root only lends layout parameters, and the caller adds the
   * returned view itself.
   */
  public static ItemGroupChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatVoiceRightBinding>inflateInternal(inflater, R.layout.item_group_chat_voice_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root still has to be added to a
   * container.
   */
  public static ItemGroupChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatVoiceRightBinding>inflateInternal(inflater, R.layout.item_group_chat_voice_right, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemGroupChatVoiceRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatVoiceRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupChatVoiceRightBinding)bind(component, view, R.layout.item_group_chat_voice_right);
  }
}
