/*
 * Implements the chat task card binding. It locates the sixteen views of the layout once, keeps a
 * set of dirty bits, and on each binding pass copies the model's texts, colours and show flags
 * onto the subtitle, status text, title and the two action buttons. setTaskModel and invalidateAll
 * only set bits and call requestRebind. executeBindings later reads and clears the bits under the
 * object's lock, reads every model getter when bit 0 or bit 1 is set, and pushes the values
 * through the view adapters. The views found only by id, such as cardView, tvContent and
 * rvListTags, are exposed to callers but never written here.
 */
package com.solvanex.c2c.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class LayoutChatTaskCardBindingImpl extends LayoutChatTaskCardBinding {

    /**
     * Set to null because the layout has no included layouts, so mapBindings resolves only tagged
     * views and the ids listed below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 15 of the bindings array. Slots 0 to 5 are found through their
     * binding tags instead; these are the six views whose tags the constructor clears.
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
     * Holds the subtitle text view at slot 2. It is not among the public fields of the base class,
     * so only this class reaches it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * An array size of 16 covers slots 0 through 15: the root at 0, tagged views at 1 to 5, and
     * id-only views at 6 to 15.
     */
    public LayoutChatTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutChatTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable model fields are tracked. Each
        // slot index below must match sViewsWithIds and the layout tags, or a cast throws during
        // construction.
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
        // Clears the binding tags that mapBindings used to find these views, leaving the tags of
        // the bound views unset.
        this.item.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        this.tvTaskCancel.setTag(null);
        this.tvTaskConfirm.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        // invalidateAll then makes the first pass write every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 1 alone passes the 0x3 test in
                // executeBindings and refreshes every bound view. This also replaces the all-ones
                // starting value on first construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the next executeBindings clears the flags; for example, right after
            // setTaskModel the flags are 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.taskModel is accepted. Any other id returns false without touching state, and a
        // value of the wrong type makes the cast throw ClassCastException.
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
        // The order matters. The field is written before the bit is set, so a pass triggered by
        // the bit reads the new model. Property listeners are notified next, and then a rebind is
        // scheduled.
        this.mTaskModel = TaskModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field inside the model is observed. Edits made to a
        // ChatTaskCardModel after it is set do not reach the views until setTaskModel is called
        // again, even with the same object.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step. A setTaskModel that lands
            // during this pass sets a fresh bit and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // --- fields ---
        java.lang.String taskModelConfirmText = null;
        // These defaults apply when the model is null. Null strings, 0 colours and false show
        // flags are then all passed on to the views below.
        int taskModelCancelTextColor = 0;
        java.lang.String taskModelRefuseText = null;
        int taskModelConfirmBgColor = 0;
        java.lang.String taskModelTitle = null;
        int taskModelCancelBgColor = 0;
        java.lang.String taskModelStatusText = null;
        boolean taskModelIsCancelShow = false;
        java.lang.String taskModelStatusSubTitle = null;
        boolean taskModelIsConfirmShow = false;
        int taskModelConfirmTextColor = 0;
        boolean taskModelIsSubTitleShow = false;
        com.solvanex.model.ChatTaskCardModel taskModel = mTaskModel;

        // The mask 0x3 combines the taskModel bit 0x1 and the invalidate bit 0x2. For example,
        // after setTaskModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so every getter is read.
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
                    // read taskModel.subTitleShow
                    taskModelIsSubTitleShow = taskModel.isSubTitleShow();
                    // read taskModel.confirmTextColor
                    taskModelConfirmTextColor = taskModel.getConfirmTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle view takes its visibility from subTitleShow and its text from
            // statusSubTitle. Each action button then gets visibility, text, text colour and fill
            // colour from its own four model values, and the cancel button shows refuseText.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView2, taskModelIsSubTitleShow);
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
