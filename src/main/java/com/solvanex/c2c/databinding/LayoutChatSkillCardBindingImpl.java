/*
 * Fills a skill card's five text views from a ChatSkillCardModel and sets one text color
 * attribute. setSkillModel stores the model, marks bit 0x1 dirty and requests a rebind.
 * executeBindings later snapshots and clears the flags under the object's lock, then updates only
 * what the set bits cover. Bit 0x2 marks a full invalidation, set by invalidateAll in the
 * constructor, and it is the only bit that reapplies the color.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;
import com.solvanex.model.ChatSkillCardModel;

public class LayoutChatSkillCardBindingImpl extends LayoutChatSkillCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed; slots 1 to 5 hold the bound TextViews, which
        // mapBindings finds by their binding tags instead.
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

    public LayoutChatSkillCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root 0, bound views 1 to 5, listed ids 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChatSkillCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // These views were found by their binding tags, which are cleared once the views are held
        // in fields.
        this.mboundView5.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvIsMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone means everything is stale, and it also falls inside the 0x3 text mask.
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
        if (BR.skillModel == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setSkillModel((ChatSkillCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkillModel(@Nullable ChatSkillCardModel SkillModel) {
        // Stored before flagging, so any rebind that sees bit 0x1 reads this model.
        this.mSkillModel = SkillModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that skillModel changed; the view update itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(BR.skillModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change made during this pass sets
            // fresh bits and triggers another rebind.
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

        if ((dirtyFlags & 0x2L) != 0) {
                // This is an attribute id, not a resolved color; the adapter receives it as is.
                colorAttrColor999999 = com.solvanex.theme.R.attr.color_999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all five strings stay null, and the views are set to null
                // text.
                if (skillModel != null) {
                    skillModelAmountTimeTypeStr = skillModel.getAmountTimeTypeStr();
                    skillModelStatusTitle = skillModel.getStatusTitle();
                    skillModelTitle = skillModel.getTitle();
                    skillModelRemarkStr = skillModel.getRemarkStr();
                    skillModelSkillTypeStr = skillModel.getSkillTypeStr();
                }
        }
        // Example: after setSkillModel only, the flags are 0x1, so the texts update here but the
        // color block below is skipped; right after construction the flags are 0x2 and both blocks
        // run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skillModelAmountTimeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, skillModelRemarkStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, skillModelStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, skillModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, skillModelSkillTypeStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView5, colorAttrColor999999);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skillModel
    flag mapping end*/
}
