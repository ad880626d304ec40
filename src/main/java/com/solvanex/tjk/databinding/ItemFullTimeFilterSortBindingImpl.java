/*
 * Shows a TaskTypeModel as a checkbox row: typename goes into the title and ischeck picks the
 * check drawable. Changes are gathered as bits in mDirtyFlags under a lock on this: 0x1 for a new
 * or changed model and 0x2 for a full invalidation. requestRebind then leads the framework to call
 * executeBindings, which takes and clears the bits and rewrites both views only when one of those
 * two bits is set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.TaskTypeModel;
import com.solvanex.theme.R;

public class ItemFullTimeFilterSortBindingImpl extends ItemFullTimeFilterSortBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds just the three
     * views that carry bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemFullTimeFilterSortBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the ConstraintLayout, 1 the ImageView and 2 the TextView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFullTimeFilterSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, leaving the tags free for other
        // use.
        this.clSort.setTag(null);
        this.ivCheck.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows the model, or the defaults if none is
        // set yet.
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
        // 82 is the variable id of vm, and any other id is refused with false so the caller knows
        // this binding did not take it.
        if (82 == variableId) {
            setVm((TaskTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TaskTypeModel Vm) {
        // Watches the new model as local field 0 in place of any previous one, so its change
        // notifications arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((TaskTypeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(TaskTypeModel Vm, int fieldId) {
        // Field id 0 signals that the whole object changed, and only that marks the model dirty. A
        // notification for a single property returns false and does not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIscheck = 0;
        java.lang.String vmTypename = null;
        boolean vmIscheckEq1 = false;
        com.solvanex.open.TaskTypeModel vm = mVm;
        android.graphics.drawable.Drawable ivCheckIviCheckbox2Int29075969IzicheckboxoffInt29075970 = null;

        // Runs when the model was set or changed (0x1) or everything was invalidated (0x2). Only
        // an ischeck of exactly 1 counts as checked: 1 loads ic_checkbox_on2, while 0, 2 or -1
        // load izi_checkbox_off, each looked up through AppCompatResources in the ImageView's
        // context.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, ischeck stays 0 and typename stays null, so the row shows the
                // unchecked drawable and an empty title.
                if (vm != null) {
                    // read vm.ischeck
                    vmIscheck = vm.getIscheck();
                    // read vm.typename
                    vmTypename = vm.getTypename();
                }


                // read vm.ischeck == 1
                vmIscheckEq1 = (vmIscheck) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIscheckEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.ischeck == 1 ? R.drawable.ic_checkbox_on2 : R.drawable.izi_checkbox_off
                ivCheckIviCheckbox2Int29075969IzicheckboxoffInt29075970 = vmIscheckEq1 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_checkbox_on2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.izi_checkbox_off));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, so any model change also reloads the drawable, even
            // if only typename differs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, ivCheckIviCheckbox2Int29075969IzicheckboxoffInt29075970);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTypename);
        }
    }
}
