/*
 * Exposes seven views of layout_project_pending_detail_content: four LinearLayout sections, two
 * RecyclerViews and the project name TextView. It also holds two bindable inputs, a
 * ProjectDetailModel set through setDt and a boolean set through setShowPreviewServiceTime. The
 * concrete subclass implements both setters and decides how the inputs reach the views. Callers
 * inflate or bind through the static methods, which all resolve to this layout's resource id, and
 * then call the two setters.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.ProjectDetailModel;

/**
 * Holds the views of layout_project_pending_detail_content, the project shown in the pending-payment and preview screens.
 */
public abstract class LayoutProjectPendingDetailContentBinding extends ViewDataBinding {
  /**
   * clAttachment, clProjectImages, clTeam and clVideo are LinearLayout containers that callers
   * reach directly, for example to change visibility.
   */
  @NonNull
  public final LinearLayout clAttachment;

  @NonNull
  public final LinearLayout clProjectImages;

  @NonNull
  public final LinearLayout clTeam;

  @NonNull
  public final LinearLayout clVideo;

  /**
   * recyclerViewTeam and rvProjectImages are exposed so callers can attach their own adapters;
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewTeam;

  @NonNull
  public final RecyclerView rvProjectImages;

  @NonNull
  public final TextView tvProjectName;

  /**
   * The detail model from the last setDt call, or null until setDt is called.
   */
  @Bindable
  protected ProjectDetailModel mDt;

  /**
   * Starts as false, the Java default for a boolean field, until setShowPreviewServiceTime is
   * called.
   */
  @Bindable
  protected boolean mShowPreviewServiceTime;

  /**
   * The seven views are stored in the same order the subclass passes them. Changing the parameter
   * order here needs the same change in the subclass's casts.
   */
  protected LayoutProjectPendingDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clAttachment, LinearLayout clProjectImages, LinearLayout clTeam, LinearLayout clVideo, RecyclerView recyclerViewTeam, RecyclerView rvProjectImages, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttachment = clAttachment;
    this.clProjectImages = clProjectImages;
    this.clTeam = clTeam;
    this.clVideo = clVideo;
    this.recyclerViewTeam = recyclerViewTeam;
    this.rvProjectImages = rvProjectImages;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setDt(@Nullable ProjectDetailModel dt);

  @Nullable
  public ProjectDetailModel getDt() {
    return mDt;
  }

  /**
   * Abstract like setDt, so the subclass controls how a change to this flag reaches the views.
   */
  public abstract void setShowPreviewServiceTime(boolean showPreviewServiceTime);

  /**
   * Returns the stored flag, which is false if the setter was never called.
   */
  public boolean getShowPreviewServiceTime() {
    return mShowPreviewServiceTime;
  }

  /**
   * Providing a parent applies its layout parameters to the root, and attachToRoot decides whether
   * the root is added to that parent immediately.
   */
  @NonNull
  public static LayoutProjectPendingDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProjectPendingDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProjectPendingDetailContentBinding>inflateInternal(inflater, R.layout.layout_project_pending_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProjectPendingDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the XML layout parameters of the root are
   * dropped.
   */
  @NonNull
  @Deprecated
  public static LayoutProjectPendingDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProjectPendingDetailContentBinding>inflateInternal(inflater, R.layout.layout_project_pending_detail_content, null, false, component);
  }

  /**
   * Expects a view inflated from layout_project_pending_detail_content and returns its binding,
   * creating one if the view has none.
   */
  public static LayoutProjectPendingDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProjectPendingDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProjectPendingDetailContentBinding)bind(component, view, R.layout.layout_project_pending_detail_content);
  }
}
