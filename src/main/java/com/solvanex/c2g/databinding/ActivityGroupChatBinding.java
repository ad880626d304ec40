/*
 * Gives typed, final access to the forty views of the activity_group_chat layout and provides
 * static factories to inflate the layout or attach to a root already inflated from it. No
 * @Bindable variable is declared, so nothing is pushed into these views by expressions; every
 * change goes through the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones pass
 * R.layout.activity_group_chat to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.solvanex.c2g.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.c2g.R;
import com.solvanex.c2g.widget.GroupChatQuoteView;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.TimerTextBaiseView;
import com.solvanex.ui.audiorecorder.view.AudioRecordButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView btnSend;

  @NonNull
  public final ConstraintLayout chatFooterLayout;

  @NonNull
  public final ConstraintLayout chatHeaderLayout;

  /**
   * Despite the shared prefix, clSpeak is a CardView while clSpeakView is a ConstraintLayout.
   */
  @NonNull
  public final CardView clSpeak;

  @NonNull
  public final ConstraintLayout clSpeakView;

  /**
   * A picker view from androidx emoji2; any link between a picked emoji and etInput must be set up
   * by the caller.
   */
  @NonNull
  public final EmojiPickerView emojiPickerView;

  /**
   * The only EditText among these fields.
   */
  @NonNull
  public final EditText etInput;

  /**
   * A TextView, not an EditText, despite the et prefix, so it cannot take typed input the way
   * etInput does.
   */
  @NonNull
  public final TextView etInputSpeak;

  /**
   * A LinearLayout container, not a text field.
   */
  @NonNull
  public final LinearLayout etVoice;

  /**
   * A CardView; its icon, title, content, view-all text and close button each have their own
   * field.
   */
  @NonNull
  public final CardView groupNoticeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroupNoticeClose;

  @NonNull
  public final ImageView ivGroupNoticeIcon;

  @NonNull
  public final ImageView ivInputEmoji;

  @NonNull
  public final ImageView ivInputEmojiSpeak;

  @NonNull
  public final ImageView ivInputMore;

  @NonNull
  public final ImageView ivInputMoreSpeak;

  @NonNull
  public final ImageView ivInputVoice;

  @NonNull
  public final ImageView ivInputVoiceSpeak;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llExtraTools;

  @NonNull
  public final LinearLayout main;

  /**
   * pbStatus and tvPbStatus are separate views, so updating one does not update the other.
   */
  @NonNull
  public final ProgressBar pbStatus;

  /**
   * A GroupChatQuoteView from this app's widget package, typed so its own methods need no cast.
   */
  @NonNull
  public final GroupChatQuoteView quoteView;

  /**
   * Typed as CardStackView from the cardstackview library rather than RecyclerView, so
   * library-specific calls need no cast.
   */
  @NonNull
  public final CardStackView rvCards;

  /**
   * rvList and rvListTools each need their own adapter and layout manager before they show any
   * items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListTools;

  /**
   * A plain View with no behavior of its own.
   */
  @NonNull
  public final View taskLayoutSpace;

  /**
   * tvAtMessage, tvNewMessage and tvOnlineStatus are DrawableTextViews, while most other tv fields
   * are plain TextViews.
   */
  @NonNull
  public final DrawableTextView tvAtMessage;

  @NonNull
  public final TextView tvGroupNoticeContent;

  @NonNull
  public final TextView tvGroupNoticeTitle;

  @NonNull
  public final TextView tvGroupNoticeViewAll;

  @NonNull
  public final TextView tvIsSpeech;

  @NonNull
  public final DrawableTextView tvNewMessage;

  @NonNull
  public final DrawableTextView tvOnlineStatus;

  @NonNull
  public final TextView tvPbStatus;

  /**
   * Typed as TimerTextBaiseView so its own methods are reachable without a cast.
   */
  @NonNull
  public final TimerTextBaiseView tvSpeakSeconds;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * An AudioRecordButton from the app's audiorecorder package, typed so its own API is reachable
   * directly.
   */
  @NonNull
  public final AudioRecordButton voiceRecordButton;

  /**
   * Parameters are in alphabetical order of the field names, and the caller must match it exactly;
   * two views of the same type swapped would still compile but land in the wrong fields.
   */
  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView btnSend, ConstraintLayout chatFooterLayout, ConstraintLayout chatHeaderLayout,
      CardView clSpeak, ConstraintLayout clSpeakView, EmojiPickerView emojiPickerView, EditText etInput,
      TextView etInputSpeak, LinearLayout etVoice, CardView groupNoticeLayout, ImageView ivBack,
      ImageView ivGroupNoticeClose, ImageView ivGroupNoticeIcon, ImageView ivInputEmoji,
      ImageView ivInputEmojiSpeak, ImageView ivInputMore, ImageView ivInputMoreSpeak,
      ImageView ivInputVoice, ImageView ivInputVoiceSpeak, ImageView ivMore, LinearLayout llExtraTools,
      LinearLayout main, ProgressBar pbStatus, GroupChatQuoteView quoteView, CardStackView rvCards,
      RecyclerView rvList, RecyclerView rvListTools, View taskLayoutSpace, DrawableTextView tvAtMessage,
      TextView tvGroupNoticeContent, TextView tvGroupNoticeTitle, TextView tvGroupNoticeViewAll,
      TextView tvIsSpeech, DrawableTextView tvNewMessage, DrawableTextView tvOnlineStatus,
      TextView tvPbStatus, TimerTextBaiseView tvSpeakSeconds, TextView tvStatus, TextView tvTitle,
      AudioRecordButton voiceRecordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.chatFooterLayout = chatFooterLayout;
    this.chatHeaderLayout = chatHeaderLayout;
    this.clSpeak = clSpeak;
    this.clSpeakView = clSpeakView;
    this.emojiPickerView = emojiPickerView;
    this.etInput = etInput;
    this.etInputSpeak = etInputSpeak;
    this.etVoice = etVoice;
    this.groupNoticeLayout = groupNoticeLayout;
    this.ivBack = ivBack;
    this.ivGroupNoticeClose = ivGroupNoticeClose;
    this.ivGroupNoticeIcon = ivGroupNoticeIcon;
    this.ivInputEmoji = ivInputEmoji;
    this.ivInputEmojiSpeak = ivInputEmojiSpeak;
    this.ivInputMore = ivInputMore;
    this.ivInputMoreSpeak = ivInputMoreSpeak;
    this.ivInputVoice = ivInputVoice;
    this.ivInputVoiceSpeak = ivInputVoiceSpeak;
    this.ivMore = ivMore;
    this.llExtraTools = llExtraTools;
    this.main = main;
    this.pbStatus = pbStatus;
    this.quoteView = quoteView;
    this.rvCards = rvCards;
    this.rvList = rvList;
    this.rvListTools = rvListTools;
    this.taskLayoutSpace = taskLayoutSpace;
    this.tvAtMessage = tvAtMessage;
    this.tvGroupNoticeContent = tvGroupNoticeContent;
    this.tvGroupNoticeTitle = tvGroupNoticeTitle;
    this.tvGroupNoticeViewAll = tvGroupNoticeViewAll;
    this.tvIsSpeech = tvIsSpeech;
    this.tvNewMessage = tvNewMessage;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPbStatus = tvPbStatus;
    this.tvSpeakSeconds = tvSpeakSeconds;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.voiceRecordButton = voiceRecordButton;
  }

  /**
   * With attachToParent false, parent only provides layout parameters and the root comes back
   * unattached.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent at all.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  /**
   * Binds to an existing root from activity_group_chat rather than inflating a new one.
   */
  public static ActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ActivityGroupChatBinding.
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
