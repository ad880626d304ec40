/*
 * Fills the skill-details screen from a SkillPoolModel: cover image, title, remark, favourite icon
 * and label, visibility of the service block and of the commission rules, plus fixed colours on
 * the pay-consult view. setSkmodel and change notifications from the model set bit 0x1,
 * invalidateAll sets 0x2, and executeBindings consumes those bits on the next rebind. Either bit
 * refreshes every model-driven view, but only 0x2 reapplies the colours. Bits 0x4 to 0x20 never
 * reach the field and live only within one pass, where they pick which star icon is resolved.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel;

import java.util.List;

public class ActivitySkillSimpleDetailsBindingImpl extends ActivitySkillSimpleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 9);
        sViewsWithIds.put(R.id.tv_view_title, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title_top, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.cl_item, 14);
        sViewsWithIds.put(R.id.cl_task_status, 15);
        sViewsWithIds.put(R.id.tv_status_str, 16);
        sViewsWithIds.put(R.id.iv_task_status, 17);
        sViewsWithIds.put(R.id.cl_skill_item, 18);
        sViewsWithIds.put(R.id.tv_skillorder_details, 19);
        sViewsWithIds.put(R.id.rv_list_tags, 20);
        sViewsWithIds.put(R.id.rv_service, 21);
        sViewsWithIds.put(R.id.cl_pay_consult, 22);
        sViewsWithIds.put(R.id.tv_send_hint, 23);
        sViewsWithIds.put(R.id.iv_share, 24);
        sViewsWithIds.put(R.id.tv_share, 25);
        sViewsWithIds.put(R.id.cl_empy_view, 26);
        sViewsWithIds.put(R.id.iv_empy_img, 27);
        // Slots 9 to 28 hold views found by id; slots 0 to 8 hold views without ids, and those
        // bound by expressions have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.tv_content_text, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySkillSimpleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array size, one slot for each index from 0, the root, to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySkillSimpleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which holds the Skmodel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on each view that executeBindings writes to, after the parent has stored
        // the references.
        this.clService.setTag(null);
        this.ivCollect.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCommissionRules.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvSkillDetails.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout stale, including the colour attributes that only
                // this bit triggers; the 0x3 tests in executeBindings also reload model values.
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
        // 61 is the same id that setSkmodel passes to notifyPropertyChanged; any other id is
        // reported as not set, and a value that is not a SkillPoolModel throws ClassCastException.
        if (61 == variableId) {
            setSkmodel((SkillPoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkmodel(@Nullable SkillPoolModel Skmodel) {
        // Moves the observer in slot 0 from the previous model to the new one before storing it,
        // so changes on an old model no longer mark this binding dirty.
        updateRegistration(0, Skmodel);
        this.mSkmodel = Skmodel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the model-driven views but leaves
            // the pay-consult colours alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        // Schedules executeBindings for later rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkmodel((SkillPoolModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkmodel(SkillPoolModel Skmodel, int fieldId) {
        // Field id 0 is the notification that all properties changed; a change reported under any
        // other id is ignored and does not schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setSkmodel arriving mid-pass
            // sets 0x1 again and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String skmodelSkillTitleStr = null;
        List<SkillServiceModel> skmodelServiceItems = null;
        java.lang.String collectText = null;
        int collectIcon = 0;
        java.lang.String skmodelRemark = null;
        java.lang.String skmodelCoverImageStr = null;
        int skmodelIsFavorites = 0;
        boolean skmodelMySkill = false;
        int skillErrorImage = 0;
        boolean isFavorite = false;
        boolean serviceItemsIsEmpty = false;
        int collectedIcon = 0;
        int notCollectedIcon = 0;
        int textColor = 0;
        int solidColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            skillErrorImage = com.solvanex.theme.R.drawable.ic_skill_error;
            // Registers the current mSkmodel again, so the observer follows whatever model is held
            // when the pass runs.
            updateRegistration(0, mSkmodel);
                // With a null model every value keeps its default (null strings and list,
                // favourite 0, mySkill false), so the not-collected icon and label are used.
                if (mSkmodel != null) {
                    // read Skmodel.coverImageStr
                    skmodelCoverImageStr = mSkmodel.getCoverImageStr();
                    // read Skmodel.skillTitleStr
                    skmodelSkillTitleStr = mSkmodel.getSkillTitleStr();
                    // read Skmodel.isFavorites
                    skmodelIsFavorites = mSkmodel.isFavorites();
                    // read Skmodel.remark
                    skmodelRemark = mSkmodel.getRemark();
                    // read Skmodel.mySkill
                    skmodelMySkill = mSkmodel.isMySkill();
                    // read Skmodel.serviceItems
                    skmodelServiceItems = mSkmodel.getServiceItems();
                }

                // read Skmodel.isFavorites == 1
                isFavorite = skmodelIsFavorites == 1;
                // 0x20 / 0x10 select which favorite icon is resolved below
                if(isFavorite) {
                        // Only isFavorites equal to exactly 1 counts. For example, 1 adds 0x8 and
                        // 0x20, while 0, 2 or -1 add 0x4 and 0x10. These local bits only steer the
                        // icon lookup below.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }

                // read Skmodel.serviceItems != null ? Skmodel.serviceItems.isEmpty() : false
                serviceItemsIsEmpty = skmodelServiceItems != null ? skmodelServiceItems.isEmpty() : false;
                // serviceItemsIsEmpty is false for a null list and true only for an empty one; the
                // label here follows the same favourite test as the icon.
                collectText = isFavorite ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
        }
        // Colour attribute ids are resolved only on a full invalidate, matching the later block
        // that applies them.
        if ((dirtyFlags & 0x2L) != 0) {
            // attr color_FFFFFF
            textColor = com.solvanex.theme.R.attr.color_FFFFFF;
            // attr color_D47F48
            solidColor = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Only the icon for the branch chosen above is looked up; the other variable stays 0 and
        // is not used.
        if ((dirtyFlags & 0x10L) != 0) {
            notCollectedIcon = com.solvanex.theme.R.attr.ic_star_collect;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            collectedIcon = com.solvanex.theme.R.attr.ic_star_select;
        }

        if((dirtyFlags & 0x3L) != 0) {
            // Example: isFavorites 1 with flags 0x1 becomes 0x1|0x8|0x20, so collectedIcon holds
            // ic_star_select and is picked here.
            if(isFavorite) {
                    collectIcon = collectedIcon;
            }
            else {
                    collectIcon = notCollectedIcon;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives true only when the model has a non-null, empty service list.
            BindingAdapter.setVisibleOrGone(this.clService, serviceItemsIsEmpty);
            BindingAdapter.setImageViewAttr(this.ivCollect, collectIcon);
            // Passes the cover string, the value 16 and the ic_skill_error drawable id to the
            // adapter.
            BindingAdapter.setRectangleImageAndRadius(this.ivImage, skmodelCoverImageStr, 16, skillErrorImage);
            TextViewBindingAdapter.setText(this.tvCollect, collectText);
            BindingAdapter.setVisibleOrVisible(this.tvCommissionRules, skmodelMySkill);
            TextViewBindingAdapter.setText(this.tvSkillDetails, skmodelRemark);
            TextViewBindingAdapter.setText(this.tvTitle, skmodelSkillTitleStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs on the first pass after construction and after any invalidateAll, but not after
            // setSkmodel.
            BindingAdapter.setTextColorAttr(this.tvPayConsult, textColor);
            BindingAdapter.setSolidColorAttr(this.tvPayConsult, solidColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
