/*
 * Declares the typed binding for the item_entrep_project row, exposing nine views and holding an
 * EntrepListModel as the variable vm. The implementation's executeBindings writes five of these
 * views from the model: ivImage, textView5, tvAmountstr, tvRemark and tvViewTimesStr. rvListTags,
 * taskLayout, tvAmountext and viewLast are only looked up by id, and nothing here fills them. The
 * static factories pass the layout id to ViewDataBinding, which returns the concrete subclass.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EntrepListModel;

public abstract class ItemEntrepProjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Bindings never touch this view, so any adapter or data for the tag list must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvListTags;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final TextView textView5;

  /**
   * An id-only view with no binding expression, unlike tvAmountstr, which shows the model's price
   * string.
   */
  @NonNull
  public final TextView tvAmountext;

  @NonNull
  public final TextView tvAmountstr;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvViewTimesStr;

  @NonNull
  public final View viewLast;

  /**
   * Set through setVm. A null model leaves every bound text null.
   */
  @Bindable
  protected EntrepListModel mVm;

  /**
   * Argument order follows the field declarations, and the implementation supplies each view by
   * its index in the mapped array.
   */
  protected ItemEntrepProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RecyclerView rvListTags, ConstraintLayout taskLayout, TextView textView5,
      TextView tvAmountext, TextView tvAmountstr, TextView tvRemark, TextView tvViewTimesStr,
      View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rvListTags = rvListTags;
    this.taskLayout = taskLayout;
    this.textView5 = textView5;
    this.tvAmountext = tvAmountext;
    this.tvAmountstr = tvAmountstr;
    this.tvRemark = tvRemark;
    this.tvViewTimesStr = tvViewTimesStr;
    this.viewLast = viewLast;
  }

  public abstract void setVm(@Nullable EntrepListModel vm);

  @Nullable
  public EntrepListModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEntrepProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntrepProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type is chosen by the layout id, so this must stay item_entrep_project.
    return ViewDataBinding.<ItemEntrepProjectBinding>inflateInternal(inflater, R.layout.item_entrep_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntrepProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntrepProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is unattached and has no container layout params.
    return ViewDataBinding.<ItemEntrepProjectBinding>inflateInternal(inflater, R.layout.item_entrep_project, null, false, component);
  }

  public static ItemEntrepProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntrepProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_entrep_project instead of inflating a new
    // hierarchy.
    return (ItemEntrepProjectBinding)bind(component, view, R.layout.item_entrep_project);
  }
}
