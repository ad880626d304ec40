/*
 * Keeps one service-item row in two-way sync with a SkillServiceItemBindingModel. Model values
 * flow into three edit fields, a type label and the delete control. Edits flow back through three
 * InverseBindingListener objects that call the model's setters. setVm and invalidateAll only set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * under the object lock and decides what to push. Text watchers are attached only on a full
 * rebind, which the constructor triggers once through invalidateAll.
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
 * Treats the delete control as a bound view in slot 5 and drives it from vm.isDelete(), unlike the
 * One variant where that control is found by id only.
 */
public class ItemAddEnskillServiceBindingImpl extends ItemAddEnskillServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 17 hold views found by id alone. Slot 0 is the root and slots 1 to 5 are the
        // bound views, so mapBindings is asked for 18 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_service_item_card, 6);
        sViewsWithIds.put(R.id.tv_service_item_title, 7);
        sViewsWithIds.put(R.id.tv_red1_skill, 8);
        sViewsWithIds.put(R.id.tv_task_title_skill, 9);
        sViewsWithIds.put(R.id.tv_service_amount, 10);
        sViewsWithIds.put(R.id.tv_service_amount_red, 11);
        sViewsWithIds.put(R.id.tv_red2_skill, 12);
        sViewsWithIds.put(R.id.tv_task_type_skill, 13);
        sViewsWithIds.put(R.id.myGroup, 14);
        sViewsWithIds.put(R.id.tv_task_content_skill, 15);
        sViewsWithIds.put(R.id.ll_view, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edServiceAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Fires from the watcher attached in executeBindings and copies the amount field's current
        // text into vm.setPriceInput. mVm is read once into a local, so a setVm running meanwhile
        // cannot change the object between the null check and the call.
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
            // With no model bound, the typed text is dropped and nothing stores it.
            if (vmJavaLangObjectNull) {



                vm.setPriceInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the title field into vm.setTitle, with the same local copy and null rule
     * as the amount listener.
     */
    private InverseBindingListener edTaskTitleSkillandroidTextAttrChanged = new InverseBindingListener() {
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
    /**
     * Same round trip for the description field into vm.setDescription.
     */
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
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
     * Collects the root, the five bound views and the twelve id-only views into one array before
     * the private constructor casts them.
     */
    public ItemAddEnskillServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAddEnskillServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model is never observed, so changes made inside it do
        // not reach the views until setVm or invalidateAll runs again. The cast order must match
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.solvanex.ui.AmountEditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings has already found these views by their binding tags; clearing the tags
        // leaves them free on the live views.
        this.edServiceAmount.setTag(null);
        this.edTaskTitleSkill.setTag(null);
        this.etidContent.setTag(null);
        this.ivDeleteItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskTypeContentSkill.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass, which fills the views and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings push
                // every model value through its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed; executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is routed to setVm, and any other id returns false. An object of the wrong
        // type fails at the cast with ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.open.SkillServiceItemBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted here and later empties the fields. Nothing touches the views until
     * executeBindings runs.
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
        // Copying and zeroing under the lock means a setVm arriving during the view updates sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmPriceInput = null;
        boolean vmIsDelete = false;
        java.lang.String vmDescription = null;
        java.lang.String vmSkillTypeStr = null;
        com.solvanex.open.SkillServiceItemBindingModel vm = mVm;

        // Mask 0x3 covers a new model (0x1) or a full rebind (0x2). For example, after setVm alone
        // the flags are 0x1: values are pushed here, but the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults of null texts and isDelete
                // false, so old values are blanked rather than left on screen.
                if (vm != null) {
                    // read vm.getTitle()
                    vmTitle = vm.getTitle();
                    // read vm.getPriceInput()
                    vmPriceInput = vm.getPriceInput();
                    // read vm.isDelete()
                    vmIsDelete = vm.isDelete();
                    // read vm.getDescription()
                    vmDescription = vm.getDescription();
                    // read vm.getSkillTypeStr()
                    vmSkillTypeStr = vm.getSkillTypeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips text equal to what the view already shows, so a value that just
            // came back through an inverse listener does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edServiceAmount, vmPriceInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleSkill, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, vmDescription);
            // The delete control's visibility follows vm.isDelete() through the app's
            // setVisibleOrGone adapter.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivDeleteItem, vmIsDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentSkill, vmSkillTypeStr);
        }
        // Watchers go on only during a full rebind, normally the one the constructor requests, so
        // each field gets its listener once rather than on every setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            // With the before, on and after callbacks null, only the inverse listener reacts to
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edServiceAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleSkill, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleSkillandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
        }
    }
}
