/*
 * Shows a ChatCommentModel's btnText on tvSubmit and keeps it current. setComment registers the
 * model as observed field 0, so property notifications from the model reach onFieldChange, set
 * dirty bits and lead to a rebind. The bits are 0x1 for the model being replaced or all of its
 * properties changing, 0x2 for btnText, and 0x4 for full invalidation. Any of them (mask 0x7)
 * rewrites the text.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class LayoutChatCommentBindingImpl extends LayoutChatCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // textViewc has an id but no expression, so it is found at slot 2; the root is slot 0 and
        // tvSubmit is tagged as slot 1.
        sViewsWithIds.put(R.id.textViewc, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public LayoutChatCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, tvSubmit and textViewc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the slot that updateRegistration(0, …) uses for the comment
        // model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.comment == variableId) {
            setComment((com.solvanex.c2c.widget.comment.ChatCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.solvanex.c2c.widget.comment.ChatCommentModel Comment) {
        // Registers before storing, so the watched object is always the one in mComment. Changes
        // fired by the model from then on arrive as local field 0.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered slot; any other id falls through to false.
                return onChangeComment((com.solvanex.c2c.widget.comment.ChatCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.solvanex.c2c.widget.comment.ChatCommentModel Comment, int fieldId) {
        // BR._all marks every property as changed and maps to the same bit as replacing the model.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.btnText) {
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
        com.solvanex.c2c.widget.comment.ChatCommentModel comment = mComment;
        java.lang.String commentBtnText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null comment the text stays null and tvSubmit is set to null text.
                if (comment != null) {
                    // read comment.btnText
                    commentBtnText = comment.getBtnText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, commentBtnText);
        }
    }
}
