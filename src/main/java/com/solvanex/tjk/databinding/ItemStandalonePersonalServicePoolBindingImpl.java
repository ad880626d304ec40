/*
 * Keeps the personal service pool item views in step with one SkillPoolModel. Construction maps 20
 * view slots, keeps private references to the bound views that the base class does not expose, and
 * marks everything dirty. setVm and whole-model change events set bit 0x1, and invalidateAll sets
 * 0x2. Each of these schedules a rebind. executeBindings snapshots and clears the flags under the
 * lock, reads every getter once, derives the auth flag and the location visibility, and then
 * pushes images, texts and visibility into the views.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemStandalonePersonalServicePoolBindingImpl extends ItemStandalonePersonalServicePoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Gives slots 14 to 19 to views that have an id but take no bound value, so mapBindings can
    // place them in the array.
    sViewsWithIds.put(R.id.cl_item, 14);
    sViewsWithIds.put(R.id.layout_price, 15);
    sViewsWithIds.put(R.id.layout_tags, 16);
    sViewsWithIds.put(R.id.tv_like_num, 17);
    sViewsWithIds.put(R.id.tv_dislike_num, 18);
    sViewsWithIds.put(R.id.rv_list_tags, 19);
  }
  // views
  @NonNull
  private final com.solvanex.tjk.ui.view.GradientShadowCardView rootCard;
  /**
   * The location, price, category and service count texts take bound values but have no field in
   * the base class. This subclass therefore keeps its own references, taken from slots 12, 2, 4
   * and 5.
   */
  @NonNull
  private final android.widget.TextView tvLocation;
  @NonNull
  private final android.widget.TextView tvPrice;
  @NonNull
  private final android.widget.TextView tvCategory;
  @NonNull
  private final android.widget.TextView tvServiceCount;

  /**
   * mapBindings walks the tree once and fills 20 slots. Slot 0 is the root card view.
   */
  public ItemStandalonePersonalServicePoolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemStandalonePersonalServicePoolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only the model is observed, hence the count of 1. Each cast must match the view type at its
    // slot, or a ClassCastException ends construction.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[8]
        , (com.solvanex.tjk.ui.view.CircleImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that were used to locate the bound views, once mapping has finished with
    // them.
    this.enterpriseAuthAvatarRing.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivEnauth.setTag(null);
    this.ivImage.setTag(null);
    this.ivTopped.setTag(null);
    this.layoutLocation.setTag(null);
    // Slot 0 is kept here because the base class has no field for the root card.
    this.rootCard = (com.solvanex.tjk.ui.view.GradientShadowCardView) bindings[0];
    this.rootCard.setTag(null);
    this.tvLocation = (android.widget.TextView) bindings[12];
    this.tvLocation.setTag(null);
    this.tvPrice = (android.widget.TextView) bindings[2];
    this.tvPrice.setTag(null);
    this.tvCategory = (android.widget.TextView) bindings[4];
    this.tvCategory.setTag(null);
    this.tvServiceCount = (android.widget.TextView) bindings[5];
    this.tvServiceCount.setTag(null);
    this.tvName.setTag(null);
    this.tvRemark.setTag(null);
    this.tvTitle.setTag(null);
    // Records this binding on the root view for later lookup. invalidateAll then forces the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the flags to exactly 0x2, which replaces the initial all-ones value and still passes
      // the 0x3 test.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any dirty bit waits for the next executeBindings.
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
    // Variable id 82 is the only one accepted, and it goes to setVm. Other ids return false, and a
    // value of the wrong type fails the cast.
    if (82 == variableId) {
      setVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm) {
    // Moves the listener from the old model to vm before storing it. With null, only the old
    // listener is removed.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers that the vm variable changed, then schedules the rebind that applies the
    // new values.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the model, is observed. Events for any other slot return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm, int fieldId) {
    // Only property id 0 marks the model dirty. Other ids return false and request no rebind.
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
    // Copies and clears the flags under the lock, so a change made during this pass sets bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmPoolLocationText = null;
    int vmSkillType = 0;
    java.lang.String vmNick = null;
    java.lang.String vmPoolPriceText = null;
    java.lang.String vmCoverImageStr = null;
    boolean vmTopped = false;
    java.lang.String vmRemark = null;
    java.lang.String vmCategoryName = null;
    int vmEnterpriseAuth = 0;
    boolean vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1 = false;
    java.lang.String vmSkillTitleStr = null;
    java.lang.String vmThumbnailimage = null;
    // When vm is null, the defaults below stand: null texts, false flags and skill type 0.
    int skillErrorDrawable = 0;
    boolean vmSkillTypeInt1 = false;
    int vmSkillTypeInt1ViewVISIBLEViewGONE = 0;
    com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel vm = mVm;
    java.lang.String vmPoolServiceCountText = null;

    // Either the model bit or the invalidation bit starts the full read. For example, after
    // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2.
    if ((dirtyFlags & 0x3L) != 0) {

        // placeholder shown when the cover image fails to load
        skillErrorDrawable = com.solvanex.theme.R.drawable.ic_skill_error;
        // Registers slot 0 on the model read at the start of this pass, so the row keeps observing
        // the model that mVm held at that time.
        updateRegistration(0, vm);
                if (vm != null) {
                  // read vm.skillType
                  vmSkillType = vm.getSkillType();
                  // read vm.poolLocationText
                  vmPoolLocationText = vm.getPoolLocationText();
                  // read vm.coverImageStr
                  vmCoverImageStr = vm.getCoverImageStr();
                  // read vm.poolPriceText
                  vmPoolPriceText = vm.getPoolPriceText();
                  // read vm.enterpriseAuth
                  vmEnterpriseAuth = vm.getEnterpriseAuth();
                  // read vm.categoryName
                  vmCategoryName = vm.getCategoryName();
                  // read vm.skillTitleStr
                  vmSkillTitleStr = vm.getSkillTitleStr();
                  // read vm.nick
                  vmNick = vm.getNick();
                  // read vm.thumbnailimage
                  vmThumbnailimage = vm.getThumbnailimage();
                  // read vm.poolServiceCountText
                  vmPoolServiceCountText = vm.getPoolServiceCountText();
                  // read vm.remark
                  vmRemark = vm.getRemark();
                  // read vm.topped
                  vmTopped = vm.getTopped();
                }


                // read vm.skillType == 1
                vmSkillTypeInt1 = (vmSkillType) == (1);
                // read vm.enterpriseAuth == 1
                vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1 = (vmEnterpriseAuth) == (1);
      if((dirtyFlags & 0x3L) != 0) {
        if(vmSkillTypeInt1) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
        // read vm.skillType == 1 ? View.VISIBLE : View.GONE
        vmSkillTypeInt1ViewVISIBLEViewGONE = vmSkillTypeInt1 ? View.VISIBLE : View.GONE;
    }
    // For a null model, skillType reads as 0, so the location row is GONE and enterpriseAuth 0
    // makes both auth views receive false.
    if ((dirtyFlags & 0x3L) != 0) {

      // The auth ring and the auth icon share one flag, which is true only when enterpriseAuth is
      // exactly 1.
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1);
      com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, vmEnterpriseAuthTrueVmEnterpriseAuth1BooleanTrueVmEnterpriseAuth1CastBooleanVmEnterpriseAuth1);
      // The cover is drawn with corner radius 8 and the skill error drawable. That drawable is set
      // before the null check, so it is passed even when vm is null.
      com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr,
          /* round */ 8,
          skillErrorDrawable);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivTopped, vmTopped);
      // The location row is VISIBLE only when skillType is exactly 1. Any other value, such as 2,
      // gives GONE, which also removes the row from layout.
      this.layoutLocation.setVisibility(vmSkillTypeInt1ViewVISIBLEViewGONE);
      // The location text is still set when its row is GONE, so the value is ready if the model
      // later has skill type 1.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmPoolLocationText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmPoolPriceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, vmCategoryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCount, vmPoolServiceCountText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmSkillTitleStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
      flag 2 (0x4L): vm.skillType == 1 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): vm.skillType == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
