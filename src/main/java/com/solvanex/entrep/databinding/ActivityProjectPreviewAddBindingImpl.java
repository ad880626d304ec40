/*
 * Connects the preview-add screen's view tree to a ProjectDetailModel, a click listener and the
 * included detail-content binding. The constructor maps four slots into typed views, registers the
 * child binding and marks everything dirty. The two setters each set one bit in mDirtyFlags and
 * schedule a rebind. executeBindings then clears the bits under the lock and runs the child's
 * pass, while hasPendingBindings reports pending work from either this binding or the child. Bit
 * 0x1 stands for dt, 0x2 for click and 0x4 for a full invalidation.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.databinding.LayoutProjectPendingDetailContentBinding;
import com.solvanex.entrep.model.ProjectDetailModel;

public class ActivityProjectPreviewAddBindingImpl extends ActivityProjectPreviewAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the toolbar, 2 the submit view and 3 the included
    // detail-content binding, which is nested in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_project_pending_detail_content"}, new int[] {3}, new int[] {R.layout.layout_project_pending_detail_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.tv_submit, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityProjectPreviewAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the four slots in one walk of the tree. The casts in the private
    // constructor rely on the same slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityProjectPreviewAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutProjectPendingDetailContentBinding) bindings[3]
        , (MaterialToolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tag on the root layout before the root is tagged with this binding.
    this.mboundView0.setTag(null);
    // Routes the child's rebind requests through this binding so both update in one pass.
    setContainedBinding(this.detailContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x4 replaces whatever was set before and means every expression is dirty.
        // The child is invalidated too.
        mDirtyFlags = 0x4L;
    }
    detailContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's bits first under the lock, then asks the child, so pending work in
        // either one makes this return true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (detailContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than dt or click, so a caller setting variables generically
    // can tell the id was not used here.
    if (BR.dt == variableId) {
      setDt((com.solvanex.entrep.model.ProjectDetailModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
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
      // ORs bit 0x1 into the flags, notifies this binding's observers that dt changed, then
      // requests a rebind that runs on a later pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dt);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 marks click, kept alongside any dt bit already set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so lifecycle-aware data in the included layout starts and
    // stops with this screen.
    detailContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to the super constructor, nothing is observed and this always
    // reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the flags to zero under the lock, so a setter that runs during the pass queues
      // another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Completes the child's pending bindings as part of this pass.
    executeBindingsOn(detailContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
