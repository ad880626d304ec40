/*
 * Holds typed references to the views of the activity_chat layout, so callers reach them as final
 * fields instead of looking each one up by id. The static inflate methods build the view tree from
 * R.layout.activity_chat, and the bind methods wrap a tree that already exists; both go through
 * ViewDataBinding. ActivityChatBindingImpl, later in this document, finds the views and fills
 * every field through the protected constructor. Callers get a binding from a factory, then read
 * fields such as rvList or etInput and use getRoot() as the screen's content.
 */
package com.solvanex.c2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.solvanex.c2c.widget.TaskFloatButton;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.audiorecorder.view.AudioRecordButton;

/**
 * Abstract; ActivityChatBindingImpl supplies the view lookup and the binding hooks such as
 * executeBindings.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addFriendLayout;

  @NonNull
  public final DrawableTextView btnAddFriendCancel;

  @NonNull
  public final DrawableTextView btnAddFriendConfirm;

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
  public final ImageView ivMeGoodscore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivServeMember;

  @NonNull
  public final LinearLayout llExtraTools;

  /**
   * Root of the layout; ActivityChatBindingImpl takes it from slot 0 of its mapped view array, the
   * root passed to mapBindings.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final ChatQuoteView quoteView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListTools;

  @NonNull
  public final TaskFloatButton taskButton;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvIsSpeech;

  @NonNull
  public final DrawableTextView tvNewMessage;

  @NonNull
  public final DrawableTextView tvOnlineStatus;

  @NonNull
  public final TextView tvPbStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AudioRecordButton voiceRecordButton;

  /**
   * Stores each view it is given, in a fixed parameter order that ActivityChatBindingImpl must
   * follow exactly; many parameters share a type, such as the ImageViews, so a reordering would
   * still compile but would point fields at the wrong views.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addFriendLayout, DrawableTextView btnAddFriendCancel,
      DrawableTextView btnAddFriendConfirm, DrawableTextView btnSend,
      ConstraintLayout chatFooterLayout, ConstraintLayout chatHeaderLayout,
      EmojiPickerView emojiPickerView, EditText etInput, LinearLayout etVoice, ImageView ivBack,
      ImageView ivInputEmoji, ImageView ivInputMore, ImageView ivInputVoice, ImageView ivMeGoodscore,
      ImageView ivMore, ImageView ivServeMember, LinearLayout llExtraTools, LinearLayout main,
      ProgressBar pbStatus, ChatQuoteView quoteView, RecyclerView rvList, RecyclerView rvListTools,
      TaskFloatButton taskButton, TextView textView28, TextView tvIsSpeech,
      DrawableTextView tvNewMessage, DrawableTextView tvOnlineStatus, TextView tvPbStatus,
      TextView tvStatus, TextView tvTitle, AudioRecordButton voiceRecordButton) {
    // ActivityChatBindingImpl passes 0 here because it tracks no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendLayout = addFriendLayout;
    this.btnAddFriendCancel = btnAddFriendCancel;
    this.btnAddFriendConfirm = btnAddFriendConfirm;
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
    this.ivMeGoodscore = ivMeGoodscore;
    this.ivMore = ivMore;
    this.ivServeMember = ivServeMember;
    this.llExtraTools = llExtraTools;
    this.main = main;
    this.pbStatus = pbStatus;
    this.quoteView = quoteView;
    this.rvList = rvList;
    this.rvListTools = rvListTools;
    this.taskButton = taskButton;
    this.textView28 = textView28;
    this.tvIsSpeech = tvIsSpeech;
    this.tvNewMessage = tvNewMessage;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPbStatus = tvPbStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.voiceRecordButton = voiceRecordButton;
  }

  /**
   * Fills in DataBindingUtil's default component, which is null unless the app set one, and defers
   * to the four-argument form.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated tree comes back detached, though a non-null root still
   * supplies its layout params; with true the tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds binding.getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout params are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_chat by other means.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding from the layout id, and the result is narrowed to this
    // type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
