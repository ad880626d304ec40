/*
 * Gives typed, final access to the views of the activity_chat_cs layout. It has the same header,
 * message list, input bar, voice record button, emoji picker and extra-tools list as
 * activity_chat, but lacks that layout's status, progress and add-friend views, and it adds tvCs.
 * Static inflate methods create the tree from R.layout.activity_chat_cs, and bind methods wrap a
 * tree that already exists. ActivityChatCsBindingImpl fills the fields through the protected
 * constructor.
 */
package com.solvanex.c2c.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.c2c.R;
import com.solvanex.c2c.widget.ChatQuoteView;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.audiorecorder.view.AudioRecordButton;

/**
 * Abstract; the view lookup and binding hooks live in ActivityChatCsBindingImpl.
 */
public abstract class ActivityChatCsBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnSend;

  @NonNull
  public final ConstraintLayout chatFooterLayout;

  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout etVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInputEmoji;

  @NonNull
  public final ImageView ivInputMore;

  @NonNull
  public final ImageView ivInputVoice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llExtraTools;

  /**
   * Root view; ActivityChatCsBindingImpl takes it from slot 0 of its mapped array.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ChatQuoteView quoteView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListTools;

  @NonNull
  public final DrawableTextView tvCs;

  @NonNull
  public final DrawableTextView tvNewMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AudioRecordButton voiceRecordButton;

  /**
   * Stores each view in the parameter order that ActivityChatCsBindingImpl passes its casts; since
   * many parameters share a type, reordering here would compile yet wire the wrong views.
   */
  protected ActivityChatCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnSend, ConstraintLayout chatFooterLayout,
      ConstraintLayout chatHeaderLayout, EmojiPickerView emojiPickerView, EditText etInput,
      LinearLayout etVoice, ImageView ivBack, ImageView ivInputEmoji, ImageView ivInputMore,
      ImageView ivInputVoice, ImageView ivMore, LinearLayout llExtraTools, LinearLayout main,
      ChatQuoteView quoteView, RecyclerView rvList, RecyclerView rvListTools, DrawableTextView tvCs,
      DrawableTextView tvNewMessage, TextView tvTitle, AudioRecordButton voiceRecordButton) {
    // The subclass passes 0 as _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.chatFooterLayout = chatFooterLayout;
    this.chatHeaderLayout = chatHeaderLayout;
    this.emojiPickerView = emojiPickerView;
    this.etInput = etInput;
    this.etVoice = etVoice;
    this.ivBack = ivBack;
    this.ivInputEmoji = ivInputEmoji;
    this.ivInputMore = ivInputMore;
    this.ivInputVoice = ivInputVoice;
    this.ivMore = ivMore;
    this.llExtraTools = llExtraTools;
    this.main = main;
    this.quoteView = quoteView;
    this.rvList = rvList;
    this.rvListTools = rvListTools;
    this.tvCs = tvCs;
    this.tvNewMessage = tvNewMessage;
    this.tvTitle = tvTitle;
    this.voiceRecordButton = voiceRecordButton;
  }

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument form.
   */
  @NonNull
  public static ActivityChatCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the new tree is added to root, and the binding
    // still refers to the views of this layout.
    return ViewDataBinding.<ActivityChatCsBinding>inflateInternal(inflater, R.layout.activity_chat_cs, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller is responsible for adding binding.getRoot().
   */
  @NonNull
  public static ActivityChatCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCsBinding>inflateInternal(inflater, R.layout.activity_chat_cs, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from activity_chat_cs by other means.
   */
  public static ActivityChatCsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatCsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding for R.layout.activity_chat_cs, and the result is cast to
    // this type.
    return (ActivityChatCsBinding)bind(component, view, R.layout.activity_chat_cs);
  }
}
