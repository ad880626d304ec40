/*
 * Binds the project detail screen's views to four variables: dt, click, isPreview and
 * showPreviewServiceTime. The constructor has mapBindings fill a 40-slot array from the view tree
 * using the id-to-slot table. It passes slots 1–39 to the base class as typed view fields and
 * keeps slot 0 as the root. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object's lock, notifies listeners and asks for a rebind. executeBindings later takes the
 * collected bits and resets them.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.ProjectDetailModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

/**
 * The base class declares the typed view fields and the m-prefixed variable fields; this class
 * fills them and keeps the dirty-bit bookkeeping.
 */
public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings creates no nested bindings.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The slot numbers must match the casts
    // and argument order in the private constructor, or a view lands in the wrong field or fails
    // its cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_attachment, 1);
    sViewsWithIds.put(R.id.cl_bottom_action, 2);
    sViewsWithIds.put(R.id.cl_empy_view, 3);
    sViewsWithIds.put(R.id.cl_friendly_reminder, 4);
    sViewsWithIds.put(R.id.cl_project_images, 5);
    sViewsWithIds.put(R.id.cl_project_summary, 6);
    sViewsWithIds.put(R.id.cl_service_time, 7);
    sViewsWithIds.put(R.id.cl_team, 8);
    sViewsWithIds.put(R.id.cl_video, 9);
    sViewsWithIds.put(R.id.dt_phone_call, 10);
    sViewsWithIds.put(R.id.iv_back, 11);
    sViewsWithIds.put(R.id.iv_empy_img, 12);
    sViewsWithIds.put(R.id.iv_enauth, 13);
    sViewsWithIds.put(R.id.iv_project_cover, 14);
    sViewsWithIds.put(R.id.iv_share, 15);
    sViewsWithIds.put(R.id.iv_top_img, 16);
    sViewsWithIds.put(R.id.iv_topped, 17);
    sViewsWithIds.put(R.id.ll_project_tags, 18);
    sViewsWithIds.put(R.id.ll_set_top, 19);
    sViewsWithIds.put(R.id.popup_look, 20);
    sViewsWithIds.put(R.id.recycler_view_team, 21);
    sViewsWithIds.put(R.id.rv_project_images, 22);
    sViewsWithIds.put(R.id.tv_bpintro, 23);
    sViewsWithIds.put(R.id.tv_content_text, 24);
    sViewsWithIds.put(R.id.tv_coreteam_intro, 25);
    sViewsWithIds.put(R.id.tv_enterprise_commitment, 26);
    sViewsWithIds.put(R.id.tv_license_commitment, 27);
    sViewsWithIds.put(R.id.tv_look_file, 28);
    sViewsWithIds.put(R.id.tv_product_commitment, 29);
    sViewsWithIds.put(R.id.tv_product_safety, 30);
    sViewsWithIds.put(R.id.tv_project_name, 31);
    sViewsWithIds.put(R.id.tv_submit, 32);
    sViewsWithIds.put(R.id.tv_top_remain_time, 33);
    sViewsWithIds.put(R.id.view_bp_intro_section, 34);
    sViewsWithIds.put(R.id.view_core_team_section, 35);
    sViewsWithIds.put(R.id.view_project_attachment_section, 36);
    sViewsWithIds.put(R.id.view_project_images_section, 37);
    sViewsWithIds.put(R.id.view_project_video_section, 38);
    sViewsWithIds.put(R.id.webview, 39);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityProjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the array size: slot 0 for the root plus the 39 views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private ActivityProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable object is watched, which is why onFieldChange
    // has nothing to handle. Arguments follow the base constructor's parameter order, starting
    // with bindings[1] for cl_attachment.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[18]
        , (ImageView) bindings[19]
        , (TextView) bindings[20]
        , (RecyclerView) bindings[21]
        , (RecyclerView) bindings[22]
        , (ExpandableTextView) bindings[23]
        , (TextView) bindings[24]
        , (ExpandableTextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (DrawableTextView) bindings[32]
        , (TextView) bindings[33]
        , (View) bindings[34]
        , (View) bindings[35]
        , (View) bindings[36]
        , (View) bindings[37]
        , (View) bindings[38]
        , (WebView) bindings[39]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it; setRootTag then links this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first binding pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 means "everything". The setters use 0x1 for dt, 0x2 for click, 0x4 for
        // isPreview and 0x8 for showPreviewServiceTime.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from a setter or invalidateAll, counts as pending. The read is locked
        // because setters change the flags from other threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatch by BR id; the cast fails if the object has the wrong type.
    if (BR.dt == variableId) {
      setDt((ProjectDetailModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.isPreview == variableId) {
      // Unboxing to the boolean parameter throws NullPointerException if the variable is null. The
      // same holds for showPreviewServiceTime.
      setIsPreview((Boolean) variable);
    }
    else if (BR.showPreviewServiceTime == variableId) {
      setShowPreviewServiceTime((Boolean) variable);
    }
    else {
      // An id this layout does not declare returns false so the caller knows nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDt(@Nullable ProjectDetailModel Dt) {
    this.mDt = Dt;
    synchronized(this) {
      // OR keeps bits set by other setters, so several changes before one pass are merged into a
      // single rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dt);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setIsPreview(boolean IsPreview) {
    this.mIsPreview = IsPreview;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isPreview);
    super.requestRebind();
  }

  @Override
  public void setShowPreviewServiceTime(boolean ShowPreviewServiceTime) {
    this.mShowPreviewServiceTime = ShowPreviewServiceTime;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showPreviewServiceTime);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes all pending bits and leaves zero under the lock. hasPendingBindings then reports
      // false until a setter or invalidateAll sets a bit again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
