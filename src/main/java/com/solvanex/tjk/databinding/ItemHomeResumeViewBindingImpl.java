/*
 * Implements the resume item binding by rendering a HomeResumeModel into the avatar, cover image,
 * like icon and count, publisher name, type text, job title and credit icon. setVm subscribes to
 * the model at local field 0, sets dirty bit 0x1 and requests a rebind; an all-properties
 * notification from the model also sets 0x1 through onFieldChange. executeBindings takes the flags
 * and reads each model getter once. It then adds local bits 0x4 to 0x200 that choose which theme
 * attribute constants to load, and pushes every value through the binding adapters.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemHomeResumeViewBindingImpl extends ItemHomeResumeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id into slots 9 to 14 of the 15-slot
        // array. Slots 0 to 8 hold the root and the tagged views.
        sViewsWithIds.put(R.id.cl_skill_item, 9);
        sViewsWithIds.put(R.id.rv_list_tags, 10);
        sViewsWithIds.put(R.id.tv_take, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.cl_like_num, 13);
        sViewsWithIds.put(R.id.view_last, 14);
    }
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemHomeResumeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeResumeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the model, registered at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate each tagged view.
        this.clItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCredit.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvName.setTag(null);
        this.tvSkillDetails.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x2, so even with no model every view gets the default
        // values traced in executeBindings.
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
        // 82 is the id of the "vm" variable
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel Vm) {
        // Moves the subscription at slot 0 to the new model and drops the old one. With null, the
        // slot is just cleared.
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
        // Only local field 0 exists, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel Vm, int fieldId) {
        // field id 0 stands for "all properties changed"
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so bits set during this pass
            // start a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel vm = mVm;
        java.lang.String vmJobNmae = null;
        java.lang.Object vmCoverImageStr = null;
        boolean vmLike = false;
        java.lang.String vmPublisherNick = null;
        java.lang.String vmLikeCountStr = null;
        java.lang.String vmThumbnailimage = null;
        int vmCreditLevel = 0;
        java.lang.String vmHomeResumeTypeStr = null;
        android.graphics.drawable.Drawable vmLikeDrawable = null;
        boolean vmCreditLevel1 = false;
        boolean vmCreditLevel3 = false;
        int icSkillError = 0;
        int creditIconAttr = 0;
        int likeTextColorAttr = 0;
        int likeSolidColorAttr = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                icSkillError = com.solvanex.theme.R.drawable.ic_skill_error;
                // Re-subscribes to the snapshot taken above, keeping the registration in step with
                // the model being rendered.
                updateRegistration(0, vm);

                // With a null model every value keeps its default: text and images get null, like
                // is false and credit level is 0.
                if (vm != null) {
                    // read vm.jobNmae
                    vmJobNmae = vm.getJobNmae();
                    // read vm.coverImageStr
                    vmCoverImageStr = vm.getCoverImageStr();
                    // read vm.like
                    vmLike = vm.isLike();
                    // read vm.publisherNick
                    vmPublisherNick = vm.getPublisherNick();
                    // read vm.likeCountStr
                    vmLikeCountStr = vm.getLikeCountStr();
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.creditLevel
                    vmCreditLevel = vm.getCreditLevel();
                    // read vm.homeResumeTypeStr
                    vmHomeResumeTypeStr = vm.getHomeResumeTypeStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits exist only in the local copy and select which attribute constants
                // load below. For example, like true sets 0x80 and 0x200, so colorE6F5FF and
                // colorD47F48 become nonzero while colorF4F5F6 and color999999 stay 0.
                if(vmLike) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read vm.like ? ic_skill_like : ic_skill_likeun
                vmLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), vmLike ? com.solvanex.theme.R.drawable.ic_skill_like : com.solvanex.theme.R.drawable.ic_skill_likeun);
                // read vm.creditLevel == 1
                vmCreditLevel1 = vmCreditLevel == 1;
                // read vm.creditLevel == 3
                vmCreditLevel3 = vmCreditLevel == 3;
            // Credit level 1 sets 0x8 and any other level sets 0x4, so exactly one of the two icon
            // attributes is loaded. The like drawable above is resolved through mboundView8's
            // context, so that view's theme applies.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCreditLevel1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Each attribute stays 0 unless its branch bit was set above, so the unchosen side of each
        // conditional below is never loaded.
        int icMeScoreGoodMin = (dirtyFlags & 0x8L) != 0 ? com.solvanex.theme.R.attr.ic_me_score_good_min : 0;
        int colorE6F5FF = (dirtyFlags & 0x80L) != 0 ? com.solvanex.theme.R.attr.color_E6F5FF : 0;
        int colorD47F48 = (dirtyFlags & 0x200L) != 0 ? com.solvanex.theme.R.attr.color_D47F48 : 0;
        int color999999 = (dirtyFlags & 0x100L) != 0 ? com.solvanex.theme.R.attr.color_999999 : 0;
        int colorF4F5F6 = (dirtyFlags & 0x40L) != 0 ? com.solvanex.theme.R.attr.color_F4F5F6 : 0;
        int icMeScoreGeneralMin = (dirtyFlags & 0x4L) != 0 ? com.solvanex.theme.R.attr.ic_me_score_general_min : 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Worked case: like true and credit level 1 give ic_me_score_good_min,
                // color_D47F48 and color_E6F5FF. Like false and level 0 give
                // ic_me_score_general_min, color_999999 and color_F4F5F6.
                creditIconAttr = vmCreditLevel1 ? icMeScoreGoodMin : icMeScoreGeneralMin;
                likeTextColorAttr = vmLike ? colorD47F48 : color999999;
                likeSolidColorAttr = vmLike ? colorE6F5FF : colorF4F5F6;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            // Visibility depends on creditLevel == 3. At level 3, creditIconAttr is
            // ic_me_score_general_min because the icon choice tests level 1, and true is passed
            // here.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivCredit, vmCreditLevel3);
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivCredit, creditIconAttr);
            // Passes the cover value, typed Object rather than String, together with 16 and the
            // ic_skill_error drawable id.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 16, icSkillError);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, vmLikeCountStr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvLikeNum, likeTextColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvLikeNum, likeSolidColorAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmPublisherNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDetails, vmHomeResumeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmJobNmae);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.creditLevel == 1 ? ... : ic_me_score_general_min
        flag 3 (0x8L): vm.creditLevel == 1 ? ic_me_score_good_min : ...
        flag 6 (0x40L): vm.like ? ... : color_F4F5F6
        flag 7 (0x80L): vm.like ? color_E6F5FF : ...
        flag 8 (0x100L): vm.like ? ... : color_999999
        flag 9 (0x200L): vm.like ? color_D47F48 : ...
    flag mapping end*/
}
