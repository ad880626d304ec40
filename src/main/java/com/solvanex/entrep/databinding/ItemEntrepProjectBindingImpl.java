/*
 * Fills a project list row from an EntrepListModel. setVm stores the model and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. Either bit makes executeBindings read eight model values and
 * push them into the views: cover image, title, price, detail, exposure count text and city text.
 * The topped flag and whether the exposure count is zero also drive two views through visibility
 * adapters. The model is not registered as observable, so edits inside it reach the screen only
 * after setVm or invalidateAll is called again.
 */
package com.solvanex.entrep.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EntrepListModel;

public class ItemEntrepProjectBindingImpl extends ItemEntrepProjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These four views carry no binding expression, so they are located by id at indexes 9 to 12,
    // after the nine tagged views at 0 to 8.
    sViewsWithIds.put(R.id.task_layout, 9);
    sViewsWithIds.put(R.id.rv_list_tags, 10);
    sViewsWithIds.put(R.id.tv_amountext, 11);
    sViewsWithIds.put(R.id.view_last, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final TextView mboundView7;

  public ItemEntrepProjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the total view count: nine tagged views plus four found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemEntrepProjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the layout's tag order. For example, index 5 is textView5, which
    // receives the title, and index 8 is tvAmountstr, which receives the price.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (android.view.View) bindings[12]
        );
    // Binding tags on the bound views are cleared once they have been mapped.
    this.ivImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.textView5.setTag(null);
    this.tvAmountstr.setTag(null);
    this.tvRemark.setTag(null);
    this.tvViewTimesStr.setTag(null);
    setRootTag(root);
    // The initial invalidateAll makes the first pass draw every view, even with no model set.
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
    // Only BR.vm is accepted, and any other id reports false.
    if (BR.vm == variableId) {
      setVm((com.solvanex.entrep.model.EntrepListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EntrepListModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 marks the model as replaced. executeBindings treats it the same as a full
      // invalidate, because both fall under the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no observable fields are registered.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits under the lock lets a concurrent setVm queue a fresh pass
      // rather than be cleared.
      mDirtyFlags = 0;
    }
    java.lang.String vmProjectDetail = null;
    java.lang.String vmTitleStr = null;
    java.lang.String vmCoverUrlStr = null;
    java.lang.String vmExposureCountStr = null;
    java.lang.String vmPriceStr = null;
    int vmExposureCount = 0;
    boolean vmExposureCountEq0VmExposureCount0 = false;
    java.lang.String vmHeadquartersCityStr = null;
    EntrepListModel vm = mVm;
    boolean vmTopped = false;
    int errorDrawable = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // The error drawable id is constant and is only needed on passes that rebind.
        errorDrawable = com.solvanex.theme.R.drawable.ic_ep_error;
        // When vm is null, every string stays null, topped stays false and exposureCount stays 0.
        if (vm != null) {
          // read vm.projectDetail
          vmProjectDetail = vm.getProjectDetail();
          // read vm.titleStr
          vmTitleStr = vm.getTitleStr();
          // read vm.coverUrlStr
          vmCoverUrlStr = vm.getCoverUrlStr();
          // read vm.exposureCountStr
          vmExposureCountStr = vm.getExposureCountStr();
          // read vm.priceStr
          vmPriceStr = vm.getPriceStr();
          // read vm.exposureCount
          vmExposureCount = vm.getExposureCount();
          // read vm.headquartersCityStr
          vmHeadquartersCityStr = vm.getHeadquartersCityStr();
          // read vm.topped
          vmTopped = vm.getTopped();
        }


        // read vm.exposureCount == 0
        vmExposureCountEq0VmExposureCount0 = (vmExposureCount) == (0);
    }
    // A null model therefore still sets the zero-count flag. exposureCount 0 makes
    // vmExposureCountEq0VmExposureCount0 true, so mboundView3 receives true, while a count of 7
    // gives false.
    if ((dirtyFlags & 0x3L) != 0) {

      // The cover URL string goes to the adapter with the literal 16 and the error drawable id.
      BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverUrlStr, 16, errorDrawable);
      // mboundView2 follows the topped flag through setVisibleOrVisible, and mboundView3 follows
      // the zero-count flag through setVisibleOrGone.
      BindingAdapter.setVisibleOrVisible(this.mboundView2, vmTopped);
      BindingAdapter.setVisibleOrGone(this.mboundView3, vmExposureCountEq0VmExposureCount0);
      // mboundView7 has no public field. It shows the headquarters city string.
      TextViewBindingAdapter.setText(this.mboundView7, vmHeadquartersCityStr);
      TextViewBindingAdapter.setText(this.textView5, vmTitleStr);
      TextViewBindingAdapter.setText(this.tvAmountstr, vmPriceStr);
      TextViewBindingAdapter.setText(this.tvRemark, vmProjectDetail);
      TextViewBindingAdapter.setText(this.tvViewTimesStr, vmExposureCountStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
