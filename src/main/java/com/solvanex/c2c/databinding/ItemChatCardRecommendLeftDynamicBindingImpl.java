/*
 * Binds one MessageModel to a chat card layout holding an avatar, a circle avatar, a cover image,
 * a play icon, and name, time and title text. setVm or invalidateAll sets bits in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and pushes values into the views. Bit 0x1 marks a new vm and bit 0x2 a full refresh. The
 * vm-derived views are rebound when either bit is set, while the fixed cover shape and the time
 * colour attribute are applied only on a full refresh.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatCardRecommendLeftDynamicBindingImpl extends ItemChatCardRecommendLeftDynamicBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCardRecommendLeftDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 9 views into an array indexed by slot, then hands that array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatCardRecommendLeftDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so no field listeners are registered. Each cast relies
        // on the view at that slot having the matching type in the layout; a different widget
        // there throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked the bound views in the layout, so the views' tags carry no
        // binding data after setup.
        this.ivAvatar.setTag(null);
        this.ivAvatardy.setTag(null);
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; the all-ones starting value of mDirtyFlags is replaced
        // here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. No binding is lost,
                // because every vm-derived view is also rebound when 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and leaves the binding
        // unchanged. A non-MessageModel value for vm throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        // The field is written before the flag, so the next executeBindings reads the new model;
        // null is allowed and binds the default values.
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
        // The flags are taken and cleared inside the lock, so a setVm arriving during binding sets
        // fresh bits and triggers another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        int colorColor_999999 = 0;
        java.lang.String vmSendTimeFormat = null;
        java.lang.String vmCardRecommendNick = null;
        boolean vmIsError = false;
        com.solvanex.database.model.MessageModel vm = mVm;

        // The attribute id is resolved only on a full refresh; otherwise it stays 0, and the 0x2
        // block that reads it does not run.
        colorColor_999999 = (dirtyFlags & 0x2L) != 0 ? com.solvanex.theme.R.attr.color_999999 : 0;
        boolean vmCardRecommendAttTypeInt3121 = false;
        java.lang.String vmCardRecommendAvatar = null;
        int vmCardRecommendAttTypeInt31 = 0;
        java.lang.String vmCardRecommendContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every local keeps its default: null strings, false booleans and
                // attachment type 0.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.cardRecommendAvatar
                    vmCardRecommendAvatar = vm.getCardRecommendAvatar();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.cardRecommendNick
                    vmCardRecommendNick = vm.getCardRecommendNick();
                    // read vm.cardRecommendAttType
                    vmCardRecommendAttTypeInt31 = vm.getCardRecommendAttType();
                    // read vm.cardRecommendContent
                    vmCardRecommendContent = vm.getCardRecommendContent();
                }


                // read vm.cardRecommendAttType == 2
                vmCardRecommendAttTypeInt3121 = (vmCardRecommendAttTypeInt31) == (2);
            // Example: attachment type 2 makes vmCardRecommendAttTypeInt3121 true, sets 0x8 and
            // leaves the play icon VISIBLE; type 1 or a null vm gives false, sets 0x4 and sets it
            // to GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCardRecommendAttTypeInt3121) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // avatarStr goes to setRectangleDynamicImage with arguments 8 and 0, and
            // cardRecommendAvatar goes to setCircleImage.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatardy, vmCardRecommendAvatar);
            this.ivPlay.setVisibility((vmCardRecommendAttTypeInt3121) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCardRecommendNick);
            // tvTime gets vm.isError() through setVisibleOrGone and the formatted send time as its
            // text.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCardRecommendContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The cover gets a null source with arguments 10 and 0, so it does not depend on vm
            // and needs setting only on a full refresh.
            com.solvanex.common.badapter.BindingAdapter.setTopRoundedImage(this.ivCover, null, 10, 0);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorColor_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.cardRecommendAttType == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vm.cardRecommendAttType == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
