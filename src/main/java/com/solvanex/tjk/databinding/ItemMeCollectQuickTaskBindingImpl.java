/*
 * Implements the quick-task item binding: it pulls the item views out of the inflated tree,
 * listens for change callbacks from the TaskPoolTabModel, and redraws only the parts whose dirty
 * bits are set. setVm and onChangeVm mark bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, derives texts and colors from the model, and
 * writes them to the views. Execution status 3 selects darker text colors and the amount as the
 * price; any other status greys the texts and shows a fixed label instead of the amount.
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

public class ItemMeCollectQuickTaskBindingImpl extends ItemMeCollectQuickTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_delete_collect, 6);
    sViewsWithIds.put(R.id.task_layout, 7);
    sViewsWithIds.put(R.id.rv_collect_tags, 8);
  }
  /**
   * A TextView without an id, reached only through binding slot 5; it shows the publisher nick and
   * publish time.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemMeCollectQuickTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills a 9-slot array: the root swipe layout is at slot
    // 0, tagged views at 1 to 5, and the id-mapped views at 6 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMeCollectQuickTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.solvanex.ui.DrawableTextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Once the bound views are captured, the binding tags the layout placed on them are no longer
    // needed and are cleared.
    this.collectSwipe.setTag(null);
    this.ivAvatar.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvPrice.setTag(null);
    this.tvRemaining.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on that view finds this
    // instance.
    setRootTag(root);
    // Forces a complete first pass so every view is filled even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; flag 0x4 falls inside both the 0x7 and 0x5 masks in
        // executeBindings, so this one bit triggers every branch.
        mDirtyFlags = 0x4L;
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
    // Accepts only variable id 82, the same id reported in notifyPropertyChanged; false tells the
    // caller the variable does not belong to this layout.
    if (82 == variableId) {
      setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm) {
    // Moves the change listener from the previous model to this one in observable slot 0, so later
    // model notifications reach onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the vm property change to observers of this binding, then only schedules
    // executeBindings rather than running it at once.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class a rebind is needed; any other field id returns false and
   * leaves the flags untouched.
   */
  private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
    // 0: whole model changed, 5: execution status changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags inside the lock, so a change that arrives while the views are
      // being written sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTaskTitle = null;
    java.lang.String vmThumbnailimage = null;
    java.lang.String remainingText = null;
    java.lang.String publisherText = null;
    java.lang.String priceText = null;
    java.lang.String vmAmountStr = null;
    com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;
    boolean vmExecutionStatusInt3 = false;
    int tvRemainingColor = 0;
    int tvPriceColor = 0;
    int tvTitleColor = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        // A null model is read as status 0, so it takes the greyed branch.
        int vmExecutionStatus = (vm != null) ? vm.getExecutionStatus() : 0;
        vmExecutionStatusInt3 = vmExecutionStatus == 3;
        if ((dirtyFlags & 0x5L) != 0) {
            if (vmExecutionStatusInt3) {
                dirtyFlags |= 0x450L;
            } else {
                dirtyFlags |= 0x228L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmExecutionStatusInt3) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Status 3 gives color1_333333 to the title and remaining count and color1_FF6918 to
            // the price; every other status gives color1_999999 to all three.
            tvRemainingColor = vmExecutionStatusInt3 ? getColorFromResource(tvRemaining, com.solvanex.theme.R.color.color1_333333) : getColorFromResource(tvRemaining, com.solvanex.theme.R.color.color1_999999);
            tvPriceColor = getColorFromResource(tvPrice, vmExecutionStatusInt3 ? com.solvanex.theme.R.color.color1_FF6918 : com.solvanex.theme.R.color.color1_999999);
            tvTitleColor = vmExecutionStatusInt3 ? getColorFromResource(tvTitle, com.solvanex.theme.R.color.color1_333333) : getColorFromResource(tvTitle, com.solvanex.theme.R.color.color1_999999);

            java.lang.String vmPublishTimeText = null;
            java.lang.String vmPublishRemainingTimesStr = null;
            java.lang.String vmNick = null;
            if (vm != null) {
                // read vm.publishTimeText
                vmPublishTimeText = vm.getPublishTimeText();
                // read vm.publishRemainingTimesStr
                vmPublishRemainingTimesStr = vm.getPublishRemainingTimesStr();
                // read vm.taskTitle
                vmTaskTitle = vm.getTaskTitle();
                // read vm.nick
                vmNick = vm.getNick();
                // read vm.thumbnailimage
                vmThumbnailimage = vm.getThumbnailimage();
            }
            // With remaining-times string "8" the count reads 剩余8单; the publisher line is the
            // nick, one space, then the publish time text.
            java.lang.String publishRemainingTimeVmGetPublishRemainingTimesStr = "剩余" + vmPublishRemainingTimesStr;
            java.lang.String concatVmGetNickVmGetPublishTimeText = vmNick + " ";
            remainingText = publishRemainingTimeVmGetPublishRemainingTimesStr + "单";
            publisherText = concatVmGetNickVmGetPublishTimeText + vmPublishTimeText;
        }
    }
    // Bit 0x100 is added above only when the status is 3, so amountStr is read only then;
    // otherwise vmAmountStr stays null and the fixed label is chosen.
    if ((dirtyFlags & 0x100L) != 0) {
        if (vm != null) {
            // read vm.amountStr
            vmAmountStr = vm.getAmountStr();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // the amount is shown only while the execution status is 3
        priceText = vmExecutionStatusInt3 ? vmAmountStr : "已下架";
    }
    // Runs on a model change or a full pass but not on a status-only change, so flag 0x2 alone
    // refreshes only the price text below and leaves colors and other texts as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
        TextViewBindingAdapter.setText(this.mboundView5, publisherText);
        this.tvPrice.setTextColor(tvPriceColor);
        TextViewBindingAdapter.setText(this.tvRemaining, remainingText);
        this.tvRemaining.setTextColor(tvRemainingColor);
        TextViewBindingAdapter.setText(this.tvTitle, vmTaskTitle);
        this.tvTitle.setTextColor(tvTitleColor);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.tvPrice, priceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.executionStatus
      flag 2 (0x4L): null
  flag mapping end*/
}
