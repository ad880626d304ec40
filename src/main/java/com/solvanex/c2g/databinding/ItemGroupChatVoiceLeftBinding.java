/*
 * Declares the binding type for an incoming voice row in a group chat. It holds the bound
 * MessageModel and a final reference for each named view, including a quote view and the voice
 * duration text. ItemGroupChatVoiceLeftBindingImpl finds the views and writes values. Instances
 * come from inflate, which uses item_group_chat_voice_left, or from bind, which wraps an existing
 * view from that layout.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public abstract class ItemGroupChatVoiceLeftBinding extends ViewDataBinding {
  // variables
  @Bindable  protected MessageModel mVm;
  /**
   * Each field is assigned once in the constructor from the view the subclass passes in that
   * position.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout highlightLayout;
    
  @NonNull
  public final androidx.cardview.widget.CardView item;
    
  @NonNull
  public final android.widget.ImageView ivAudio;
    
  @NonNull
  public final android.widget.ImageView ivAvatar;
    
  @NonNull
  public final android.widget.TextView name;
    
  /**
   * quoteView is a project widget; the subclass sets its visibility from the model's refId.
   */
  @NonNull
  public final com.solvanex.c2g.widget.GroupChatQuoteView quoteView;
    
  @NonNull
  public final android.widget.TextView tvRecordAudioTime;
    
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Takes the views already resolved by the subclass, and _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected ItemGroupChatVoiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout highlightLayout
      , androidx.cardview.widget.CardView item
      , android.widget.ImageView ivAudio
      , android.widget.ImageView ivAvatar
      , android.widget.TextView name
      , com.solvanex.c2g.widget.GroupChatQuoteView quoteView
      , android.widget.TextView tvRecordAudioTime
      , android.widget.TextView tvTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightLayout = highlightLayout;
    this.item = item;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.name = name;
    this.quoteView = quoteView;
    this.tvRecordAudioTime = tvRecordAudioTime;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model in mVm and requests a rebind; getVm returns the stored
   * reference, which is null before any set.
   */
  public abstract void setVm(@Nullable com.solvanex.database.model.MessageModel Vm);
  @Nullable
  public com.solvanex.database.model.MessageModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemGroupChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal with this row's layout id.
   */
  @Deprecated
  @NonNull
  public static ItemGroupChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatVoiceLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_voice_left, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so parent layout params are not applied.
   */
  @NonNull
  public static ItemGroupChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatVoiceLeftBinding>inflateInternal(inflater, R.layout.item_group_chat_voice_left, null, false, component);
  }

              /**
               * Wraps an existing view. The cast relies on the view having been inflated from
               * item_group_chat_voice_left.
               */
              public static ItemGroupChatVoiceLeftBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
              public static ItemGroupChatVoiceLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupChatVoiceLeftBinding)bind(component, view, R.layout.item_group_chat_voice_left);
  }
}
