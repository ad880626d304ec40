/*
 * Maps the inflated layout into the base class's view fields, pushes ProjectExperienceDTO values
 * into five text views, and copies text typed into three EditTexts back into the DTO. State lives
 * in mDirtyFlags, a bit set guarded by synchronized(this). Bit 0x1 means vm or its contents
 * changed, and bit 0x2 means a full invalidation. setVm and a whole-object change from the DTO set
 * 0x1, and invalidateAll sets 0x2; a rebind is then requested. executeBindings takes a snapshot of
 * the flags, clears them, and applies only what the snapshot calls for.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.ProjectExperienceDTO;

public class ItemAddResumeProjectOneBindingImpl extends ItemAddResumeProjectOneBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 6 to 19. Slots 0 to 5 are the
        // root and the five views that carry binding expressions, which mapBindings locates by
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_collapse, 6);
        sViewsWithIds.put(R.id.view_action_divider, 7);
        sViewsWithIds.put(R.id.iv_delete_item, 8);
        sViewsWithIds.put(R.id.tv_red1_skill, 9);
        sViewsWithIds.put(R.id.tv_task_title_skill, 10);
        sViewsWithIds.put(R.id.tv_red2_skill, 11);
        sViewsWithIds.put(R.id.tv_task_type_skill, 12);
        sViewsWithIds.put(R.id.iv_task_time, 13);
        sViewsWithIds.put(R.id.tv_service_amount, 14);
        sViewsWithIds.put(R.id.tv_service_amount_red, 15);
        sViewsWithIds.put(R.id.tv_task_content_skill, 16);
        sViewsWithIds.put(R.id.ll_view, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.ll_project_prompts, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edServiceAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of edServiceAmount changes. It reads the text as a String and stores
        // it as the project position.
        @Override
        public void onChange() {
            // Inverse of vm.projectPosition
            //         is vm.setProjectPosition((java.lang.String) arg0)
            String projectPositionVmProjectPositionGet39 = TextViewBindingAdapter.getTextString(edServiceAmount);
            // vm != null
            boolean vmJavaLangObjectNull41 = false;

            // vm
            ProjectExperienceDTO vm = mVm;

            vmJavaLangObjectNull41 = (vm) != (null);
            // With no vm bound the typed text is dropped, and it is not kept for a vm set later.
            if (vmJavaLangObjectNull41) {


                vm.setProjectPosition(((java.lang.String) (projectPositionVmProjectPositionGet39)));
            }
        }
    };
    private InverseBindingListener edTaskTitleSkillandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for edTaskTitleSkill, writing the text through setProjectName.
        @Override
        public void onChange() {
            // Inverse of vm.projectName
            //         is vm.setProjectName((java.lang.String) arg0)
            String projectNameVmProjectNameGet36 = TextViewBindingAdapter.getTextString(edTaskTitleSkill);
            // vm != null
            boolean vmJavaLangObjectNull37 = false;

            // vm
            ProjectExperienceDTO vm = mVm;

            vmJavaLangObjectNull37 = (vm) != (null);
            if (vmJavaLangObjectNull37) {


                vm.setProjectName(((java.lang.String) (projectNameVmProjectNameGet36)));
            }
        }
    };
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etidContent, writing the text through setWorkDescription.
        @Override
        public void onChange() {
            // Inverse of vm.workDescription
            //         is vm.setWorkDescription((java.lang.String) arg0)
            String workDescriptionVmWorkDescriptionGet38 = TextViewBindingAdapter.getTextString(etidContent);
            // vm != null
            boolean vmJavaLangObjectNull39 = false;

            // vm
            ProjectExperienceDTO vm = mVm;

            vmJavaLangObjectNull39 = (vm) != (null);
            if (vmJavaLangObjectNull39) {


                vm.setWorkDescription(((java.lang.String) (workDescriptionVmWorkDescriptionGet38)));
            }
        }
    };
    // Property
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 20-slot array: index 0 is the root, 1 to 5 are the
     * expression views, and 6 to 19 are those listed in sViewsWithIds.
     */
    public ItemAddResumeProjectOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemAddResumeProjectOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for vm. Array indexes
        // must match sViewsWithIds and the layout tags; for example, tvItemTitle is slot 1 and
        // edServiceAmount is slot 4.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[19]
                , (ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[7]
        );
        // The tags on the bound views served only to locate them, so clearing them leaves each tag
        // free for other use.
        this.edServiceAmount.setTag(null);
        this.edTaskTitleSkill.setTag(null);
        this.etidContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvTaskTypeContentSkill.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. A pending 0x1 is still covered, because executeBindings
            // refreshes the texts under the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unapplied bit counts as pending, including the initial -1L before the first
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82 is the only variable id this binding accepts, and any other id returns false. A value
        // of another type throws ClassCastException at the cast.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.resume.ProjectExperienceDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.resume.ProjectExperienceDTO Vm) {
        // Moves observation in slot 0 from the old DTO to the new one before storing it, so later
        // notifications come from the current vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Only 0x1 is set, so the texts are refreshed but the text watchers are not attached
            // again on each new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * The library calls this when an observed object changes. Slot 0 is vm, and every other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.solvanex.tjk.ui.resume.ProjectExperienceDTO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.solvanex.tjk.ui.resume.ProjectExperienceDTO Vm, int fieldId) {
        // Only field id 0 marks vm dirty. Any other field id returns false and asks for no rebind,
        // so a change announced for a single property does not refresh these views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives while the views
        // are updating then sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWorkDescription = null;
        int vmIndexItem = 0;
        com.solvanex.tjk.ui.resume.ProjectExperienceDTO vm = mVm;
        java.lang.String vmProjectStartEndDate = null;
        java.lang.String vmTitle = null;
        int vmIndexItem1 = 0;
        java.lang.String vmProjectPosition = null;
        java.lang.String vmProjectName = null;

        // The 0x3 mask runs this block on either a vm change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                // With vm null every string stays null and the index stays 0.
                if (vm != null) {
                    // read vm.workDescription
                    vmWorkDescription = vm.getWorkDescription();
                    // read vm.indexItem
                    vmIndexItem = vm.getIndexItem();
                    // read vm.projectName
                    vmProjectName = vm.getProjectName();
                    // read vm.projectStartEndDate
                    vmProjectStartEndDate = vm.getProjectStartEndDate();
                    // read vm.projectPosition
                    vmProjectPosition = vm.getProjectPosition();
                }


            // the item title shows the one-based index
            vmIndexItem1 = (vmIndexItem) + (1);
            // The title is a fixed prefix plus the one-based index. indexItem 2 gives the prefix
            // followed by 3, and a null vm gives the prefix and 1.
            vmTitle = "\u9879\u76ee\u7ecf\u5386 " + vmIndexItem1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // edServiceAmount receives projectPosition and tvTaskTypeContentSkill receives
            // projectStartEndDate, while the other three views show the values their names
            // suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edServiceAmount, vmProjectPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTaskTitleSkill, vmProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, vmWorkDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTypeContentSkill, vmProjectStartEndDate);
        }
        // Watchers are attached only on a full invalidation, including the one in the constructor,
        // not on every setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the InverseBindingListener is passed, and the before, on and after callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edServiceAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    edServiceAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTaskTitleSkill, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    edTaskTitleSkillandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    etidContentandroidTextAttrChanged);
        }
    }
}
