/*
 * Binds one order row's views to a MeSkillPlaceModel. setVm stores the model and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads every model getter once, and pushes the values
 * into the views through BindingAdapter and TextViewBindingAdapter. Views are found once, in the
 * constructor, through mapBindings. After that, the dirty bits are the only state that the setters
 * and the binding pass share.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemMeSkillPlaceOrderBindingImpl extends ItemMeSkillPlaceOrderBinding {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to array slots 12 to 15. These
     * come after slots 0 to 11, which hold the expression-bound views that mapBindings places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_layout, 12);
        sViewsWithIds.put(R.id.viewlineone, 13);
        sViewsWithIds.put(R.id.rv_list_tags, 14);
        sViewsWithIds.put(R.id.cl_service, 15);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree and returns a 16-slot array. The index each view gets
     * must match the casts in the private constructor below.
     */
    public ItemMeSkillPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, so no field of the model is watched. The argument order
     * must match the base class constructor's parameter order exactly, or views are assigned to
     * the wrong fields.
     */
    private ItemMeSkillPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the tag each bound view carried, which was used only so mapBindings could place
        // the view in the array.
        this.cardView.setTag(null);
        this.dtDeleteOrder.setTag(null);
        this.dtRejectOrder.setTag(null);
        this.dtTakeOrder.setTag(null);
        this.ivAvatar.setTag(null);
        // Slots 2 and 5 have no field in the base class, so they are kept here and their tags are
        // cleared the same way.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView5.setTag(null);
        this.tvBargainPay.setTag(null);
        this.tvName.setTag(null);
        this.tvServiceTitle.setTag(null);
        this.tvTake.setTag(null);
        // Tags the root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. This still refreshes everything, because executeBindings tests the model
     * block with mask 0x3: 0x2 & 0x3 = 0x2, which is not 0. The 0x2-only block runs as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, so it stays true from a setter or invalidateAll
     * until executeBindings clears the bits.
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

    /**
     * Only variable id 82 is accepted, and it is routed to setVm. Any other id returns false and
     * leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then binds defaults (null text, false flags, 0 colors).
     */
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. Because the bit is OR-ed in, several calls
            // before a rebind collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 82, the same id setVariable routes here.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * With no observed local fields, changes inside the model do not trigger a rebind. Only setVm
     * or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending bind. Views are updated only from values read here, so a model change that
     * bypasses setVm is not shown until the next pass.
     */
    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes them in one locked step. A setVm that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExpectServiceTime = null;
        boolean vmExStatusStrIsEmpty = false;
        java.lang.String vmExStatusStr = null;
        java.lang.String vmSkillTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDtTextColor = 0;
        java.lang.String vmDtPlaceTextStr = null;
        boolean vmDtPlaceTextStrIsEmpty = false;
        java.lang.String vmExpectServiceTimeStr = null;
        boolean vmFinishedOrderDeleteVisible = false;
        boolean vmQuoteTemp = false;
        int vmStatus = 0;
        java.lang.String vmServicePriceStr = null;
        java.lang.String vmThumbnailimage = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDtBgColor = 0;
        java.lang.String vmCreateTimeStr = null;
        boolean vmExpectServiceTimeIsEmpty = false;
        java.lang.String vmServiceItemTitle = null;
        // Reads the field once, so every value in this pass comes from the same model instance
        // even if setVm runs concurrently.
        com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel vm = mVm;

        // True for both setVm (0x1) and invalidateAll (0x2), so model values are reread in either
        // case.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped and every local keeps its default.
                if (vm != null) {
                    // read vm.expectServiceTime
                    vmExpectServiceTime = vm.getExpectServiceTime();
                    // read vm.exStatusStr
                    vmExStatusStr = vm.getExStatusStr();
                    // read vm.skillTitle
                    vmSkillTitle = vm.getSkillTitle();
                    // read vm.dtTextColor
                    androidxDatabindingViewDataBindingSafeUnboxVmDtTextColor = vm.getDtTextColor();
                    // read vm.dtPlaceTextStr
                    vmDtPlaceTextStr = vm.getDtPlaceTextStr();
                    // read vm.expectServiceTimeStr
                    vmExpectServiceTimeStr = vm.getExpectServiceTimeStr();
                    // read vm.finishedOrderDeleteVisible
                    vmFinishedOrderDeleteVisible = vm.getFinishedOrderDeleteVisible();
                    // read vm.quoteTemp
                    vmQuoteTemp = vm.getQuoteTemp();
                    // read vm.status
                    vmStatus = vm.getStatus();
                    // read vm.servicePriceStr
                    vmServicePriceStr = vm.getServicePriceStr();
                    // read vm.Thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.dtBgColor
                    androidxDatabindingViewDataBindingSafeUnboxVmDtBgColor = vm.getDtBgColor();
                    // read vm.createTimeStr
                    vmCreateTimeStr = vm.getCreateTimeStr();
                    // read vm.serviceItemTitle
                    vmServiceItemTitle = vm.getServiceItemTitle();
                }


                // A null string leaves the flag false, while "" gives true. So null and empty text
                // do not pass the same value to the visibility adapters.
                if (vmExpectServiceTime != null) {
                    // read vm.expectServiceTime.isEmpty()
                    vmExpectServiceTimeIsEmpty = vmExpectServiceTime.isEmpty();
                }
                if (vmExStatusStr != null) {
                    // read vm.exStatusStr.isEmpty()
                    vmExStatusStrIsEmpty = vmExStatusStr.isEmpty();
                }
                if (vmDtPlaceTextStr != null) {
                    // read vm.dtPlaceTextStr.isEmpty()
                    vmDtPlaceTextStrIsEmpty = vmDtPlaceTextStr.isEmpty();
                }
        }
        // Uses the same mask as the read block, so views are written only when the values above
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.dtDeleteOrder, vmFinishedOrderDeleteVisible);
            // The reject button's flag is true only when status is exactly 3; for example, status
            // 2 or a null model (status 0) passes false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.dtRejectOrder, vmStatus == 3);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.dtTakeOrder, androidxDatabindingViewDataBindingSafeUnboxVmDtBgColor);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.dtTakeOrder, androidxDatabindingViewDataBindingSafeUnboxVmDtTextColor);
            // The take-order button's visibility depends on whether dtPlaceTextStr is empty, and
            // its text is set from the same string on the next line.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.dtTakeOrder, vmDtPlaceTextStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtTakeOrder, vmDtPlaceTextStr);
            // The avatar gets the thumbnail string; for a null model it receives null.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServicePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmExpectServiceTimeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView5, vmExpectServiceTimeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmSkillTitle);
            // tvBargainPay's visibility follows quoteTemp; its background color is set only in the
            // 0x2 block below.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvBargainPay, vmQuoteTemp);
            // tvName is given createTimeStr, not a name value; the view names do not decide what
            // they display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, vmServiceItemTitle);
            // tvTake's visibility follows whether exStatusStr is empty, and the same string is
            // written as its text.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvTake, vmExStatusStrIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmExStatusStr);
        }
        // Runs only after invalidateAll, because setVm sets just 0x1 (0x1 & 0x2 = 0). The fixed
        // theme attribute is therefore applied on the first pass and not re-applied on model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvBargainPay, com.solvanex.theme.R.attr.color_E6F5FF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
