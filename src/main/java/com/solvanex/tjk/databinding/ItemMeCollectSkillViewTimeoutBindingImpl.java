/*
 * Binds a SkillPoolModel into the collected-skill item: whenever the model is replaced or reports
 * a change, the next rebind reads its title, cover image and remark and writes them into the title
 * text, the detail text and the image. setVm and onChangeVm set bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears those bits under the object lock and redraws all three
 * views if either bit was set. The model is registered as observable slot 0, so its change notices
 * arrive through onFieldChange.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;

public class ItemMeCollectSkillViewTimeoutBindingImpl extends ItemMeCollectSkillViewTimeoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the container and the tag list are found by id, into slots 4 and 5; they receive no
    // data from this binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_skill_item, 4);
    sViewsWithIds.put(R.id.rv_list_tags, 5);
  }

  public ItemMeCollectSkillViewTimeoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 card, 1 image, 2 title, 3 details, and 4 and 5 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemMeCollectSkillViewTimeoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the four views that receive data, once they have been mapped into fields.
    this.cardView.setTag(null);
    this.ivImage.setTag(null);
    this.tvSkillDetails.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set, replacing the all-ones initial value, so the first rebind refreshes
    // every view even if setVm is never called.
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
    // Only variable id 82 is handled; any other id returns false and leaves the binding unchanged.
    if (82 == variableId) {
      setVm((SkillPoolModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SkillPoolModel Vm) {
    // Moves the observer from the previous model to the new one before storing it, so later
    // changes in a replaced model no longer mark this binding dirty.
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
        return onChangeVm((SkillPoolModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(SkillPoolModel VmObservable, int fieldId) {
    // Only field id 0 marks the binding dirty; a change reported with any other field id returns
    // false and triggers no redraw.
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
      // Reading and zeroing the bits in one locked step means a setVm on another thread during the
      // rebind sets fresh bits that schedule another pass, rather than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String vmSkillTitleStr = null;
    java.lang.String vmCoverImageStr = null;
    int errorImageRes = 0;
    java.lang.String vmRemark = null;
    com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel vm = mVm;

    // Mask 0x3 covers both bits, so a new model (0x1) and a full invalidation (0x2) lead to the
    // same full refresh.
    if ((dirtyFlags & 0x3L) != 0) {

        errorImageRes = com.solvanex.theme.R.drawable.ic_skill_error;
        // Registers the current model again on every pass, keeping slot 0 pointed at whatever mVm
        // holds now.
        updateRegistration(0, vm);

        // With a null model the three strings stay null, so both texts are cleared and the image
        // adapter gets a null source together with the error drawable.
        if (vm != null) {
          // read vm.skillTitleStr
          vmSkillTitleStr = vm.getSkillTitleStr();
          // read vm.coverImageStr
          vmCoverImageStr = vm.getCoverImageStr();
          // read vm.remark
          vmRemark = vm.getRemark();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Passes the cover string, the fixed value 16 and the ic_skill_error drawable from the theme
      // module to the project's own image adapter.
      com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 16, errorImageRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, vmRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmSkillTitleStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
