/*
 * Binds a card view to a MeSkillPlaceModel held in mVm. The constructor maps the inflated view
 * tree into an 18-slot array, passes the typed views to the superclass, clears their tags and
 * marks the binding dirty. setVm (or setVariable with id 82) stores the model and sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings runs after a rebind request: it copies
 * and clears the bits under the object lock, reads each model getter once, and pushes text, colors
 * and visibility into the views through BindingAdapter helpers.
 */
package com.solvanex.tjk.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ItemMeEnterpriseskillTakeOrderBindingImpl extends ItemMeEnterpriseskillTakeOrderBinding  {

    /**
     * Null means the layout has no included sub-layouts, and mapBindings receives it as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id only get slots 15 to 17, after the bound views in 0 to
        // 14. The constructor casts these slots to the ConstraintLayout and View arguments it
        // passes to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 15);
        sViewsWithIds.put(R.id.viewlineone, 16);
        sViewsWithIds.put(R.id.cl_service, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and fills the array by slot index, so the count of 18 must cover
     * the highest index used, which is 17.
     */
    public ItemMeEnterpriseskillTakeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "synthetic"})
    private ItemMeEnterpriseskillTakeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The casts must stay in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.view.View) bindings[16]
            );
        // Clears the tags the layout used to mark bound views. setRootTag then records this
        // binding on the root so a later bind call on the same view can find it.
        this.cardView.setTag(null);
        this.dtDeleteOrder.setTag(null);
        this.dtTakeOrder.setTag(null);
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEnauth.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView5.setTag(null);
        this.tvBargain.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvServiceAddress.setTag(null);
        this.tvServiceTitle.setTag(null);
        this.tvTake.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass, so every view
        // is filled once before any model is set.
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
        // Reads under the same monitor that setVm and executeBindings use, so a bit set from
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 82 is accepted and routed to setVm. Other ids return false, so a caller can tell the
     * variable is not part of this layout. A value of the wrong type throws ClassCastException at
     * the cast.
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
     * The model is stored before the dirty bit is set, so the pass that the bit schedules reads
     * the new value. A null model is allowed, and executeBindings then writes null text, false
     * flags and 0 colors.
     */
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setVm that arrives during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel vm = mVm;
        java.lang.String vmExStatusStr = null;
        java.lang.String vmDttakeTextStr = null;
        boolean vmFinishedOrderDeleteVisible = false;
        boolean vmQuoteTemp = false;
        java.lang.String vmNickname = null;
        boolean vmEnterpriseAuth = false;
        java.lang.String vmExpectServiceTimeStr = null;
        java.lang.String vmAddressStr = null;
        int vmEnterpriseAuthInt1 = 0;
        int vmDtTextColor = 0;
        int vmDtBgColor = 0;
        int vmExStatusStrColor = 0;
        java.lang.String vmPhoneStr = null;
        boolean vmExStatusStrEmpty = false;
        java.lang.String vmServicePriceStr = null;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmSkillTitle = null;
        boolean vmDttakeTextStrEmpty = false;
        java.lang.String vmServiceItemTitle = null;
        int tvBargainAndroidColorColor_E6F5FFVmColorRes = 0;

        // 0x3 matches either the model bit or the invalidateAll bit. For example, after setVm
        // alone dirtyFlags is 0x1: 0x1 & 0x3 is nonzero, so this block runs, but 0x1 & 0x2 is
        // zero, so the tvBargain color blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default from above.
                if (vm != null) {
                    // read vm.exStatusStrColor
                    vmExStatusStrColor = vm.getExStatusStrColor();
                    // read vm.exStatusStr
                    vmExStatusStr = vm.getExStatusStr();
                    // read vm.expectServiceTimeStr
                    vmExpectServiceTimeStr = vm.getExpectServiceTimeStr();
                    // read vm.servicePriceStr
                    vmServicePriceStr = vm.getServicePriceStr();
                    // read vm.quoteTemp
                    vmQuoteTemp = vm.getQuoteTemp();
                    // read vm.enterpriseAuth
                    vmEnterpriseAuthInt1 = vm.getEnterpriseAuth();
                    // read vm.skillTitle
                    vmSkillTitle = vm.getSkillTitle();
                    // read vm.addressStr
                    vmAddressStr = vm.getAddressStr();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                    // read vm.dttakeTextStr
                    vmDttakeTextStr = vm.getDttakeTextStr();
                    // read vm.serviceItemTitle
                    vmServiceItemTitle = vm.getServiceItemTitle();
                    // read vm.dtBgColor
                    vmDtBgColor = vm.getDtBgColor();
                    // read vm.dtTextColor
                    vmDtTextColor = vm.getDtTextColor();
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.finishedOrderDeleteVisible
                    vmFinishedOrderDeleteVisible = vm.getFinishedOrderDeleteVisible();
                    // read vm.phoneStr
                    vmPhoneStr = vm.getPhoneStr();
                }


                // A null string leaves the flag false, while an empty string sets it true, so null
                // and "" reach the views differently.
                if (vmExStatusStr != null) {
                    // read vm.exStatusStr.empty
                    vmExStatusStrEmpty = vmExStatusStr.isEmpty();
                }

                // read vm.enterpriseAuth == 1
                vmEnterpriseAuth = (vmEnterpriseAuthInt1) == (1);

                if (vmDttakeTextStr != null) {
                    // read vm.dttakeTextStr.empty
                    vmDttakeTextStrEmpty = vmDttakeTextStr.isEmpty();
                }
        }
        // The attribute id does not depend on the model, so it is only pushed when invalidateAll
        // has set bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

                // theme attribute id, resolved by the adapter
                tvBargainAndroidColorColor_E6F5FFVmColorRes = com.solvanex.theme.R.attr.color_E6F5FF;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The helpers receive raw booleans and theme attribute ids, and how those turn
                // into visibility or colors is decided inside BindingAdapter.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.dtDeleteOrder, vmFinishedOrderDeleteVisible);
                com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.dtTakeOrder, vmDtBgColor);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.dtTakeOrder, vmDtTextColor);
                // dtTakeOrder gets its visibility from the emptiness flag computed above, then its
                // text, so both come from the same dttakeTextStr read.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.dtTakeOrder, vmDttakeTextStrEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtTakeOrder, vmDttakeTextStr);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, vmEnterpriseAuth);
                com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, vmEnterpriseAuth);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServicePriceStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmExpectServiceTimeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmSkillTitle);
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvBargain, vmQuoteTemp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, vmServiceItemTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAddress, vmPhoneStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTitle, vmAddressStr);
                // tvTake is configured in order: visibility from the exStatusStr emptiness flag,
                // then its text, then its text color attribute.
                com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.tvTake, vmExStatusStrEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmExStatusStr);
                com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTake, vmExStatusStrColor);
        }
        // After a setVm alone this block is skipped, and tvBargain keeps the background from the
        // last invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvBargain, tvBargainAndroidColorColor_E6F5FFVmColorRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
