/*
 * Fills the dynamic text item from a MeDynamicModel. The day and month strings go to their text
 * views, the content goes to a DrawableTextView, and the img_visible flag goes to the image layout
 * through the project's visibility adapter. The model is observed in slot 0, so a change reported
 * with field id 0, or a new model from setVm, sets bit 0x1. invalidateAll sets bit 0x2.
 * executeBindings clears both under the lock and rewrites all four views when either is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.ui.dynamic.MeDynamicModel;

public class ItemMeDynamicTextViewBindingImpl extends ItemMeDynamicTextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id map, so all five slots hold views found through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.solvanex.ui.DrawableTextView mboundView3;

  public ItemMeDynamicTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 container, 1 day, 2 month, 3 content text, 4 image layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMeDynamicTextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.solvanex.tjk.ui.view.CustomImageLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.clItem.setTag(null);
    this.imageLayout.setTag(null);
    this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvDay.setTag(null);
    this.tvMonth.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set, so the first rebind runs even without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 82 maps to setVm; any other id returns false.
    if (82 == variableId) {
      setVm((MeDynamicModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable MeDynamicModel Vm) {
    // Moves observation from the old model to the new one before the new one is stored.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((MeDynamicModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(MeDynamicModel VmObservable, int fieldId) {
    // Changes reported with any other field id are ignored and do not request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the bits under the lock lets a concurrent change set new bits for a later pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String vmDaytime = null;
    java.lang.String vmContent = null;
    java.lang.String vmMonthtime = null;
    // Stays false when the model is null, so the image layout receives false alongside the null
    // texts.
    boolean vmImg_visible = false;
    com.solvanex.tjk.ui.dynamic.MeDynamicModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {



        if (vm != null) {
          // read vm.daytime
          vmDaytime = vm.getDaytime();
          // read vm.content
          vmContent = vm.getContent();
          // read vm.monthtime
          vmMonthtime = vm.getMonthtime();
          // read vm.img_visible
          vmImg_visible = vm.getImg_visible();
        }
    }
    // Both dirty bits lead to the same full write of all four views.
    if ((dirtyFlags & 0x3L) != 0) {
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.imageLayout, vmImg_visible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, vmDaytime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, vmMonthtime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
