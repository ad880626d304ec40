/*
 * Implements the skill-service item binding. executeBindings copies title, priceInput, description
 * and skillTypeStr from the SkillServiceItemBindingModel in mVm into four text views, and drives
 * the delete view from isDelete. Three inverse listeners write edits in the three EditTexts back
 * into title, priceInput and description. The model is never registered as an observable, so views
 * refresh only after setVm or invalidateAll sets a dirty bit and executeBindings runs. Bit 0x1
 * marks a new model, and bit 0x2 comes from invalidateAll and also installs the text watchers that
 * feed the listeners.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemAddSkillServiceBindingImpl extends ItemAddSkillServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 17 hold views found by id. Slots 0 to 5 are the root and the five views with
        // binding expressions, located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edServiceAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the watcher on edServiceAmount and stores its current text in priceInput, the
        // property executeBindings shows in that field. When no model is bound, the text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.priceInput
            //         is vm.setPriceInput((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edServiceAmount);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solvanex.open.SkillServiceItemBindingModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setPriceInput(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edTaskTitleSkillandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for edTaskTitleSkill and the model's title.
        @Override
        public void onChange() {
            // Inverse of vm.title
            //         is vm.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitleSkill);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solvanex.open.SkillServiceItemBindingModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etidContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same for etidContent and description. All three listeners read mVm when they fire, so
        // after setVm they write into the new model.
        @Override
        public void onChange() {
            // Inverse of vm.description
            //         is vm.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etidContent);
            // vm
            com.solvanex.open.SkillServiceItemBindingModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemAddSkillServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, five tagged views and twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAddSkillServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, so onFieldChange never receives a
        // model change. Each index must agree with sViewsWithIds or the layout tags; for example,
        // slot 2 must be the AmountEditText and slot 1 the title EditText.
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
        // Clears the tags that mapBindings used to find the tagged views.
        this.edServiceAmount.setTag(null);
        this.edTaskTitleSkill.setTag(null);
        this.etidContent.setTag(null);
        this.ivDeleteItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskTypeContentSkill.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass fills every view and installs the three
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test, so a full invalidation also rereads the
                // model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is handled. Other ids return false, and a non-model value for id 82
        // fails the cast.
        if (82 == variableId) {
            setVm((com.solvanex.open.SkillServiceItemBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.open.SkillServiceItemBindingModel Vm) {
        // No updateRegistration call here, so a property changed inside the model shows up only
        // after another setVm or invalidateAll.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no local field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setVm during the pass leaves a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPriceInput = null;
        java.lang.String vmTitle = null;
        com.solvanex.open.SkillServiceItemBindingModel vm = mVm;
        java.lang.String vmSkillTypeStr = null;
        boolean vmIsDelete = false;
        java.lang.String vmDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the texts stay null and vmIsDelete stays false. The four text
                // views are then cleared and the delete view gets false.
                if (vm != null) {
                    // read vm.priceInput
                    vmPriceInput = vm.getPriceInput();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.isDelete
                    vmIsDelete = vm.isDelete();
                    // read vm.description
                    vmDescription = vm.getDescription();
                    // read vm.skillTypeStr
                    vmSkillTypeStr = vm.getSkillTypeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edServiceAmount, vmPriceInput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleSkill, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, vmDescription);
            // The delete view's state depends only on isDelete, passed through the project's
            // setVisibleOrGone adapter.
            BindingAdapter.setVisibleOrGone(this.ivDeleteItem, vmIsDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentSkill, vmSkillTypeStr);
        }
        // setVm sets only 0x1, so this block runs only after invalidateAll, and the watchers are
        // not added again on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edServiceAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleSkill, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleSkillandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
