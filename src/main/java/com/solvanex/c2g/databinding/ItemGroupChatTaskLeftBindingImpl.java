/*
 * Concrete binding for the task-left item that copies fields of a MessageModel into the avatar,
 * tag, name and time views. Two dirty bits drive it: setVm sets 0x1 and invalidateAll sets 0x2.
 * Each one requests a rebind, and executeBindings snapshots and clears the bits. It reruns every
 * model-driven binding when either bit is set, but applies the time color attribute only when 0x2
 * is set.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatTaskLeftBindingImpl extends ItemGroupChatTaskLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression take slots after the tagged ones, so the
    // card lands in slot 5, after the root and the four bound views in slots 0 to 4.
    sViewsWithIds.put(R.id.item, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.solvanex.ui.DrawableTextView mboundView3;

  public ItemGroupChatTaskLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots in total, matching the highest index 5 used in the casts of the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemGroupChatTaskLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
      , (com.solvanex.c2g.widget.GroupChatTaskCardView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the binding tags that the inflated views carried so mapBindings could find them.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Ensures the first pass fills every view, including the time color that later setVm calls
    // never touch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than OR-ing them: 0x2 alone is enough, since 0x2 & 0x3 is
        // non-zero for the model bindings and 0x2 & 0x2 is non-zero for the color binding, so both
        // run.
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
      setVm((com.solvanex.database.model.MessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Sets only bit 0x1, so the next pass reruns the model bindings but skips the time color,
      // which stays as the last invalidateAll left it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a setVm arriving mid-pass sets fresh bits
    // and triggers another pass instead of being cleared with this snapshot.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTagStr = null;
    int vmTagColor = 0;
    java.lang.Object vmAvatarStr = null;
    com.solvanex.database.model.MessageModel vm = mVm;
    boolean tagStrEmptyVmTagStrIsEmptyBoolean = false;
    int color999999 = 0;
    boolean vmError = false;
    java.lang.String vmSendTimeFormat = null;
    java.lang.String vmName = null;

    long dirtyFlagsAndBr = dirtyFlags & 0x3L;
    if (dirtyFlagsAndBr != 0) {


          // With a null model every value keeps its default (null strings, tag color 0, false
          // flags), and these defaults are still written to the views.
          if (vm != null) {
            // read vm.tagStr
            vmTagStr = vm.getTagStr();
            // read vm.tagColor
            vmTagColor = vm.getTagColor();
            // read vm.avatarStr
            vmAvatarStr = vm.getAvatarStr();
            // read vm.error
            vmError = vm.isError();
            // read vm.sendTimeFormat
            vmSendTimeFormat = vm.getSendTimeFormat();
            // read vm.name
            vmName = vm.getName();
          }


        // read tagStr.empty
        if (vmTagStr != null) {
            // A null tag string leaves the flag false, the same as a non-empty one; only an empty
            // string makes it true.
            tagStrEmptyVmTagStrIsEmptyBoolean = (vmTagStr).isEmpty();
        }
    }

    long dirtyFlagsAndAndroidColorColor999999 = dirtyFlags & 0x2L;
    if (dirtyFlagsAndAndroidColorColor999999 != 0) {

            // This is an attribute resource id, not a color value, and setTextColorAttr receives
            // the id itself.
            color999999 = com.solvanex.theme.R.attr.color_999999;
    }

    if (dirtyFlagsAndBr != 0) {
          com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
          // The tag view's visibility follows the emptiness flag computed above, and the same view
          // then gets the tag text and tag color.
          com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView3, tagStrEmptyVmTagStrIsEmptyBoolean);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
          com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
          // The time view's visibility is driven by the model's error flag, passed through
          // unchanged.
          com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
    }
      if (dirtyFlagsAndAndroidColorColor999999 != 0) {
          com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, color999999);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
