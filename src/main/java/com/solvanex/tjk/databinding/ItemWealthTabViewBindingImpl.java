/*
 * Fills an item_wealth_tab_view card from a WealthListModel: the avatar image, the nickname and
 * rank texts, a VIP icon chosen by whether vip equals 1, and a DrawableTextView shown only when
 * isUser is true. setVm stores the model, sets a dirty bit and schedules a rebind; executeBindings
 * snapshots and clears the flags under a lock, derives every value in one block and then writes
 * all views. mapBindings supplies nine views, six by binding slot and three by id, and the
 * constructor then schedules the first bind.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemWealthTabViewBindingImpl extends ItemWealthTabViewBinding {

    /**
     * Views with an id but no binding expression are found through sViewsWithIds; the three here
     * take slots 6 to 8, after the six tagged views in slots 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ranking_bg, 6);
        sViewsWithIds.put(R.id.iv_type, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
    }
    /**
     * These three views have no public field, so the subclass keeps them: mboundView1 toggled by
     * isUser, mboundView2 the rank and mboundView5 the nickname.
     */
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemWealthTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching the six tagged views plus the three mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWealthTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Only the tagged views carry binding markers to clear; ivRankingBg, ivType and tvMoney
        // were found by id and keep their tags.
        this.cardView.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView1 = (com.solvanex.ui.DrawableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset bit only, which passes the 0x3 check in executeBindings so every view is
                // rewritten.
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
        // 82 is vm's id, matching notifyPropertyChanged in setVm; other ids return false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.wealth.WealthListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.wealth.WealthListModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside the model reach the views only after setVm or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetAvatarStr = null;
        com.solvanex.tjk.ui.fragment.hometask.wealth.WealthListModel vm = mVm;
        java.lang.String vmGetNick = null;
        java.lang.String vmGetRankRankCitySt = null;
        // Holds the raw vip value read from the model; it stays 0 when vm is null.
        int vmGetVipIvVipAndroidVisibleIvVipAndroidGoneMboundView1AndroidVisibleMboundView1AndroidGoneMboundView2AndroidVisibleMboundView2AndroidGone = 0;
        boolean vmVipEquals1 = false;
        int vmVipEquals1IvVipAndroidImageIcMeVipUnIvVipAndroidImageIcMeVip = 0;
        int vmIsUserMboundView1AndroidVisibleMboundView1AndroidGone = 0;
        boolean vmIsUser = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, vip stays 0 and isUser false, so the
                // icon attribute becomes ic_me_vip_un and mboundView1 is GONE.
                if (vm != null) {
                    // read vm.avatarStr
                    vmGetAvatarStr = vm.getAvatarStr();
                    // read vm.nick
                    vmGetNick = vm.getNick();
                    // read vm.vip
                    vmGetVipIvVipAndroidVisibleIvVipAndroidGoneMboundView1AndroidVisibleMboundView1AndroidGoneMboundView2AndroidVisibleMboundView2AndroidGone = vm.getVip();
                    // read vm.rank
                    vmGetRankRankCitySt = vm.getRank();
                    // read vm.isUser
                    vmIsUser = vm.isUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.vip == 1
                vmVipEquals1 = (vmGetVipIvVipAndroidVisibleIvVipAndroidGoneMboundView1AndroidVisibleMboundView1AndroidGoneMboundView2AndroidVisibleMboundView2AndroidGone) == (1);
            // Only vip exactly 1 counts: vip 1 selects ic_me_vip, while 0, 2 or -1 select
            // ic_me_vip_un and pass false to the VIP visibility adapter.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmVipEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.vip == 1 ? ?attr/ic_me_vip : ?attr/ic_me_vip_un
                vmVipEquals1IvVipAndroidImageIcMeVipUnIvVipAndroidImageIcMeVip = ((vmVipEquals1) ? (com.solvanex.theme.R.attr.ic_me_vip) : (com.solvanex.theme.R.attr.ic_me_vip_un));
                // read vm.isUser ? View.VISIBLE : View.GONE
                vmIsUserMboundView1AndroidVisibleMboundView1AndroidGone = ((vmIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been derived from the same read of mVm.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivAvatar, vmGetAvatarStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVip, vmVipEquals1);
            // The value passed is an attribute id from com.solvanex.theme.R.attr, not a drawable id.
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, vmVipEquals1IvVipAndroidImageIcMeVipUnIvVipAndroidImageIcMeVip);
            // GONE rather than INVISIBLE, so the view takes no space in the layout when isUser is
            // false.
            this.mboundView1.setVisibility(vmIsUserMboundView1AndroidVisibleMboundView1AndroidGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGetRankRankCitySt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGetNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.vip == 1 ? ?attr/ic_me_vip : ?attr/ic_me_vip_un (false)
        flag 3 (0x8L): vm.vip == 1 ? ?attr/ic_me_vip : ?attr/ic_me_vip_un (true)
        flag 4 (0x10L): vm.isUser ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): vm.isUser ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
