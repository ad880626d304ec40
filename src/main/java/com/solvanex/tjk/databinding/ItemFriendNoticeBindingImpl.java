/*
 * Binds a FriendNoticeModel to the friend notice item views, keeping one dirty-flag bit per kind
 * of change. setVm and onChangeVm set bits under a lock and request a rebind. executeBindings then
 * takes and clears the bits, reads only the model values that the set bits cover, and pushes them
 * to the views. Three groups of views are updated separately: the avatar, name, hint and more
 * indicator on any model swap; the status text and the pass and refuse views on an isMe change;
 * and the status text on a statusStr change.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFriendNoticeBindingImpl extends ItemFriendNoticeBinding {

  /**
   * Both lookup tables are null, so mapBindings finds every view through its binding tag alone,
   * with no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Unnamed TextView at index 7; it shows statusStr and its visibility follows isMe.
   */
  @NonNull
  private final android.widget.TextView mboundView7;

  public ItemFriendNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight views are mapped, indices 0 to 7, matching the casts in the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemFriendNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count of 1 reserves one observable slot, used by the model at slot 0.
      super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.solvanex.ui.DrawableTextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    // Clearing each tag after lookup removes the markers that mapBindings used to locate the
    // views.
    this.clView.setTag(null);
    this.ivAvatar.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.textView30.setTag(null);
    this.tvMessage.setTag(null);
    this.tvMore.setTag(null);
    this.tvPass.setTag(null);
    this.tvRefuse.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all views even before a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8, yet every mask in executeBindings (0x9, 0xd, 0xb) includes 0x8, so
        // all three view groups rebind.
        mDirtyFlags = 0x8L;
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
    // Only variable id 82 is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (82 == variableId) {
      setVm((com.solvanex.tjk.ui.friendlist.FriendNoticeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solvanex.tjk.ui.friendlist.FriendNoticeModel Vm) {
    // Registering the model at slot 0 routes its property change callbacks to onFieldChange,
    // replacing any earlier registration.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its vm variable changed before the rebind is scheduled.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so every other slot returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.solvanex.tjk.ui.friendlist.FriendNoticeModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to one dirty bit: 0 (the whole model) sets 0x1, 30 sets 0x2 and 65 sets
   * 0x4, the bits the flag mapping lists for isMe and statusStr. Returning true tells the base
   * class a rebind is due; unknown ids return false.
   */
  private boolean onChangeVm(com.solvanex.tjk.ui.friendlist.FriendNoticeModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 65) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that lands during binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when vm is null: null texts and false for every
    // flag.
    java.lang.String vmHint = null;
    java.lang.String vmStatusStr = null;
    com.solvanex.tjk.ui.friendlist.FriendNoticeModel vm = mVm;
    boolean vmIsMe = false;
    boolean vmIsMore = false;
    java.lang.String vmAvatarUrl = null;
    java.lang.String vmName = null;

    // Mask 0x9 covers a model swap or a full invalidate. With vm non-null it reads the hint,
    // isMore, the avatar URL and the name.
    if ((dirtyFlags & 0x9L) != 0) {

        if (vm != null) {
          // read vm.hint
          vmHint = vm.getHint();
          // read vm.isMore
          vmIsMore = vm.isMore();
          // read vm.avatarUrl
          vmAvatarUrl = vm.getAvatarUrl();
          // read vm.name
          vmName = vm.getName();
        }
    }
    // Mask 0xd adds the statusStr bit, so a statusStr change alone rereads only statusStr.
    if ((dirtyFlags & 0xdL) != 0) {

        if (vm != null) {
          // read vm.statusStr
          vmStatusStr = vm.getStatusStr();
        }
    }
    // Mask 0xb adds the isMe bit; for example an isMe change sets 0x2, and 0x2 & 0x9 and 0x2 & 0xd
    // are both 0, so only this read and the isMe view group run.
    if ((dirtyFlags & 0xbL) != 0) {

        if (vm != null) {
          // read vm.isMe
          vmIsMe = vm.isMe();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // textView30 shows the name and tvMessage the hint; tvMore's visibility follows isMore.
      com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarUrl, 8, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, vmName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, vmHint);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvMore, vmIsMore);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // All three views take the same isMe value, so they always switch together.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView7, vmIsMe);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvPass, vmIsMe);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvRefuse, vmIsMe);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs after the isMe group, so mboundView7's text and visibility are set independently
      // within one pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmStatusStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.isMe
      flag 2 (0x4L): vm.statusStr
      flag 3 (0x8L): null
    flag mapping end*/
}
