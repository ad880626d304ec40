/*
 * Binds a layout of 21 views that have ids to two variables, pmodel and click, and writes seven
 * pmodel strings into TextViews. Each setter records a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock. If the pmodel bit or the
 * initial bit is set, it reads the model once and pushes its strings to the views. The constructor
 * maps the views by id, tags the root with this binding and forces a first pass through
 * invalidateAll.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

/**
 * Binds a GroupCollectionModel to a collection task: title, amount, cycle, start, state and members; click is bound to nothing (the screen sets its listeners itself).
 */
public class ActivityGroupAutomaticChargesDetailBindingImpl extends ActivityGroupAutomaticChargesDetailBinding {

    /**
     * There are no included layouts, so mapBindings has no sub-bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_view, 1);
        sViewsWithIds.put(com.solvanex.c2g.R.id.cl_view1, 2);
        sViewsWithIds.put(com.solvanex.c2g.R.id.iv_up_down, 3);
        sViewsWithIds.put(com.solvanex.c2g.R.id.main, 4);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tab_layout, 5);
        sViewsWithIds.put(com.solvanex.c2g.R.id.title_bar_layout, 6);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_collection_title, 7);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_collection_unit, 8);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_enable, 9);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_money, 10);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_personnel, 11);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_remind, 12);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_sift, 13);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_start_time, 14);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_tab_one, 15);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_tab_two, 16);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_unit, 17);
        sViewsWithIds.put(com.solvanex.c2g.R.id.tv_weekday, 18);
        sViewsWithIds.put(com.solvanex.c2g.R.id.view, 19);
        sViewsWithIds.put(com.solvanex.c2g.R.id.viewline, 20);
        sViewsWithIds.put(com.solvanex.c2g.R.id.vp, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupAutomaticChargesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root at 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityGroupAutomaticChargesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand slots to the parent constructor in its parameter order, which here
        // matches the id map from 1 to 21. A localFieldCount of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.solvanex.ui.DrawableTextView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any setter runs. With no model yet, that pass writes
        // null into all seven TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so after construction the flags are exactly 0x4
                // and the all-ones start value is gone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings, which resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        if (BR.pmodel == variableId) {
            setPmodel((com.solvanex.c2g.GroupCollectionModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPmodel(@Nullable com.solvanex.c2g.GroupCollectionModel Pmodel) {
        this.mPmodel = Pmodel;
        synchronized(this) {
            // Example: right after construction the flags are 0x4. setPmodel makes them 0x5, and
            // 0x5 & 0x5 is nonzero, so the next pass writes the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pmodel);
        super.requestRebind();
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask in executeBindings, so a click-only change
            // schedules a pass that writes no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter running during the pass
            // therefore re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pmodelTitle = null;
        java.lang.String pmodelAmountStr = null;
        java.lang.String pmodelCycleTypeStr = null;
        java.lang.String pmodelCycleValueStr = null;
        java.lang.String pmodelTaskCreateTimeStr = null;
        java.lang.String pmodelIsTaskTerminatedStr = null;
        java.lang.String pmodelTotalMemberCountStr = null;
        // The model is read once into a local, so every text in one pass comes from the same
        // object.
        com.solvanex.c2g.GroupCollectionModel pmodel = mPmodel;

        // The mask 0x5 is the pmodel bit 0x1 plus the initial-pass bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all seven strings null, and the setText calls below then
                // empty the views.
                if (pmodel != null) {
                    // read pmodel.title
                    pmodelTitle = pmodel.getTitle();
                    // read pmodel.amountStr
                    pmodelAmountStr = pmodel.getAmountStr();
                    // read pmodel.cycleTypeStr
                    pmodelCycleTypeStr = pmodel.getCycleTypeStr();
                    // read pmodel.cycleValueStr
                    pmodelCycleValueStr = pmodel.getCycleValueStr();
                    // read pmodel.taskCreateTimeStr
                    pmodelTaskCreateTimeStr = pmodel.getTaskCreateTimeStr();
                    // read pmodel.taskTerminatedStr
                    pmodelIsTaskTerminatedStr = pmodel.isTaskTerminatedStr();
                    // read pmodel.totalMemberCountStr
                    pmodelTotalMemberCountStr = pmodel.getTotalMemberCountStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionTitle, pmodelTitle);
            // TextViewBindingAdapter.setText skips a view whose current text already equals the
            // new one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, pmodelAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, pmodelCycleTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekday, pmodelCycleValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, pmodelTaskCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnable, pmodelIsTaskTerminatedStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonnel, pmodelTotalMemberCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pmodel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
