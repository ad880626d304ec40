/*
 * Binds an AddEntrepModel to the order list row by writing its title into textView5; the other
 * eight views are only found by id and passed to the parent class. setVm and invalidateAll each
 * set a bit in mDirtyFlags under the object's lock and request a rebind. executeBindings resets
 * the bits to zero before reading the model, so a change made during the pass schedules another
 * one.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.AddEntrepModel;
import com.solvanex.ui.RecyclerCountdownViewKt;

public class ItemEpOrderListViewBindingImpl extends ItemEpOrderListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dt_take_order, 1);
    sViewsWithIds.put(R.id.rv_list_tags, 2);
    sViewsWithIds.put(R.id.task_layout, 3);
    sViewsWithIds.put(R.id.textView5, 4);
    sViewsWithIds.put(R.id.top_card, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_order_time, 7);
    sViewsWithIds.put(R.id.tv_set_top, 8);
    // The order here fixes the slot each view takes. The private constructor's casts read slots 1
    // to 9 in the same order, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.tv_time_remark, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemEpOrderListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemEpOrderListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[4]
        , (CardView) bindings[5]
        , (com.solvanex.ui.DrawableTextView) bindings[6]
        , (RecyclerCountdownViewKt) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root view's tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value and any pending bits with 0x2. The first pass then
        // sets textView5 even when no model has been given yet.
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
      // Other variable ids return false, and a value of another type fails this cast with
      // ClassCastException.
      setVm((com.solvanex.entrep.model.AddEntrepModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AddEntrepModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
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
    // No observable fields are registered, so edits inside the current model reach the view only
    // after setVm or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddEntrepModel vm = mVm;
    java.lang.String textView5Text = null;
    // Runs for either bit in 0x3. A null model leaves textView5Text null, so the view is blanked
    // instead of keeping the previous title.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        textView5Text = vm.getTitle();
      }
      TextViewBindingAdapter.setText(this.textView5, textView5Text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
