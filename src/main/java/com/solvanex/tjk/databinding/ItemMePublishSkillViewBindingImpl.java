/*
 * Binds a SkillPoolModel to the views of the item_me_publish_skill_view layout, supplying the
 * wiring and update logic for the abstract binding. The constructor maps sixteen views from the
 * inflated root, clears their lookup tags and marks everything dirty, so the first pass binds
 * every view. setVm and whole-object change callbacks from the model set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the instance lock,
 * reads each model property once, and pushes texts, colours, padding and visibility into the
 * views.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

/**
 * Generated-style binding implementation for the item_me_publish_skill_view layout.
 */
public class ItemMePublishSkillViewBindingImpl extends ItemMePublishSkillViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the slot in the bindings array, indices 11 to 15, for views that carry an id but no
   * binding expression; mapBindings fills the remaining slots from the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time_remark, 11);
    sViewsWithIds.put(R.id.tv_order_time, 12);
    sViewsWithIds.put(R.id.barrier_status_start, 13);
    sViewsWithIds.put(R.id.rv_list_tags, 14);
    sViewsWithIds.put(R.id.view_line, 15);
  }

  // views
  @NonNull
  private final TextView mboundView4;

  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemMePublishSkillViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen is the size of the bindings array, one slot for each view index from 0 to 15 that
    // the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemMePublishSkillViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the view model, matching
    // updateRegistration(0, ...) in setVm and case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.FrameLayout) bindings[0]
        , (com.solvanex.ui.DrawableTextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[12]
        , (com.solvanex.ui.DrawableTextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (com.solvanex.ui.DrawableTextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (com.solvanex.ui.DrawableTextView) bindings[7]
        , (android.view.View) bindings[15]
        );
    // Clears the tags that let mapBindings locate these views; the id-only views at indices 11 to
    // 15 are left as they are.
    this.clPaymentCountdown.setTag(null);
    this.ivTopped.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.skillLayout.setTag(null);
    this.tvConsultSkill.setTag(null);
    this.tvName.setTag(null);
    this.tvSetTop.setTag(null);
    this.tvSkillDetails.setTag(null);
    this.tvTake.setTag(null);
    this.tvTitle.setTag(null);
    this.tvViews.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass writes every view even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means full invalidation and 0x1 means a model change; both fall inside the 0x3
      // mask in executeBindings. Because the field starts at -1, hasPendingBindings reports true
      // until this assignment runs.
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
      // 82 is the id of the "vm" variable
      if (82 == variableId) {
        setVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel) variable);
      }
      else {
        // Any id other than 82 is ignored and reported back as false, so the caller knows this
        // layout has no such variable.
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm) {
    // Moves the change listener from the previous model to the new one in local field slot 0.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its vm property (id 82) changed, then schedules
    // executeBindings instead of binding synchronously.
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
  private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel Vm, int fieldId) {
      // 0 means the whole object changed
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        // Returning true requests a rebind; a notification naming a specific property id falls
        // through to false and does not mark the binding dirty.
        return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setVm or change notification that arrives
    // while views are being written sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when vm is null: null texts, zero colours and
    // ints, and false for every flag.
    boolean vmStatusIsOne = false;
    java.lang.String vmViewsStr = null;
    int vmStatusbgcolor = 0;
    java.lang.String vmStatusStr = null;
    java.lang.String vmRemarkStr = null;
    int vmStatus = 0;
    com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel vm = mVm;
    boolean consultIsGone = false;
    java.lang.String vmCreateTimeStr = null;
    java.lang.String vmSkillTitleStr = null;
    int vmStatustextcolor = 0;
    boolean viewsIsGone = false;
    boolean vmIsPendingOrder = false;
    java.lang.String vmPoolServiceCountText = null;
    boolean vmStatusbgPadding = false;
    java.lang.String vmConsultStr = null;
    boolean vmTopped = false;
    float tvTakePadding = 0f;
    int tvConsultSkillTextColor = 0;

    // Either 0x1 or 0x2 leads here, so each pass rereads every property and rewrites every view.
    if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.viewsStr
                    vmViewsStr = vm.getViewsStr();
                    // read vm.statusbgcolor
                    vmStatusbgcolor = vm.getStatusbgcolor();
                    // read vm.statusStr
                    vmStatusStr = vm.getStatusStr();
                    // read vm.remarkStr
                    vmRemarkStr = vm.getRemarkStr();
                    // read vm.status
                    vmStatus = vm.getStatus();
                    // read vm.consultIsGone
                    consultIsGone = vm.getConsultIsGone();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                    // read vm.skillTitleStr
                    vmSkillTitleStr = vm.getSkillTitleStr();
                    // read vm.statustextcolor
                    vmStatustextcolor = vm.getStatustextcolor();
                    // read vm.viewsIsGone
                    viewsIsGone = vm.getViewsIsGone();
                    // read vm.pendingOrder
                    vmIsPendingOrder = vm.isPendingOrder();
                    // read vm.poolServiceCountText
                    vmPoolServiceCountText = vm.getPoolServiceCountText();
                    // read vm.statusbgPadding
                    vmStatusbgPadding = vm.getStatusbgPadding();
                    // read vm.consultStr
                    vmConsultStr = vm.getConsultStr();
                    // read vm.topped
                    vmTopped = vm.getTopped();
                }


                // read vm.status == 1
                vmStatusIsOne = vmStatus ==1;
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmStatusbgPadding) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.statusbgPadding ? @dimen/dp_10 : @dimen/dp_0
                tvTakePadding = tvTake.getResources().getDimension(vmStatusbgPadding ? com.solvanex.util.R.dimen.dp_10 : com.solvanex.util.R.dimen.dp_0);
                // read vm.status == 1 ? @color/color1_333333 : @color/color1_999999
                tvConsultSkillTextColor = vmStatusIsOne ? getColorFromResource(tvConsultSkill, com.solvanex.theme.R.color.color1_333333) : getColorFromResource(tvConsultSkill, com.solvanex.theme.R.color.color1_999999);
    }
    // Example: with statusbgPadding true and status 1, tvTake gets the dp_10 dimension in pixels
    // on both sides and tvConsultSkill gets color1_333333. With vm null, status reads as 0, so the
    // padding is dp_0 and the colour is color1_999999.
    if ((dirtyFlags & 0x3L) != 0) {

        // clPaymentCountdown and tvTake both take their visibility flag from vm.isPendingOrder, so
        // they change together.
        BindingAdapter.setVisibleOrVisible(this.clPaymentCountdown, vmIsPendingOrder);
        BindingAdapter.setVisibleOrVisible(this.ivTopped, vmTopped);
        // mboundView4, the view at index 4 with no public field, shows the pool service count
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPoolServiceCountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsultSkill, vmConsultStr);
        // The colour comes from the status == 1 choice computed above.
        this.tvConsultSkill.setTextColor(tvConsultSkillTextColor);
        BindingAdapter.setVisibleOrGone(this.tvConsultSkill, consultIsGone);
        // tvName shows the model's creation time string.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateTimeStr);
        // The set-top control's visibility flag is status == 1 and nothing else.
        BindingAdapter.setVisibleOrVisible(this.tvSetTop, vmStatusIsOne);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, vmRemarkStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmStatusStr);
        // Start and end padding receive the same value, so the status label's horizontal padding
        // is symmetric.
        ViewBindingAdapter.setPaddingStart(this.tvTake, tvTakePadding);
        ViewBindingAdapter.setPaddingEnd(this.tvTake, tvTakePadding);
        // Text and fill colours are passed to the project adapters as the model's raw ints; with
        // no model, both are 0.
        BindingAdapter.setTextColorAttr(this.tvTake, vmStatustextcolor);
        BindingAdapter.setSolidColorAttr(this.tvTake, vmStatusbgcolor);
        BindingAdapter.setVisibleOrGone(this.tvTake, vmIsPendingOrder);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmSkillTitleStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, vmViewsStr);
        BindingAdapter.setVisibleOrGone(this.tvViews, viewsIsGone);
    }
  }
}
