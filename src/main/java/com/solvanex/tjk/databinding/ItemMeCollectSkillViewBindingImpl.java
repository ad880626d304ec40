/*
 * Implements the skill item binding: it takes the item views from the inflated tree, listens for
 * whole-model changes on the SkillPoolModel, and on each rebind copies the model's texts and
 * images into the views. Status 1 shows the skill at full opacity with a colored service count and
 * price. Any other status fades the cover to 0.65, greys the texts and replaces the price with a
 * fixed label. setVm and onChangeVm only mark mDirtyFlags and request a rebind, while
 * executeBindings takes the flags and does all view writes.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemMeCollectSkillViewBindingImpl extends ItemMeCollectSkillViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_delete_collect, 9);
    sViewsWithIds.put(R.id.cl_skill_item, 10);
    sViewsWithIds.put(R.id.layout_tags, 11);
    sViewsWithIds.put(R.id.layout_publisher, 12);
  }
  /**
   * Views without ids, reachable only through their binding slots: category name, service count,
   * thumbnail image and nick.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public ItemMeCollectSkillViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13-slot array covers the highest slot index, 12, used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemMeCollectSkillViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (com.solvanex.ui.DrawableTextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.collectSwipe.setTag(null);
    this.ivImage.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSkillDetails.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starts with a full pass so every view is filled before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-pass bit; it lies inside the 0x3 mask that guards nearly all work in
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
    // Only id 82 maps to the model; any other id returns false and changes nothing.
    if (82 == variableId) {
      setVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm) {
    // Registers for change callbacks from the new model in slot 0, the only slot this binding
    // declares.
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
        return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object notification, field id 0, marks the model dirty; single-property
   * notifications return false and do not redraw the item.
   */
  private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm, int fieldId) {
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
    // Takes and clears the flags under the lock, so a change during binding sets new bits and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCoverImageStr = null;
    java.lang.String vmCategoryName = null;
    java.lang.String vmSkillTitle = null;
    java.lang.String vmNick = null;
    java.lang.String vmRemark = null;
    java.lang.String vmThumbnailimage = null;
    java.lang.String serviceCountText = null;
    java.lang.String priceText = null;
    com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel vm = mVm;
    int vmStatus = 0;
    boolean vmStatusInt1 = false;
    int tvTitleColor = 0;
    int mboundView5Color = 0;
    int tvPriceColor = 0;
    float itemAlpha = 0.0f;

    // A null model leaves every string null and the status at 0, which then takes the greyed
    // branch.
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.String vmPoolServiceCountText = null;

        if (vm != null) {
          // read vm.coverImageStr
          vmCoverImageStr = vm.getCoverImageStr();
          // read vm.status
          vmStatus = vm.getStatus();
          // read vm.categoryName
          vmCategoryName = vm.getCategoryName();
          // read vm.skillTitle
          vmSkillTitle = vm.getSkillTitle();
          // read vm.nick
          vmNick = vm.getNick();
          // read vm.thumbnailimage
          vmThumbnailimage = vm.getThumbnailimage();
          // read vm.poolServiceCountText
          vmPoolServiceCountText = vm.getPoolServiceCountText();
          // read vm.remark
          vmRemark = vm.getRemark();
        }
      // status 1 is a listed skill, anything else is shown as taken down
      vmStatusInt1 = vmStatus == 1;
      // With service-count text "3" the label becomes 3条子项服务.
      serviceCountText = vmPoolServiceCountText + "条子项服务";
      if((dirtyFlags & 0x3L) != 0) {
          if(vmStatusInt1) {
              // Bit 0x200 is among the bits added only for status 1, so the price block below runs
              // only when the status is 1.
              dirtyFlags |= 0x2A88L;
          } else{
              dirtyFlags |= 0x1544L;
          }
      }
      tvTitleColor = getColorFromResource(tvTitle, vmStatusInt1 ? com.solvanex.theme.R.color.color1_333333 : com.solvanex.theme.R.color.color1_999999);
      // The cover image is drawn at full opacity for status 1 and at 0.65 for every other status.
      itemAlpha = vmStatusInt1 ? 1.0f : 0.65f;
      mboundView5Color = vmStatusInt1 ? getColorFromResource(mboundView5, com.solvanex.theme.R.color.color1_0095FF) : getColorFromResource(mboundView5, com.solvanex.theme.R.color.color1_999999);
      tvPriceColor = vmStatusInt1 ? getColorFromResource(tvPrice, com.solvanex.theme.R.color.color1_FF6918) : getColorFromResource(tvPrice, com.solvanex.theme.R.color.color1_999999);
    }
    // poolPriceText gets the suffix 起 unless price is an empty string, and a null price counts as
    // not empty; poolPriceText "50" with price "50" gives 50起, and with price "" it gives 50.
    if ((dirtyFlags & 0x200L) != 0) {
        java.lang.String vmPoolPriceText = null;
        java.lang.String vmPrice = null;

        if (vm != null) {
          // read vm.poolPriceText
          vmPoolPriceText = vm.getPoolPriceText();
          // read vm.price
          vmPrice = vm.getPrice();
        }
      boolean vmPriceEmpty = vmPrice != null ? vmPrice.isEmpty() : false;
      if((dirtyFlags & 0x200L) != 0) {
          if(vmPriceEmpty) {
              dirtyFlags |= 0x20L;
          } else{
              dirtyFlags |= 0x10L;
          }
      }
      priceText = vmPoolPriceText + (vmPriceEmpty ? "" : "起");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // For any status other than 1 the price block was skipped, so the fixed label replaces
        // priceText here.
        if (!vmStatusInt1) {
            priceText = "已下架";
        }
    } else {
        priceText = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // View.setAlpha exists from API level 11, so older platforms skip the fade.
      if(getBuildSdkInt() >= 11) {
            this.ivImage.setAlpha(itemAlpha);
      }
        BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 8, 0);
        TextViewBindingAdapter.setText(this.mboundView4, vmCategoryName);
        TextViewBindingAdapter.setText(this.mboundView5, serviceCountText);
        this.mboundView5.setTextColor(mboundView5Color);
        BindingAdapter.setCircleImage(mboundView7, vmThumbnailimage);
        TextViewBindingAdapter.setText(this.mboundView8, vmNick);
        // priceText is either the price built above or the fixed label, and it is written in the
        // same pass as its color.
        TextViewBindingAdapter.setText(this.tvPrice, priceText);
        this.tvPrice.setTextColor(tvPriceColor);
        TextViewBindingAdapter.setText(this.tvSkillDetails, vmRemark);
        TextViewBindingAdapter.setText(this.tvTitle, vmSkillTitle);
        this.tvTitle.setTextColor(tvTitleColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
