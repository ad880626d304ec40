/*
 * Pushes a ChatSkillCardModel into the skill card's text views. setSkillModel or setVariable
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits under a lock. If either bit is set, it reads
 * five strings from the model and writes them to five TextViews. Only when bit 0x2 is set does it
 * also apply a color attribute to mboundView5.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;
import com.solvanex.model.ChatSkillCardModel;

public class LayoutGroupChatSkillCardBindingImpl extends LayoutGroupChatSkillCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 to 9 are found by ID. Slots 1 to 5 hold the five text views the expressions
        // write to and are located by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.skill_layout, 8);
        sViewsWithIds.put(R.id.rv_list_tags, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutGroupChatSkillCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: 0 for the root, 1 to 5 for the bound text views and 6 to 9 for the IDs
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutGroupChatSkillCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Keeps the root and the two bound text views that have no public field, since
        // executeBindings writes to mboundView3 and mboundView5.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on each view that was located by tag; views found by ID, such as item or
        // rvListTags, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvIsMoney.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass applies both the texts and the color attribute,
        // with null texts if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone already passes the 0x3 test that refreshes the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll call and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.skillModel and returns false for any other id. A non-null value that is
        // not a ChatSkillCardModel throws ClassCastException here.
        if (BR.skillModel == variableId) {
            setSkillModel((ChatSkillCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkillModel(@Nullable ChatSkillCardModel SkillModel) {
        // The model is stored before the flag is raised, so the scheduled pass reads the new
        // value.
        this.mSkillModel = SkillModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on this binding, then schedules the rebind; the views update
        // later, not in this call.
        notifyPropertyChanged(BR.skillModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter call made during the
            // view updates sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorAttrColor999999 = 0;
        ChatSkillCardModel skillModel = mSkillModel;
        java.lang.String skillModelAmountTimeTypeStr = null;
        java.lang.String skillModelStatusTitle = null;
        java.lang.String skillModelTitle = null;
        java.lang.String skillModelRemarkStr = null;
        java.lang.String skillModelSkillTypeStr = null;

        // Only bit 0x2 loads the attribute. For example, after setSkillModel alone dirtyFlags is
        // 0x1; 0x1 & 0x2 is 0, so the color is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
                colorAttrColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        // Either bit refreshes the texts, since 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all five strings null, and the text views receive null.
                if (skillModel != null) {
                    // read skillModel.amountTimeTypeStr
                    skillModelAmountTimeTypeStr = skillModel.getAmountTimeTypeStr();
                    // read skillModel.statusTitle
                    skillModelStatusTitle = skillModel.getStatusTitle();
                    // read skillModel.title
                    skillModelTitle = skillModel.getTitle();
                    // read skillModel.remarkStr
                    skillModelRemarkStr = skillModel.getRemarkStr();
                    // read skillModel.skillTypeStr
                    skillModelSkillTypeStr = skillModel.getSkillTypeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the update when it is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skillModelAmountTimeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, skillModelRemarkStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, skillModelStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, skillModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, skillModelSkillTypeStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes the attribute id held in colorAttrColor999999, not a resolved color, to the
            // project's setTextColorAttr adapter for mboundView5.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView5, colorAttrColor999999);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside the setter and invalidateAll sets
        // dirty bits.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skillModel
    flag mapping end*/
}
