/*
 * Binds one editable skill-service row to a SkillServiceItemBindingModel held in mVm, in both
 * directions. executeBindings copies the model's price, title, description and skill-type text
 * into four views, and three inverse listeners copy user edits in the price, title and description
 * fields back into the model. Two dirty flags drive this. Bit 0x1 is set when a model arrives
 * through setVm or setVariable, and bit 0x2 is set by invalidateAll. executeBindings reads and
 * clears both under the object lock before it touches any view.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddSkillServiceOneBindingImpl extends ItemAddSkillServiceOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seventeen ids fill slots 1 to 17. With slot 0 for the root, that gives the 18 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_service_item_card, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ed_service_amount, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ed_task_title_skill, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.etid_content, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_delete_item, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ll_view, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.myGroup, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_num, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_red1_skill, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_red2_skill, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_amount, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_amount_red, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_item_title, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_task_content_skill, 14);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_task_title_skill, 15);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_task_type_content_skill, 16);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_task_type_skill, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Title, price and description write back into vm, as in ItemAddSkillServiceBindingImpl.
    private final androidx.databinding.InverseBindingListener edServiceAmountandroidTextAttrChanged = () -> {
        // Reads the field's current text with getTextString. While no model is set, the edit stays
        // only in the view.
        if (mVm != null) mVm.setPriceInput(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edServiceAmount));
    };
    private final androidx.databinding.InverseBindingListener edTaskTitleSkillandroidTextAttrChanged = () -> {
        if (mVm != null) mVm.setTitle(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitleSkill));
    };
    /**
     * The description field follows the same pattern. tvTaskTypeContentSkill gets no listener, so
     * its text only ever flows from the model to the view.
     */
    private final androidx.databinding.InverseBindingListener etidContentandroidTextAttrChanged = () -> {
        if (mVm != null) mVm.setDescription(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent));
    };

    public ItemAddSkillServiceOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAddSkillServiceOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solvanex.ui.AmountEditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests 0x3 for the texts and
                // 0x2 for the watchers. The first pass after construction therefore fills the
                // texts and installs the watchers.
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
        // 82 is the same id that setVm reports through notifyPropertyChanged, and any other id
        // returns false. The value is cast without a check, so an object of another type passed
        // for id 82 throws ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.open.SkillServiceItemBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.open.SkillServiceItemBindingModel Vm) {
        // The model is assigned before 0x1 is raised, so the rebind that follows reads the new
        // one. A null model is accepted, and then null goes to each of the four text adapters.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.open.SkillServiceItemBindingModel vm = mVm;
        // Worked case: after setVm the flags are 0x1. Because 0x1 & 0x3 is non-zero the texts
        // refresh, and because 0x1 & 0x2 is zero the watchers are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edServiceAmount, vm != null ? vm.getPriceInput() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleSkill, vm != null ? vm.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, vm != null ? vm.getDescription() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentSkill, vm != null ? vm.getSkillTypeStr() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a pass with 0x2 set installs the watchers, so swapping the model alone does not
            // touch them. The three nulls mean no before-, on- or after-change callbacks beyond
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, null, null, null, edServiceAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleSkill, null, null, null, edTaskTitleSkillandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, null, null, null, etidContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
