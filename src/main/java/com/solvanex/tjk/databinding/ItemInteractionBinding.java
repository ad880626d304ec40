/*
 * Declares the views of the item_interaction layout and the NoticeInteractionModel slot that the
 * layout binds. The subclass fills mVm through setVm, and getVm reads it back. The static inflate
 * and bind overloads create or attach a binding for R.layout.item_interaction. The overloads
 * without a component forward to the ones that take DataBindingUtil.getDefaultComponent().
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.NoticeInteractionModel;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ItemInteractionBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView dtU;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final Group myGroup;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvActornick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model currently shown. It is written only by the subclass's setVm and read by getVm
   * and by the binding pass.
   */
  @Bindable
  protected NoticeInteractionModel mVm;

  /**
   * Only stores the views passed in by a subclass. The mapping from layout slot to parameter is
   * decided by that subclass's constructor.
   */
  protected ItemInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableTextView dtU, ImageView imageView2, ImageView imageView3, ConstraintLayout item,
      Group myGroup, TextView text2, TextView tvActornick, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtU = dtU;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.item = item;
    this.myGroup = myGroup;
    this.text2 = text2;
    this.tvActornick = tvActornick;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable NoticeInteractionModel vm);

  @Nullable
  public NoticeInteractionModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_interaction under root; attachToRoot decides whether the view is added to that
    // parent.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is created unattached.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, null, false, component);
  }

  public static ItemInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the item_interaction layout, and the cast narrows the result to this
    // type.
    return (ItemInteractionBinding)bind(component, view, R.layout.item_interaction);
  }
}
