/*
 * Implements the detail binding by copying an EpCompDetailModel into the activity_comp_detail
 * views in a deferred pass. setNmodel, or setVariable with BR.nmodel, stores the model, sets a
 * dirty bit and schedules a rebind. The library later calls executeBindings, which takes and
 * clears the dirty bits under the object's lock, reads each model value once and derives two
 * visibility flags from complaintStatus. It then pushes text, colour and visibility through
 * binding adapters. The model itself is not observed, so changes inside it reach the views only
 * when setNmodel or invalidateAll runs again.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpCompDetailModel;

public class ActivityCompDetailBindingImpl extends ActivityCompDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take array slots 8 to 19. Slots 0 to 7 hold the views the layout
        // tags for bound expressions, including the root at 0 and the card at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.title_bar_layout, 9);
        sViewsWithIds.put(R.id.tv_completer, 10);
        sViewsWithIds.put(R.id.textView111, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.recyclerView_img, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.tv_file, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.iv_status, 18);
        sViewsWithIds.put(R.id.viewlineone, 19);
    }
    /**
     * The root, the card and one text view have bindings but no public field. The card's
     * visibility and this text view's text come from the model.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * the first pass runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityCompDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 20 covers slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCompDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no model is observed, so only the setter and invalidateAll
        // trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[15]
            , (android.view.View) bindings[19]
            );
        // Each tagged view's binding tag is reset to null once the view has been captured from the
        // array.
        this.ivFunnel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCompName.setTag(null);
        this.tvContent.setTag(null);
        this.tvContent1.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only BR.nmodel is accepted. Any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast.
        if (BR.nmodel == variableId) {
            setNmodel((EpCompDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNmodel(@Nullable EpCompDetailModel Nmodel) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.mNmodel = Nmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that nmodel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.nmodel);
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
            // Reads and clears the bits under the lock, so a setter that runs during the pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nmodelTvSubmit = null;
        int nmodelComplaintStatus = 0;
        java.lang.String nmodelStatusStr = null;
        boolean nmodelComplaintStatusInt1MboundView2AndroidBooleanFalseNmodelComplaintStatusInt2 = false;
        java.lang.String nmodelComplaintContent = null;
        java.lang.String nmodelComplaineeNicknameStr = null;
        boolean nmodelComplaintStatusInt1 = false;
        com.solvanex.entrep.model.EpCompDetailModel nmodel = mNmodel;
        boolean nmodelComplaintStatusInt2 = false;
        java.lang.String nmodelHandleRemark = null;
        int nmodelTextColor = 0;

        // Either bit, a new model or a full invalidation, recomputes every value. Both blocks use
        // the same 0x3 mask, so a pass updates all the views or none of them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals keep their defaults: null text, status 0 and colour
                // 0. The text views then get null and both visibility flags are false.
                if (nmodel != null) {
                    // read nmodel.publishTitleStr
                    nmodelTvSubmit = nmodel.getPublishTitleStr();
                    // read nmodel.complaintContent
                    nmodelComplaintContent = nmodel.getComplaintContent();
                    // read nmodel.statusStr
                    nmodelStatusStr = nmodel.getStatusStr();
                    // read nmodel.complaintStatus
                    nmodelComplaintStatus = nmodel.getComplaintStatus();
                    // read nmodel.handleRemark
                    nmodelHandleRemark = nmodel.getHandleRemark();
                    // read nmodel.textColor
                    nmodelTextColor = nmodel.getTextColor();
                    // read nmodel.complaineeNicknameStr
                    nmodelComplaineeNicknameStr = nmodel.getComplaineeNicknameStr();
                }


                // read nmodel.complaintStatus == 1
                nmodelComplaintStatusInt1 = (nmodelComplaintStatus) == (1);
                // read nmodel.complaintStatus == 2
                nmodelComplaintStatusInt2 = (nmodelComplaintStatus) == (2);

                    // val nmodelComplaintStatusInt1MboundView2AndroidBooleanFalseNmodelComplaintStatusInt2 = (nmodel.complaintStatus == 1) ? (false) : (nmodel.complaintStatus == 2)
                    nmodelComplaintStatusInt1MboundView2AndroidBooleanFalseNmodelComplaintStatusInt2 = ((nmodelComplaintStatusInt1) ? (false) : (nmodelComplaintStatusInt2));
        }
        // Worked cases for the two flags: status 1 gives the card false and tvSubmit true. Status
        // 2 gives the card true and tvSubmit false. Any other status, including 0, gives false to
        // both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivFunnel, nmodelStatusStr);
            // ivFunnel gets both statusStr as text and textColor as a colour value, from the same
            // model.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.ivFunnel, nmodelTextColor);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView2, nmodelComplaintStatusInt1MboundView2AndroidBooleanFalseNmodelComplaintStatusInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nmodelComplaineeNicknameStr);
            // tvCompName shows publishTitleStr, which is held in the local nmodelTvSubmit, while
            // tvSubmit itself only receives a visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompName, nmodelTvSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, nmodelComplaintContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, nmodelHandleRemark);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvSubmit, nmodelComplaintStatusInt1);
        }
    }
}
