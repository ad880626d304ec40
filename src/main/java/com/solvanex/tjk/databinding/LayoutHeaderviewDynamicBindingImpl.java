/*
 * Binds a DynamicDetailsModel to the dynamic header layout in both directions. Model strings go
 * into text views, and an isLike flag picks the icon and text color of the like button. In the
 * other direction, two text-change listeners copy edits in tvAddress and tvRemark back into the
 * model's location and content. setVm and the model's own change callback set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots these bits and adds derived bits that
 * choose which theme attributes to load.
 */
package com.solvanex.tjk.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;

public class LayoutHeaderviewDynamicBindingImpl extends LayoutHeaderviewDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by resource id take slots 11 through 15; the lower slots hold the views
        // the layout marks for binding.
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.nv_photo, 13);
        sViewsWithIds.put(R.id.iv_exp, 14);
        sViewsWithIds.put(R.id.viewline, 15);
    }
    /**
     * Root of the layout, kept in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.location
            //         is vm.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // vm
            com.solvanex.tjk.ui.dynamic.DynamicDetailsModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvRemark: a text change is written to vm.setContent when a model is
     * present.
     */
    private androidx.databinding.InverseBindingListener tvRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content
            //         is vm.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemark);
            // localize variables for thread safety
            // vm
            com.solvanex.tjk.ui.dynamic.DynamicDetailsModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LayoutHeaderviewDynamicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots (0 to 15) from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private LayoutHeaderviewDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, reserved for the model registered in setVm.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.solvanex.tjk.ui.view.ninegrid.NineGridTestLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Tags are cleared after mapBindings has used them to locate these views.
        this.ivDelete.setTag(null);
        this.ivLike.setTag(null);
        this.ivMsg.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTime.setTag(null);
        this.tvViewTimes.setTag(null);
        setRootTag(root);
        // Guarantees the first pass writes every view and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation. It matches the 0x3 mask for the model-driven
                // views, and it alone triggers the blocks that set the message icon and attach the
                // text watchers.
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
        // The id 82 matches the value setVm reports through notifyPropertyChanged; any other id
        // returns false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DynamicDetailsModel Vm) {
        // Moves the change observer to the new model, so a replaced model no longer marks this
        // binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model slot, is routed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DynamicDetailsModel Vm, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true; any other property id returns
        // false and requests no rebind.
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
        // Copies and clears the bits under the lock, so a change arriving while views are written
        // sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // msgIconAttr
        int msgIconAttr = 0;
        // vm.monthDay
        java.lang.String vmMonthDay = null;
        // likedIcon
        int likedIcon = 0;
        // vm.isLike
        boolean vmIsLike = false;
        // vm.location
        java.lang.String vmLocation = null;
        // vm
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel vm = mVm;
        // vm.exposureTimesStr
        java.lang.String vmExposureTimesStr = null;
        // vm.content
        java.lang.String vmContent = null;
        // unlikedColor
        int unlikedColor = 0;
        // currentColor
        int currentColor = 0;
        // vm.likeTimesStr
        java.lang.String vmLikeTimesStr = null;
        // currentIcon
        int currentIcon = 0;
        // vm.commentTimesStr
        java.lang.String vmCommentTimesStr = null;
        // vm.province
        java.lang.String vmProvince = null;
        // vm.location.isEmpty()
        boolean vmLocationIsEmpty = false;
        // unlikedIcon
        int unlikedIcon = 0;
        // likedColor
        int likedColor = 0;

        // Mask 0x3 is the model bit or the full-invalidation bit. A null vm leaves isLike false
        // and every string null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.monthDay
                    vmMonthDay = vm.getMonth_day();
                    // read vm.isLike
                    vmIsLike = vm.isLike();
                    // read vm.location
                    vmLocation = vm.getLocation();
                    // read vm.exposureTimesStr
                    vmExposureTimesStr = vm.getExposureTimesStr();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.likeTimesStr
                    vmLikeTimesStr = vm.getLikeTimesStr();
                    // read vm.commentTimesStr
                    vmCommentTimesStr = vm.getCommentTimesStr();
                    // read vm.province
                    vmProvince = vm.getProvince();
                }
                // The like state adds derived bits to the local copy only; they never reach
                // mDirtyFlags. For example, isLike true turns 0x1 into 0x29 (liked color and
                // icon), while false turns it into 0x15 (unliked color and icon).
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsLike) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4L;
                    }
                }


                // A null location leaves vmLocationIsEmpty false; only an empty string makes it
                // true.
                if (vmLocation != null) {
                    // read vm.location.isEmpty()
                    vmLocationIsEmpty = vmLocation.isEmpty();
                }
        }
        // Each theme attribute is loaded only when its derived bit is set, so the pair not chosen
        // stays 0.
        if ((dirtyFlags & 0x8L) != 0) {

            likedColor = com.solvanex.theme.R.attr.color_D47F48;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            likedIcon = com.solvanex.theme.R.attr.ic_like_dynamic;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            unlikedColor = com.solvanex.theme.R.attr.color_666666;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            unlikedIcon = com.solvanex.theme.R.attr.ic_like_undynamic;
        }
        // The message icon is set only on a full invalidation, so setVm alone (0x1) does not
        // reapply it.
        if ((dirtyFlags & 0x2L) != 0) {

            msgIconAttr = com.solvanex.theme.R.attr.ic_dynamic_commit;
        }
        // Both the derived bits and this choice come from the same vmIsLike, so the pair picked
        // here is always the pair loaded above.
        if((dirtyFlags & 0x3L) != 0) {

                if(vmIsLike) {
                        currentColor = likedColor;
                        currentIcon = likedIcon;
                }
                else {
                        currentColor = unlikedColor;
                        currentIcon = unlikedIcon;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ivDelete is a TextView and receives the province string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDelete, vmProvince);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, currentIcon);
            // The location icon and the address text take the same emptiness flag, so they follow
            // the same visibility rule.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivTaskAddress, vmLocationIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvAddress, vmLocationIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeTimesStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvLike, currentColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, vmCommentTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmMonthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewTimes, vmExposureTimesStr);
        }
        // Watchers are attached only on full invalidation. The listener fields never change, so a
        // new model needs no reattachment; the listeners read mVm each time they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivMsg, msgIconAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): unlikedColor
        flag 3 (0x8L): likedColor
        flag 4 (0x10L): unlikedIcon
        flag 5 (0x20L): likedIcon
    flag mapping end*/
}
