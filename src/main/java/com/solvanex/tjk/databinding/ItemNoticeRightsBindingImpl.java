/*
 * Fills the item_notice_rights views from a NoticeBenefitModel. setVm and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, reads title, text, timeStr and hasDetail from the model once, and pushes them
 * to the text setters and the visibility adapter. No field inside the model is observed, so the
 * views change only when setVm or invalidateAll is called again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.database.model.NoticeBenefitModel;
import com.solvanex.tjk.R;

public class ItemNoticeRightsBindingImpl extends ItemNoticeRightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the iv_more_group id to slot 6 of the bindings array, which the private constructor
        // casts to the ImageView ivMoreGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more_group, 6);
    }

    public ItemNoticeRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-element array, and the private constructor relies on its
        // slot order: 0 is the card, 5 is clDetail, 6 is ivMoreGroup, 1, 3 and 2 are textView19,
        // textView20 and textView26, and 4 is viewline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the six views that do not come from the id map; ivMoreGroup is left
        // as it is.
        this.cardView.setTag(null);
        this.clDetail.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView26.setTag(null);
        this.viewline.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so executeBindings runs once with a null model even if setVm
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, because 0x2 alone already passes
                // the 0x3 test in executeBindings. This also overwrites the all-ones starting
                // value of mDirtyFlags during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed. This is true
            // from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the same id that setVm passes to notifyPropertyChanged. Any other id returns false
        // and leaves mVm untouched. A non-null variable of another type throws ClassCastException
        // at the cast.
        if (82 == variableId) {
            setVm((com.solvanex.database.model.NoticeBenefitModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NoticeBenefitModel Vm) {
        // The model is written before the flag is set, and executeBindings reads mVm only after
        // taking the lock, so a pass that sees bit 0x1 also sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings. Several setVm calls
        // before that pass only OR the same bit, so they merge into one bind of the latest model.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setVm that arrives during this pass sets
            // 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasDetail = false;
        java.lang.String vmTimeStr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmText = null;
        com.solvanex.database.model.NoticeBenefitModel vm = mVm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: hasDetail is false and all
                // three strings are null.
                if (vm != null) {
                    // read vm.hasDetail
                    vmHasDetail = vm.getHasDetail();
                    // read vm.timeStr
                    vmTimeStr = vm.getTimeStr();
                    // read vm.text
                    androidxDatabindingViewDataBindingSafeUnboxVmText = vm.getText();
                    // read vm.title
                    androidxDatabindingViewDataBindingSafeUnboxVmTitle = vm.getTitle();
                }
        }
        // 0x3 matches both the vm bit and the invalidateAll bit. For example, a setVm right after
        // construction gives a snapshot of 0x2 | 0x1 = 0x3, and one pass updates every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // clDetail and viewline both receive the same hasDetail value through
            // setVisibleOrVisible.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clDetail, vmHasDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, androidxDatabindingViewDataBindingSafeUnboxVmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, androidxDatabindingViewDataBindingSafeUnboxVmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, vmTimeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.viewline, vmHasDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
