/*
 * Binds a FriendListModel to a friend row: avatar image, enterprise-auth ring and badge, online
 * indicator, credit badge, nickname and online status text. setVm registers the model as
 * observable slot 0, sets dirty bit 0x1 and requests a rebind; a whole-model change notification
 * sets the same bit, and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock, reads six properties, derives three boolean conditions and an icon attribute from
 * them, then pushes every value to the views through the shared BindingAdapter methods and
 * TextViewBindingAdapter.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ListItemFriendHyBindingImpl extends ListItemFriendHyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only ll has an id without an expression; it takes slot 8, after the eight bound views in
        // slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 8);
    }

    public ListItemFriendHyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 the row RelativeLayout, 1 to 7 the bound views, 8 ll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemFriendHyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the vm.
        super(bindingComponent, root, 1
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.enterpriseAuthAvatarRing.setTag(null);
        this.imageView.setTag(null);
        this.ivEnauth.setTag(null);
        this.ivGender.setTag(null);
        this.ivMeGoodscore.setTag(null);
        this.llItem.setTag(null);
        this.tvFriendUserName.setTag(null);
        this.tvOnlineStatus.setTag(null);
        // Lets later bind calls on this root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which is still inside the 0x3 mask
                // executeBindings checks.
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
        // Other variable ids return false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.friendlist.FriendListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.friendlist.FriendListModel Vm) {
        // Done before assigning mVm so the change listener moves to the new model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that vm changed, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.fragment.friendlist.FriendListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.friendlist.FriendListModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties notification; notifications for single properties
            // return false and do not rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm is null: false flags, zero ints and null texts, so a reused row is
        // reset.
        boolean vmOnline = false;
        int vmCreditWeight = 0;
        int vmEnterpriseAuth = 0;
        boolean vmCreditWeight3 = false;
        com.solvanex.tjk.ui.fragment.friendlist.FriendListModel vm = mVm;
        java.lang.String vmOnlineStatusText = null;
        java.lang.String vmAvatarAbb = null;
        int ivMeGoodscoreImageViewIvMeScoreGeneralAndroidAttrIcMeScoreGoodAndroidAttrIcMeScoreGeneral = 0;
        boolean vmCreditWeight1 = false;
        java.lang.String vmNickname = null;
        boolean vmEnterpriseAuth1File = false;

        // 0x3 covers the model bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // The three conditions below are still computed when vm is null, from the zero
                // defaults, which makes all of them false.
                if (vm != null) {
                    // read vm.onlineStatusText
                    vmOnlineStatusText = vm.getOnlineStatusText();
                    // read vm.enterpriseAuth
                    vmEnterpriseAuth = vm.getEnterpriseAuth();
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                    // read vm.online
                    vmOnline = vm.getOnline();
                    // read vm.creditWeight
                    vmCreditWeight = vm.getCreditWeight();
                }


                // read (vm.enterpriseAuth) == (1)
                vmEnterpriseAuth1File = (vmEnterpriseAuth) == (1);
                // read (vm.creditWeight) == (3)
                vmCreditWeight3 = (vmCreditWeight) == (3);
                // read (vm.creditWeight) == (1)
                vmCreditWeight1 = (vmCreditWeight) == (1);
            // Bits 0x4 and 0x8 record the creditWeight == 1 branch; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCreditWeight1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (vm.creditWeight) == (1) ? ic_me_score_good : ic_me_score_general
                ivMeGoodscoreImageViewIvMeScoreGeneralAndroidAttrIcMeScoreGoodAndroidAttrIcMeScoreGeneral = ((vmCreditWeight1) ? (com.solvanex.theme.R.attr.ic_me_score_good) : (com.solvanex.theme.R.attr.ic_me_score_general));
        }
        // Example: creditWeight 3 gives vmCreditWeight3 true and the ic_me_score_general
        // attribute, since 3 is not 1; creditWeight 1 gives vmCreditWeight3 false with
        // ic_me_score_good.
        if ((dirtyFlags & 0x3L) != 0) {

            // The single enterpriseAuth == 1 flag drives both the avatar ring and ivEnauth.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.enterpriseAuthAvatarRing, vmEnterpriseAuth1File);
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.imageView, vmAvatarAbb,
                        8, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivEnauth, vmEnterpriseAuth1File);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivGender, vmOnline);
            // Visibility comes from creditWeight == 3 while the icon attribute comes from
            // creditWeight == 1, so the two are set independently.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivMeGoodscore, vmCreditWeight3);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivMeGoodscore,
                        ivMeGoodscoreImageViewIvMeScoreGeneralAndroidAttrIcMeScoreGoodAndroidAttrIcMeScoreGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendUserName, vmNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineStatus, vmOnlineStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
