/*
 * Gives typed access to fragment_score_two: a RecyclerView, a plain TextView and three
 * DrawableTextView tabs. Two inflate overloads and one bind overload lack a component and delegate
 * to their deprecated twins with DataBindingUtil's default. Those twins are the only places the
 * layout id appears, and a concrete subclass passes the found views in through the protected
 * constructor.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;

public abstract class FragmentScoreTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOneText;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvTabOne;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvTabThree;

  @NonNull
  public final com.solvanex.ui.DrawableTextView tvTabTwo;

  /**
   * Parameters follow the field names in alphabetical order, so tvTabThree comes before tvTabTwo.
   * The three DrawableTextView arguments share one type, so swapping two of them would still
   * compile but would wire the wrong tab.
   */
  protected FragmentScoreTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvOneText,
      com.solvanex.ui.DrawableTextView tvTabOne,
      com.solvanex.ui.DrawableTextView tvTabThree,
      com.solvanex.ui.DrawableTextView tvTabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvOneText = tvOneText;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
  }

  @NonNull
  public static FragmentScoreTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root at once. With false, root
    // only lends its layout params to the new view.
    return ViewDataBinding.<FragmentScoreTwoBinding>inflateInternal(inflater, R.layout.fragment_score_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreTwoBinding>inflateInternal(inflater, R.layout.fragment_score_two, null, false, component);
  }

  public static FragmentScoreTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_score_two, because bind chooses the
    // binding class by the layout id.
    return (FragmentScoreTwoBinding)bind(component, view, R.layout.fragment_score_two);
  }
}
