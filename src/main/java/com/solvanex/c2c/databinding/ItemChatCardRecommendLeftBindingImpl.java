/*
 * Shows a MessageModel in the left-side recommend chat card: the avatar, recommend title, content
 * and send time, plus the time's visibility and colour attribute. setVm or setVariable stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the object's lock and updates only what they cover. Bit 0x2, set by invalidateAll, also
 * reapplies the colour.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemChatCardRecommendLeftBindingImpl extends ItemChatCardRecommendLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 come from view ids, and mapBindings fills slots 0 to 4 from the views the
        // layout marks for binding. The 8 below covers indices 0 to 7.
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.task_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCardRecommendLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatCardRecommendLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.ivAvatar.setTag(null);
        // The root layout is kept in its own field because the holder class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Flags start at 0x2 so the first pass binds all views, even with no model.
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
     * Only BR.vm is handled, and other ids return false. A non-MessageModel value under BR.vm
     * fails the cast, while null is stored.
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
     * Example: after construction the flags are 0x2, and this call makes them 0x3, so the next
     * pass runs both the model block and the colour block. Later calls add only 0x1.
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
        // Reading and zeroing the flags in one locked step keeps a concurrent setVm's bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmError = false;
        int textColorAttr_999999TvTimeAndroidTextColorText = 0;
        java.lang.String vmContent = null;
        java.lang.String vmSendTimeFormat = null;
        java.lang.Object vmAvatarStr = null;
        java.lang.String vmCardRecommendTitle = null;
        com.solvanex.database.model.MessageModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {
                textColorAttr_999999TvTimeAndroidTextColorText = com.solvanex.theme.R.attr.color_999999;
        }
        // Mask 0x3 matches either a model change or a full invalidation. With a null model,
        // textView17, textView5 and tvTime get null text, the avatar gets null, and tvTime's
        // visibility gets false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.error
                    vmError = vm.isError();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.cardRecommendTitle
                    vmCardRecommendTitle = vm.getCardRecommendTitle();
                }
                com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmCardRecommendTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmContent);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmError);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
        }
        // Runs only when 0x2 is set, so a plain setVm never reapplies the colour.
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
