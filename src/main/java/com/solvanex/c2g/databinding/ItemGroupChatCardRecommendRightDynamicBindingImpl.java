/*
 * Keeps the recommendation card views in step with a MessageModel using a bit mask of pending
 * changes. Bit 0x1 marks a new vm from setVm and bit 0x2 marks a full refresh from invalidateAll;
 * both end in requestRebind, which later runs executeBindings. executeBindings takes and clears
 * the mask under the object lock and reads each needed value from vm once. When either bit is set
 * it writes text, images, visibility and the highlight background; it writes the cover image only
 * on a full refresh. No observed fields are tracked, so changes inside a MessageModel show only
 * after setVm or invalidateAll is called again.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;
import com.solvanex.database.model.MessageModel;

public class ItemGroupChatCardRecommendRightDynamicBindingImpl extends ItemGroupChatCardRecommendRightDynamicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of the item view to slot 10 of the bindings array, so mapBindings stores
        // that id-only view next to the ten bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 10);
    }

    public ItemGroupChatCardRecommendRightDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, and the private constructor
        // then picks each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGroupChatCardRecommendRightDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 1 is tvTime and slot 7 is
        // tvName. These indexes must match the layout whenever either one changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.highlightLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatardy.setTag(null);
        this.ivCover.setTag(null);
        this.ivError.setTag(null);
        this.ivPlay.setTag(null);
        this.pbProgress.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first rebind with the full-refresh bit set, so the cover binding runs even
        // before any vm arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones start value,
                // are dropped and only 0x2 remains until setVm adds 0x1.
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
        // Only the vm variable is known here. Any other id returns false and leaves state
        // unchanged, while a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.solvanex.database.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MessageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x1 under the lock so it merges with a 0x2 that is still pending. For
            // example, the constructor's 0x2 followed by setVm gives 0x3, and a single pass runs
            // both binding blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Requests a rebind instead of binding now, so the views update on the next binding pass
        // and not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable fields are registered (the local
        // field count is 0), so nothing inside vm triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setVm racing with this pass then
            // sets a fresh bit that schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSend = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsError = false;
        java.lang.Object avatarStr = null;
        java.lang.String vmCardRecommendAvatar = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightHighlightLayoutAndroidAttrColorTransparentHighlightLayoutThemeColorHighLightColor = 0;
        boolean vmIsSend = false;
        java.lang.String vmSendTimeFormat = null;
        boolean vmIsError = false;
        int vmCardRecommendAttType = 0;
        boolean vmIsHighLight = false;
        boolean vmCardRecommendAttTypeInt2 = false;
        com.solvanex.database.model.MessageModel vm = mVm;
        java.lang.String vmCardRecommendNick = null;
        java.lang.String vmCardRecommendTitle = null;

        // With a null vm every local keeps its default: strings are null, flags are false and the
        // attachment type is 0. The views are then cleared, the background goes transparent and
        // ivPlay is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.avatarStr
                    avatarStr = vm.getAvatarStr();
                    // read vm.cardRecommendAvatar
                    vmCardRecommendAvatar = vm.getCardRecommendAvatar();
                    // read vm.isSend()
                    vmIsSend = vm.isSend();
                    // read vm.isHighLight()
                    vmIsHighLight = vm.isHighLight();
                    // read vm.isError()
                    vmIsError = vm.isError();
                    // read vm.sendTimeFormat
                    vmSendTimeFormat = vm.getSendTimeFormat();
                    // read vm.cardRecommendNick
                    vmCardRecommendNick = vm.getCardRecommendNick();
                    // read vm.cardRecommendTitle
                    vmCardRecommendTitle = vm.getCardRecommendTitle();
                    // read vm.cardRecommendAttType
                    vmCardRecommendAttType = vm.getCardRecommendAttType();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsHighLight) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isHighLight())
                androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightHighlightLayoutAndroidAttrColorTransparentHighlightLayoutThemeColorHighLightColor = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHighLight)?getColorFromResource(highlightLayout, com.solvanex.theme.R.color.highLightColor):getColorFromResource(highlightLayout, com.solvanex.common.R.color.transparent);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isError())
                androidxDatabindingViewDataBindingSafeUnboxVmIsError = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsError);

                    // read (vm.cardRecommendAttType) == (2)
                    vmCardRecommendAttTypeInt2 = (vmCardRecommendAttType) == (2);

                if((dirtyFlags & 0x3L) != 0) {
                    if(vmCardRecommendAttTypeInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSend())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSend = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSend);
        }
        // Runs when either bit is set. For example, a mask of 0x1 after a later setVm updates
        // these views but skips the cover block below.
        if ((dirtyFlags & 0x3L) != 0) {

            // isHighLight true gives the highLightColor theme color and false gives the
            // transparent common color; the int color is wrapped in a drawable for the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highlightLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmIsHighLightHighlightLayoutAndroidAttrColorTransparentHighlightLayoutThemeColorHighLightColor));
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivAvatar, avatarStr, 8, 0);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatardy, vmCardRecommendAvatar);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivError, androidxDatabindingViewDataBindingSafeUnboxVmIsError);
            // Shows the play icon only when cardRecommendAttType equals 2; type 1, or type 0 from
            // a null vm, gives GONE.
            this.ivPlay.setVisibility(((vmCardRecommendAttTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.pbProgress, androidxDatabindingViewDataBindingSafeUnboxVmIsSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCardRecommendNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmSendTimeFormat);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTime, vmIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCardRecommendTitle);
        }
        // Runs only on a full refresh (bit 0x2), so it does not run again after a plain setVm,
        // which leaves the mask at 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTopRoundedImage(this.ivCover, ((java.lang.String) null), 10, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
