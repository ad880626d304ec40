/*
 * Concrete binding that pushes a DynamicDetailsModel and an Integer sort value into the views of
 * layout_headerview_dynamic_pop. setVm, setSort, model change notifications and invalidateAll set
 * bits in mDirtyFlags (0x1 model, 0x2 sort, 0x4 full refresh) and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads only the inputs
 * whose bits are set, and writes only the matching views. The model is registered as observable
 * local field 0, and text typed into tvAddress flows back to it through an inverse listener.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.AssociatedInfo;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;

public class LayoutHeaderviewDynamicPopBindingImpl extends LayoutHeaderviewDynamicPopBinding  {

    /**
     * Stays null because the layout includes no other layouts. It is passed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to fixed slots 12 to 31 of the bindings array.
     * Slots 0 to 11 hold the expression-bound views, whose tags the constructor clears, so an id
     * here must not reuse one of those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 12);
        sViewsWithIds.put(R.id.cl_top, 13);
        sViewsWithIds.put(R.id.dy_banner, 14);
        sViewsWithIds.put(R.id.iv_user_avater, 15);
        sViewsWithIds.put(R.id.tv_user_name, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.tv_content_tag, 19);
        sViewsWithIds.put(R.id.rd_view, 20);
        sViewsWithIds.put(R.id.iv_avatar, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.iv_order, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.iv_delete, 25);
        sViewsWithIds.put(R.id.nv_photo, 26);
        sViewsWithIds.put(R.id.tv_content3, 27);
        sViewsWithIds.put(R.id.iv_exp, 28);
        sViewsWithIds.put(R.id.viewline, 29);
        sViewsWithIds.put(R.id.tv_commit_num, 30);
        sViewsWithIds.put(R.id.iv_empty, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvAddress text changes, through the watcher installed in executeBindings. It
        // copies the current text into the model via setLocation, and does nothing while no model
        // is set, so edits made before setVm never reach a model.
        @Override
        public void onChange() {
            // Inverse of vm.location
            //         is vm.setLocation((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            // vm
            DynamicDetailsModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setLocation(((java.lang.String) callbackArg_0));
            }
        }
    };
    // General Variables
    private long mDirtyFlags = -1L;

    /**
     * Entry point for a view inflated from this layout. mapBindings walks the tree under root and
     * fills a 32-element array, slots 0 to 31, which the private constructor unpacks.
     */
    public LayoutHeaderviewDynamicPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderviewDynamicPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model is observed, as field 0 in setVm. Each
        // slot is cast to the type of the field at that parameter position, so a slot number must
        // match that view's tag or its sViewsWithIds entry.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.solvanex.tjk.ui.view.ninegrid.NineGridTestLayout) bindings[26]
            , (com.solvanex.ui.RadiusCardView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[29]
            );
        // Clears the binding tags that mapBindings read. This is done on the eleven
        // expression-bound views here and on the root below.
        this.clAvatar.setTag(null);
        this.dtCommitHot.setTag(null);
        this.dtCommitNew.setTag(null);
        this.ivLike.setTag(null);
        this.ivMsg.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvRemark.setTag(null);
        this.tvViewTimes.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it instead of
        // building another.
        setRootTag(root);
        // mDirtyFlags starts at -1L. This call replaces it with 0x4 and schedules the first pass,
        // which refreshes every view because 0x4 lies in both the 0x5 model mask and the 0x6 sort
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 drops any pending 0x1 or 0x2 bits. Nothing is lost, because
                // 0x4 alone selects the model and sort sections plus the one-time ivMsg icon and
                // tvAddress watcher setup.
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

    /**
     * 82 and 62 are the ids that setVm and setSort pass to notifyPropertyChanged. Any other id
     * leaves the binding untouched and returns false, and a value of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((DynamicDetailsModel) variable);
        }
        else if (62 == variableId) {
            setSort((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DynamicDetailsModel Vm) {
        // The model is registered as observable field 0 before it is stored and flagged. A
        // replaced model therefore stops reaching onFieldChange, and passing null drops the
        // registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Nothing is registered here, unlike setVm. The 0x2 bit makes the next pass recolour only the
     * two sort buttons.
     */
    public void setSort(@Nullable Integer Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Only field 0 exists, since the local field count is 1, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DynamicDetailsModel Vm, int fieldId) {
        // Only a whole-object notification (field id 0) marks the model dirty. A notification for
        // a single property id returns false, so the library schedules no rebind, and the views
        // change only after a full notify, setVm or invalidateAll.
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
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass rather than having them cleared here. Higher
            // bits from 0x8 up are added only to this local copy, to mark which branch of a choice
            // needs its resource.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicDetailsModel vm = mVm;
        java.lang.Integer sort = mSort;
        java.lang.String vmHomemonthDay = null;
        boolean vmIsLike = false;
        java.lang.String vmLocation = null;
        java.lang.String vmCommentTimesStr = null;
        java.lang.String vmExposureTimesStr = null;
        java.lang.String vmLikeTimesStr = null;
        AssociatedInfo vmAssociatedInfo = null;
        boolean vmLocationIsEmpty = false;
        boolean vmAssociatedInfoIsShowAccoc = false;
        int dtCommitNewTextColor = 0;
        int dtCommitNewSolidColor = 0;
        int dtCommitHotTextColor = 0;
        int dtCommitHotSolidColor = 0;
        int ivMsgImageAttr = 0;
        int likedTextColorAttr = 0;
        int likedImageAttr = 0;
        int unlikedTextColorAttr = 0;
        int unlikedImageAttr = 0;
        int tvLikeTextColorAttr = 0;
        int ivLikeImageAttr = 0;

        // This is the model section, entered on 0x1 or 0x4. With a null model every value keeps
        // its default: the texts are set to null, isLike reads false and both visibility inputs
        // are false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.homemonth_day
                    vmHomemonthDay = vm.getHomemonth_day();
                    // read vm.isLike
                    vmIsLike = vm.isLike();
                    // read vm.location
                    vmLocation = vm.getLocation();
                    // read vm.commentTimesStr
                    vmCommentTimesStr = vm.getCommentTimesStr();
                    // read vm.exposureTimesStr
                    vmExposureTimesStr = vm.getExposureTimesStr();
                    // read vm.likeTimesStr
                    vmLikeTimesStr = vm.getLikeTimesStr();
                    // read vm.associatedInfo
                    vmAssociatedInfo = vm.getAssociatedInfo();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Picks which like resources to load. With isLike true, 0x1000 and 0x40 select
                // ic_like_dynamic and color_D47F48. Otherwise 0x800 and 0x20 select
                // ic_like_undynamic and color_666666, and the unchosen pair stays 0.
                if(vmIsLike) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read vm.location.isEmpty()
                if (vmLocation != null) {
                    // A null location leaves this false, the same as a non-empty string. Only an
                    // empty string gives true.
                    vmLocationIsEmpty = vmLocation.isEmpty();
                }
                // read vm.associatedInfo.isShowAccoc()
                if (vmAssociatedInfo != null) {
                    // A null associatedInfo also gives false.
                    vmAssociatedInfoIsShowAccoc = vmAssociatedInfo.isShowAccoc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(sort)
                int safeUnboxSort = ViewDataBinding.safeUnbox(sort);
                // safeUnbox turns a null sort into 0, so null or any value other than 1 or 2 gives
                // both buttons color1_999999 text on color1_f7f7f7. For example, sort 2 gives
                // dtCommitNew color1_0096F3 text on color2_E6F5FF, while dtCommitHot keeps the
                // color1_999999 and color1_f7f7f7 pair.
                boolean sortIsNew = safeUnboxSort == 2;
                boolean sortIsHot = safeUnboxSort == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(sortIsNew) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(sortIsHot) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                }
            }

            // sort == 2 ? color1_0096F3 : color1_999999
            dtCommitNewTextColor = getColorFromResource(dtCommitNew, sortIsNew ? com.solvanex.theme.R.color.color1_0096F3 : com.solvanex.theme.R.color.color1_999999);
            // sort == 2 ? color2_E6F5FF : color1_f7f7f7
            dtCommitNewSolidColor = getColorFromResource(dtCommitNew, sortIsNew ? com.solvanex.theme.R.color.color2_E6F5FF : com.solvanex.theme.R.color.color1_f7f7f7);
            // sort == 1 ? color1_0096F3 : color1_999999
            dtCommitHotTextColor = ((sortIsHot) ? (getColorFromResource(dtCommitHot, com.solvanex.theme.R.color.color1_0096F3)) : (getColorFromResource(dtCommitHot, com.solvanex.theme.R.color.color1_999999)));
            // sort == 1 ? color2_E6F5FF : color1_f7f7f7
            dtCommitHotSolidColor = getColorFromResource(dtCommitHot, sortIsHot ? com.solvanex.theme.R.color.color2_E6F5FF : com.solvanex.theme.R.color.color1_f7f7f7);
        }
        // The ivMsg icon attribute never depends on the inputs, so it is applied only on a full
        // refresh, not when the model or sort changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ivMsgImageAttr = com.solvanex.theme.R.attr.ic_dynamic_commit;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            likedTextColorAttr = com.solvanex.theme.R.attr.color_D47F48;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            likedImageAttr = com.solvanex.theme.R.attr.ic_like_dynamic;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            unlikedTextColorAttr = com.solvanex.theme.R.attr.color_666666;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            unlikedImageAttr = com.solvanex.theme.R.attr.ic_like_undynamic;
        }
        // Combines the pair chosen above. For example, isLike false leaves likedImageAttr at 0,
        // but the ternary takes unlikedImageAttr, so that 0 is never applied.
        if ((dirtyFlags & 0x5L) != 0) {

                // read vm.isLike ? color_D47F48 : color_666666
            tvLikeTextColorAttr = ((vmIsLike) ? (likedTextColorAttr) : (unlikedTextColorAttr));
                // read vm.isLike ? ic_like_dynamic : ic_like_undynamic
            ivLikeImageAttr = ((vmIsLike) ? (likedImageAttr) : (unlikedImageAttr));
        }
        // Every model-driven write happens here, after all values were read. The address icon and
        // the address text both follow the same vmLocationIsEmpty value.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            BindingAdapter.setVisibleOrVisible(this.clAvatar, vmAssociatedInfoIsShowAccoc);
            BindingAdapter.setImageViewAttr(this.ivLike, ivLikeImageAttr);
            BindingAdapter.setVisibleOrGone(this.ivTaskAddress, vmLocationIsEmpty);
            BindingAdapter.setVisibleOrGone(this.tvAddress, vmLocationIsEmpty);
            TextViewBindingAdapter.setText(this.tvAddress, vmLocation);
            TextViewBindingAdapter.setText(this.tvLike, vmLikeTimesStr);
            BindingAdapter.setTextColorAttr(this.tvLike, tvLikeTextColorAttr);
            TextViewBindingAdapter.setText(this.tvMsg, vmCommentTimesStr);
            TextViewBindingAdapter.setText(this.tvRemark, vmHomemonthDay);
            TextViewBindingAdapter.setText(this.tvViewTimes, vmExposureTimesStr);
        }
        // Text colours are set directly on the views, while the fill colours go through the shared
        // BindingAdapter helper.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.dtCommitHot.setTextColor(dtCommitHotTextColor);
            BindingAdapter.setSolidColor(this.dtCommitHot, dtCommitHotSolidColor);
            this.dtCommitNew.setTextColor(dtCommitNewTextColor);
            BindingAdapter.setSolidColor(this.dtCommitNew, dtCommitNewSolidColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            BindingAdapter.setImageViewAttr(this.ivMsg, ivMsgImageAttr);
            // Installed only on a full refresh, so the watcher is attached once per invalidateAll
            // rather than on each model change. The three null callbacks leave only the inverse
            // listener, which writes edits back through setLocation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): sort
        flag 2 (0x4L): null
    flag mapping end*/
}
