/*
 * Binds a ChatQAModel to a layout whose root is a single TextView, showing the model's question
 * text there. Callers supply the model through setVm or setVariable. Each of these sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * object lock and pushes the question into the view. Two flag bits exist: 0x1 means the model
 * changed and 0x2 means a full refresh. Either bit causes the text to be rewritten.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;

public class ItemQaBindingImpl extends ItemQaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the inflated tree into an array of one slot, with no included layouts and
     * no id-only views. So bindings[0] is the root, which the private constructor treats as the
     * TextView.
     */
    public ItemQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the marker tag that mapBindings used to find this view, which leaves the view's
        // tag free for other code.
        this.item.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the text is set even if setVm is never called. mDirtyFlags
        // starts as all ones, and this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is replaced by the
                // full-refresh bit. Both bits fall under the 0x3 test in executeBindings, so
                // nothing is lost.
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
        // Only the vm id is recognised. Any other id returns false so the caller can tell the
        // variable was not applied. A wrong object type for vm throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.solvanex.c2c.model.ChatQAModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.c2c.model.ChatQAModel Vm) {
        // The field is written outside the lock, and the flag is set inside it. executeBindings
        // reads mVm only after it has taken and cleared the flags.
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
        // The flags are snapshotted and zeroed atomically. A setVm that races with this pass sets
        // a fresh bit and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.question
        java.lang.String vmQuestion = null;
        // vm
        com.solvanex.c2c.model.ChatQAModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, vmQuestion stays null and the TextView's text is set to null.
                if (vm != null) {
                    // read vm.question
                    vmQuestion = vm.getQuestion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, vmQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
