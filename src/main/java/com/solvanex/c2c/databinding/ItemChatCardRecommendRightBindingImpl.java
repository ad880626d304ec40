/*
 * Binds a MessageModel to the right-hand recommend card: avatar image, error icon, progress bar,
 * title and content text, and status and time text. setVm sets bit 0x1 and invalidateAll sets bit
 * 0x2, each under the object lock, followed by a rebind request. executeBindings takes and clears
 * the bits and writes the views. Either bit rebinds every vm-derived view, while the status and
 * time text colours are applied only when 0x2 is set. Views reached only by id are held as fields
 * but never written here.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatCardRecommendRightBindingImpl extends ItemChatCardRecommendRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 hold the id-only views item, view5, task_layout and view, after slots 0 to
        // 7 for the root and the seven tagged views.
        sViewsWithIds.put(R.id.item, 8);
        sViewsWithIds.put(R.id.view5, 9);
        sViewsWithIds.put(R.id.task_layout, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCardRecommendRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in total: the highest index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemChatCardRecommendRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast requires the view at that slot to match
        // its declared widget type in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared only on the tagged views and the root; the id-only views in slots 8 to
        // 11 keep theirs.
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This is the first full bind request; mDirtyFlags becomes 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing; a pending 0x1 is still covered because the 0x3
                // checks also fire on 0x2.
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
        // Returns false for any id other than vm, leaving the state untouched.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.database.model.MessageModel Vm) {
        // A null vm is stored and binds default values on the next pass.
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
        // The flags are copied and reset under the lock, so updates that arrive during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmAvatarStr = null;
        boolean vmIsSend = false;
        com.solvanex.database.model.MessageModel vm = mVm;
        boolean vmIsError = false;
        java.lang.String vmCardRecommendTitle = null;
        int colorColor_999999 = 0;
        java.lang.String vmContent = null;
        boolean vmNotIsError = false;
        java.lang.String vmReadStatus = null;
        java.lang.String vmSendTimeFormat = null;

        // The attribute id is needed only on a full refresh; otherwise it stays 0 and is not read.
        colorColor_999999 = (dirtyFlags & 0x2L) != 0 ? com.solvanex.theme.R.attr.color_999999 : 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves null texts and false for isSend and isError, so vmNotIsError
                // below becomes true.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isSend
                    vmIsSend = vm.isSend();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.cardRecommendTitle
                    vmCardRecommendTitle = vm.getCardRecommendTitle();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.readStatus
                    vmReadStatus = vm.getReadStatus();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                }


                // read !vm.isError()
                vmNotIsError = !vmIsError;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isError() true passes false for ivError and true for tvStatus and tvTime;
            // isError() false reverses all three. pbProgress follows isSend on its own.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmNotIsError);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmCardRecommendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmContent);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatus, vmIsError);
            // readStatus and sendTimeFormat fill the two texts whatever visibility value those
            // views were given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both texts take the same colour attribute, and only on a full refresh.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorColor_999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorColor_999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
