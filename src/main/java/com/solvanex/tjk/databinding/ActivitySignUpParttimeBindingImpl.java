/*
 * Concrete binding for activity_sign_up_parttime that holds a model and a click listener and gives
 * that listener to three views. Each setter stores its value, raises its own dirty bit under the
 * object's lock, announces the change and requests a rebind. executeBindings then takes and clears
 * all bits at once and reapplies the listener when the click bit or the full-refresh bit is set.
 * The model is stored and flagged, but no view reads it during a pass.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySignUpParttimeBindingImpl extends ActivitySignUpParttimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 8 of the bindings array; slot 0 is the root LinearLayout,
        // which gives nine slots in all.
        sViewsWithIds.put(com.solvanex.tjk.R.id.chat_header_layout, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_pay_consult, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_back, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.task_layout, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvApplicationHint, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_apply_count, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_dismissed, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_status_str, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignUpParttimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpParttimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, kept apart from the per-variable bits 0x1 and 0x2
                // so that a pass can be forced without changing either variable.
                mDirtyFlags = 0x4L;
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
        // Ids 32 and 12 go to the two setters, and any other id returns false so the caller knows
        // it was not taken. A value of the wrong type fails at the cast with ClassCastException.
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.parttime.AddPartTimeModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModev(@Nullable com.solvanex.tjk.ui.parttime.AddPartTimeModel Modev) {
        this.mModev = Modev;
        synchronized(this) {
            // OR-ing keeps any bits raised by other setters until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 32, that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setter running during the pass
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Mask 0x6 is click 0x2 or full refresh 0x4. After only setModev the flags are 0x1, and
        // 0x1 & 0x6 = 0, so nothing happens. After setClick they are 0x2, so all three views get
        // the listener, and a null listener clears it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(click);
            this.taskLayout.setOnClickListener(click);
            this.tvDismissed.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modev
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
