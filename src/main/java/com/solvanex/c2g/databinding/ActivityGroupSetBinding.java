/*
 * Typed binding for the activity_group_set layout. It keeps final references to that layout's
 * views, among them ConstraintLayout rows, ImageViews, TextViews, two SwitchButtons, a
 * RecyclerView and a toolbar, plus one bindable GroupDetailModel. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which creates a concrete subclass. That
 * subclass hands the resolved views to the protected constructor in a fixed parameter order.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the model
 * enters only through the abstract setGd.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.c2g.model.GroupDetailModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

public abstract class ActivityGroupSetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so a reference read from the
   * binding stays valid for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final ConstraintLayout clBan;

  @NonNull
  public final ConstraintLayout clClearChatHistory;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clGroupManagement;

  @NonNull
  public final ConstraintLayout clGroupName;

  @NonNull
  public final ConstraintLayout clGroupNumberCode;

  @NonNull
  public final ConstraintLayout clGroupRemarkname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGroupActivity;

  @NonNull
  public final ImageView ivGroupCode;

  @NonNull
  public final ImageView ivGroupCollection;

  @NonNull
  public final ImageView ivGroupDy;

  @NonNull
  public final ImageView ivGroupNotice;

  @NonNull
  public final ImageView ivGroupRecords;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivMoreGroup;

  @NonNull
  public final ImageView ivMoreGroupActivity;

  @NonNull
  public final ImageView ivMoreGroupOperationHistory;

  @NonNull
  public final ImageView ivMoreMoney;

  @NonNull
  public final ImageView ivMoreNotes;

  @NonNull
  public final ImageView ivMoreRemark;

  @NonNull
  public final LinearLayout llGroupMore;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * switchVideo and switchView share the SwitchButton type, so type checks cannot catch a swap
   * between them; the field name is the only guide.
   */
  @NonNull
  public final SwitchButton switchVideo;

  @NonNull
  public final SwitchButton switchView;

  /**
   * The textView fields are distinguished only by their numeric suffixes, and the constructor
   * matches them to arguments purely by parameter position.
   */
  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView190;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final TextView tvGroupActivity;

  @NonNull
  public final TextView tvGroupCollection;

  @NonNull
  public final TextView tvGroupDisband;

  @NonNull
  public final TextView tvGroupDy;

  @NonNull
  public final TextView tvGroupHistory;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvGroupOperationHistory;

  @NonNull
  public final TextView tvGroupRecords;

  @NonNull
  public final TextView tvGroupRemarkname;

  @NonNull
  public final TextView tvGroupTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearchChat;

  @NonNull
  public final TextView tvSearchChat0;

  /**
   * Typed as DrawableTextView from the ui package, unlike the other tv fields, which are plain
   * TextView.
   */
  @NonNull
  public final DrawableTextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewempy;

  /**
   * Protected so a subclass can assign it; this class only reads it, in getGd.
   */
  @Bindable
  protected GroupDetailModel mGd;

  /**
   * Arguments must come in exactly this order: many share a type (ConstraintLayout, ImageView,
   * TextView), so a reordered call would silently put the wrong view in a field.
   */
  protected ActivityGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnnouncement, ConstraintLayout clBan, ConstraintLayout clClearChatHistory,
      ConstraintLayout clGroup, ConstraintLayout clGroupManagement, ConstraintLayout clGroupName,
      ConstraintLayout clGroupNumberCode, ConstraintLayout clGroupRemarkname, ImageView ivAvatar, ImageView ivCopy,
      ImageView ivGroupActivity, ImageView ivGroupCode, ImageView ivGroupCollection, ImageView ivGroupDy,
      ImageView ivGroupNotice, ImageView ivGroupRecords, ImageView ivLv, ImageView ivMoreGroup,
      ImageView ivMoreGroupActivity, ImageView ivMoreGroupOperationHistory, ImageView ivMoreMoney,
      ImageView ivMoreNotes, ImageView ivMoreRemark, LinearLayout llGroupMore, RecyclerView recyclerView,
      SwitchButton switchVideo, SwitchButton switchView, TextView textView01, TextView textView13,
      TextView textView18, TextView textView19, TextView textView190, TextView textView7, TextView textView8,
      TextView textView9, MaterialToolbar titleBarLayout, TextView tvAccountNumber, TextView tvAnnouncementContent,
      TextView tvGroupActivity, TextView tvGroupCollection, TextView tvGroupDisband, TextView tvGroupDy,
      TextView tvGroupHistory, TextView tvGroupName, TextView tvGroupNum, TextView tvGroupNumber,
      TextView tvGroupOperationHistory, TextView tvGroupRecords, TextView tvGroupRemarkname, TextView tvGroupTime,
      TextView tvName, TextView tvSearchChat, TextView tvSearchChat0, DrawableTextView tvSubmit, TextView tvUserName,
      View viewempy) {
    // The base class is set up first, with _localFieldCount passed through, before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnnouncement = clAnnouncement;
    this.clBan = clBan;
    this.clClearChatHistory = clClearChatHistory;
    this.clGroup = clGroup;
    this.clGroupManagement = clGroupManagement;
    this.clGroupName = clGroupName;
    this.clGroupNumberCode = clGroupNumberCode;
    this.clGroupRemarkname = clGroupRemarkname;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivGroupActivity = ivGroupActivity;
    this.ivGroupCode = ivGroupCode;
    this.ivGroupCollection = ivGroupCollection;
    this.ivGroupDy = ivGroupDy;
    this.ivGroupNotice = ivGroupNotice;
    this.ivGroupRecords = ivGroupRecords;
    this.ivLv = ivLv;
    this.ivMoreGroup = ivMoreGroup;
    this.ivMoreGroupActivity = ivMoreGroupActivity;
    this.ivMoreGroupOperationHistory = ivMoreGroupOperationHistory;
    this.ivMoreMoney = ivMoreMoney;
    this.ivMoreNotes = ivMoreNotes;
    this.ivMoreRemark = ivMoreRemark;
    this.llGroupMore = llGroupMore;
    this.recyclerView = recyclerView;
    this.switchVideo = switchVideo;
    this.switchView = switchView;
    this.textView01 = textView01;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView190 = textView190;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.titleBarLayout = titleBarLayout;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvGroupActivity = tvGroupActivity;
    this.tvGroupCollection = tvGroupCollection;
    this.tvGroupDisband = tvGroupDisband;
    this.tvGroupDy = tvGroupDy;
    this.tvGroupHistory = tvGroupHistory;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupOperationHistory = tvGroupOperationHistory;
    this.tvGroupRecords = tvGroupRecords;
    this.tvGroupRemarkname = tvGroupRemarkname;
    this.tvGroupTime = tvGroupTime;
    this.tvName = tvName;
    this.tvSearchChat = tvSearchChat;
    this.tvSearchChat0 = tvSearchChat0;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
    this.viewempy = viewempy;
  }

  /**
   * Declared abstract, so the subclass decides how the model reaches the views; the annotation
   * permits null.
   */
  public abstract void setGd(@Nullable GroupDetailModel gd);

  /**
   * Returns mGd as last stored; nothing in this class assigns it, so its value depends entirely on
   * the subclass.
   */
  @Nullable
  public GroupDetailModel getGd() {
    return mGd;
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both follow the same
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form but without a parent, so no layout parameters come from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached result whose root has no parent yet.
    return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, null, false, component);
  }

  public static ActivityGroupSetBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists rather than one inflated here; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout id; the cast assumes the view was inflated
    // from activity_group_set.
    return (ActivityGroupSetBinding)bind(component, view, R.layout.activity_group_set);
  }
}
