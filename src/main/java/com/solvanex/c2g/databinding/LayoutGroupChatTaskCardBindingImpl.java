/*
 * Writes a ChatTaskCardModel's title and status title into two text views of the task card.
 * setTaskModel or setVariable stores the model, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the lock. When either
 * bit was set, it reads both strings and passes them to TextViewBindingAdapter.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;
import com.solvanex.model.ChatTaskCardModel;

public class LayoutGroupChatTaskCardBindingImpl extends LayoutGroupChatTaskCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 are found by ID. Slots 1 and 2, the two text views with expressions, are
        // located by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.task_layout, 5);
        sViewsWithIds.put(R.id.imageView10, 6);
        sViewsWithIds.put(R.id.tv_online, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_is_money, 10);
        sViewsWithIds.put(R.id.rv_list_tags, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutGroupChatTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the two tag-located text views and the nine IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutGroupChatTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical order. For example, the third
        // argument, item, comes from bindings[3] because R.id.item maps to 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags of the root and the two tag-located text views once they are mapped.
        this.mboundView0.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both texts even before a model is set; in that
        // case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit passes the 0x3 test, so 0x2 alone forces a full text refresh; a
                // pending 0x1 overwritten here is covered by that refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only BR.taskModel and returns false for other ids. A non-null value that is not
        // a ChatTaskCardModel fails the cast.
        if (BR.taskModel == variableId) {
            setTaskModel((ChatTaskCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskModel(@Nullable ChatTaskCardModel TaskModel) {
        // The field is set before the flag, so the scheduled pass reads the new model;
        // notifyPropertyChanged then informs listeners on this binding.
        this.mTaskModel = TaskModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setTaskModel call made mid-pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatTaskCardModel taskModel = mTaskModel;
        java.lang.String taskModelTitle = null;
        java.lang.String taskModelStatusTitle = null;

        // For example, flags of 0x1 after a setter or 0x2 after invalidateAll both give a non-zero
        // result here.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null.
                if (taskModel != null) {
                    // read taskModel.title
                    taskModelTitle = taskModel.getTitle();
                    // read taskModel.statusTitle
                    taskModelStatusTitle = taskModel.getStatusTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these two views are written; the other view fields keep whatever callers set on
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, taskModelStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, taskModelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskModel
    flag mapping end*/
}
