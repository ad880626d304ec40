/*
 * Keeps the part-time pool item views in step with one AddPartTimeModel. The constructor resolves
 * every view into an array, hands the views to the base class and marks the binding fully dirty.
 * After that, setVm and model change callbacks set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, reads every model
 * getter once and pushes the values into text and visibility adapters. Bit 0x1 stands for the
 * model and 0x2 for a full invalidation, and either bit alone triggers the whole update.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemStandalonePartTimePoolBindingImpl extends ItemStandalonePartTimePoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the ids of views that take no bound value to their slots in the bindings array, so
    // mapBindings can still place them; here that covers slots 11 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.task_layout, 11);
    sViewsWithIds.put(R.id.tv_reward, 12);
    sViewsWithIds.put(R.id.ll_tags, 13);
    sViewsWithIds.put(R.id.rv_list_tags, 14);
    sViewsWithIds.put(R.id.ll_start_date, 15);
    sViewsWithIds.put(R.id.tv_publish_time, 16);
    sViewsWithIds.put(R.id.iv_location, 17);
    sViewsWithIds.put(R.id.top_header_bottom, 18);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Entry point used by the library. mapBindings walks the view tree once and fills an array of 19
   * slots, with slot 0 being the root FrameLayout.
   */
  public ItemStandalonePartTimePoolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemStandalonePartTimePoolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because only the model is observed. Each cast must match the view
    // type found at that slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 1
        , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[5]
        , (com.solvanex.tjk.ui.view.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.Space) bindings[9]
        , (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that were used to locate the bound views, once mapping has finished with
    // them.
    this.enterpriseAuthAvatarRing.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivEnauth.setTag(null);
    this.ivTopped.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.topBadgeSpace.setTag(null);
    this.tvApplyCount.setTag(null);
    this.tvLocation.setTag(null);
    this.tvName.setTag(null);
    this.tvStartDate.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so the library can find it from the view later.
    // invalidateAll then forces a first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs the full-invalidation bit, so the initial all-ones value becomes
    // 0x2. That still passes the 0x3 test in executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from a change until the next executeBindings clears the flags.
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
    // Only variable id 82 is accepted, and it is routed to setVm. Any other id returns false, so
    // the caller can tell this layout has no such variable. A value of the wrong type fails the
    // cast.
    if (82 == variableId) {
      setVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm) {
    // Moves the change listener from the previous model to this one before storing it, so later
    // change events from vm reach onFieldChange on slot 0. A null vm only drops the old listener.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the vm variable changed, then schedules the rebind that
    // applies the new values.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0, the model, is the only observed object. Events for any other slot return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm, int fieldId) {
    // Only property id 0 marks the model dirty. An event for any other id returns false and
    // schedules nothing, so a single named property change does not refresh the row.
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
    // Reads and clears the flags in one locked step. A change that arrives while the views are
    // being updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmNickStr = null;
    java.lang.String vmStartDateText = null;
    java.lang.String vmApplicantRatioText = null;
    java.lang.String vmJobTitleStr = null;
    java.lang.String vmDistanceTextStr = null;
    java.lang.String vmThumbnailimage = null;
    com.solvanex.tjk.ui.parttime.AddPartTimeModel vm = mVm;
    // These defaults stand when vm is null: with a null model, every text receives null and both
    // badge flags receive false.
    int vmEnterpriseAuth = 0;
    boolean vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1 = false;
    boolean vmTopped = false;

    // Bits 0x1 and 0x2 are tested together. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
    // 2, so every getter is read even when only the invalidation bit is set.
    if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                  // read vm.nickStr
                  vmNickStr = vm.getNickStr();
                  // read vm.jobTitleStr
                  vmJobTitleStr = vm.getJobTitleStr();
                  // read vm.enterpriseAuth
                  vmEnterpriseAuth = vm.getEnterpriseAuth();
                  // read vm.distanceTextStr
                  vmDistanceTextStr = vm.getDistanceTextStr();
                  // read vm.thumbnailimage
                  vmThumbnailimage = vm.getThumbnailimage();
                  // read vm.startDateText
                  vmStartDateText = vm.getStartDateText();
                  // read vm.topped
                  vmTopped = vm.getTopped();
                  // read vm.applicantRatioText
                  vmApplicantRatioText = vm.getApplicantRatioText();
                }


                // read vm.enterpriseAuth == 1
                vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1 = (vmEnterpriseAuth) == (1);
    }
    // The auth ring and the auth icon share one flag, which is true only when enterpriseAuth is
    // exactly 1; 0 or 2 gives false for both. The topped icon and its spacer share vmTopped in the
    // same way.
    if ((dirtyFlags & 0x3L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1);
      com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmThumbnailimage);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, vmTopped);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.topBadgeSpace, vmTopped);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyCount, vmApplicantRatioText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmDistanceTextStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, vmStartDateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmJobTitleStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
