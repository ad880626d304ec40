/*
 * Exposes the video screen's back and play icons, the player library's VideoView and a ProgressBar
 * as typed, non-null fields. The static inflate and bind methods create a binding for
 * R.layout.activity_movie or attach one to a view already inflated from it. The overloads without
 * a component argument forward to deprecated twins with the default binding component.
 * ActivityMovieBindingImpl sets the final fields once through the protected constructor.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoView player;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the four views as given. _localFieldCount is the number of observable fields
   * ViewDataBinding tracks, and ActivityMovieBindingImpl passes 0.
   */
  protected ActivityMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivPlay, VideoView player, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.player = player;
    this.progress = progress;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. The root is attached to the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and without
    // parent-resolved layout_ params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, null, false, component);
  }

  public static ActivityMovieBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_movie tree. The result is cast to
    // ActivityMovieBinding, so a view from another layout cannot be used here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMovieBinding)bind(component, view, R.layout.activity_movie);
  }
}
