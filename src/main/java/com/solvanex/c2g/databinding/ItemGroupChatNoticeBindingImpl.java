/*
 * Binds a notice row. It puts the model's content text into tvMessage, passes whether that text is
 * empty to setVisibleOrGone, and applies a theme text colour on a full rebind. setVm records bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the mask, recomputes the
 * content when either bit is set, and reapplies the colour only for bit 0x2.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;

public class ItemGroupChatNoticeBindingImpl extends ItemGroupChatNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1L: vm changed, 0x2L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupChatNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the container and slot 1 holds tvMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clMessage.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // The first pass runs as a full rebind, so content and colour are both applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x2 alone still drives both blocks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false with no side effect.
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
            // Marks only the model bit, so the next pass updates the content and visibility but
            // not the colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Property observers are notified before the rebind is requested.
        super.requestRebind();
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
            // Copying and clearing the mask under the lock keeps a concurrent setVm from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmContentLengthEq0 = false;
        java.lang.String vmContent = null;
        int lengthVmContent = 0;
        int androidTextColorTextView = 0;
        // Read once so that content and visibility come from the same model.
        com.solvanex.database.model.MessageModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {
                // read androidTextColor == @attr/color_999999
                androidTextColorTextView = com.solvanex.theme.R.attr.color_999999;
        }
        // A null model and null content both fall through to length 0. For example, null content
        // gives length 0 and a true flag, and the content "Hi" gives length 2 and a false flag.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }

                if (vmContent != null) {
                    // read vm.content.length()
                    lengthVmContent = vmContent.length();
                }

                // read vm.content.length() == 0
                vmContentLengthEq0 = (lengthVmContent) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the text, both from the values computed above.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvMessage, vmContentLengthEq0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, vmContent);
        }
        // Runs only on a full rebind, so setVm never re-applies the colour.
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvMessage, androidTextColorTextView);
        }
    }
}
