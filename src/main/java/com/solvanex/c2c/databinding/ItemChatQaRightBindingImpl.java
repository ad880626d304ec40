/*
 * Binds a MessageModel to the views of the chat QA right-hand item. The constructor gathers the
 * layout's views into a slot array, passes them to ItemChatQaRightBinding and schedules a first
 * full bind. setVm and setVariable store the model and raise a dirty bit. executeBindings later
 * copies and clears the bits under the object lock, then writes avatar, status text, send time and
 * visibility flags into the views. Bit 0x1 marks a new model, and bit 0x2 marks a full refresh
 * that also reapplies the fixed text colour of status and time.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatQaRightBindingImpl extends ItemChatQaRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that carry no binding expression to their slots: 6 for item and 7 for
     * view. Slots 1 to 5 are filled from the views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ItemChatQaRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: slot 0 is the root ConstraintLayout, 1 to 5 are the bound views,
        // and 6 and 7 are the id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatQaRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.c2c.widget.ChatQACardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that the slot lookup relied on, leaving the views' plain tags
        // free once mapping is done.
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit so the first executeBindings pass fills every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask that
                // guards the model block, so bit 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setVm and executeBindings use, so a bit raised on another
        // thread is seen here.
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
        // Only the vm variable is known to this binding; any other id returns false and leaves the
        // binding untouched.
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
            // Raises only the model bit, so the next pass refreshes the model-driven views but
            // skips the text-colour step guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (local field count 0), so no case exists
        // and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setVm arriving mid-pass raises
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        boolean vmSend = false;
        boolean vmError = false;
        int colorIcon_textSecondary = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmReadStatus = null;
        java.lang.String vmSendTimeFormat = null;
        boolean vmErrorNegation = false;

        if ((dirtyFlags & 0x2L) != 0) {
            colorIcon_textSecondary = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: avatar and texts stay null,
                // send and error stay false, and vmErrorNegation becomes true.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.send
                    vmSend = vm.isSend();
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                }


                // read !vm.error
                vmErrorNegation = !vmError;
        }
        // Runs on either bit: after setVm the mask gives 0x1 & 0x3 = 0x1, and after invalidateAll
        // it gives 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // ivError receives the negated error flag, while tvStatus and tvTime receive the flag
            // itself, so the icon and the two texts are switched in opposite directions.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmErrorNegation);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Only a full refresh reapplies the colour attribute, because that value does not depend
        // on the model.
        if ((dirtyFlags & 0x2L) != 0) {

                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorIcon_textSecondary);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorIcon_textSecondary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
