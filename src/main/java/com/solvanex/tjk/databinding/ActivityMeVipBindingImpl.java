/*
 * Fills the VIP screen's avatar, name, grade and end-time views from a VIP model. setVip stores
 * the model, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits and, if either is present, reads four getters and
 * pushes their values to the views. The model is not registered for observation, with zero local
 * fields and onFieldChange always false, so property changes inside it appear only after setVip is
 * called again.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivityMeVipBindingImpl extends ActivityMeVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions occupy slots 5 to 17; slots 0 to 4 belong to the root,
        // avatar, username, grade and end-time views, which carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_vip_top, 5);
        sViewsWithIds.put(R.id.tv_open_vip, 6);
        sViewsWithIds.put(R.id.cl_vip_privilege, 7);
        sViewsWithIds.put(R.id.tv_vip_privilege, 8);
        sViewsWithIds.put(R.id.vipline, 9);
        sViewsWithIds.put(R.id.iv_vip_p, 10);
        sViewsWithIds.put(R.id.iv_vip_con, 11);
        sViewsWithIds.put(R.id.iv_vip_cus, 12);
        sViewsWithIds.put(R.id.tv_vip_p, 13);
        sViewsWithIds.put(R.id.tv_vip_publish_num, 14);
        sViewsWithIds.put(R.id.tv_vip_cus_num, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tags on the five bound views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVipGrade.setTag(null);
        this.tvVipTime.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass writes all four views, with null values if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything; it passes the 0x3 mask just as the setVip bit does.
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
        // Only id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setVip((com.solvanex.tjk.ui.me.MeVipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVip(@Nullable com.solvanex.tjk.ui.me.MeVipModel Vip) {
        this.mVip = Vip;
        synchronized(this) {
            // Bit 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 81 changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setVip calls made during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.me.MeVipModel vip = mVip;
        java.lang.String VipNick = null;
        java.lang.String VipThumbnailimage = null;
        java.lang.String VipCurrentVipTypeStr = null;
        java.lang.String VipVipEndTimeStr = null;

        // Mask 0x3 means model set or full invalidation; with a null model all four strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vip != null) {
                    // read Vip.nick
                    VipNick = vip.getNick();
                    // read Vip.thumbnailimage
                    VipThumbnailimage = vip.getThumbnailimage();
                    // read Vip.currentVipTypeStr
                    VipCurrentVipTypeStr = vip.getCurrentVipTypeStr();
                    // read Vip.vipEndTimeStr
                    VipVipEndTimeStr = vip.getVipEndTimeStr();
                }
        }
        // Example: after setVip, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so all four views are
        // written in one pass even if only one getter's value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, VipThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, VipNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipGrade, VipCurrentVipTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTime, VipVipEndTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
