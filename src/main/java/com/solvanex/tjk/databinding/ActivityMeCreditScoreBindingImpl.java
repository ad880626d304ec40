/*
 * Turns a MeScoreModel into screen state: the total credit string goes to tvScore, and the status
 * string decides which of two DrawableTextViews is flagged visible. setScore and invalidateAll
 * mark a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits
 * under the lock, reads the model, and then applies all three views together. Because the model is
 * read only during that pass, edits made inside it after setScore appear only after another
 * setScore or invalidateAll.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MeScoreModel;

public class ActivityMeCreditScoreBindingImpl extends ActivityMeCreditScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are missing here: 0 is the root, 1 is tvScore, and 2 and 3 are the status
        // views, all of which have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 4);
        sViewsWithIds.put(R.id.cl_view, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.page, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_commission_rules, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView2;
    @NonNull
    private final com.solvanex.ui.DrawableTextView mboundView3;

    public ActivityMeCreditScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, covering indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMeCreditScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The status views have no public field, so they are kept here for the binding pass.
        this.mboundView2 = (com.solvanex.ui.DrawableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.solvanex.ui.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 drops any pending bit 0, which does no harm because the 0x3 mask
                // covers both bits.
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
        // 51 is the variable id for score; any other id is refused with false.
        if (51 == variableId) {
            setScore((com.solvanex.tjk.ui.me.MeScoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable MeScoreModel Score) {
        this.mScore = Score;
        synchronized(this) {
            // Bit 0 marks the score as changed so the next pass reads it again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed: there are no local fields and this always returns false, so a
        // change inside MeScoreModel never triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeScoreModel score = mScore;
        // These defaults stand when score or its status is null: both flags stay false and the
        // score text is null.
        String scoreStatus = null;
        String scoreTotalCreditStr = null;
        boolean scoreStatusLow = false;
        boolean scoreStatusNormal = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (score != null) {
                    // read score.status
                    scoreStatus = score.getStatus();
                    // read score.totalCreditStr
                    scoreTotalCreditStr = score.getTotalCreditStr();
                }

                // Example: status "normal" gives scoreStatusNormal true and scoreStatusLow false,
                // and any other value, such as "high", leaves both false. equals is case
                // sensitive, so "Low" matches neither.
                if (scoreStatus != null) {
                    // read score.status.equals("low")
                    scoreStatusLow = scoreStatus.equals("low");
                    // read score.status.equals("normal")
                    scoreStatusNormal = scoreStatus.equals("normal");
                }
        }
        // Uses the same mask as above and applies the values computed there: mboundView2 follows
        // the normal flag and mboundView3 follows the low flag.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapter.setVisibleOrVisible(this.mboundView2, scoreStatusNormal);
            BindingAdapter.setVisibleOrVisible(this.mboundView3, scoreStatusLow);
            TextViewBindingAdapter.setText(this.tvScore, scoreTotalCreditStr);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): null
    flag mapping end
    */
}
