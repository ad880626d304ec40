/*
 * Concrete binding for layout_bill_four that copies three strings from a BillDetailModel into text
 * views and sets a themed icon on an image view. setBill and invalidateAll record pending work in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those flags under the
 * object lock and writes only the views whose flag is set. The model's getters are called only
 * inside executeBindings, so a change inside the same model appears only after setBill or
 * invalidateAll runs again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBillFourBindingImpl extends LayoutBillFourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id land in slots 5 to 10 of the bindings array, while slots 0 to 4 are filled
    // from view tags and hold the root and the views executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_one, 5);
    sViewsWithIds.put(R.id.tv_account, 6);
    sViewsWithIds.put(R.id.tv_two, 7);
    sViewsWithIds.put(R.id.tv_three, 8);
    sViewsWithIds.put(R.id.tv_four, 9);
    sViewsWithIds.put(R.id.tv_six, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;

  public LayoutBillFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutBillFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: R.id.tv_account maps to slot 6, so
    // bindings[6] goes first and becomes tvAccount, and slot 3 becomes tvArrivalTime. Zero local
    // fields means no observable is watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvArrivalTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 0x2, yet the text writes test mask 0x3, so one pass still refreshes both
        // the icon and the three texts.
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
    // Only variable id 7 is handled; any other id changes nothing and returns false.
    if (7 == variableId) {
      setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
    // The field is assigned before flag 0x1 is raised, so a pass that sees the flag also sees the
    // new model; a null model passes null text to the three views.
    this.mBill = Bill;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags in one locked step means a setBill arriving during the pass
      // raises a fresh flag, and another pass picks it up.
      mDirtyFlags = 0;
    }
    com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;
    int billIconAttr = 0;
    java.lang.String billPaymentTimeStr = null;
    java.lang.String billTransactionNo = null;
    java.lang.String billArrivalTimeStr = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (bill != null) {
            // read bill.paymentTimeStr
            billPaymentTimeStr = bill.getPaymentTimeStr();
            // read bill.arrivalTimeStr
            billArrivalTimeStr = bill.getArrivalTimeStr();
            // read bill.transactionNo
            billTransactionNo = bill.getTransactionNo();
        }
    }
    // Example: after setBill alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the icon is skipped
    // and only the texts are rewritten. billIconAttr stays 0 there but never reaches the adapter,
    // because both icon blocks test the same flag.
    if ((dirtyFlags & 0x2L) != 0) {

            billIconAttr = com.solvanex.theme.R.attr.ic_wallet_bill;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        com.solvanex.common.badapter.BindingAdapter.setBillImageViewAttr(this.mboundView1, billIconAttr);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billPaymentTimeStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billTransactionNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, billArrivalTimeStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): null
    flag mapping end*/
}
