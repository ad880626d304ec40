/*
 * Exposes the file download screen's toolbar, file icon and three text views as typed, non-null
 * fields, and provides the static entry points that create or attach a binding for that layout.
 * The inflate overloads without a component argument forward to their deprecated twins with the
 * default binding component. Those twins hand the layout id to ViewDataBinding.inflateInternal.
 * bind does the same through ViewDataBinding.bind for a view that is already inflated. The fields
 * are final and are set once by the protected constructor, which ActivityFileDownloadBindingImpl
 * calls with views it has already located.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.open.R;

public abstract class ActivityFileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Stores views the subclass found in one tree walk. _localFieldCount is the number of observable
   * fields ViewDataBinding should track, and ActivityFileDownloadBindingImpl passes 0.
   */
  protected ActivityFileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFileIcon, MaterialToolbar titleBarLayout, TextView tvDownload, TextView tvFileName, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileIcon = ivFileIcon;
    this.titleBarLayout = titleBarLayout;
    this.tvDownload = tvDownload;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @NonNull
  public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one. A null root with
    // attachToRoot false returns the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileDownloadBinding>inflateInternal(inflater, R.layout.activity_file_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root's layout_ params are then not
    // resolved against any parent, so use the three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileDownloadBinding>inflateInternal(inflater, R.layout.activity_file_download, null, false, component);
  }

  public static ActivityFileDownloadBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_file_download tree. The result is cast to this
    // type, so a view from another layout cannot be used here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileDownloadBinding)bind(component, view, R.layout.activity_file_download);
  }
}
