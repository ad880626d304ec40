/*
 * Holds typed references to the views of the group collection settings layout. Its static
 * factories inflate or bind that layout through the data binding library. No bindable variables
 * are declared, so nothing here reads the inputs or installs listeners; that falls to whoever
 * holds the binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_group_collection_set, and both bind overloads cast the library's result to
 * this type.
 */
package com.solvanex.c2g.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.SwitchButton;

/**
 * 群收款 设置
 */
public abstract class ActivityGroupCollectionSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupActivity;

  @NonNull
  public final ConstraintLayout clGroupSpeech;

  @NonNull
  public final ConstraintLayout clGroupWallet;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final CardView etCard;

  /**
   * Editable field. No binding variable keeps a copy of its text, so read the text from this view.
   */
  @NonNull
  public final EditText etContent;

  /**
   * A TextView despite its iv prefix, as are ivMoreMoney and ivStartTime. Only the ivMore fields
   * for group activity, personnel and time are ImageViews.
   */
  @NonNull
  public final TextView ivGroupGrade;

  @NonNull
  public final ImageView ivMoreGroupActivity;

  @NonNull
  public final TextView ivMoreMoney;

  @NonNull
  public final ImageView ivMorePersonnel;

  @NonNull
  public final ImageView ivMoreTime;

  @NonNull
  public final TextView ivStartTime;

  /**
   * A SwitchButton from the project's UI package. No binding variable mirrors its checked state.
   */
  @NonNull
  public final SwitchButton switchVideo;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupActivity;

  /**
   * An EditText despite its tv prefix, so this one accepts input, unlike most tv fields here.
   */
  @NonNull
  public final EditText tvGroupMoney;

  @NonNull
  public final TextView tvMoreNotes;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * Also an EditText despite its tv prefix.
   */
  @NonNull
  public final EditText tvUserName;

  /**
   * Stores the arguments in the order they are declared. A subclass that swaps two arguments of
   * the same type, such as the many TextViews, silently stores the wrong view under each name.
   */
  protected ActivityGroupCollectionSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroupActivity, ConstraintLayout clGroupSpeech,
      ConstraintLayout clGroupWallet, ConstraintLayout clRemark, CardView etCard, EditText etContent,
      TextView ivGroupGrade, ImageView ivMoreGroupActivity, TextView ivMoreMoney,
      ImageView ivMorePersonnel, ImageView ivMoreTime, TextView ivStartTime,
      SwitchButton switchVideo, TextView textView100, TextView textView11, TextView textView17,
      TextView textView18, TextView textView19, TextView textView21, TextView textView9,
      MaterialToolbar titleBarLayout, TextView tvContent, TextView tvGroupActivity,
      EditText tvGroupMoney, TextView tvMoreNotes, TextView tvRemarkNum,
      DrawableTextView tvSubmit, EditText tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupActivity = clGroupActivity;
    this.clGroupSpeech = clGroupSpeech;
    this.clGroupWallet = clGroupWallet;
    this.clRemark = clRemark;
    this.etCard = etCard;
    this.etContent = etContent;
    this.ivGroupGrade = ivGroupGrade;
    this.ivMoreGroupActivity = ivMoreGroupActivity;
    this.ivMoreMoney = ivMoreMoney;
    this.ivMorePersonnel = ivMorePersonnel;
    this.ivMoreTime = ivMoreTime;
    this.ivStartTime = ivStartTime;
    this.switchVideo = switchVideo;
    this.textView100 = textView100;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView9 = textView9;
    this.titleBarLayout = titleBarLayout;
    this.tvContent = tvContent;
    this.tvGroupActivity = tvGroupActivity;
    this.tvGroupMoney = tvGroupMoney;
    this.tvMoreNotes = tvMoreNotes;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the library's default binding component, with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityGroupCollectionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the caller adds
   * the view itself.
   */
  @NonNull
  public static ActivityGroupCollectionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCollectionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed settings layout and returns the binding the library maps
    // to it.
    return ViewDataBinding.<ActivityGroupCollectionSetBinding>inflateInternal(inflater, R.layout.activity_group_collection_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCollectionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityGroupCollectionSetBinding>inflateInternal(inflater, R.layout.activity_group_collection_set, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static ActivityGroupCollectionSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCollectionSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library produces for this layout id to this type.
    return (ActivityGroupCollectionSetBinding)bind(component, view, R.layout.activity_group_collection_set);
  }
}
