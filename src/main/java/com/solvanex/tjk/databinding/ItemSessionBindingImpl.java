/*
 * Fills a session row from a SessionModel. setVm stores the model, sets a dirty bit and requests a
 * rebind. executeBindings later reads about ten model values, derives visibility flags from them,
 * and writes text, images, colours and visibility to the views. No model is observed:
 * onFieldChange always returns false and setVm registers no listener. The row therefore changes
 * only after another setVm or invalidateAll, not when the model's own properties change.
 * mDirtyFlags, guarded by synchronized(this), links setters to the binding pass.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.database.model.SessionModel;
import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;

public class ItemSessionBindingImpl extends ItemSessionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no tag are placed by id into slots 10 to 13 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout4, 10);
    sViewsWithIds.put(R.id.iv_level, 11);
    sViewsWithIds.put(R.id.tv_content, 12);
    sViewsWithIds.put(R.id.view, 13);
  }

  public ItemSessionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: ten tagged views at 0 to 9 plus the four listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemSessionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (EnterpriseAuthAvatarRingView) bindings[2]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (DrawableTextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (View) bindings[13]
        );
    // Clears tags on the ten tagged views only; the four found by id are not touched here.
    this.enterpriseAuthAvatarRing.setTag(null);
    this.imageView2.setTag(null);
    this.item.setTag(null);
    this.ivEnauth.setTag(null);
    this.ivNocall.setTag(null);
    this.ivServeMember.setTag(null);
    this.ivTop.setTag(null);
    this.textView2.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pending bind fills every view even without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing rather than OR-ing is harmless because both bits pass the 0x3 test in
        // executeBindings.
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
    // 82 is the id of the vm variable
    if (82 == variableId) {
      // Any other variable id returns false; a non-SessionModel value throws ClassCastException at
      // this cast.
      setVm((com.solvanex.database.model.SessionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SessionModel Vm) {
    // Unlike the category bindings, no updateRegistration call is made, so later changes inside
    // this model are not watched.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field is observed (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot-and-clear under one lock lets a setVm made during binding set a new bit and
      // schedule another pass.
      mDirtyFlags = 0;
    }
    java.lang.String vmTitle = null;
    boolean vmEnterpriseAuthEnterpriseAuth1 = false;
    boolean vmLvTjk = false;
    int vmNoCallColor = 0;
    java.lang.String vmLastMsgTimeStr = null;
    int vmPinned = 0;
    boolean vmPinnedVisible = false;
    int vmUnreadCount = 0;
    boolean vmUnreadCountVisible = false;
    java.lang.String vmUnreadCountStr = null;
    java.lang.Object vmAvatarUrl = null;
    boolean vmMuted1 = false;

    com.solvanex.database.model.SessionModel vm = mVm;
    int vmMuted = 0;
    int vmEnterpriseAuth = 0;

    // Example: pinned 2 gives vmPinnedVisible true; enterpriseAuth 2 fails the == 1 test and hides
    // both auth views; unreadCount 0 hides textView2; muted 1 shows ivNocall.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped, so the defaults (0, false, null) make
                // all derived flags false and clear the texts.
                if (vm != null) {
                  // read vm.title
                  vmTitle = vm.getTitle();
                  // read vm.pinned
                  vmPinned = vm.getPinned();
                  // read vm.enterpriseAuth
                  vmEnterpriseAuth = vm.getEnterpriseAuth();
                  // read vm.lvTjk
                  vmLvTjk = vm.getLvTjk();
                  // read vm.noCallColor
                  vmNoCallColor = vm.getNoCallColor();
                  // read vm.lastMsgTimeStr
                  vmLastMsgTimeStr = vm.getLastMsgTimeStr();
                  // read vm.unreadCount
                  vmUnreadCount = vm.getUnreadCount();
                  // read vm.unreadCountStr
                  vmUnreadCountStr = vm.getUnreadCountStr();
                  // read vm.avatarUrl
                  vmAvatarUrl = vm.getAvatarUrl();
                  // read vm.muted
                  vmMuted = vm.getMuted();
                }
                // read vm.pinned != 0
                vmPinnedVisible = vmPinned != 0;
                // read vm.enterpriseAuth == 1
                vmEnterpriseAuthEnterpriseAuth1 = vmEnterpriseAuth == 1;
                // read vm.unreadCount > 0
                vmUnreadCountVisible = vmUnreadCount > 0;
                // read vm.muted == 1
                vmMuted1 = vmMuted == 1;
    }
    // Every view is rewritten on each pass that matches the mask; there is no per-property check.
    if ((dirtyFlags & 0x3L) != 0) {

      // BindingAdapter.setVisibleOrVisible takes the derived boolean for each toggled view.
      BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, vmEnterpriseAuthEnterpriseAuth1);
      // The avatar is passed as an Object along with the literals 12 and 0 as this layout supplies
      // them.
      BindingAdapter.setRectangleDynamicImage(this.imageView2, vmAvatarUrl, 12, 0);
      BindingAdapter.setVisibleOrVisible(this.ivEnauth, vmEnterpriseAuthEnterpriseAuth1);
      BindingAdapter.setVisibleOrVisible(this.ivNocall, vmMuted1);
      BindingAdapter.setVisibleOrVisible(this.ivServeMember, vmLvTjk);
      BindingAdapter.setVisibleOrVisible(this.ivTop, vmPinnedVisible);
      // textView2 receives three writes: visibility, text and colour, each from a separate model
      // value.
      BindingAdapter.setVisibleOrVisible(this.textView2, vmUnreadCountVisible);
      TextViewBindingAdapter.setText(this.textView2, vmUnreadCountStr);
      // A null model passes colour 0 here.
      BindingAdapter.setSolidColorAttr(this.textView2, vmNoCallColor);
      TextViewBindingAdapter.setText(this.tvTime, vmLastMsgTimeStr);
      TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
