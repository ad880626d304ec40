/*
 * Implements the list-right chat row binding, which shows a MessageModel through an avatar, an
 * error image, a progress bar, a status text and a time text inside a ConstraintLayout with a
 * ChatQAListCardView. setVm marks bit 0x1 and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings clears the bits under the lock, reads five values from the model when
 * either bit is set and derives the negated error flag. It applies a shared colour attribute to
 * both texts only on bit 0x2. No model field is observed, so model edits show only after another
 * setVm or invalidateAll.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatQaListRightBindingImpl extends ItemChatQaListRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the plain view have ids but no binding expressions, so they take slots 6
        // and 7 through this table.
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatQaListRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: 0 is the root, 1 to 5 are the bound avatar, error image, progress bar,
        // status and time, and 6 and 7 are the card and the plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatQaListRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvanex.c2c.widget.ChatQAListCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on the five bound views and the root; the card and the plain
        // view were found by id and are left as they are.
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass that runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough for a full pass because the vm block tests 0x3: 0x2 &
                // 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a bit is left for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm and returns false for any other id. A non-MessageModel value throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending 0x2 and adds the vm bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent setVm's bit for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSend = false;
        int colorStatus = 0;
        boolean vmIsError = false;
        boolean vmIsErrorNot = false;
        java.lang.String vmGetReadStatus = null;
        java.lang.Object vmGetAvatarStr = null;
        java.lang.String vmGetSendTimeFormat = null;
        com.solvanex.database.model.MessageModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm the avatar, status and time stay null, isSend and isError stay
                // false, and the negated error flag becomes true; all are still applied below.
                if (vm != null) {
                    // read vm.avatarStr
                    vmGetAvatarStr = vm.getAvatarStr();
                    // read vm.getReadStatus()
                    vmGetReadStatus = vm.getReadStatus();
                    // read vm.isSend()
                    vmIsSend = vm.isSend();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.getSendTimeFormat()
                    vmGetSendTimeFormat = vm.getSendTimeFormat();
                }

                // read !vm.isError()
                vmIsErrorNot = !vmIsError;
        }
        // Set only by invalidateAll, so the colour is not rewritten after a plain setVm.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.solvanex.theme.R.attr.color_999999
                colorStatus = com.solvanex.theme.R.attr.color_999999;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmGetAvatarStr, 8, 0);
            // ivError gets the negated error flag, pbProgress gets isSend, and tvStatus and tvTime
            // get isError itself as their visibility flags.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsErrorNot);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmGetReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmGetSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The same attribute id goes to both the status and the time text.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorStatus);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
