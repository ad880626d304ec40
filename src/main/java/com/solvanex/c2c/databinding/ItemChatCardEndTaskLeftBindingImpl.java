/*
 * Shows a MessageModel in the left-side end-task chat card: the avatar image, the send time, and
 * the time text's colour attribute. setVm or setVariable stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the object's lock and
 * updates only what they cover. Bit 0x2, set by invalidateAll, forces every step, including the
 * colour.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatCardEndTaskLeftBindingImpl extends ItemChatCardEndTaskLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.item goes to slot 3 of the bindings array; mapBindings fills slots 0 to 2 from the
        // views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCardEndTaskLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings returns, which matches the highest index,
        // 3, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatCardEndTaskLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.c2c.widget.ChatTaskEndCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds everything, even if no model is ever set.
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

    /**
     * Only BR.vm is handled, and any other id returns false. A value of another type under BR.vm
     * fails the cast, while null is stored as is.
     */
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

    /**
     * Example: on a new binding the flags are 0x2. This ORs in 0x1 to make 0x3, so the next pass
     * runs both the model block and the colour block.
     */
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
        // Reading and zeroing the flags in one locked step stops a setVm from another thread from
        // being wiped; its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmError = false;
        int textColorAttr_999999TvTimeAndroidTextColorText = 0;
        java.lang.String vmSendTimeFormat = null;
        java.lang.Object vmAvatarStr = null;
        com.solvanex.database.model.MessageModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {
                textColorAttr_999999TvTimeAndroidTextColorText = com.solvanex.theme.R.attr.color_999999;
        }
        // Mask 0x3 matches either a model change or a full invalidation. With a null model the
        // locals keep their defaults, so the avatar gets null, and tvTime gets null text and false
        // for its visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                }
                com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, textColorAttr_999999TvTimeAndroidTextColorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
