/*
 * Binds a right-side task chat row: the avatar, error icon, progress bar, status text and time
 * text all take their values from one MessageModel, and two text colours come from a fixed theme
 * attribute. setVm marks dirty bit 0x1, invalidateAll sets bit 0x2, and each then requests a
 * rebind. executeBindings snapshots and clears the bits under the lock. Model values are read only
 * when bit 0x1 or 0x2 is set, and colours are applied only when bit 0x2 is set.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatTaskRightBindingImpl extends ItemChatTaskRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card and the divider have no binding expression, so they are found by ID and placed
        // at slots 6 and 7. Slots 0 to 5 hold the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ItemChatTaskRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatTaskRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.c2c.widget.ChatTaskCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2, which covers both the model values and the text
        // colours.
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
        // Only bit 0x1 is added, so the next pass refreshes the model values but does not reapply
        // any colour.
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
        java.lang.String vmReadStatus = null;
        boolean vmIsError = false;
        int RColor_999999 = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.Object vmAvatarStr = null;
        boolean vmIsSend = false;
        java.lang.String vmSendTimeFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: the strings and the avatar stay
                // null and the flags stay false.
                if (vm != null) {
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.isError
                    vmIsError = vm.isError();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isSend
                    vmIsSend = vm.isSend();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                }
        }
        // The attribute id is a constant, so it is read only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                // read R.attr.color_999999
                RColor_999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // Two groups of views get opposite values. ivError gets the negation of isError, while
            // tvStatus and tvTime get isError itself, and pbProgress follows isSend. For example,
            // isError false passes true for ivError and false for both text views.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, (!vmIsError));
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, RColor_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, RColor_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
