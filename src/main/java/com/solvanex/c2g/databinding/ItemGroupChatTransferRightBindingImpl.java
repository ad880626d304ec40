/*
 * Binds one MessageModel to the right-side, sent-by-me group chat transfer item. Besides the
 * fields the left item shows, it shows a read status, an error icon and a progress bar. setVm sets
 * bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each call then requests a rebind.
 * executeBindings snapshots those bits, reads every model value when 0x1 or 0x2 is set, and
 * applies the theme text colors only for 0x2. Views are located once through mapBindings and stay
 * fixed for the binding's lifetime.
 */
package com.solvanex.c2g.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ItemGroupChatTransferRightBindingImpl extends ItemGroupChatTransferRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included sub-layouts.
        sIncludes = null;

        // view8 and view have no binding expressions, so they are found by id and placed in slots
        // 13 and 14 to complete the 15-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.view, 14);
    }
    // views
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupChatTransferRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the slot count, indices 0 to 14, which must cover the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatTransferRightBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View view, @NonNull java.lang.Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, view comes
        // from slot 14 before view8 from slot 13. Slots 3 and 7 stay here as mboundView3 and
        // mboundView7.
        super(bindingComponent, view, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.highlightLayout.setTag(null);
        this.img.setTag(null);
        this.item.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivError.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.pbProgress.setTag(null);
        this.tvNamecardTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // Runs last so that every field it relies on is assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits, which is harmless because 0x2 also
                // satisfies every 0x3 test below.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from setVm or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.vm, letting generic callers learn whether this binding owns the
        // variable.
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
        // Stored first so that the pass requested below sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 from being lost if invalidateAll ran just before.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside MessageModel are not observed, so refreshing after a field changes needs
        // another setVm call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock before the views are touched, so updates that
            // arrive during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.MessageModel vm = mVm;
        int colorAttr999999 = 0;
        int colorAttrFFFFFF = 0;
        java.lang.String vmReadStatus = null;
        java.lang.String vmTagStr = null;
        java.lang.Object vmAvatarStr = null;
        int highlightColor = 0;
        java.lang.String vmName = null;
        java.lang.String vmTransferTitle = null;
        int vmTagColor = 0;
        java.lang.String vmSendTimeFormat = null;
        boolean vmIsSend = false;
        java.lang.String vmTransferSubTitle = null;
        int colorBg = 0;
        int vmTransferIcon = 0;
        boolean vmIsHighLight = false;
        boolean vmIsError = false;
        // With a null vm, vmIsError stays false, so vmIsNotError becomes true below, while the
        // other values keep these defaults.
        boolean vmIsNotError = false;

        // Resolved here but used only in the final 0x2 block.
        if ((dirtyFlags & 0x2L) != 0) {
            colorAttr999999 = com.solvanex.theme.R.attr.color_999999;
            colorAttrFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        // True for both a model change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    vmTagStr = vm.getTagStr();
                    vmAvatarStr = vm.getAvatarStr();
                    vmTransferIcon = vm.getTransferIcon();
                    vmReadStatus = vm.getReadStatus();
                    vmTransferTitle = vm.getTransferTitle();
                    vmIsSend = vm.isSend();
                    vmIsHighLight = vm.isHighLight();
                    vmIsError = vm.isError();
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    vmTagColor = vm.getTagColor();
                    vmName = vm.getName();
                    vmTransferSubTitle = vm.getTransferSubTitle();
                    colorBg = vm.getTransferBgColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsHighLight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // highlighted messages get the highlight color, others stay transparent
                highlightColor = ((vmIsHighLight) ? (getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor)) : (getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent)));
                // Computed once so that ivError and tvTime are driven from the same isError value
                // with opposite senses.
                vmIsNotError = !vmIsError;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The highlight color is converted to a drawable for the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(highlightColor));
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, vmTransferIcon);
            this.item.setCardBackgroundColor(colorBg);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, vmAvatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, vmIsNotError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTagStr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.mboundView3, vmTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTransferSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
            // Progress visibility follows isSend directly.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, vmIsSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmReadStatus);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTransferTitle);
        }
        // Status, time and title colors are reapplied only on a full refresh; setVm alone leaves
        // them as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView7, colorAttrFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvNamecardTitle, colorAttrFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatus, colorAttr999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTime, colorAttr999999);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTitle, colorAttrFFFFFF);
        }
    }
}
