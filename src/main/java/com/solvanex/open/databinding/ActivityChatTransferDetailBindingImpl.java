/*
 * Fills the transfer-detail screen from a TransfeerDetail model. The constructor maps sixteen
 * binding slots: the root at 0, views bound to model values at 1 to 11, and ID-only views at 12 to
 * 15. It keeps three views without parent fields privately and triggers a first rebind. setTrmodel
 * or setVariable stores the model and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under a lock, reads the model values once, then
 * pushes text, icon and visibility to the views through binding adapters.
 */
package com.solvanex.open.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.BR;
import com.solvanex.open.R;

public class ActivityChatTransferDetailBindingImpl extends ActivityChatTransferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views are listed by ID; slots 0 to 11 are not listed here and are filled
        // by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.title_bar_layout, 12);
        sViewsWithIds.put(R.id.cl_transfer, 13);
        sViewsWithIds.put(R.id.viewline, 14);
        sViewsWithIds.put(R.id.tv_three, 15);
    }
    /**
     * The root (slot 0), slot 10 and slot 6 have no field in the parent class, so they are held
     * here for executeBindings to write to.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityChatTransferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering indices 0 through 15 as used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChatTransferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Each model-bound view's tag is cleared before setRootTag records this binding on the
        // root.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvCollection.setTag(null);
        this.tvFour.setTag(null);
        this.tvHint.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTransferMoney.setTag(null);
        setRootTag(root);
        // The first executeBindings pass runs with a null model, so the views start with null
        // text, icon 0 and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, but 0x2 alone already passes the 0x3
                // mask in executeBindings, so the model is still read.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID leaves the state untouched and returns false, so callers can tell
        // that this layout does not declare the ID.
        if (BR.trmodel == variableId) {
            setTrmodel((com.solvanex.open.TransfeerDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrmodel(@Nullable com.solvanex.open.TransfeerDetail Trmodel) {
        // The field is written before the flag and outside the lock; executeBindings reads
        // mTrmodel after taking the flags, so it uses the latest model.
        this.mTrmodel = Trmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.trmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setTrmodel that arrives during
        // binding sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.open.TransfeerDetail Trmodel = mTrmodel;
        // These defaults are what the views receive when the model is null: icon 0, null strings
        // and false booleans.
        int trmodelTransferStatusIcon = 0;
        java.lang.String trmodelTransferTimeStr = null;
        java.lang.String trmodelRemark = null;
        java.lang.String trmodelTimeTitle = null;
        java.lang.String trmodelSendhintStr = null;
        java.lang.String trmodelTransferMoney = null;
        boolean trmodelRemarkIsEmpty = false;
        java.lang.String trmodelTransferStatusStr = null;
        java.lang.String trmodelReceiveTimeStr = null;
        boolean trmodelReceiverVisible = false;
        boolean trmodelSendhintStr2 = false;

        // Either bit 0x1 (model set) or 0x2 (full rebind) sends every value through; there is no
        // per-field path, so any change rewrites all eleven bound views.
        if ((dirtyFlags & 0x3L) != 0) {



                // The sendhintStr property is read twice, as a boolean through isSendhintStr for
                // visibility and as a string through getSendhintStr for text, so the model must
                // provide both accessors.
                if (Trmodel != null) {
                    // read trmodel.transferStatusIcon
                    trmodelTransferStatusIcon = Trmodel.getTransferStatusIcon();
                    // read trmodel.transferTimeStr
                    trmodelTransferTimeStr = Trmodel.getTransferTimeStr();
                    // read trmodel.sendhintStr
                    trmodelSendhintStr2 = Trmodel.isSendhintStr();
                    // read trmodel.remark
                    trmodelRemark = Trmodel.getRemark();
                    // read trmodel.timeTitle
                    trmodelTimeTitle = Trmodel.getTimeTitle();
                    // read trmodel.receiveTimeStr
                    trmodelReceiveTimeStr = Trmodel.getReceiveTimeStr();
                    // read trmodel.sendhintStr
                    trmodelSendhintStr = Trmodel.getSendhintStr();
                    // read trmodel.receiverVisible
                    trmodelReceiverVisible = Trmodel.isReceiverVisible();
                    // read trmodel.transferMoney
                    trmodelTransferMoney = Trmodel.getTransferMoney();
                    // read trmodel.transferStatusStr
                    trmodelTransferStatusStr = Trmodel.getTransferStatusStr();
                }


                // A null remark leaves trmodelRemarkIsEmpty false, the same as a non-empty remark:
                // a remark of "" gives true, while null or "ok" give false.
                if (trmodelRemark != null) {
                        // read trmodel.remark.isEmpty()
                        trmodelRemarkIsEmpty = trmodelRemark.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivStatus, trmodelTransferStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, trmodelSendhintStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView10, trmodelSendhintStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, trmodelTransferTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, trmodelReceiveTimeStr);
            // tvCollection and tvHint both take receiverVisible, so they always show or hide
            // together.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvCollection, trmodelReceiverVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFour, trmodelTimeTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvHint, trmodelReceiverVisible);
            // tvRemark and tvRemarkContent both take trmodelRemarkIsEmpty as computed above,
            // including false for a null remark.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvRemark, trmodelRemarkIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, trmodelRemark);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvRemarkContent, trmodelRemarkIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, trmodelTransferStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferMoney, trmodelTransferMoney);
        }
    }

    // 0x1L: trmodel changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
