/*
 * Forwards a ProjectExperienceDTO into the included item_add_resume_project_one binding held in
 * content, so the outer FrameLayout row has no views of its own to fill. Unlike the skill-service
 * bindings, it registers the child binding as local field 0 and the model as local field 1, so
 * change callbacks reach onFieldChange and set dirty bits. Invalidation, pending checks and the
 * lifecycle owner are passed on to content, and executeBindings ends by running the child's
 * bindings.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemAddResumeProjectBindingImpl extends ItemAddResumeProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes one layout, placed in bindings slot 1. With no id-only
        // views, mapBindings needs 2 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_add_resume_project_one"},
            new int[] {1},
            new int[] {R.layout.item_add_resume_project_one});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // flag 0x1L: content, flag 0x2L: vm, flag 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public ItemAddResumeProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddResumeProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for content and 1 for vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solvanex.tjk.databinding.ItemAddResumeProjectOneBinding) bindings[1]
            );
        // Links content to this binding, so a rebind the child requests is routed through this
        // one.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating content too makes its views rewrite on this binding's next pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass counts as pending here, since this binding's executeBindings is
        // what runs it.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.resume.ProjectExperienceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.resume.ProjectExperienceDTO Vm) {
        // Moves the slot-1 observer from the old DTO to the new one; null removes it.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so lifecycle-aware values in the included layout follow
        // this row.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.solvanex.tjk.databinding.ItemAddResumeProjectOneBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.solvanex.tjk.ui.resume.ProjectExperienceDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.solvanex.tjk.databinding.ItemAddResumeProjectOneBinding Content, int fieldId) {
        // Only field id 0 sets the bit; returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.resume.ProjectExperienceDTO Vm, int fieldId) {
        // Same rule for the DTO: field id 0 marks vm dirty, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.resume.ProjectExperienceDTO vm = mVm;

        // Mask 0x6 means vm (0x2) or full rebind (0x4). For example, a DTO reporting field 0 sets
        // 0x2, so the same DTO is passed to content again and the child refreshes.
        if ((dirtyFlags & 0x6L) != 0) {
                content.setVm(vm);
        }
        // Runs the child's pending bindings now, even when no bit here was set, so child-only
        // changes are applied in the same pass.
        executeBindingsOn(content);
    }
}
