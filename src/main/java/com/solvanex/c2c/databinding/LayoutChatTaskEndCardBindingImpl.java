/*
 * Implements the chat task end card binding. It locates sixteen views once and, on each binding
 * pass, copies the model's status subtitle, status text, title and both buttons' text, colours and
 * show flags onto them. Unlike the ongoing card, it never reads subTitleShow, so the pass leaves
 * the subtitle view's visibility unchanged. setTaskModel and invalidateAll only set dirty bits and
 * call requestRebind. executeBindings takes and clears those bits under the object's lock before
 * reading the model.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class LayoutChatTaskEndCardBindingImpl extends LayoutChatTaskEndCardBinding {

    /**
     * Set to null because there are no included layouts, so only tagged views and the ids below
     * are resolved.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ten view ids to slots 6 to 15. Slots 0 to 5 are located by their binding tags and are
     * cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.task_layout, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.imageView10, 9);
        sViewsWithIds.put(R.id.tv_online, 10);
        sViewsWithIds.put(R.id.imageView11, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.tv_is_money, 14);
        sViewsWithIds.put(R.id.rv_list_tags, 15);
    }
    /**
     * Holds the subtitle text view at slot 2. It is kept privately because the base class has no
     * public field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutChatTaskEndCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the root at index 0, tagged views at 1 to 5, and id-only views at 6
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutChatTaskEndCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable model fields are tracked. Each index must
        // agree with sViewsWithIds and the layout tags, or the cast throws here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Removes the binding tags now that mapBindings has located these six views.
        this.item.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvTaskCancel.setTag(null);
        this.tvTaskConfirm.setTag(null);
        // Attaches this binding to the root view. invalidateAll then forces the first pass to
        // write every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x2 by itself refreshes everything. On the
                // first call it also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever any bit is set, for example 0x1 after setTaskModel or 0x2
            // after invalidateAll, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.taskModel and returns false for any other id. A value that is not a
        // ChatTaskCardModel makes the cast throw.
        if (BR.taskModel == variableId) {
            setTaskModel((com.solvanex.model.ChatTaskCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskModel(@Nullable com.solvanex.model.ChatTaskCardModel TaskModel) {
        // The model field is written first so that a pass triggered by the new bit sees it.
        // Listeners are notified, and then a rebind is requested.
        this.mTaskModel = TaskModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because changes inside the model are not observed. Call setTaskModel again
        // after editing the model so the card shows the new values.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a model set mid-pass raises a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --- fields ---
        java.lang.String taskModelConfirmText = null;
        // When the model is null, these null, 0 and false defaults are what the views receive.
        int taskModelCancelTextColor = 0;
        java.lang.String taskModelRefuseText = null;
        int taskModelConfirmBgColor = 0;
        java.lang.String taskModelTitle = null;
        int taskModelCancelBgColor = 0;
        java.lang.String taskModelStatusText = null;
        boolean taskModelIsCancelShow = false;
        java.lang.String taskModelStatusSubTitle = null;
        com.solvanex.model.ChatTaskCardModel taskModel = mTaskModel;
        boolean taskModelIsConfirmShow = false;
        int taskModelConfirmTextColor = 0;

        // Either bit passes this test. For example, the initial flags 0x2 give 0x2 & 0x3 = 2, so
        // the model is read on the first pass if one has been set by then.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskModel != null) {
                    // read taskModel.confirmText
                    taskModelConfirmText = taskModel.getConfirmText();
                    // read taskModel.refuseText
                    taskModelRefuseText = taskModel.getRefuseText();
                    // read taskModel.cancelTextColor
                    taskModelCancelTextColor = taskModel.getCancelTextColor();
                    // read taskModel.title
                    taskModelTitle = taskModel.getTitle();
                    // read taskModel.cancelBgColor
                    taskModelCancelBgColor = taskModel.getCancelBgColor();
                    // read taskModel.confirmBgColor
                    taskModelConfirmBgColor = taskModel.getConfirmBgColor();
                    // read taskModel.statusText
                    taskModelStatusText = taskModel.getStatusText();
                    // read taskModel.cancelShow
                    taskModelIsCancelShow = taskModel.isCancelShow();
                    // read taskModel.statusSubTitle
                    taskModelStatusSubTitle = taskModel.getStatusSubTitle();
                    // read taskModel.confirmShow
                    taskModelIsConfirmShow = taskModel.isConfirmShow();
                    // read taskModel.confirmTextColor
                    taskModelConfirmTextColor = taskModel.getConfirmTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle gets text only, with no visibility call. Each button gets visibility,
            // text, text colour and fill colour, and the cancel button shows refuseText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskModelStatusSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, taskModelStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, taskModelTitle);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTaskCancel, taskModelIsCancelShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskCancel, taskModelRefuseText);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTaskCancel, taskModelCancelTextColor);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTaskCancel, taskModelCancelBgColor);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTaskConfirm, taskModelIsConfirmShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskConfirm, taskModelConfirmText);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTaskConfirm, taskModelConfirmTextColor);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTaskConfirm, taskModelConfirmBgColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskModel
        flag 1 (0x2L): null
    flag mapping end*/
}
