/*
 * Exposes the views of the activity_notice_official_detail layout as public final fields and holds
 * the NoticeInteractionModel that the layout reads. Callers get an instance from one of the
 * inflate overloads, which build the view tree from that layout, or from bind, which wraps a tree
 * that already exists. Both routes go through ViewDataBinding, which returns the concrete
 * subclass. After that, setNoticeModel stores a model and the subclass copies its values into the
 * views.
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
import com.solvanex.database.model.NoticeInteractionModel;
import com.solvanex.tjk.R;

public abstract class ActivityNoticeOfficialDetailBinding extends ViewDataBinding {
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
  protected NoticeInteractionModel mNoticeModel;

  protected ActivityNoticeOfficialDetailBinding(Object _bindingComponent, View _root,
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
   * The subclass stores the model and schedules a rebind. A null model empties the three texts and
   * hides imageView13.
   */
  public abstract void setNoticeModel(@Nullable NoticeInteractionModel noticeModel);

  @Nullable
  public NoticeInteractionModel getNoticeModel() {
    return mNoticeModel;
  }

  @NonNull
  public static ActivityNoticeOfficialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the returned root is not added
    // to root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeOfficialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeOfficialDetailBinding>inflateInternal(inflater, R.layout.activity_notice_official_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeOfficialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeOfficialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeOfficialDetailBinding>inflateInternal(inflater, R.layout.activity_notice_official_detail, null, false, component);
  }

  /**
   * Meant for a tree inflated from activity_notice_official_detail. The cast in the two-argument
   * overload relies on the base class returning a binding of this type for that layout id.
   */
  public static ActivityNoticeOfficialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeOfficialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNoticeOfficialDetailBinding)bind(component, view, R.layout.activity_notice_official_detail);
  }
}
