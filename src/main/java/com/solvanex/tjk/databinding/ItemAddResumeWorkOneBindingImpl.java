/*
 * Binds one work-experience entry of a resume form to its row views. executeBindings copies
 * companyName, positionName, workStartEndDate and a numbered title from the WorkExperienceDTO in
 * mVm into four views, and two inverse listeners copy edits from the two EditTexts back into that
 * DTO. Setters and change notifications only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and decides what to refresh. Bit 0x1 follows
 * the DTO, and bit 0x2 is set only by invalidateAll; bit 0x2 also installs the text watchers, so
 * edits flow back only after an invalidation, which the constructor performs.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemAddResumeWorkOneBindingImpl extends ItemAddResumeWorkOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views without binding expressions to their slots in the bindings
        // array, slots 5 to 15. Slots 0 to 4 hold the root and the four bound views, which are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_collapse, 5);
        sViewsWithIds.put(R.id.view_action_divider, 6);
        sViewsWithIds.put(R.id.iv_delete_item, 7);
        sViewsWithIds.put(R.id.tv_red1_skill, 8);
        sViewsWithIds.put(R.id.tv_task_title_skill, 9);
        sViewsWithIds.put(R.id.tv_red2_skill, 10);
        sViewsWithIds.put(R.id.tv_task_type_skill, 11);
        sViewsWithIds.put(R.id.iv_task_time, 12);
        sViewsWithIds.put(R.id.tv_service_amount, 13);
        sViewsWithIds.put(R.id.tv_service_amount_red, 14);
        sViewsWithIds.put(R.id.tv_work_hint, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edServiceAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings installs on edServiceAmount. The current text
        // goes into positionName, the same property executeBindings shows in this field, so both
        // directions use one property.
        @Override
        public void onChange() {
            // Inverse of vm.positionName
            //         is vm.setPositionName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edServiceAmount);
            com.solvanex.tjk.ui.resume.WorkExperienceDTO vm = mVm;

            // mVm is read when the listener fires, so an edit goes to whichever DTO is bound at
            // that moment; with none bound, the typed text is not stored.
            if (vm != null) {
                vm.setPositionName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edTaskTitleSkillandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for edTaskTitleSkill and companyName.
        @Override
        public void onChange() {
            // Inverse of vm.companyName
            //         is vm.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTaskTitleSkill);
            com.solvanex.tjk.ui.resume.WorkExperienceDTO vm = mVm;

            if (vm != null) {
                vm.setCompanyName(callbackArg_0);
            }
        }
    };

    public ItemAddResumeWorkOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the root, four tagged views and eleven views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAddResumeWorkOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, and slot 0 is the DTO registered in
        // setVm. Each array index must match a slot in sViewsWithIds or a layout tag, or a view is
        // cast from the wrong slot.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the tagged views.
        this.edServiceAmount.setTag(null);
        this.edTaskTitleSkill.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvTaskTypeContentSkill.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass fills every view and installs both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 on its own still passes the 0x3 test in
                // executeBindings, so the DTO values are reread as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is handled. Any other id returns false, and a value of another type
        // for id 82 throws ClassCastException.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.resume.WorkExperienceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.resume.WorkExperienceDTO Vm) {
        // Registers the DTO in local field slot 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 82 is the same id accepted by setVariable.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.resume.WorkExperienceDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.resume.WorkExperienceDTO Vm, int fieldId) {
        // Only a notification with field id 0 marks the row dirty. A notification for any other
        // field id returns false, and the views keep their text until the next setVm or
        // invalidateAll.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set leaves a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIndexItem = 0;
        java.lang.String vmCompanyName = null;
        java.lang.String vmWorkStartEndDate = null;
        java.lang.String vmPositionName = null;
        java.lang.String vmIndexItemJavaLangObjectNu = null;
        com.solvanex.tjk.ui.resume.WorkExperienceDTO vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no DTO, all three strings stay null and vmIndexItem stays 0.
                if (vm != null) {
                    // read vm.companyName
                    vmCompanyName = vm.getCompanyName();
                    // read vm.indexItem
                    vmIndexItem = vm.getIndexItem();
                    // read vm.positionName
                    vmPositionName = vm.getPositionName();
                    // read vm.workStartEndDate
                    vmWorkStartEndDate = vm.getWorkStartEndDate();
                }


                // read vm.indexItem + 1
                vmIndexItemJavaLangObjectNu = "工作经历 " + (vmIndexItem + (1));
        }
        // The title is the fixed prefix followed by indexItem + 1, so indexItem 0 shows 1 and
        // indexItem 2 shows 3. With no DTO bound, the title still shows 1 while the other three
        // views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edServiceAmount, vmPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleSkill, vmCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, vmIndexItemJavaLangObjectNu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentSkill, vmWorkStartEndDate);
        }
        // setVm and onChangeVm set only 0x1, so this block runs after invalidateAll alone, and the
        // watchers are not added again on each rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edServiceAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleSkill, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTaskTitleSkillandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
