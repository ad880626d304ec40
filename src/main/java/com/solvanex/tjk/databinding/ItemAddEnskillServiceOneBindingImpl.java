/*
 * Two-way binds a SkillServiceItemBindingModel to the item_add_enskill_service_one row. The title,
 * price and description fields read from the model and write edits back to it, and the skill type
 * label is filled one way. The delete control here is only looked up by id, so isDelete is never
 * read. setVm and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits, pushes model values for either bit, and attaches the three inverse
 * listeners only on a full rebind.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * Differs from ItemAddEnskillServiceBindingImpl only in slot layout and in leaving the delete
 * control unbound.
 */
public class ItemAddEnskillServiceOneBindingImpl extends ItemAddEnskillServiceOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 17 are id-only views, with iv_delete_item last at 17. Slot 0 is the root and
        // slots 1 to 4 are the bound views, giving 18 slots.
        sViewsWithIds.put(R.id.cl_service_item_card, 5);
        sViewsWithIds.put(R.id.tv_service_item_title, 6);
        sViewsWithIds.put(R.id.tv_red1_skill, 7);
        sViewsWithIds.put(R.id.tv_task_title_skill, 8);
        sViewsWithIds.put(R.id.tv_service_amount, 9);
        sViewsWithIds.put(R.id.tv_service_amount_red, 10);
        sViewsWithIds.put(R.id.tv_red2_skill, 11);
        sViewsWithIds.put(R.id.tv_task_type_skill, 12);
        sViewsWithIds.put(R.id.myGroup, 13);
        sViewsWithIds.put(R.id.tv_task_content_skill, 14);
        sViewsWithIds.put(R.id.ll_view, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.iv_delete_item, 17);
    }
    /**
     * Root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edServiceAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the amount field's text and passes it to vm.setPriceInput. The local copy of mVm
        // keeps the null check and the call on the same object even if setVm runs meanwhile; edits
        // made while no model is set are discarded.
        @Override
        public void onChange() {
            // Inverse of vm.getPriceInput()
            //         is vm.setPriceInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edServiceAmount);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solvanex.open.SkillServiceItemBindingModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vm.setPriceInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edTaskTitleSkillandroidTextAttrChanged = new InverseBindingListener() {
        // Title field edits go to vm.setTitle under the same local copy and null rule.
        @Override
        public void onChange() {
            // Inverse of vm.getTitle()
            //         is vm.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitleSkill);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solvanex.open.SkillServiceItemBindingModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vm.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
        // Description field edits go to vm.setDescription under the same rule.
        @Override
        public void onChange() {
            // Inverse of vm.getDescription()
            //         is vm.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solvanex.open.SkillServiceItemBindingModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vm.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // flag 0x1L: vm, flag 0x2L: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds the 18-slot array from the root, the four bound views and the thirteen id-only views.
     */
    public ItemAddEnskillServiceOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAddEnskillServiceOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so model changes after binding show
        // up only after another setVm or invalidateAll. ivDeleteItem comes from id slot 17 here,
        // not from a bound slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.solvanex.ui.AmountEditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // These views were located by binding tag; the tags are cleared once the references are
        // held.
        this.edServiceAmount.setTag(null);
        this.edTaskTitleSkill.setTag(null);
        this.etidContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskTypeContentSkill.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x2 already covers every value the 0x1 bit
                // would push.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet consumed a request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 82 is the only one accepted; other ids return false, and a mistyped object
        // throws at the cast.
        if (82 == variableId) {
            setVm((com.solvanex.open.SkillServiceItemBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which blanks the fields on the next pass. The notification and rebind request
     * follow the flag update so a pass always sees the new bit.
     */
    public void setVm(@Nullable com.solvanex.open.SkillServiceItemBindingModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a concurrent setVm leave its bit for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmPriceInput = null;
        java.lang.String vmDescription = null;
        java.lang.String vmSkillTypeStr = null;
        com.solvanex.open.SkillServiceItemBindingModel vm = mVm;

        // Mask 0x3 is true for a new model (0x1) or a full rebind (0x2). For example, after
        // invalidateAll the flags are 0x2, so values are pushed and the watchers below are
        // attached as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four texts null, clearing the views.
                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                    // read vm.getPriceInput()
                    vmPriceInput = vm.getPriceInput();
                    // read vm.getDescription()
                    vmDescription = vm.getDescription();
                    // read vm.getSkillTypeStr()
                    vmSkillTypeStr = vm.getSkillTypeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves unchanged text alone, so text that came back from an inverse
            // listener is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edServiceAmount, vmPriceInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleSkill, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, vmDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentSkill, vmSkillTypeStr);
        }
        // Listener wiring happens only on a full rebind, so repeated setVm calls do not re-attach
        // watchers.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is supplied; the three null callbacks leave those hooks
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edServiceAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleSkill, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleSkillandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
        }
    }
}
