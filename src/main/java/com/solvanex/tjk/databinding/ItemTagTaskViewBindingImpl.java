/*
 * Binds a TaskTagModel to a tag item: the model's tag becomes the text, and its type picks the
 * background shape, the text color and which of the add or remove icons gets true. setVm registers
 * the model for change events, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings later takes those bits and pushes values into the views through
 * BindingAdapter helpers. mDirtyFlags is shared by setters, change callbacks and the binding pass,
 * so every access is synchronized.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.theme.R;

public class ItemTagTaskViewBindingImpl extends ItemTagTaskViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemTagTaskViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the container and its three children.
        // sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTagTaskViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the model that setVm registers. Array indices 0, 2,
        // 3 and 1 feed clIemt, ivAdd, ivRemove and tvTag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to find these views during mapBindings.
        this.clIemt.setTag(null);
        this.ivAdd.setTag(null);
        this.ivRemove.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x2, so the first pass binds every view
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 mask in executeBindings, which forces a full
                // refresh.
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
        // Only variable id 82 is handled. Any other id returns false, so the caller can tell it
        // was not accepted.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.task.TaskTagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.task.TaskTagModel Vm) {
        // Registers the model in slot 0 so its property changes reach onFieldChange. A null model
        // is accepted.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires change id 82 for observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setVm. No other slot exists here, so other ids
                // return false.
                return onChangeVm((com.solvanex.tjk.ui.task.TaskTagModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.task.TaskTagModel Vm, int fieldId) {
        // Only field id 0 marks the model dirty. Other ids return false and cause no rebind.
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
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and is bound on the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmType = 0;
        int vmTypeFlagColorAttr = 0;
        int vmTypeFlagShapeAttr = 0;
        com.solvanex.tjk.ui.task.TaskTagModel vm = mVm;
        boolean vmTypeIsZero = false;
        boolean vmTypeIsOne = false;
        java.lang.String vmTag = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, vmType stays 0 and vmTag stays null. The item then takes the
                // type-0 look with no text.
                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                    // read vm.tag
                    vmTag = vm.getTag();
                }

                // read (vm.type) == (0)
                vmTypeIsZero = (vmType) == (0);
                // read (vm.type) == (1)
                vmTypeIsOne = (vmType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmTypeIsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: type 1 gives color_D47F48 and shape_check_task_bg, while type 0 gives
        // color_999999 and shape_rectangle_8_white. Any type other than 0 takes the second pair.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.type == 0 ? color_999999 : color_D47F48
                vmTypeFlagColorAttr = (vmTypeIsZero) ? R.attr.color_999999 : R.attr.color_D47F48;
                // read vm.type == 0 ? shape_rectangle_8_white : shape_check_task_bg
                vmTypeFlagShapeAttr = (vmTypeIsZero) ? R.attr.shape_rectangle_8_white : R.attr.shape_check_task_bg;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setBackgroundAttr(this.clIemt, vmTypeFlagShapeAttr);
            // ivAdd gets true only for type 0 and ivRemove only for type 1, so a type such as 2
            // passes false to both.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivAdd, vmTypeIsZero);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivRemove, vmTypeIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, vmTag);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTag, vmTypeFlagColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.type == 0 ? color_999999 : color_D47F48
        flag 3 (0x8L): vm.type == 0 ? color_999999 : color_D47F48
        flag 4 (0x10L): vm.type == 0 ? shape_rectangle_8_white : shape_check_task_bg
        flag 5 (0x20L): vm.type == 0 ? shape_rectangle_8_white : shape_check_task_bg
    flag mapping end*/
}
