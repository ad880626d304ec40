/*
 * Implements the binding for the tag row layout behind ItemTagEpViewBinding, whose root is a
 * ConstraintLayout. The constructor maps four views (a ConstraintLayout, two ImageViews and a
 * TextView) into the superclass. setVm stores an EpTagModel, sets dirty bit 0x1, fires a vm
 * property change and queues a rebind. executeBindings only consumes the dirty bits: it writes
 * nothing to tvTag or the images, so what they show comes from the layout XML or from code that
 * uses the exposed views.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpTagModel;

public class ItemTagEpViewBindingImpl extends ItemTagEpViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers fix the cast order in the private constructor: 1 is the ConstraintLayout, 2
    // and 3 the ImageViews, and 4 the TextView.
    sViewsWithIds.put(R.id.cl_iemt, 1);
    sViewsWithIds.put(R.id.iv_add, 2);
    sViewsWithIds.put(R.id.iv_remove, 3);
    sViewsWithIds.put(R.id.tv_tag, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemTagEpViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTagEpViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues an initial pass. Because executeBindings writes no views, that pass only clears the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, so hasPendingBindings returns true until the next pass.
        mDirtyFlags = 0x2L;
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
    // vm is the only variable this layout accepts. A model of another class throws a
    // ClassCastException on the cast.
    if (BR.vm == variableId) {
      setVm((EpTagModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EpTagModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Records the model change without dropping a pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the vm property are told about the change even though no view text depends on
    // it here.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so changes inside the model never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags is the whole pass. hasPendingBindings becomes false, and no
      // view is updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
