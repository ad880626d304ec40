/*
 * Binds a NoticePayModel to the item_notice_pay_content card, writing its title, text and time
 * into three text views. The root CardView is kept privately, and cl_item is located by id without
 * being bound. setVm or setVariable stores the model and sets dirty bit 0x1. The constructor's
 * invalidateAll sets 0x2. executeBindings then takes and clears the bits under the object lock and
 * pushes the three strings to the views.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemNoticePayContentBindingImpl extends ItemNoticePayContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is filled by this id lookup, not a binding tag, so clItem gets no setTag(null)
        // and no binding.
        sViewsWithIds.put(R.id.cl_item, 4);
    }
    /**
     * The root CardView from slot 0 is held only so its tag can be cleared; no binding writes to
     * it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemNoticePayContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticePayContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not view-name order: slot 1 is textView19, slot 3 is textView20 and slot 2
        // is textView31. Changing the casts without the layout tags would put text into the wrong
        // views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the texts are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards any bits already set, including the all-ones start
                // value; the single 0x2 bit still forces a full rebind.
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
            // Only id 82 is accepted; other ids return false, and a value of another type makes
            // the cast throw.
            if (82 == variableId) {
                setVm((com.solvanex.database.model.NoticePayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.NoticePayModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the bit under the lock used by executeBindings makes a change during a
            // running pass trigger another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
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
            // hasPendingBindings reads false from here on, unless a new bit is set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        java.lang.String vmTimeStr = null;
        java.lang.String vmTitle = null;
        com.solvanex.database.model.NoticePayModel vm = mVm;

        // Either bit in mask 0x3 causes all three properties to be read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model passes null to all three text views.
                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                    // read vm.timeStr
                    vmTimeStr = vm.getTimeStr();
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, vmTitle);
            // textView20 shows the model text, textView19 the title and textView31 the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, vmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, vmTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
