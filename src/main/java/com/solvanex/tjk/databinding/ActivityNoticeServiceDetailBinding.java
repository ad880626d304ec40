/*
 * Exposes the views of the activity_notice_service_detail layout as public final fields and holds
 * the NoticeServiceModel that the layout reads. An instance comes from an inflate overload, which
 * builds the tree from the layout, or from bind, which wraps an existing tree. Both routes go
 * through ViewDataBinding, which returns the concrete subclass. setNoticeServiceModel then stores
 * a model and the subclass pushes its values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.database.model.NoticeServiceModel;
import com.solvanex.tjk.R;

public abstract class ActivityNoticeServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @Bindable
  protected NoticeServiceModel mNoticeServiceModel;

  protected ActivityNoticeServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView13, ImageView imageView9, CardView item,
      TextView textView19, TextView textView20, TextView textView26,
      MaterialToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.imageView9 = imageView9;
    this.item = item;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView26 = textView26;
    this.titleBarLayout = titleBarLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. A null model clears the
   * texts and hides imageView13.
   */
  public abstract void setNoticeServiceModel(@Nullable NoticeServiceModel noticeServiceModel);

  @Nullable
  public NoticeServiceModel getNoticeServiceModel() {
    return mNoticeServiceModel;
  }

  @NonNull
  public static ActivityNoticeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only provides layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNoticeServiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNoticeServiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_service_detail, null, false, component);
  }

  /**
   * Expects a tree inflated from activity_notice_service_detail. The cast in the two-argument
   * overload depends on the base class returning this binding type for that layout id.
   */
  public static ActivityNoticeServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeServiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNoticeServiceDetailBinding)bind(component, view, R.layout.activity_notice_service_detail);
  }
}
