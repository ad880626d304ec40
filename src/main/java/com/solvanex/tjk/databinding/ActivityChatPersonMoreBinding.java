/*
 * Declares a typed view holder for the activity_chat_person_more layout, with one public final
 * field per view, each set once from the views the constructor receives. It has no bindable
 * variables or setters, so callers reach the views only through these fields. inflate builds the
 * hierarchy from R.layout.activity_chat_person_more, and bind attaches to a view already inflated
 * from it; both go through ViewDataBinding with the default component or one the caller passes.
 */
package com.solvanex.tjk.databinding;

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

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityChatPersonMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroup;

  /**
   * Typed as CardView, as are clRecommend and linearLayout2, whatever their prefixes suggest.
   */
  @NonNull
  public final CardView clPermission;

  @NonNull
  public final CardView clRecommend;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivMoreGroup;

  @NonNull
  public final ImageView ivMoreNotes;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView911;

  @NonNull
  public final AppToolBar titleBarLayout;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final DrawableTextView tvDeleteFriend;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vGroup;

  /**
   * The order of the view parameters must match the order in which the subclass passes its
   * resolved views, or the fields receive the wrong views.
   */
  protected ActivityChatPersonMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGroup, CardView clPermission, CardView clRecommend,
      ConstraintLayout clRemark, ImageView imageView17, ImageView ivMoreGroup, ImageView ivMoreNotes,
      CardView linearLayout2, ConstraintLayout main, TextView textView10, TextView textView9,
      TextView textView91, TextView textView911, AppToolBar titleBarLayout, TextView tvComplain,
      DrawableTextView tvDeleteFriend, TextView tvGroupName, TextView tvUserName, View vGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroup = clGroup;
    this.clPermission = clPermission;
    this.clRecommend = clRecommend;
    this.clRemark = clRemark;
    this.imageView17 = imageView17;
    this.ivMoreGroup = ivMoreGroup;
    this.ivMoreNotes = ivMoreNotes;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.textView91 = textView91;
    this.textView911 = textView911;
    this.titleBarLayout = titleBarLayout;
    this.tvComplain = tvComplain;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvGroupName = tvGroupName;
    this.tvUserName = tvUserName;
    this.vGroup = vGroup;
  }

  /**
   * Default-component form; root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static ActivityChatPersonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatPersonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which hierarchy is built; the type argument is an unchecked cast to
    // this class.
    return ViewDataBinding.<ActivityChatPersonMoreBinding>inflateInternal(inflater, R.layout.activity_chat_person_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPersonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatPersonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPersonMoreBinding>inflateInternal(inflater, R.layout.activity_chat_person_more, null, false, component);
  }

  /**
   * The view must come from activity_chat_person_more, because the lookup is keyed on that layout
   * id.
   */
  public static ActivityChatPersonMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityChatPersonMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityChatPersonMoreBinding)bind(component, view, R.layout.activity_chat_person_more);
  }
}
