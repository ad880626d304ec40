/*
 * Implements the work wrapper binding by delegating to the nested content binding. mDirtyFlags,
 * guarded by synchronized(this), holds 0x1 for a content change, 0x2 for a vm change and 0x4 for a
 * full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into
 * content. executeBindings passes vm down when 0x2 or 0x4 is set, then always runs the pending
 * bindings of content.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvanex.tjk.R;

public class ItemAddResumeWorkBindingImpl extends ItemAddResumeWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root in slot 0 includes item_add_resume_work_one, whose binding goes into slot 1 of
        // the mapped array.
        sIncludes.setIncludes(0, new String[]{"item_add_resume_work_one"}, new int[]{1}, new int[]{R.layout.item_add_resume_work_one});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Property
    private long mDirtyFlags = -1L;

    public ItemAddResumeWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root FrameLayout and 1 for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAddResumeWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.solvanex.tjk.databinding.ItemAddResumeWorkOneBinding) bindings[1]
        );
        // Links content to this binding as its container before the first invalidation, so it is
        // driven from this binding's passes.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates content as well, so a full rebind of the wrapper also rebinds every view
        // inside the entry.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in content counts as pending here even when this binding's own flags are
        // clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.resume.WorkExperienceDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.resume.WorkExperienceDTO Vm) {
        // Slot 1 observes vm, because slot 0 belongs to content.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding uses the same lifecycle owner.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((com.solvanex.tjk.databinding.ItemAddResumeWorkOneBinding) object, fieldId);
            case 1:
                return onChangeVm((com.solvanex.tjk.ui.resume.WorkExperienceDTO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(com.solvanex.tjk.databinding.ItemAddResumeWorkOneBinding content, int fieldId) {
        // Only field id 0 sets the content bit. 0x1 is outside the 0x6 mask in executeBindings, so
        // it does not send vm again, but content's own bindings still run.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.solvanex.tjk.ui.resume.WorkExperienceDTO Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.resume.WorkExperienceDTO vm = mVm;

        // The 0x6 mask means a vm change (0x2) or a full invalidation (0x4). After setVm(x) this
        // calls content.setVm(x), and after invalidateAll it sends the current vm again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.content.setVm(vm);
        }
        // Runs the pending bindings of content on every pass, whether or not vm was sent again.
        executeBindingsOn(content);
    }
}
