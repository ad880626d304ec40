/*
 * Copies one MessageModel onto the views held by ItemChatLeftBinding: the message text, the
 * highlight background colour, the avatar image, the quote view state and the time label. setVm
 * and invalidateAll only record dirty bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose bits are set. A
 * full invalidation also applies a theme colour attribute to tvTime, which a plain setVm does not.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatLeftBindingImpl extends ItemChatLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.item is looked up by id and stored in slot 5 of the array that mapBindings fills;
        // slots 0 to 4 come from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 5);
    }

    public ItemChatLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array so it covers every slot the private constructor
        // reads, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.solvanex.c2c.widget.ChatQuoteView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views; item is not cleared here
        // because it was found by id.
        this.etMessage.setTag(null);
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.quoteView.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes exactly 0x2,
                // which still passes both the 0x3 check and the 0x2 check in executeBindings.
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
        // Only the vm variable is accepted; any other id leaves the binding unchanged and returns
        // false.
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
            // Sets only bit 0x1, so the next pass refreshes the vm-driven views but skips the
            // 0x2-only colour attribute step.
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
            // Copying and clearing under the same lock means a setVm that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvTimeTextColorAttr = 0;
        String vmContent = null;
        com.solvanex.database.model.MessageModel vm = mVm;
        long vmRefIdLong0 = 0;
        boolean vmIsHighLight = false;
        int highlightLayoutBackgroundColor = 0;
        String vmSendTimeFormat = null;
        boolean vmIsError = false;
        boolean vmRefIdLong0BooleanTrueBooleanFalse = false;
        Object vmAvatarStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every local keeps its default: null text, a refId of 0 so the
                // quote value is false, and isHighLight false so the transparent colour is chosen.
                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.refId
                    vmRefIdLong0 = vm.getRefId();
                    // read vm.isHighLight()
                    vmIsHighLight = vm.isHighLight();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.getSendTimeFormat()
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                }


                // read vm.refId > 0
                vmRefIdLong0BooleanTrueBooleanFalse = (vmRefIdLong0) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.isHighLight() ? @color/highLightColor : @color/transparent
                highlightLayoutBackgroundColor = vmIsHighLight ? getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor) : getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, vmContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightLayoutBackgroundColor));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            // The quote view gets true only when refId is greater than 0; a refId of 0 or below
            // passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.quoteView, vmRefIdLong0BooleanTrueBooleanFalse);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Runs only on a full invalidation, as after construction; a setVm alone leaves the flags
        // at 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            tvTimeTextColorAttr = com.solvanex.theme.R.attr.color_999999;
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, tvTimeTextColorAttr);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): vm.isHighLight() is false
        flag 3 (0x8L): vm.isHighLight() is true
    flag mapping end*/
}
