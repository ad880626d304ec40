/*
 * Binds a DynamicDetailsModel and an Integer sort value onto a header layout whose views are held
 * as fields of the parent binding. Model values drive text, visibility and the like icon and
 * colour, while the sort value drives the text and fill colours of the two DrawableTextViews
 * dtCommitHot and dtCommitNew. Setters and change callbacks only record bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, computes
 * values only for the groups whose bits are set, then writes them to the views. Bit 0x1 marks a
 * model change, 0x2 a sort change and 0x4 a full refresh, which also installs the two-way text
 * watcher that copies tvAddress edits back into the model's location.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutHeaderviewImgDynamicBindingImpl extends LayoutHeaderviewImgDynamicBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; these twelve views
        // are found by id and occupy slots 15 through 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dy_banner, 15);
        sViewsWithIds.put(R.id.tv_content_tag, 16);
        sViewsWithIds.put(R.id.rd_view, 17);
        sViewsWithIds.put(R.id.iv_avatar, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.iv_order, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.iv_delete, 22);
        sViewsWithIds.put(R.id.nv_photo, 23);
        sViewsWithIds.put(R.id.iv_exp, 24);
        sViewsWithIds.put(R.id.viewline, 25);
        sViewsWithIds.put(R.id.iv_empty, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a 27-element array (slots 0 to 26), which
     * the private constructor casts into the typed view fields.
     */
    public LayoutHeaderviewImgDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderviewImgDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the one setVm registers, so
        // model change events reach onFieldChange. Each cast must match the view type at that slot
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (com.youth.banner.Banner<?, ?>) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (com.solvanex.tjk.ui.view.ninegrid.NineGridTestLayout) bindings[23]
            , (com.solvanex.ui.RadiusCardView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[25]
            );
        // The tags were used only to locate these views while mapping, so they are cleared and
        // getTag is left free for other code.
        this.clAvatar.setTag(null);
        this.dtCommitHot.setTag(null);
        this.dtCommitNew.setTag(null);
        this.ivLike.setTag(null);
        this.ivMsg.setTag(null);
        this.ivTaskAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCommitNum.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewTimes.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and this call
        // replaces that with 0x4. The first executeBindings therefore computes every group and
        // installs the tvAddress watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which drops pending 0x1 or 0x2 bits. That loses
     * nothing, because 0x4 passes both the 0x5 and 0x6 masks and every group is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings zeroes the flags.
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
     * Dispatches by variable id: 82 goes to setVm and 62 to setSort. Any other id returns false,
     * telling the caller this binding has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        else if (62 == variableId) {
            setSort((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Vm) {
        // Moves the observer in local slot 0 onto the new model, or drops it for null, so later
        // notifications from that model arrive as onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 mask, so the sort-driven colours are not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable java.lang.Integer Sort) {
        // Sort is a plain Integer with no observer; setting it marks only 0x2, which touches the
        // button colours alone.
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model, is observed. A true result tells the base class the binding
     * is dirty, so a rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Vm, int fieldId) {
        // Only fieldId 0, the id data binding uses for all properties, marks the model dirty. A
        // notification for a single named property returns false and leaves the views unchanged.
        switch (fieldId) {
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
        // The flags are read and zeroed under the same lock the setters use. A setter running
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentTimesStr = null;
        int ivLikeAndroidViewViewIsLikeViewAttrDrawableICLikeUndynamicAndroidViewViewIsLikeViewAttrDrawableICLikeDynamic = 0;
        java.lang.String vmTitle = null;
        int colorAttrICDynamicCommit = 0;
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel vm = mVm;
        boolean vmIsLike = false;
        int tvLikeAndroidViewViewIsLikeViewAttrTextColorMColor666666AndroidViewViewIsLikeViewAttrTextColorMColorD47f48 = 0;
        boolean vmShowAccoc = false;
        java.lang.String vmContent = null;
        java.lang.String vmHomecommentTimesStr = null;
        boolean vmContentIsEmpty = false;
        boolean vmLocationIsEmpty = false;
        java.lang.String vmHomemonth_day = null;
        java.lang.String vmExposureTimesStr = null;
        com.solvanex.tjk.ui.dynamic.AssociatedInfo vmAssociatedInfo = null;
        java.lang.String vmLikeTimesStr = null;
        java.lang.Integer sort = mSort;
        java.lang.String vmLocation = null;
        boolean sortEqualsTwo = false;
        boolean sortEqualsOne = false;
        int sortEqualsTwoDtCommitNewAndroidColorColor1_0096F3DtCommitNewAndroidColorColor1_999999 = 0;
        int dtCommitHotAndroidColorColor1_999999DtCommitHotAndroidColorColor1_0096F3 = 0;
        int dtCommitNewAndroidColorColor2_E6F5FFDtCommitNewAndroidColorColor1_f7f7f7 = 0;
        int dtCommitHotAndroidColorColor2_E6F5FFDtCommitHotAndroidColorColor1_f7f7f7 = 0;

        // 0x5 means the model changed or a full refresh is due; 0x6 below means the sort changed
        // or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every string stays null, isLike stays false and associatedInfo
                // stays null. The views then get null text plus the not-liked icon and colour.
                if (vm != null) {
                    // read vm.commentTimesStr
                    vmCommentTimesStr = vm.getCommentTimesStr();
                    // read vm.isLike
                    vmIsLike = vm.isLike();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.associatedInfo
                    vmAssociatedInfo = vm.getAssociatedInfo();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.homemonth_day
                    vmHomemonth_day = vm.getHomemonth_day();
                    // read vm.location
                    vmLocation = vm.getLocation();
                    // read vm.exposureTimesStr
                    vmExposureTimesStr = vm.getExposureTimesStr();
                    // read vm.homecommentTimesStr
                    vmHomecommentTimesStr = vm.getHomecommentTimesStr();
                    // read vm.likeTimesStr
                    vmLikeTimesStr = vm.getLikeTimesStr();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(vmIsLike) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


            // A null associatedInfo leaves showAccoc false. Location and content count as empty
            // only when they are non-null and empty: "" gives true, while null or "abc" gives
            // false. The like colour and icon are theme attribute ids chosen by isLike and passed
            // unresolved to the BindingAdapter methods.
            if (vmAssociatedInfo != null) {
                // read vm.associatedInfo.showAccoc
                vmShowAccoc = vmAssociatedInfo.isShowAccoc();
            }


            // read vm.location.empty()
            vmLocationIsEmpty = vmLocation != null ? vmLocation.isEmpty() : false;
            // read vm.content.empty()
            vmContentIsEmpty = vmContent != null ? vmContent.isEmpty() : false;


                // read vm.isLike ? ?attr/color_D47F48 : ?attr/color_666666
                tvLikeAndroidViewViewIsLikeViewAttrTextColorMColor666666AndroidViewViewIsLikeViewAttrTextColorMColorD47f48 = vmIsLike ? com.solvanex.theme.R.attr.color_D47F48 : com.solvanex.theme.R.attr.color_666666;
                // read vm.isLike ? ?attr/ic_like_dynamic : ?attr/ic_like_undynamic
                ivLikeAndroidViewViewIsLikeViewAttrDrawableICLikeUndynamicAndroidViewViewIsLikeViewAttrDrawableICLikeDynamic = vmIsLike ? com.solvanex.theme.R.attr.ic_like_dynamic : com.solvanex.theme.R.attr.ic_like_undynamic;
        }
        // Example: setSort(1) sets only 0x2. Since 0x2 & 0x5 is 0, the model block is skipped, and
        // since 0x2 & 0x6 is non-zero, this block runs. sortEqualsOne is true, so dtCommitHot gets
        // color1_0096F3 text on a color2_E6F5FF fill, and dtCommitNew gets color1_999999 on
        // color1_f7f7f7. Unlike the attribute ids above, these colours are resolved through
        // getColorFromResource on each button.
        if ((dirtyFlags & 0x6L) != 0) {



                // Comparing the Integer with an int literal unboxes it, so the match is by number.
                // A null sort skips both comparisons and leaves them false, as does any value
                // other than 1 or 2, and both buttons then get the unselected colours.
                if (sort != null) {
                    // read sort == 2
                    sortEqualsTwo = (sort) == (2);
                }
                if (sort != null) {
                    // read sort == 1
                    sortEqualsOne = (sort) == (1);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(sortEqualsTwo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(sortEqualsOne) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read sort == 2 ? @color/color1_0096F3 : @color/color1_999999
                sortEqualsTwoDtCommitNewAndroidColorColor1_0096F3DtCommitNewAndroidColorColor1_999999 = sortEqualsTwo ? getColorFromResource(dtCommitNew, com.solvanex.theme.R.color.color1_0096F3) : getColorFromResource(dtCommitNew, com.solvanex.theme.R.color.color1_999999);
                // read sort == 1 ? @color/color1_0096F3 : @color/color1_999999
                dtCommitHotAndroidColorColor1_999999DtCommitHotAndroidColorColor1_0096F3 = sortEqualsOne ? getColorFromResource(dtCommitHot, com.solvanex.theme.R.color.color1_0096F3) : getColorFromResource(dtCommitHot, com.solvanex.theme.R.color.color1_999999);
                // read sort == 2 ? @color/color2_E6F5FF : @color/color1_f7f7f7
                dtCommitNewAndroidColorColor2_E6F5FFDtCommitNewAndroidColorColor1_f7f7f7 = sortEqualsTwo ? getColorFromResource(dtCommitNew, com.solvanex.theme.R.color.color2_E6F5FF) : getColorFromResource(dtCommitNew, com.solvanex.theme.R.color.color1_f7f7f7);
                // read sort == 1 ? @color/color2_E6F5FF : @color/color1_f7f7f7
                dtCommitHotAndroidColorColor2_E6F5FFDtCommitHotAndroidColorColor1_f7f7f7 = sortEqualsOne ? getColorFromResource(dtCommitHot, com.solvanex.theme.R.color.color2_E6F5FF) : getColorFromResource(dtCommitHot, com.solvanex.theme.R.color.color1_f7f7f7);
        }
        // The message icon depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                colorAttrICDynamicCommit = com.solvanex.theme.R.attr.ic_dynamic_commit;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are written only after every value is computed, so one pass applies values
            // taken from a single read of the model.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clAvatar, vmShowAccoc);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivLike, ivLikeAndroidViewViewIsLikeViewAttrDrawableICLikeUndynamicAndroidViewViewIsLikeViewAttrDrawableICLikeDynamic);
            // Both address views and the content view receive the emptiness flag computed above,
            // which is true only for a non-null empty string.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivTaskAddress, vmLocationIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvAddress, vmLocationIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommitNum, vmHomecommentTimesStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvContent, vmContentIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeTimesStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvLike, tvLikeAndroidViewViewIsLikeViewAttrTextColorMColor666666AndroidViewViewIsLikeViewAttrTextColorMColorD47f48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, vmCommentTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmHomemonth_day);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewTimes, vmExposureTimesStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text colours are passed as resolved colour ints, while the fills go through
            // setSolidColor.
            this.dtCommitHot.setTextColor(dtCommitHotAndroidColorColor1_999999DtCommitHotAndroidColorColor1_0096F3);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.dtCommitHot, dtCommitHotAndroidColorColor2_E6F5FFDtCommitHotAndroidColorColor1_f7f7f7);
            this.dtCommitNew.setTextColor(sortEqualsTwoDtCommitNewAndroidColorColor1_0096F3DtCommitNewAndroidColorColor1_999999);
            com.solvanex.common.badapter.BindingAdapter.setSolidColor(this.dtCommitNew, dtCommitNewAndroidColorColor2_E6F5FFDtCommitNewAndroidColorColor1_f7f7f7);
        }
        // The watcher is installed only on a full refresh, not on each model change. With the
        // three callback slots null, only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x4L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivMsg, colorAttrICDynamicCommit);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, null, tvAddressandroidTextAttrChanged);
        }
    }
    /**
     * Inverse half of the two-way binding on tvAddress. Each change reads the view's current text
     * and stores it as the model's location, and does nothing while no model is set. Copying mVm
     * into a local keeps the null check and the call on the same object.
     */
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.location
            //         is vm.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solvanex.tjk.ui.dynamic.DynamicDetailsModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): sort
        flag 2 (0x4L): null
        flag 5 (0x20L): vm.isLike false -> ?attr/color_666666
        flag 6 (0x40L): vm.isLike true -> ?attr/color_D47F48
        flag 11 (0x800L): vm.isLike false -> ?attr/ic_like_undynamic
        flag 12 (0x1000L): vm.isLike true -> ?attr/ic_like_dynamic
    flag mapping end*/
}
