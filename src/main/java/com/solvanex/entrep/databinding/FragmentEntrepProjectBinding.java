/*
 * Exposes the views of the fragment_entrep_project layout as fields: a logo, a tab row with two
 * tab containers and their labels, and a ViewPager2. The concrete subclass fills these fields
 * through the protected constructor. The short inflate and bind overloads forward the default
 * component to deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_entrep_project.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvanex.entrep.R;

/**
 * Abstract; instances come only from inflateInternal or bind, which choose the concrete subclass
 * registered for this layout.
 */
public abstract class FragmentEntrepProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEpLogo;

  @NonNull
  public final LinearLayout layoutBrandTab;

  @NonNull
  public final LinearLayout layoutProjectTab;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMsg;

  /**
   * An androidx ViewPager2, so it needs a RecyclerView.Adapter-based adapter rather than the older
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPagerMsg;

  /**
   * The subclass passes the views positionally; the three LinearLayouts share a type, so their
   * order here must match the subclass's call exactly.
   */
  protected FragmentEntrepProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEpLogo, LinearLayout layoutBrandTab, LinearLayout layoutProjectTab,
      LinearLayout llTab, TextView tvGroup, TextView tvMsg, ViewPager2 viewPagerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEpLogo = ivEpLogo;
    this.layoutBrandTab = layoutBrandTab;
    this.layoutProjectTab = layoutProjectTab;
    this.llTab = llTab;
    this.tvGroup = tvGroup;
    this.tvMsg = tvMsg;
    this.viewPagerMsg = viewPagerMsg;
  }

  @NonNull
  public static FragmentEntrepProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEntrepProjectBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentEntrepProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root before the binding is returned.
    return ViewDataBinding.<FragmentEntrepProjectBinding>inflateInternal(inflater, R.layout.fragment_entrep_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntrepProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEntrepProjectBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentEntrepProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply LayoutParams.
    return ViewDataBinding.<FragmentEntrepProjectBinding>inflateInternal(inflater, R.layout.fragment_entrep_project, null, false, component);
  }

  public static FragmentEntrepProjectBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_entrep_project tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link FragmentEntrepProjectBinding#bind(View)}
   */
  @Deprecated
  public static FragmentEntrepProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.fragment_entrep_project.
    return (FragmentEntrepProjectBinding)bind(component, view, R.layout.fragment_entrep_project);
  }
}
