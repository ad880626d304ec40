/*
 * Fills a score history row from a ScorelistModel: setVm stores the model and marks it dirty, and
 * executeBindings copies its description, time, remaining balance and change text into four text
 * views and colours the change text by its sign. The model is not registered for change
 * notifications (zero observed objects, and onFieldChange always returns false), so the row
 * refreshes only when setVm or invalidateAll is called. Bit 0x1 marks a new model and 0x2 a full
 * refresh. Bits 0x4 and 0x8 are set only inside executeBindings, to pick the colour branch.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMeScoreViewBindingImpl extends ItemMeScoreViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_money_status has no binding expression, so it is found by id and placed in slot 5;
        // slots 0 to 4 are located by binding tags.
        sViewsWithIds.put(R.id.tv_money_status, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMeScoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMeScoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed objects: nothing is registered, so property changes inside the model never
        // reach onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.clItem.setTag(null);
        // Slot 3 is bound but has no field in the base class, so it is held here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLeftAmount.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the defaults of a null model into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies every 0x3 check in executeBindings, so a full refresh reruns
                // every view update.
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
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.me.score.ScorelistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.me.score.ScorelistModel Vm) {
        // With no updateRegistration call here, later changes inside the model are not seen until
        // setVm runs again.
        this.mVm = Vm;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCreditChange = 0;
        int vmCreditChangeColor = 0;
        int colorPositive = 0;
        int colorNegative = 0;
        java.lang.String vmCreateTimeStr = null;
        com.solvanex.tjk.ui.fragment.me.score.ScorelistModel vm = mVm;
        boolean vmCreditChangeGt0 = false;
        java.lang.String vmOperationTypeDesc = null;
        java.lang.String vmCreditAfterStr = null;
        java.lang.String vmCreditChangeText = null;

        // Either bit 0x1 or 0x2 requires reading the model, since all four texts and the colour
        // come from it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves creditChange at 0 and every string null.
                if (vm != null) {
                    // read vm.creditChange
                    vmCreditChange = vm.getCreditChange();
                    // read vm.operationTypeDesc
                    vmOperationTypeDesc = vm.getOperationTypeDesc();
                    // read vm.creditAfterStr
                    vmCreditAfterStr = vm.getCreditAfterStr();
                    // read vm.creditChangeText
                    vmCreditChangeText = vm.getCreditChangeText();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                }


                // read vm.creditChange > 0
                vmCreditChangeGt0 = (vmCreditChange) > (0);
                // The sign picks one of two local bits so that only the needed theme attribute is
                // loaded; for example, creditChange 5 sets 0x8, while 0 or -3 sets 0x4.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmCreditChangeGt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // These bits live only in the local copy; mDirtyFlags was already cleared, so they never
        // carry over to the next pass.
        if ((dirtyFlags & 0x8L) != 0) {
                // positive change colour attribute
                colorPositive = com.solvanex.theme.R.attr.color_2EA100;
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // non-positive change colour attribute
                colorNegative = com.solvanex.theme.R.attr.color_FF3A3A;
        }

        // Zero counts as non-positive, so creditChange 0 gets color_FF3A3A, the same as a negative
        // change.
        if ((dirtyFlags & 0x3L) != 0) {
                // read vm.creditChange > 0 ? color_2EA100 : color_FF3A3A
                vmCreditChangeColor = ((vmCreditChangeGt0) ? (colorPositive) : (colorNegative));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftAmount, vmCreditAfterStr);
            // The colour goes in as a theme attribute id rather than a resolved colour value,
            // since that is what the locals above hold.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMoney, vmCreditChangeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmCreditChangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmOperationTypeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
