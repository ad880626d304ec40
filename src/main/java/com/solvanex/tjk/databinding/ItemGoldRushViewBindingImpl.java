/*
 * Pushes a DynamicDetailsModel into the item_gold_rush_view views, and writes edits of tvRemark
 * back into the model. setVm registers the model in observable slot 0, sets a dirty bit and
 * requests a rebind. executeBindings then reads every getter once and hands the values to text,
 * image, visibility and color setters. The tvRemark text watcher calls an inverse listener, which
 * copies the text into vm.setContent. All of these steps share mDirtyFlags, and every read or
 * write of it happens under synchronized(this).
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.BR;
import com.solvanex.tjk.R;

public class ItemGoldRushViewBindingImpl extends ItemGoldRushViewBinding {

    /**
     * No included sub-layouts exist, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array.
     * For example, R.id.cl_dy_item lands at index 13, which the constructor casts to clDyItem.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dy_item, 13);
        sViewsWithIds.put(R.id.recyclerView_dy, 14);
        sViewsWithIds.put(R.id.iv_task_address, 15);
        sViewsWithIds.put(R.id.iv_exp, 16);
        sViewsWithIds.put(R.id.viewline, 17);
        sViewsWithIds.put(R.id.view_last, 18);
    }
    /**
     * Root layout of the item, taken from slot 0 of the bindings array. It has no public field in
     * the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reverse direction of the tvRemark text binding. Each change the watcher reports copies the
     * current text into the model. Nothing is written while no model is set.
     */
    private androidx.databinding.InverseBindingListener tvRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content
            //         is vm.setContent(((java.lang.String) callbackArg_0))
            java.lang.String vmContentGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemark);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solvanex.tjk.ui.dynamic.DynamicDetailsModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setContent(((java.lang.String) (vmContentGet)));
            }
        }
    };

    public ItemGoldRushViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-slot array, indices 0 to 18,
        // matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemGoldRushViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that setVm
        // registers the model in.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            );
        // The views that binding expressions reach have their lookup tags reset to null once they
        // are found.
        this.clAddress.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivDelete.setTag(null);
        this.ivLike.setTag(null);
        this.ivMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTime.setTag(null);
        this.tvViewTimes.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. Because executeBindings tests the model bindings with mask 0x3,
                // this one bit still runs both the model bindings and the one-time bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
        // 82 is the same id that setVm reports through notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not handled here.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Vm) {
        // Moves the change listener in slot 0 from any previous model to the new one, so
        // onFieldChange receives that model's notices. A null model just removes the registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 marks the model as changed. The lock keeps this write from racing with
            // executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the model dirty. A notice for a single property
     * returns false and triggers no rebind here.
     */
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Vm, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies the flags and resets them under the lock. Changes that arrive while views are
        // being updated set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int unlikedTextColor = 0;
        int likedTextColor = 0;
        int unlikedIcon = 0;
        boolean vmLocationIsEmpty = false;
        int likedIcon = 0;
        int msgIcon = 0;
        int likeTextColor = 0;
        int likeIcon = 0;
        java.lang.String vmAvatarStr = null;
        java.lang.String vmExposureTimesStr = null;
        java.lang.String vmNick = null;
        java.lang.String vmContent = null;
        java.lang.String vmLikeTimesStr = null;
        java.lang.String vmProvince = null;
        java.lang.String vmCreateTimeStrTwo = null;
        java.lang.String vmCommentTimesStr = null;
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel vm = mVm;
        java.lang.String vmLocationStr = null;
        java.lang.String vmLocation = null;
        boolean vmIsLike = false;

        // Mask 0x3 covers the model bit and the one-time bit, so the first pass after
        // invalidateAll reads the model too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and vmIsLike stays false, which
                // selects the unliked color and icon below.
                if (vm != null) {
                    // read vm.avatarStr
                    vmAvatarStr = vm.getAvatarStr();
                    // read vm.isLike
                    vmIsLike = vm.isLike();
                    // read vm.location
                    vmLocation = vm.getLocation();
                    // read vm.exposureTimesStr
                    vmExposureTimesStr = vm.getExposureTimesStr();
                    // read vm.nick
                    vmNick = vm.getNick();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.likeTimesStr
                    vmLikeTimesStr = vm.getLikeTimesStr();
                    // read vm.commentTimesStr
                    vmCommentTimesStr = vm.getCommentTimesStr();
                    // read vm.locationStr
                    vmLocationStr = vm.getLocationStr();
                    // read vm.province
                    vmProvince = vm.getProvince();
                    // read vm.createTimeStrTwo
                    vmCreateTimeStrTwo = vm.getCreateTimeStrTwo();
                }


                // Sets the selector bits for the branch in use, so only the two attribute ids
                // needed are loaded below. Example: after setVm with isLike true, 0x1 becomes 0x1
                // | 0x8 | 0x20 = 0x29, which loads the liked color and icon.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsLike) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read vm.location.isEmpty()
                if (vmLocation != null) {
                    // A null location leaves vmLocationIsEmpty false, the same result as a
                    // location with text.
                    vmLocationIsEmpty = vmLocation.isEmpty();
                }
        }

        // The comment icon attribute does not depend on the model, so it is loaded only on the
        // one-time pass.
        if ((dirtyFlags & 0x2L) != 0) {
            msgIcon = ((int) (com.solvanex.theme.R.attr.ic_dynamic_commit));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            likedIcon = ((int) (com.solvanex.theme.R.attr.ic_like_dynamic));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            likedTextColor = ((int) (com.solvanex.theme.R.attr.color_D47F48));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            unlikedTextColor = ((int) (com.solvanex.theme.R.attr.color_666666));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            unlikedIcon = ((int) (com.solvanex.theme.R.attr.ic_like_undynamic));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Picks between the values loaded above. The unused pair stays 0 because its bits
                // were never set.
                likeTextColor = vmIsLike ? likedTextColor : unlikedTextColor;
                likeIcon = vmIsLike ? likedIcon : unlikedIcon;

                // The isEmpty result goes straight to setVisibleOrGone for the address row.
                BindingAdapter.setVisibleOrGone(this.clAddress, vmLocationIsEmpty);
                BindingAdapter.setCircleImage(this.ivAvatar, vmAvatarStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDelete, vmProvince);
                BindingAdapter.setImageViewAttr(this.ivLike, likeIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmLocationStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeTimesStr);
                BindingAdapter.setTextColorAttr(this.tvLike, likeTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, vmCommentTimesStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmCreateTimeStrTwo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewTimes, vmExposureTimesStr);
        }
        // Runs only when bit 1 is set, as after invalidateAll. The comment icon and the tvRemark
        // watcher are therefore set up once rather than on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapter.setImageViewAttr(this.ivMsg, msgIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
        }
    }
    // bit 0: vm, bit 1: one-time bindings, bits 2-5: like/unlike color and icon selection
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
