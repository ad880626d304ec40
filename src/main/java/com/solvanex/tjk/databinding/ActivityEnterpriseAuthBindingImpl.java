/*
 * Concrete binding for the enterprise-authentication layout. It finds the views through an id
 * table, hands them to the parent constructor and, on its one binding pass, sets the avatar
 * preview with fixed arguments. It declares no variables and watches no objects, so the only bit
 * in mDirtyFlags comes from the field's starting value or from invalidateAll. Each pass repeats
 * the same call, because none of its inputs can change.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityEnterpriseAuthBindingImpl extends ActivityEnterpriseAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 2–28; slots 0 and 1 are not in the table and hold the root and
    // ivAvatarPreview, the two views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_header_background, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_page_title, 4);
    sViewsWithIds.put(R.id.scroll_content, 5);
    sViewsWithIds.put(R.id.cl_reject_reason, 6);
    sViewsWithIds.put(R.id.tv_reject_reason, 7);
    sViewsWithIds.put(R.id.et_company_name, 8);
    sViewsWithIds.put(R.id.tv_company_size, 9);
    sViewsWithIds.put(R.id.iv_avatar_empty, 10);
    sViewsWithIds.put(R.id.tv_select_avatar, 11);
    sViewsWithIds.put(R.id.fl_avatar_preview, 12);
    sViewsWithIds.put(R.id.tv_delete_avatar, 13);
    sViewsWithIds.put(R.id.fl_license_upload, 14);
    sViewsWithIds.put(R.id.ll_license_empty, 15);
    sViewsWithIds.put(R.id.iv_license_preview, 16);
    sViewsWithIds.put(R.id.tv_delete_license, 17);
    sViewsWithIds.put(R.id.tv_replace_license, 18);
    sViewsWithIds.put(R.id.tv_application_example, 19);
    sViewsWithIds.put(R.id.fl_application_upload, 20);
    sViewsWithIds.put(R.id.ll_application_empty, 21);
    sViewsWithIds.put(R.id.iv_application_preview, 22);
    sViewsWithIds.put(R.id.tv_delete_application, 23);
    sViewsWithIds.put(R.id.tv_replace_application, 24);
    sViewsWithIds.put(R.id.tv_down_file, 25);
    sViewsWithIds.put(R.id.content_anchor, 26);
    sViewsWithIds.put(R.id.bottom_bar, 27);
    sViewsWithIds.put(R.id.tv_submit, 28);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityEnterpriseAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the size of the bindings array, covering slots 0–28 as read by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityEnterpriseAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches the empty switch in onFieldChange: no objects are watched,
    // so nothing outside invalidateAll triggers a rebind.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[27]
        , (LinearLayout) bindings[6]
        , (View) bindings[26]
        , (EditText) bindings[8]
        , (FrameLayout) bindings[20]
        , (ConstraintLayout) bindings[12]
        , (FrameLayout) bindings[14]
        , (ImageView) bindings[22]
        , (ImageView) bindings[10]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[15]
        , (NestedScrollView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[9]
        , (TextView) bindings[23]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[25]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[24]
        , (TextView) bindings[18]
        , (TextView) bindings[11]
        , (TextView) bindings[28]
    );
    // Slot 1 is the avatar preview, the only view given a value in executeBindings, and slot 0 is
    // the root layout.
    this.ivAvatarPreview.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class uses, and it enables the single block in
        // executeBindings.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so every call returns false and requests no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock, so a concurrent invalidateAll schedules a new
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only when bit 0x1 is set: first from the all-ones starting value of mDirtyFlags, and
    // after that from invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

      // Passes a null image with the constant arguments 16 and 0; these never vary, so each pass
      // makes the same call on ivAvatarPreview.
      com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivAvatarPreview, null, 16, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
