/*
 * Completes the report-notice binding: it places the inflated layout's views into the base-class
 * fields and copies values read from a RightReportModel onto them. setNmodel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When data binding
 * later runs executeBindings, it takes and clears the dirty bits under the object lock. If either
 * bit is set, it reads each getter once and pushes text and visibility flags to the views. Each
 * shown read or write of the dirty field happens inside synchronized(this).
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityRightReportNoticeBindingImpl extends ActivityRightReportNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.title_bar_layout, 10);
        sViewsWithIds.put(R.id.n_scrollview, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.recyclerView_img, 16);
        sViewsWithIds.put(R.id.tv_look_img, 17);
        sViewsWithIds.put(R.id.viewline, 18);
        sViewsWithIds.put(R.id.textView22, 19);
        sViewsWithIds.put(R.id.et_content, 20);
        sViewsWithIds.put(R.id.tv_remark_num, 21);
        sViewsWithIds.put(R.id.textView23, 22);
        sViewsWithIds.put(R.id.supplementimg, 23);
        sViewsWithIds.put(R.id.recycler_img, 24);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRightReportNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots = 9 tagged views (0 to 8) plus 16 id-mapped views (9 to 24). mapBindings walks
        // the root once to fill the array, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRightReportNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never reporting a change.
        // Each cast must match the view class at that slot in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.TimerTextBaiseView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Clears the tag that mapBindings used to find each expression-bound view (slots 0 to 8),
        // so later getTag calls on these views see null.
        this.ivFunnel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myGroup.setTag(null);
        this.textView19.setTag(null);
        this.tvCompleter.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag stores this binding on the root, so a later bind or
        // DataBindingUtil.getBinding on the same view returns this object instead of building
        // another.
        setRootTag(root);
        // Runs last, so that the first executeBindings sees every view field set; it replaces the
        // all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even if no model was ever set. With nmodel still
                // null, each text becomes null and each flag false.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next frame are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; sIncludes is null, so there are no
            // included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers that only know variable ids set the model. Id 35 routes to setNmodel, and
        // any other id returns false and changes nothing. A non-null object of another class
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 35 is the variable id of nmodel
        if (35 == variableId) {
            setNmodel((com.solvanex.tjk.ui.notice.RightReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNmodel(@Nullable com.solvanex.tjk.ui.notice.RightReportModel Nmodel) {
        // The model is stored before the bit is set, so the scheduled pass reads the new value;
        // the assignment itself sits outside the lock.
        this.mNmodel = Nmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 35, then schedules the rebind through the base
        // class.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked block means a setNmodel that arrives
            // during this pass sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int nmodelHasEvidenceInAcceptStage = 0;
        // Reading the model into a local once means every getter in this pass reads the same
        // object, even if setNmodel runs meanwhile.
        com.solvanex.tjk.ui.notice.RightReportModel nmodel = mNmodel;
        java.lang.String nmodelSupplementContent = null;
        java.lang.String nmodelSendName = null;
        java.lang.String nmodelFile = null;
        java.lang.String nmodelStatusStr = null;
        boolean nmodelSupplementContentIsEmpty = false;
        boolean nmodelFileIsEmpty = false;
        java.lang.String nmodelRemark = null;
        boolean nmodelTimeOut = false;
        boolean nmodelHasEvidenceInAcceptStageInt1 = false;

        // 0x3 covers both the model bit and the invalidate bit. After only setNmodel, dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 1, so all values are reread, not just changed ones.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, nmodelTimeOut false and
                // nmodelHasEvidenceInAcceptStage 0.
                if (nmodel != null) {
                    // read nmodel.supplementContent
                    nmodelSupplementContent = nmodel.getSupplementContent();
                    // read nmodel.file
                    nmodelFile = nmodel.getFile();
                    // read nmodel.sendName
                    nmodelSendName = nmodel.getSendName();
                    // read nmodel.statusStr
                    nmodelStatusStr = nmodel.getStatusStr();
                    // read nmodel.hasEvidenceInAcceptStage
                    nmodelHasEvidenceInAcceptStage = nmodel.getHasEvidenceInAcceptStage();
                    // read nmodel.remark
                    nmodelRemark = nmodel.getRemark();
                    // read nmodel.timeOut
                    nmodelTimeOut = nmodel.getTimeOut();
                }


                // read nmodel.supplementContent.isEmpty()
                nmodelSupplementContentIsEmpty = nmodelSupplementContent != null ? nmodelSupplementContent.isEmpty() : false;
                // read nmodel.file.isEmpty()
                nmodelFileIsEmpty = nmodelFile != null ? nmodelFile.isEmpty() : false;
                // read nmodel.hasEvidenceInAcceptStage == 1
                nmodelHasEvidenceInAcceptStageInt1 = (nmodelHasEvidenceInAcceptStage) == (1);
        }
        // The derived flags treat a null string as not empty: supplementContent "" gives true, but
        // null gives false; the same holds for file. The evidence flag is true only for exactly 1,
        // so 0 or 2 give false.
        if ((dirtyFlags & 0x3L) != 0) {

            // ivFunnel and tvTime receive the same flag from the same adapter in this pass, so
            // they change together.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivFunnel, nmodelSupplementContentIsEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.myGroup, nmodelTimeOut);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.textView19, nmodelFileIsEmpty);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null string shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleter, nmodelStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, nmodelRemark);
            // tvSubmit's flag is true only when hasEvidenceInAcceptStage equals 1.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSubmit, nmodelHasEvidenceInAcceptStageInt1);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTime, nmodelSupplementContentIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, nmodelSendName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
