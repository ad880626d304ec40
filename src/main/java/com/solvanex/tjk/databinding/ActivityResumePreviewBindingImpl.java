/*
 * Concrete preview binding that forwards its two variables into the included details binding.
 * Setters store the value, set a dirty bit and request a rebind. executeBindings then copies only
 * the changed values into detailsContent and runs that nested binding at once through
 * executeBindingsOn. Change callbacks from the model or from detailsContent arrive at
 * onFieldChange by local field id and only set dirty bits. The bits are 0x1 for detailsContent,
 * 0x2 for the model, 0x4 for the listener and 0x8 for a full refresh. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on detailsContent.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivityResumePreviewBindingImpl extends ActivityResumePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include at root index 0: activity_resume_details fills bindings slot 1. Size 2
        // covers slots 0 and 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_resume_details"},
            new int[] {1},
            new int[] {R.layout.activity_resume_details});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityResumePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with 2 slots: slot 0 is the root FrameLayout and slot 1 is the included
        // binding. sViewsWithIds is null because no other views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityResumePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: id 0 for detailsContent and id 1 for the model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solvanex.tjk.databinding.ActivityResumeDetailsBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links detailsContent to this binding as its container, so the nested binding is driven
        // from here.
        setContainedBinding(this.detailsContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks in executeBindings (0xc and 0xa). The next pass
                // therefore pushes both variables, even ones never set, which may be null.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so its own views are refreshed in the same pass.
        detailsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (detailsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 32 and 12 route to setModev and setClick. Any other id returns false to
        // mark it unhandled. A value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.resume.ResumeAddModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.resume.ResumeAddModel Modev) {
        // Local field slot 1 tracks the model. A new object moves the change listener off the old
        // model, and null removes it.
        updateRegistration(1, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 32 that setVariable maps to the model, so observers of this binding see
        // the change.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is stored without updateRegistration, since it cannot send change
        // callbacks.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is detailsContent and local field 1 is the model, as registered in
                // the constructor and in setModev.
                return onChangeDetailsContent((com.solvanex.tjk.databinding.ActivityResumeDetailsBinding) object, fieldId);
            case 1 :
                return onChangeModev((com.solvanex.tjk.ui.resume.ResumeAddModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsContent(com.solvanex.tjk.databinding.ActivityResumeDetailsBinding DetailsContent, int fieldId) {
        // Only fieldId 0 sets a dirty bit. Any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModev(com.solvanex.tjk.ui.resume.ResumeAddModel Modev, int fieldId) {
        // Sets 0x2, the same bit setModev uses, so executeBindings pushes the model again.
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
            // Reads and clears the flags in one locked step, so a setter racing with this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.resume.ResumeAddModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        // 0xc is 0x4 (listener) or 0x8 (refresh). For example, after only setClick the flags are
        // 0x4: 0x4 & 0xc is nonzero, so the listener is pushed, while 0x4 & 0xa is 0, so the model
        // is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            detailsContent.setClick(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            detailsContent.setModev(modev);
        }
        // Runs the included binding in this same pass instead of waiting for its own scheduled
        // frame.
        executeBindingsOn(detailsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
