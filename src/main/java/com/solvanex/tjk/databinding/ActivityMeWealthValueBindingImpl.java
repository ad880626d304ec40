/*
 * Concrete binding for activity_me_wealth_value that resolves the layout's views into a 29-slot
 * array, passes them to the base class, and copies three strings from the WealthStatisticsModel
 * into text views. Bit 0x1 of mDirtyFlags marks a new model and bit 0x2 marks a full rebind. setWs
 * and invalidateAll only set bits and call requestRebind, and executeBindings later reads the
 * model and writes the text. No observable fields are registered, so a model's values are read
 * only when a pass runs. Later changes to the same model appear only after setWs or invalidateAll
 * is called again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.WealthStatisticsModel;

public class ActivityMeWealthValueBindingImpl extends ActivityMeWealthValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // Views found by id go to slots 4 to 28; slots 0 to 3 hold the root and the three text
        // views that show model strings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.iv_crown, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.iv_start, 7);
        sViewsWithIds.put(R.id.tv_grade, 8);
        sViewsWithIds.put(R.id.tv_grade_unit, 9);
        sViewsWithIds.put(R.id.tv_grade_integral, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.cl_view, 12);
        sViewsWithIds.put(R.id.dt_wealth, 13);
        sViewsWithIds.put(R.id.iv_vip_p, 14);
        sViewsWithIds.put(R.id.iv_vip_con, 15);
        sViewsWithIds.put(R.id.iv_vip_cus, 16);
        sViewsWithIds.put(R.id.tv_vip_p, 17);
        sViewsWithIds.put(R.id.cl_right, 18);
        sViewsWithIds.put(R.id.rv_right, 19);
        sViewsWithIds.put(R.id.tv_statistice, 20);
        sViewsWithIds.put(R.id.tv_all_value, 21);
        sViewsWithIds.put(R.id.rv_statistice, 22);
        sViewsWithIds.put(R.id.tv_wealth_range, 23);
        sViewsWithIds.put(R.id.cl_range, 24);
        sViewsWithIds.put(R.id.card_view, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.tv_wealth_rules, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 3 that has no public field; executeBindings writes the model's max wealth
     * string into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMeWealthValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, indices 0 to 28; the highest id slot is iv_back at 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMeWealthValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the base constructor's parameter order, for example slot 1 becomes
        // tvGradeNum and slot 2 becomes tvPgNum; the 0 means no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.solvanex.ui.ProgressBarCustom) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            );
        // Tags on the expression views are cleared once their slots are resolved.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGradeNum.setTag(null);
        this.tvPgNum.setTag(null);
        // Ties this binding to the root so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first pass; if no model has been set by then, all three texts are written
        // as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but both blocks in executeBindings test 0x3, so a full
                // rebind rereads the model and rewrites all three texts.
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
        // 85 is the id that setWs reports through notifyPropertyChanged; other ids return false,
        // and a value that is not a WealthStatisticsModel fails on the cast.
        if (85 == variableId) {
            setWs((com.solvanex.tjk.ui.me.WealthStatisticsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWs(@Nullable WealthStatisticsModel Ws) {
        // Sets bit 0x1, so the next pass calls all three getters again on the new model.
        this.mWs = Ws;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setWs arriving mid-pass leaves
        // bits for the next pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wsGetMinWealthStr = null;
        com.solvanex.tjk.ui.me.WealthStatisticsModel ws = mWs;
        java.lang.String wsGetCurrentLevel = null;
        java.lang.String wsGetMaxWealthStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and the text views end up showing
                // empty text.
                if (ws != null) {
                    // read ws.currentLevel
                    wsGetCurrentLevel = ws.getCurrentLevel();
                    // read ws.maxWealthStr
                    wsGetMaxWealthStr = ws.getMaxWealthStr();
                    // read ws.minWealthStr
                    wsGetMinWealthStr = ws.getMinWealthStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged string does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wsGetMaxWealthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeNum, wsGetCurrentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPgNum, wsGetMinWealthStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ws
        flag 1 (0x2L): null
    flag mapping end*/
}
