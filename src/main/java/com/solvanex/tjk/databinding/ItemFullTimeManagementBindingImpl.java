/*
 * Fills a management card from a FullTimeModel and a publishStatusPage flag. mDirtyFlags records
 * what changed: 0x1 the model, 0x2 the flag and 0x4 a full invalidation. executeBindings also sets
 * 0x8 or 0x10 on its local copy to note whether the flag was true or false. Texts and the avatar
 * are rebound only when 0x1 or 0x4 is set, while the enterprise-auth visibility is recomputed on
 * any of the three, so toggling the flag alone never reloads them. All flag updates happen under a
 * lock on this.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fulltime.FullTimeModel;

public class ItemFullTimeManagementBindingImpl extends ItemFullTimeManagementBinding {

    /**
     * There are no included layouts, and the id map lists the views that have ids but no binding
     * expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of these ids gets a slot from 12 to 24 in the bindings array. Slots 0 to 11 belong
        // to the views that carry expressions and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 12);
        sViewsWithIds.put(R.id.iv_recruit_count, 13);
        sViewsWithIds.put(R.id.cl_status, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.tv_time_remark, 16);
        sViewsWithIds.put(R.id.tv_order_time, 17);
        sViewsWithIds.put(R.id.rv_list_tags, 18);
        sViewsWithIds.put(R.id.tv_create_time, 19);
        sViewsWithIds.put(R.id.tv_profile, 20);
        sViewsWithIds.put(R.id.tv_primary, 21);
        sViewsWithIds.put(R.id.tv_secondary, 22);
        sViewsWithIds.put(R.id.tv_set_top, 23);
        sViewsWithIds.put(R.id.iv_topped, 24);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemFullTimeManagementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the twelve tagged views plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemFullTimeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, because only the model is observed and the boolean flag is a
        // plain value.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.solvanex.ui.RecyclerCountdownViewKt) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[21]
            , (com.solvanex.ui.DrawableTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[22]
            , (com.solvanex.ui.DrawableTextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the lookup tags on the twelve views that mapBindings found by tag.
        this.enterpriseAuthAvatarRing.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEnauth.setTag(null);
        this.topCard.setTag(null);
        this.tvApprovedCount.setTag(null);
        this.tvCity.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCompanySize.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvRecruitCount.setTag(null);
        this.tvReward.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings covers both the texts and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 82 is the id of vm and 47 the id of publishStatusPage, and any other id returns false.
        if (82 == variableId) {
            setVm((FullTimeModel) variable);
        }
        else if (47 == variableId) {
            // The value is unboxed from Boolean, so passing null for this id throws
            // NullPointerException.
            setPublishStatusPage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FullTimeModel Vm) {
        // Registers the model as observed field 0 in place of any previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPublishStatusPage(boolean PublishStatusPage) {
            // No registration is needed, because a plain boolean sends no change notifications;
            // setting it only marks bit 0x2.
            this.mPublishStatusPage = PublishStatusPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FullTimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FullTimeModel Vm, int fieldId) {
        // Only a whole-object change (field id 0) marks the model dirty. A change reported for a
        // single property returns false and leaves the views as they are.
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
        // Snapshot and clear in one locked step, so later changes set new bits and request another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanySizeText = null;
        com.solvanex.tjk.ui.fulltime.FullTimeModel vm = mVm;
        int vmEnterpriseAuth = 0;
        java.lang.String vmCompanyName = null;
        java.lang.String vmApprovedCountText = null;
        java.lang.String vmCityStreetText = null;
        java.lang.String vmMonthlyRewardText = null;
        java.lang.String vmNick = null;
        java.lang.String vmJobTitle = null;
        java.lang.String vmThumbnailimage = null;
        java.lang.String vmRecruitCountStr = null;
        boolean vmEnterpriseAuthEq1 = false;
        boolean publishStatusPageInverse = false;
        boolean enterpriseAuthVisible = false;
        boolean publishStatusPage = mPublishStatusPage;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every string stays null, so the eight text views are cleared
                // and the avatar gets a null source.
                if (vm != null) {
                    // read vm.companySizeText
                    vmCompanySizeText = vm.getCompanySizeText();
                    // read vm.companyName
                    vmCompanyName = vm.getCompanyName();
                    // read vm.approvedCountText
                    vmApprovedCountText = vm.getApprovedCountText();
                    // read vm.cityStreetText
                    vmCityStreetText = vm.getCityStreetText();
                    // read vm.monthlyRewardText
                    vmMonthlyRewardText = vm.getMonthlyRewardText();
                    // read vm.nick
                    vmNick = vm.getNick();
                    // read vm.jobTitle
                    vmJobTitle = vm.getJobTitle();
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.recruitCountStr
                    vmRecruitCountStr = vm.getRecruitCountStr();
                }
        }
        // 0x7 covers every kind of change, so the flag is read on each pass.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !publishStatusPage
                publishStatusPageInverse = !publishStatusPage;
            // 0x8 records the true branch and 0x10 the false branch. Only 0x10 lets the step below
            // read enterpriseAuth.
            if(publishStatusPage) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // vm.enterpriseAuth is only needed while publishStatusPage is false
        if ((dirtyFlags & 0x10L) != 0) {

                // A null model keeps enterpriseAuth at 0, so the auth views get false.
                if (vm != null) {
                    // read vm.enterpriseAuth
                    vmEnterpriseAuth = vm.getEnterpriseAuth();
                }


            // read vm.enterpriseAuth == 1
            vmEnterpriseAuthEq1 = (vmEnterpriseAuth) == (1);
        }
        // Worked case: publishStatusPage false with enterpriseAuth 1 gives true, and with
        // enterpriseAuth 0 or 2 gives false. publishStatusPage true gives false without reading
        // enterpriseAuth at all.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !publishStatusPage ? (vm.enterpriseAuth == 1) : false
                enterpriseAuthVisible = publishStatusPageInverse ? vmEnterpriseAuthEq1 : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The ring and ivEnauth always receive the same value.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, enterpriseAuthVisible);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, enterpriseAuthVisible);
        }
        // 0x5 means the model changed or everything was invalidated. A flag-only change (0x2)
        // skips these eight texts and the avatar.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovedCount, vmApprovedCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmCityStreetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, vmCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanySize, vmCompanySizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, vmJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecruitCount, vmRecruitCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, vmMonthlyRewardText);
        }
    }
}
