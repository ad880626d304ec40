/*
 * Concrete binding for the collection detail screen. The constructor locates 17 view slots in the
 * inflated tree, hands them to the parent, clears their tags and marks everything dirty. Setting
 * the model through setCdmodel or setVariable raises a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, reads each model property once, and pushes
 * texts, a colour attribute, clickability and two visibility flags into the views. mDirtyFlags is
 * the only shared state, and every access to it outside its initializer happens inside
 * synchronized(this).
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ActivityGroupCollectionDetailBindingImpl extends ActivityGroupCollectionDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that receive no bound values to slots 9 to 16. Slots 0 to 8 hold the root
        // and the eight text views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 9);
        sViewsWithIds.put(R.id.ll_error_empy, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_pay, 13);
        sViewsWithIds.put(R.id.card_views, 14);
        sViewsWithIds.put(R.id.viewline, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    /**
     * TextView at slot 2 with no public field. executeBindings fills it with the model's
     * collectionTimeStr.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityGroupCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the tags of the root and of each view the bindings write to. setRootTag then
        // links the root to this binding.
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGroupCollectionDes.setTag(null);
        this.tvGroupMoney.setTag(null);
        this.tvNum.setTag(null);
        this.tvPayGroup.setTag(null);
        this.tvRemind.setTag(null);
        this.tvStopPay.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first rebind. With no model set yet, the views receive nulls and falses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setCdmodel raises 0x1 and this method raises 0x4. Both fall inside the 0x5 mask
                // that executeBindings tests, so a full invalidation rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including a bit raised by a setter whose rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.cdmodel == variableId) {
            setCdmodel((com.solvanex.c2g.model.CollectionDetailModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCdmodel(@Nullable com.solvanex.c2g.model.CollectionDetailModel Cdmodel) {
        // The field is assigned before the dirty bit is raised, so the rebind that follows reads
        // the new model.
        this.mCdmodel = Cdmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of cdmodel. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.cdmodel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only stores the listener. It raises no dirty bit and requests no rebind.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen together under the lock. A setter that runs during the
            // rest of this method therefore raises a fresh bit and gets its own rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cdmodelCollectionTimeStr = null;
        com.solvanex.c2g.model.CollectionDetailModel cdmodel = mCdmodel;
        boolean cdmodelIsAdmin = false;
        boolean cdmodelCurrentUserPaid = false;
        java.lang.String cdmodelAmountStr = null;
        int tvPayGroupAndroidColorColorD47F48TvPayGroupAndroidColorColor999999 = 0;
        boolean cdmodelIsEndTask = false;
        java.lang.String cdmodelRemark = null;
        boolean tvPayGroupAndroidClickableCdmodelCurrentUserPaid = false;
        java.lang.String cdmodelPayStr = null;
        java.lang.String cdmodelCountStr = null;
        java.lang.String cdmodelTitle = null;

        // The 0x5 mask covers both the model bit 0x1 and the full-invalidation bit 0x4, so either
        // one recomputes every value.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every string stays null and every flag stays false. That
                // yields the unpaid colour and a clickable pay view.
                if (cdmodel != null) {
                    // read cdmodel.collectionTimeStr
                    cdmodelCollectionTimeStr = cdmodel.getCollectionTimeStr();
                    // read cdmodel.isAdmin
                    cdmodelIsAdmin = cdmodel.isAdmin();
                    // read cdmodel.currentUserPaid
                    cdmodelCurrentUserPaid = cdmodel.getCurrentUserPaid();
                    // read cdmodel.amountStr
                    cdmodelAmountStr = cdmodel.getAmountStr();
                    // read cdmodel.isEndTask
                    cdmodelIsEndTask = cdmodel.isEndTask();
                    // read cdmodel.remark
                    cdmodelRemark = cdmodel.getRemark();
                    // read cdmodel.payStr
                    cdmodelPayStr = cdmodel.getPayStr();
                    // read cdmodel.countStr
                    cdmodelCountStr = cdmodel.getCountStr();
                    // read cdmodel.title
                    cdmodelTitle = cdmodel.getTitle();
                }
            // currentUserPaid sets the pay view's state below. For example, true makes it
            // unclickable and picks the color_999999 attribute, while false keeps it clickable and
            // picks color_D47F48.
            if((dirtyFlags & 0x5L) != 0) {
                if(cdmodelCurrentUserPaid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !cdmodel.currentUserPaid
                tvPayGroupAndroidClickableCdmodelCurrentUserPaid = !cdmodelCurrentUserPaid;


                // read cdmodel.currentUserPaid ? ?attr/color_999999 : ?attr/color_D47F48
                tvPayGroupAndroidColorColorD47F48TvPayGroupAndroidColorColor999999 = ((cdmodelCurrentUserPaid) ? (com.solvanex.theme.R.attr.color_999999) : (com.solvanex.theme.R.attr.color_D47F48));
        }
        // Same mask as above, so the views are written only when their values were just
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cdmodelCollectionTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupCollectionDes, cdmodelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupMoney, cdmodelAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, cdmodelCountStr);
            // Passes a theme attribute id, not a colour value, to the project's adapter.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPayGroup, tvPayGroupAndroidColorColorD47F48TvPayGroupAndroidColorColor999999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayGroup, cdmodelPayStr);
            this.tvPayGroup.setClickable(tvPayGroupAndroidClickableCdmodelCurrentUserPaid);
            // tvRemind's flag comes from isAdmin and tvStopPay's from isEndTask. The adapter
            // decides how each flag becomes a visibility.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvRemind, cdmodelIsAdmin);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvStopPay, cdmodelIsEndTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cdmodelTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before the
     * first rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
