/*
 * Connects one AddPartTimeModel to the item_tab_entry_me_view views. setVm and model change
 * callbacks set bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings copies
 * and clears those bits and pushes model values through static adapters into the views. Bit 0x1
 * stands for the model and bit 0x2 for the fixed theme colour setup, which invalidateAll sets from
 * the constructor so the first pass applies the colour attributes. mDirtyFlags is read and written
 * only inside synchronized(this) blocks, so setters and the binding pass see one consistent set of
 * bits.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemTabEntryMeViewBindingImpl extends ItemTabEntryMeViewBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 14 to 17 of the bindings array to views that take no binding expression but
     * still need a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key is a layout id and each value is the array index the constructor reads. For
        // example, R.id.cl_status lands in bindings[16], which becomes clStatus.
        sViewsWithIds.put(R.id.task_layout, 14);
        sViewsWithIds.put(R.id.viewlineone, 15);
        sViewsWithIds.put(R.id.cl_status, 16);
        sViewsWithIds.put(R.id.rv_list_tags, 17);
    }

    /**
     * mapBindings walks the inflated tree into 18 slots. Indices 0 to 13 hold views found by their
     * binding tags, and indices 14 to 17 come from sViewsWithIds.
     */
    public ItemTabEntryMeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemTabEntryMeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching slot 0 used for the model in setVm. The
        // array indices must line up with the superclass constructor's field order; for example,
        // bindings[0] is the root CardView.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Clears the tags mapBindings used to find these views, leaving each tag free for other
        // code. The four id-mapped views carry no such tag and are not touched.
        this.cardView.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEnauth.setTag(null);
        this.textView5.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvConsult.setTag(null);
        this.tvEntryPersonal.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvStatusViews.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeRemark.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Schedules the first pass with bit 0x2 set, so theme colours are applied even if setVm is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value, or a pending 0x1,
                // becomes 0x2. That still updates every view, because the 0x3 test in
                // executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit awaits executeBindings; the lock keeps the check consistent with a
     * setVm on another thread.
     */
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
        // 82 is the id matched here and passed to notifyPropertyChanged in setVm. Any other id
        // leaves the binding unchanged and returns false, so a caller can tell the variable does
        // not belong to this layout.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm) {
        // Moves the slot-0 change listener from the previous model to Vm, or only removes it when
        // Vm is null, so only the current model can mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that vm changed before the rebind runs.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Called through the listener registered in setVm. Slot 0 is the only slot, so any other
     * localFieldId returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.parttime.AddPartTimeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole model changed, marks the binding dirty. A notification for
     * a single property id returns false, so the views do not refresh until the whole model is
     * notified or setVm runs again.
     */
    private boolean onChangeVm(com.solvanex.tjk.ui.parttime.AddPartTimeModel Vm, int fieldId) {
        // 0 means every property of vm changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock first, so a setVm that arrives mid-pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm is null: null text, false flags, and 0
        // for status and enterpriseAuth.
        int vmTvConsultAndroidColorColorFF6918 = 0;
        int vmTvEntryPersonalAndroidColorColorD47F48 = 0;
        java.lang.String vmNickStr = null;
        java.lang.String vmRewardText = null;
        boolean vmEntryMeBtn = false;
        java.lang.String vmWorkTimeTypeStr = null;
        boolean vmShowEntryPersonal = false;
        int vmStatus = 0;
        int vmTvTaskStatusAndroidColorColorFFFFFF = 0;
        java.lang.String vmStatusText = null;
        java.lang.String vmSkillTitleStr = null;
        int vmTaskRewardColor = 0;
        int vmEnterpriseAuth = 0;
        // Reads mVm once into a local, so every value in this pass comes from the same model even
        // if setVm runs meanwhile.
        com.solvanex.tjk.ui.parttime.AddPartTimeModel vm = mVm;
        boolean VmTaskEntrytimeEnterpriseAuth = false;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmEntrycancelStr = null;
        boolean vmIsPendingOrder = false;

        // True for 0x1, 0x2 or both. On a pass with only 0x2, the model is still read, so a null
        // model's defaults reach the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter and leaves the defaults declared above.
                if (vm != null) {
                    // read vm.nickStr
                    vmNickStr = vm.getNickStr();
                    // read vm.entrycancelStr
                    vmEntrycancelStr = vm.getEntrycancelStr();
                    // read vm.statusText
                    vmStatusText = vm.getStatusText();
                    // read vm.rewardText
                    vmRewardText = vm.getRewardText();
                    // read vm.enterpriseAuth
                    vmEnterpriseAuth = vm.getEnterpriseAuth();
                    // read vm.status
                    vmStatus = vm.getStatus();
                    // read vm.skillTitleStr
                    vmSkillTitleStr = vm.getSkillTitleStr();
                    // read vm.releaseStatusTextColor
                    vmTaskRewardColor = vm.getReleaseStatusTextColor();
                    // read vm.workTimeTypeStr
                    vmWorkTimeTypeStr = vm.getWorkTimeTypeStr();
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.isPendingOrder
                    vmIsPendingOrder = vm.isPendingOrder();
                    // read vm.entryMeBtn
                    vmEntryMeBtn = vm.getEntryMeBtn();
                }


                // read vm.enterpriseAuth == 1
                VmTaskEntrytimeEnterpriseAuth = (vmEnterpriseAuth) == (1);
                // read vm.status == 3
                vmShowEntryPersonal = (vmStatus) == (3);

                // Theme attribute ids are resolved only when bit 0x2 is set. On a model-only pass
                // they stay 0, and they go unused because the block that applies them also checks
                // 0x2.
                if ((dirtyFlags & 0x2L) != 0) {

                        // read ?attr/color_FF6918
                        vmTvConsultAndroidColorColorFF6918 = com.solvanex.theme.R.attr.color_FF6918;
                        // read ?attr/color_D47F48
                        vmTvEntryPersonalAndroidColorColorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
                        // read ?attr/color_FFFFFF
                        vmTvTaskStatusAndroidColorColorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
                }
        }
        // Pushes every model-derived value on each model or full pass; nothing here compares with
        // the previous value, so unchanged values are applied again.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: enterpriseAuth 1 passes true for both enterpriseAuthAvatarRing and
            // ivEnauth, and status 3 passes true for tvEntryPersonal. Any other values pass false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, VmTaskEntrytimeEnterpriseAuth);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, VmTaskEntrytimeEnterpriseAuth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmSkillTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, vmRewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsult, vmEntrycancelStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvEntryPersonal, vmShowEntryPersonal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvOrderTime, vmIsPendingOrder);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvStatusViews, vmEntryMeBtn);
            // isPendingOrder drives tvOrderTime, tvTimeRemark and tvTaskStatus together.
            // tvTaskStatus also gets its text from getStatusText and its text colour attribute
            // from getReleaseStatusTextColor.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvTaskStatus, vmIsPendingOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, vmStatusText);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTaskStatus, vmTaskRewardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmWorkTimeTypeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTimeRemark, vmIsPendingOrder);
        }
        // Runs only on passes that carry bit 0x2, that is after invalidateAll, so these theme
        // colours are set once per full invalidation and kept across setVm calls.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvAmountstr, vmTvConsultAndroidColorColorFF6918);
            // tvEntryPersonal and tvStatusViews share the color_D47F48 fill and color_FFFFFF text,
            // while tvTaskStatus uses color_FFFFFF as its fill.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvEntryPersonal, vmTvEntryPersonalAndroidColorColorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvEntryPersonal, vmTvTaskStatusAndroidColorColorFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvStatusViews, vmTvEntryPersonalAndroidColorColorD47F48);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvStatusViews, vmTvTaskStatusAndroidColorColorFFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTaskStatus, vmTvTaskStatusAndroidColorColorFFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
