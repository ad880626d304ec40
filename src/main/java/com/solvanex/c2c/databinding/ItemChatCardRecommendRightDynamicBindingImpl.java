/*
 * Binds a MessageModel to the right-hand dynamic recommend card: sender avatar, circle avatar,
 * cover, play icon, error icon, progress bar, and name, status, time and title text. setVm sets
 * 0x1 and invalidateAll sets 0x2, each under the lock, and then a rebind is requested.
 * executeBindings takes and clears the bits. Either bit rebinds every vm-derived view. A full
 * refresh (0x2) also applies the fixed cover shape and the status and time colours.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatCardRecommendRightDynamicBindingImpl extends ItemChatCardRecommendRightDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // item and view are reached only by id and take slots 11 and 12, after slots 0 to 10 for
        // the root and the ten tagged views.
        sViewsWithIds.put(R.id.item, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCardRecommendRightDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the highest index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatCardRecommendRightDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Each cast depends on the layout placing the matching
        // widget type at that slot; for example, slot 8 must be a ProgressBar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared on the tagged views and the root; item and view keep theirs.
        this.ivAvatar.setTag(null);
        this.ivAvatardy.setTag(null);
        this.ivCover.setTag(null);
        this.ivError.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; a pending 0x1 is still covered because the 0x3 checks fire
                // on 0x2 too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is recognised; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        // The model is stored before the flag is set, so the scheduled bind sees it; null binds
        // default values.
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
        // The flags are copied and cleared inside the lock, so setVm calls made during binding are
        // not lost: they set new bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        boolean vmIsSend = false;
        int colorColor_999999 = 0;
        com.solvanex.database.model.MessageModel vm = mVm;
        boolean vmCardRecommendAttTypeInt3121 = false;
        java.lang.String vmCardRecommendContent = null;
        java.lang.String vmCardRecommendNick = null;
        java.lang.String vmReadStatus = null;
        boolean vmIsError = false;
        java.lang.String vmSendTimeFormat = null;
        boolean vmNotIsError = false;
        int vmCardRecommendAttTypeInt31 = 0;
        java.lang.String vmCardRecommendAvatar = null;

        // Non-zero only on a full refresh, which is the only case where it is read.
        colorColor_999999 = (dirtyFlags & 0x2L) != 0 ? com.solvanex.theme.R.attr.color_999999 : 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, strings stay null, isSend and isError stay false and the
                // attachment type stays 0. As a result, vmNotIsError below is true and the play
                // icon is hidden.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.cardRecommendAvatar
                    vmCardRecommendAvatar = vm.getCardRecommendAvatar();
                    // read vm.isSend
                    vmIsSend = vm.isSend();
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


                // read !vm.isError()
                vmNotIsError = !vmIsError;
                // read vm.cardRecommendAttType == 2
                vmCardRecommendAttTypeInt3121 = (vmCardRecommendAttTypeInt31) == (2);
            // Example: type 2 sets 0x8 and shows ivPlay; type 0 or 3 sets 0x4 and gives GONE.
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

            // avatarStr goes to setRectangleDynamicImage with 8 and 0, and cardRecommendAvatar
            // goes to setCircleImage.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatardy, vmCardRecommendAvatar);
            // ivError gets the negation of isError(), while tvStatus and tvTime get isError()
            // itself; for example, isError() true passes false, true and true.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmNotIsError);
            this.ivPlay.setVisibility((vmCardRecommendAttTypeInt3121) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The progress bar's visibility follows isSend alone.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCardRecommendNick);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCardRecommendContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The cover gets a null source with 10 and 0, independent of vm, so it needs setting
            // only on a full refresh.
            com.solvanex.common.badapter.BindingAdapter.setTopRoundedImage(this.ivCover, null, 10, 0);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorColor_999999);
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
