/*
 * Fills the item_chat_extra views from a ChatExtraModel. setVm stores the model, ORs in flag 0x1
 * and requests a rebind. invalidateAll assigns flag 0x2 and requests one too. executeBindings
 * later takes and clears the flags under the object lock. If either bit is set, it copies
 * getTittle into the title text and getImg into the icon image. The lock guards only mDirtyFlags;
 * the model reads and view writes happen outside it.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.model.ChatExtraModel;

public class ItemChatExtraBindingImpl extends ItemChatExtraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemChatExtraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the array mapBindings fills; slots 0 to 2 are cast to item, icon and title
    // by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChatExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared once the views are mapped, and setRootTag then records this binding on the
    // root view.
    this.icon.setTag(null);
    this.item.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings pass write both views even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops a pending 0x1; both bits fall in executeBindings'
        // 0x3 mask, so a full refresh still follows.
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
    // Any other variable id is left untouched and reported as false, so the caller can tell the id
    // was not recognised.
    if (BR.vm == variableId) {
      setVm((ChatExtraModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solvanex.c2c.model.ChatExtraModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so changes inside it reach the views only through another setVm
    // or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setVm that lands after this sets fresh
      // flags and requests its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTittle = null;
    int vmImg = 0;
    com.solvanex.c2c.model.ChatExtraModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title gets null text and the icon gets image value 0.
                if (vm != null) {
                  // read vm.tittle
                  vmTittle = vm.getTittle();
                  // read vm.img
                  vmImg = vm.getImg();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.icon, vmImg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTittle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
