/*
 * Holds the avatar image and name views and the bindable GroupChatModel for item_contact_group,
 * with static helpers that inflate the layout or bind an existing view. The subclass implements
 * setVm and writes model values into the views; getVm returns whatever setVm stored. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.search.GroupChatModel;

public abstract class ItemContactGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected GroupChatModel mVm;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * slots.
   */
  protected ItemContactGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable GroupChatModel vm);

  @Nullable
  public GroupChatModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_contact_group; root serves as the parent and the view is attached only
    // if attachToRoot is true.
    return ViewDataBinding.<ItemContactGroupBinding>inflateInternal(inflater, R.layout.item_contact_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemContactGroupBinding>inflateInternal(inflater, R.layout.item_contact_group, null, false, component);
  }

  public static ItemContactGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_contact_group.
    return (ItemContactGroupBinding)bind(component, view, R.layout.item_contact_group);
  }
}
