/*
 * Binds the project detail content layout. The seven views listed by id are looked up once into
 * slots 1 to 7 of a bindings array, and slot 0 holds the root LinearLayout. The setters for dt and
 * showPreviewServiceTime store the value, set a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the lock and, when dt or a full invalidation is pending,
 * writes dt's title into tvProjectName.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.ProjectDetailModel;

public class LayoutProjectPendingDetailContentBindingImpl extends LayoutProjectPendingDetailContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the array built at construction has 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_attachment, 1);
    sViewsWithIds.put(R.id.cl_project_images, 2);
    sViewsWithIds.put(R.id.cl_team, 3);
    sViewsWithIds.put(R.id.cl_video, 4);
    sViewsWithIds.put(R.id.recycler_view_team, 5);
    sViewsWithIds.put(R.id.rv_project_images, 6);
    sViewsWithIds.put(R.id.tv_project_name, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutProjectPendingDetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutProjectPendingDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order. The 0 means no observable
    // fields are watched, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, then marks everything dirty so that the first rebind
    // writes the title even if dt is never set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; setDt adds 0x1 and setShowPreviewServiceTime adds 0x2.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dt == variableId) {
      setDt((com.solvanex.entrep.model.ProjectDetailModel) variable);
    }
    else if (BR.showPreviewServiceTime == variableId) {
      setShowPreviewServiceTime((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDt(@Nullable ProjectDetailModel Dt) {
    this.mDt = Dt;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dt);
    super.requestRebind();
  }

  @Override
  public void setShowPreviewServiceTime(boolean ShowPreviewServiceTime) {
    this.mShowPreviewServiceTime = ShowPreviewServiceTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits in one locked step means a setter called during binding sets
      // fresh bits and schedules another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProjectDetailModel dt = mDt;
    java.lang.String tvProjectNameText = null;
    // 0x5 is the dt bit plus the full-invalidation bit. A change to showPreviewServiceTime alone
    // leaves flags at 0x2, and 0x2 & 0x5 is 0, so the title is not rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      // With no dt the text stays null and the view shows an empty title.
      if (dt != null) {
        tvProjectNameText = dt.getTitle();
      }
      TextViewBindingAdapter.setText(this.tvProjectName, tvProjectNameText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
