/*
 * Binds the complaint-acceptance layout by copying three strings from a RightComplaintModel into
 * text views. setRcmodel, or setVariable with id 48, stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the lock and, if either bit is set, reads the model and pushes remark, receive name
 * and status string into their views. The lock on this guards only the flag word, so a setter on
 * another thread cannot slip in between the read and the clear.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightComplaintModel;

public class ActivityRightComplaintAcceptanceBindingImpl extends ActivityRightComplaintAcceptanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 go to views found by id. Slots 1 to 3 are left for the views that carry
        // binding expressions, which the library finds by their binding tags.
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.title_bar_layout, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.tv_text1, 7);
        sViewsWithIds.put(R.id.tv_text2, 8);
        sViewsWithIds.put(R.id.recycler_img, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The parent class does not expose this view; it is kept here only as the target for the
     * receive name.
     */
    @NonNull
    private final android.widget.TextView receiveNameText;
    private long mDirtyFlags = -1L;

    public ActivityRightComplaintAcceptanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the three expression views at 1 to 3, and the seven id entries
        // at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRightComplaintAcceptanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the views that take expressions, once they have been
        // collected, so the tags no longer hold binding markers.
        this.etContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveNameText = (android.widget.TextView) bindings[2];
        this.receiveNameText.setTag(null);
        this.tvCompleter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Bit 0x1 is left for a changed model.
                mDirtyFlags = 0x2L;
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
        // 48 is the binding variable id of rcmodel
        if (48 == variableId) {
            setRcmodel((com.solvanex.tjk.ui.notice.RightComplaintModel) variable);
        }
        else {
            // Any id other than 48 is ignored and reported back as false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRcmodel(@Nullable RightComplaintModel Rcmodel) {
        this.mRcmodel = Rcmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises id 48 so listeners on this binding learn the model changed before the rebind
        // runs.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass marks a new rebind and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusStrCharSequence = null;
        java.lang.String remarkCharSequence = null;
        java.lang.String receiveNameCharSequence = null;
        com.solvanex.tjk.ui.notice.RightComplaintModel rcmodel = mRcmodel;

        // 0x3 covers both bits. For example, flags 0x1 after setRcmodel or 0x2 after invalidateAll
        // each give a nonzero result, so either one refreshes the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and the views are handed null
                // text rather than keeping their old values.
                if (rcmodel != null) {
                    // read Rcmodel.statusStr
                    statusStrCharSequence = rcmodel.getStatusStr();
                    // read Rcmodel.remark
                    remarkCharSequence = rcmodel.getRemark();
                    // read Rcmodel.receiveName
                    receiveNameCharSequence = rcmodel.getReceiveName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, remarkCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveNameText, receiveNameCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleter, statusStrCharSequence);
        }
    }
}
