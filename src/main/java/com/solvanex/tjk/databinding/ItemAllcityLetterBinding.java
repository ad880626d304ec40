/*
 * Declares the binding for the item_allcity_letter layout, which carries an
 * AllCityModel.FriendLetter as its vm. It exposes no named child views, so callers reach the
 * content only through the model or the root view. The inflate and bind overloads without a
 * component argument forward to the ones that take one, passing the default binding component.
 * Those overloads then hand the layout id to the data binding library.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.search.AllCityModel;

public abstract class ItemAllcityLetterBinding extends ViewDataBinding {

  @Bindable
  protected AllCityModel.FriendLetter mVm;

  protected ItemAllcityLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AllCityModel.FriendLetter vm);

  @Nullable
  public AllCityModel.FriendLetter getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAllcityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllcityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_allcity_letter; attachToRoot decides whether the view is added to root or only
    // takes its layout parameters.
    return ViewDataBinding.<ItemAllcityLetterBinding>inflateInternal(inflater, R.layout.item_allcity_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllcityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllcityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllcityLetterBinding>inflateInternal(inflater, R.layout.item_allcity_letter, null, false, component);
  }

  public static ItemAllcityLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllcityLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_allcity_letter.
    return (ItemAllcityLetterBinding)bind(component, view, R.layout.item_allcity_letter);
  }
}
