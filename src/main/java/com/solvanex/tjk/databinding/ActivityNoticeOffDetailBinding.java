/*
 * Declares the binding type for the official notice detail screen, with a final reference to the
 * MaterialToolbar and a bindable NoticeOfficialModel slot. The concrete subclass supplies
 * setNoticeOfficialModel, and getNoticeOfficialModel returns whatever was last stored in
 * mNoticeOfficialModel. The static inflate and bind methods fill in the default component when
 * none is given. They build the binding for the activity_notice_off_detail layout.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.database.model.NoticeOfficialModel;
import com.solvanex.tjk.R;

public abstract class ActivityNoticeOffDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar titleBarLayout;

  @Bindable
  protected NoticeOfficialModel mNoticeOfficialModel;

  protected ActivityNoticeOffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
  }

  public abstract void setNoticeOfficialModel(@Nullable NoticeOfficialModel noticeOfficialModel);

  @Nullable
  public NoticeOfficialModel getNoticeOfficialModel() {
    return mNoticeOfficialModel;
  }

  @NonNull
  public static ActivityNoticeOffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeOffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent may be null, and attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<ActivityNoticeOffDetailBinding>inflateInternal(inflater, R.layout.activity_notice_off_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeOffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeOffDetailBinding>inflateInternal(inflater, R.layout.activity_notice_off_detail, null, false, component);
  }

  public static ActivityNoticeOffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeOffDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_notice_off_detail layout and casts the base result to
    // this type.
    return (ActivityNoticeOffDetailBinding)bind(component, view, R.layout.activity_notice_off_detail);
  }
}
