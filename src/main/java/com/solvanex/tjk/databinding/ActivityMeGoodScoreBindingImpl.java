/*
 * Connects the good-score screen's layout to its views and to two model variables, a MeScoreModel
 * and a PermissionsScoreModel. Construction scans the view tree into a 30-slot array, and most
 * views are found by id. setScore and setPm store their model, mark a dirty bit and request a
 * rebind. executeBindings later copies and clears the bits under the lock. When the score bit or
 * the full-refresh bit is set, it reads tip, creditStr and totalCreditStr from the score model and
 * writes them to four text views.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMeGoodScoreBindingImpl extends ActivityMeGoodScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20, 23, 24 and 25 have no id entry here. mapBindings fills those four slots from
        // the views' binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.clPermissionView, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.clScoreGood, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_score_rules, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.dtTjSend, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivGood, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivProgress, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoreDes, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoreDy, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoreGoodM, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoreIm, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoreSend, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoreTake, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoreWithdrawal, 13);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivScoregif, 14);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivVerygood, 15);
        sViewsWithIds.put(com.solvanex.tjk.R.id.progressscore, 16);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tab_layout, 17);
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 18);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_dtview, 19);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvScoreDy, 21);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvScoreIm, 22);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvScoreSend, 26);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvScoreTake, 27);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvScoreWithdrawal, 28);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_pager_publish, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeGoodScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slots 0 through 29, which matches the highest index in sViewsWithIds and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMeGoodScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.solvanex.ui.ProgressBarScore) bindings[16]
            , (com.angcyo.tablayout.DslTabLayout) bindings[17]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[18]
            , (com.solvanex.ui.DrawableTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.solvanex.tjk.ui.view.GradientTextView) bindings[23]
            , (com.solvanex.tjk.ui.view.GradientTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the four text views written by executeBindings carry binding tags from the
        // layout. Clearing those tags after mapping frees them for other code.
        this.mboundView0.setTag(null);
        this.tvHintScore.setTag(null);
        this.tvScoreLow.setTag(null);
        this.tvScoreNum.setTag(null);
        this.tvScoreNumTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x5 mask in executeBindings.
                // After invalidateAll, all four score texts are therefore rewritten from the
                // current mScore.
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
        // 51 is the id that setScore reports through notifyPropertyChanged, and 44 is the one
        // setPm reports. Any other id is not stored, and the method returns false to show it was
        // not handled.
        if (51 == variableId) {
            setScore((com.solvanex.tjk.ui.me.MeScoreModel) variable);
        }
        else if (44 == variableId) {
            setPm((com.solvanex.tjk.ui.me.PermissionsScoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScore(@Nullable com.solvanex.tjk.ui.me.MeScoreModel Score) {
        this.mScore = Score;
        synchronized(this) {
            // OR keeps any bits already pending. For example, setScore then setPm before a frame
            // gives 0x1 | 0x2 = 0x3, and one executeBindings call sees both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setPm(@Nullable com.solvanex.tjk.ui.me.PermissionsScoreModel Pm) {
        this.mPm = Pm;
        synchronized(this) {
            // The pm bit 0x2 lies outside the 0x5 mask. A setPm on its own leaves dirty at 0x2,
            // and 0x2 & 0x5 = 0, so none of the score texts are written.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            // Copying and zeroing under the lock means a setter that runs while the views are
            // being updated sets a fresh bit. That bit triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreTip = null;
        java.lang.String scoreCreditStr = null;
        com.solvanex.tjk.ui.me.MeScoreModel score = mScore;
        java.lang.String scoreTotalCreditStr = null;

        // Mask 0x5 combines score (0x1) and full refresh (0x4). For example, after setScore the
        // dirty value is 0x1, and 0x1 & 0x5 = 1, so the model is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null score all three strings stay null, and null is passed to the text
                // adapter for each view.
                if (score != null) {
                    // read score.tip
                    scoreTip = score.getTip();
                    // read score.creditStr
                    scoreCreditStr = score.getCreditStr();
                    // read score.totalCreditStr
                    scoreTotalCreditStr = score.getTotalCreditStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter skips the write when the text is unchanged. tvScoreLow and tvScoreNum
            // both receive totalCreditStr, while tvScoreNumTotal receives creditStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintScore, scoreTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreLow, scoreTotalCreditStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreNum, scoreTotalCreditStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreNumTotal, scoreCreditStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): pm
        flag 2 (0x4L): null
    flag mapping end*/
}
