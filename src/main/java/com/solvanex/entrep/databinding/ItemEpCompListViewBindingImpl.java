/*
 * Binds an EpCompModel to a card row with nine views found by id; only tvName and tvStatus receive
 * data, the model's titleStr and statusStr. Setting the model or invalidating sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under the lock,
 * then reads the model and writes both texts. The other views, such as the cancel and take-order
 * controls, are only found by id and handed to the parent class for callers to use.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpCompModel;
import com.solvanex.ui.DrawableTextView;

public class ItemEpCompListViewBindingImpl extends ItemEpCompListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.dt_take_order, 2);
    sViewsWithIds.put(R.id.task_layout, 3);
    sViewsWithIds.put(R.id.textView5, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.tv_comp_name, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
    // Slot 0 is the root and slots 1 to 9 follow this map, which is why mapBindings below is asked
    // for 10 entries. The casts in the private constructor must use the same order.
    sViewsWithIds.put(R.id.viewlineone, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemEpCompListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemEpCompListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (DrawableTextView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any bits with 0x2 so the next executeBindings refreshes both texts whether or
        // not a model is set.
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
    if (BR.vm == variableId) {
      setVm((EpCompModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EpCompModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 records that the model reference changed. It is ORed in so a pending full refresh
      // is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding registers no observable fields. Changes inside an existing
    // model are not picked up until setVm or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitleStr = null;
    java.lang.String vmStatusStr = null;
    EpCompModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // read vm.titleStr
        vmTitleStr = vm.getTitleStr();
        // read vm.statusStr
        vmStatusStr = vm.getStatusStr();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmTitleStr);
      // Both views are written in the same pass; with a null model both get null and show no text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmStatusStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
