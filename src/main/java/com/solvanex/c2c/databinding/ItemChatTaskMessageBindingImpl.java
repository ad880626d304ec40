/*
 * Binds a task-message chat row: a MessageModel decides one text view's visibility, and a fixed
 * theme attribute sets its text colour. setVm or setVariable stores the model and raises dirty bit
 * 0x1, invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes
 * and clears the bits under the lock and pushes values into the views. Both bits reach the
 * visibility step, but only bit 0x2 reaches the colour step.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.theme.R;

public class ItemChatTaskMessageBindingImpl extends ItemChatTaskMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemChatTaskMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at index 0 and the message text at index 1. Neither view is
        // looked up by ID, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatTaskMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping; invalidateAll then
        // queues the first full bind.
        this.clMessage.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it in. Bit 0x2 alone still reaches every
                // step, because the model step tests 0x3 and the colour step tests 0x2.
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
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        com.solvanex.database.model.MessageModel vm = mVm;
        int vmTaskMessageOnVmTaskMessageLength = 0;
        java.lang.String vmTaskMessage = null;
        boolean vmTaskMessageOnVmTaskMessageLengthEq0 = false;

        // Example: after setVm alone the flags are 0x1, so 0x1 & 0x3 runs this step and 0x1 & 0x2
        // skips the colour. A null model or a null taskMessage leaves the length at 0, so the
        // value passed below is true for null, empty and missing text alike.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.taskMessage
                    vmTaskMessage = vm.getTaskMessage();
                }


                if (vmTaskMessage != null) {
                    // read vm.taskMessage.length()
                    vmTaskMessageOnVmTaskMessageLength = vmTaskMessage.length();
                }


                // read (vm.taskMessage.length()) == (0)
                vmTaskMessageOnVmTaskMessageLengthEq0 = (vmTaskMessageOnVmTaskMessageLength) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvMessage, vmTaskMessageOnVmTaskMessageLengthEq0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMessage, R.attr.color_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
