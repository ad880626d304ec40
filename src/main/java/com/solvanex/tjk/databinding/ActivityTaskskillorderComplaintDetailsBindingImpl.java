/*
 * Binds a SkillComplaintOrderModel to the complaint-details screen. The binding locates the
 * layout's views, keeps a bit set of pending changes and, on rebind, copies the model's fields
 * into text, visibility and text-color setters. The public constructor runs mapBindings over the
 * root to fill a 71-slot view array. It hands most slots to the superclass and keeps eight bound
 * views in its own fields. setNmodel (or setVariable with id 35) stores the model, marks bit 0x1
 * and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings then takes and clears
 * those bits under the object's lock and pushes every derived value in a single pass.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityTaskskillorderComplaintDetailsBindingImpl extends ActivityTaskskillorderComplaintDetailsBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; only slots 27 to 70 are listed
     * here, and slots 0 to 26 are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The largest index placed here is 70, which is why the public constructor asks
        // mapBindings for 71 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 27);
        sViewsWithIds.put(R.id.title_bar_layout, 28);
        sViewsWithIds.put(R.id.n_scrollview, 29);
        sViewsWithIds.put(R.id.card_view, 30);
        sViewsWithIds.put(R.id.cl_status_four, 31);
        sViewsWithIds.put(R.id.iv_request, 32);
        sViewsWithIds.put(R.id.tv_status, 33);
        sViewsWithIds.put(R.id.cl_status_three, 34);
        sViewsWithIds.put(R.id.iv_request1, 35);
        sViewsWithIds.put(R.id.tv_status1, 36);
        sViewsWithIds.put(R.id.cl_status_two, 37);
        sViewsWithIds.put(R.id.iv_request11, 38);
        sViewsWithIds.put(R.id.view_line, 39);
        sViewsWithIds.put(R.id.cl_status_one, 40);
        sViewsWithIds.put(R.id.iv_request111, 41);
        sViewsWithIds.put(R.id.tv_status111, 42);
        sViewsWithIds.put(R.id.tv_contents111, 43);
        sViewsWithIds.put(R.id.card_view2, 44);
        sViewsWithIds.put(R.id.textView9, 45);
        sViewsWithIds.put(R.id.textView90, 46);
        sViewsWithIds.put(R.id.textView900, 47);
        sViewsWithIds.put(R.id.textView11, 48);
        sViewsWithIds.put(R.id.recyclerView_img, 49);
        sViewsWithIds.put(R.id.tv_look_img, 50);
        sViewsWithIds.put(R.id.card_view_img, 51);
        sViewsWithIds.put(R.id.tv_tip, 52);
        sViewsWithIds.put(R.id.textView22, 53);
        sViewsWithIds.put(R.id.et_content, 54);
        sViewsWithIds.put(R.id.tv_remark_num, 55);
        sViewsWithIds.put(R.id.textView23, 56);
        sViewsWithIds.put(R.id.supplementimg, 57);
        sViewsWithIds.put(R.id.card_details, 58);
        sViewsWithIds.put(R.id.textView222, 59);
        sViewsWithIds.put(R.id.textView232, 60);
        sViewsWithIds.put(R.id.supplementimgs, 61);
        sViewsWithIds.put(R.id.card_viewover, 62);
        sViewsWithIds.put(R.id.textView119, 63);
        sViewsWithIds.put(R.id.textView190, 64);
        sViewsWithIds.put(R.id.textView1900, 65);
        sViewsWithIds.put(R.id.textView2222, 66);
        sViewsWithIds.put(R.id.textView9over, 67);
        sViewsWithIds.put(R.id.tv_user_nameover, 68);
        sViewsWithIds.put(R.id.iv_more_moneyover, 69);
        sViewsWithIds.put(R.id.textView11over, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 layout whose visibility follows the check status == 5 through setVisibleOrGone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the complainant read from the model's taskProcess.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the respondent read from the model's taskProcess.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Slot 19 layout that also follows status == 5, but through setVisibleOrVisible rather than
     * setVisibleOrGone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shows the responsible party read from the model's taskOver.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows the original amount string read from the model's taskOver.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows the actual received amount; it is the one view here whose text color also changes,
     * depending on the contractor flag.
     */
    @NonNull
    private final android.widget.TextView mboundView25;

    /**
     * Fills a 71-element array from the view tree using sViewsWithIds and sIncludes, then
     * delegates to the private constructor, which reads bindings[0] as the root ConstraintLayout.
     */
    public ActivityTaskskillorderComplaintDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, so the order of the
     * casts must match that constructor's parameters; a slot holding another view type fails with
     * ClassCastException. The 0 passed as local field count means no observable fields are
     * watched.
     */
    private ActivityTaskskillorderComplaintDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[67]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[18]
            , (com.solvanex.ui.TimerTextBaiseView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[39]
            );
        // Each view bound to an expression has its tag cleared once mapping is done, leaving the
        // tag free for other use.
        this.etContent2.setTag(null);
        this.etContent22.setTag(null);
        this.ivFunnel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.textView19.setTag(null);
        this.textView19000.setTag(null);
        this.tvCompleter.setTag(null);
        this.tvCompleterover.setTag(null);
        this.tvContent.setTag(null);
        this.tvContents.setTag(null);
        this.tvContents1.setTag(null);
        this.tvStatus11.setTag(null);
        this.tvStatusTime.setTag(null);
        this.tvStatusTime1.setTag(null);
        this.tvStatusTime11.setTag(null);
        this.tvStatusTime111.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserName1.setTag(null);
        // Records this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the null-model
        // state until setNmodel supplies a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; bit
                // 0x2 alone still passes the 0x3 test in executeBindings, so every view is
                // refreshed from whatever mNmodel holds.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings instead of running it here, so several changes made
        // before it runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is the only variable this layout accepts; any other id leaves the binding
        // untouched and returns false, so the caller can tell the id was not handled.
        if (35 == variableId) {
            // The cast throws ClassCastException if the object is not a SkillComplaintOrderModel;
            // null passes through and clears the model.
            setNmodel((com.solvanex.tjk.ui.skill.SkillComplaintOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNmodel(@Nullable com.solvanex.tjk.ui.skill.SkillComplaintOrderModel Nmodel) {
        // The field is written outside the lock, which guards only mDirtyFlags, the value
        // executeBindings reads and clears under the same monitor.
        this.mNmodel = Nmodel;
        synchronized(this) {
            // Bit 0x1 is flag 0, the model; OR-ing keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 35 changed before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change is reported from here.
        // Later edits inside the model reach the views only when setNmodel or invalidateAll runs
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the shared flags in one locked step means a setNmodel that arrives
        // during this pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses a single model even if setNmodel replaces
        // it meanwhile.
        com.solvanex.tjk.ui.skill.SkillComplaintOrderModel nmodel = mNmodel;
        // Every local starts as null, false or 0 and keeps that default when the model or a
        // sub-object is null, so those views receive null text, false visibility flags and status
        // 0.
        com.solvanex.tjk.ui.skill.TaskOver nmodelTaskOver = null;
        com.solvanex.tjk.ui.skill.TaskProcess nmodelTaskProcess = null;
        java.lang.String nmodelTaskOverRemarkGetRemark = null;
        java.lang.String nmodelTaskOverOriginalAmountStr = null;
        java.lang.String nmodelStatusDesc = null;
        java.lang.String nmodelTaskOverActualReceivedAmountStr = null;
        java.lang.String nmodelTaskProcessRespondGetRespondent = null;
        java.lang.String nmodelTaskProcessRespondGetComplainant = null;
        java.lang.String nmodelTaskOverRemarkGetResponsibleParty = null;
        boolean nmodelStatusInt5 = false;
        java.lang.String nmodelTaskProcessRespondGetDefenseContent = null;
        java.lang.String nmodelTaskProcessRespondGetPlatformProcessingMessage = null;
        java.lang.String nmodelTaskProcessRespondGetComplaintContent = null;
        java.lang.String nmodelContractorStr = null;
        boolean nmodelStatusAbove1 = false;
        boolean nmodelContractor = false;
        java.lang.String nmodelStatustext = null;
        java.lang.String nmodelTaskProcessRespondGetTaskTitle = null;
        java.lang.String nmodelTaskOverTaskTitle = null;
        java.lang.String nmodelTaskProcessRespondGetPlatformAcceptTimeStr = null;
        boolean nmodelButton = false;
        int nmodelContractorColorFF3A3A = 0;
        int nmodelContractorColor333333 = 0;
        int nmodelContractorTextColorAttr = 0;
        java.lang.String nmodelTaskProcessRespondGetComplaintMaterial = null;
        boolean nmodelComplaintMaterialEmpty = false;
        java.lang.String nmodelTaskProcessRespondGetPlatformAcceptMessage = null;
        java.lang.String nmodelTaskProcessRespondGetUserComplaintTimeStr = null;
        java.lang.String nmodelTaskProcessRespondGetEvidenceTimeStr = null;
        int nmodelStatus = 0;
        java.lang.String nmodelTaskProcessRespondGetPlatformProcessingTimeStr = null;

        // 0x3 covers both a new model (0x1) and invalidateAll (0x2); if neither bit is set,
        // nothing below changes any view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, contractor stays false and status stays 0, so the later
                // branches still run and pick the non-contractor color.
                if (nmodel != null) {
                    // read nmodel.taskOver
                    nmodelTaskOver = nmodel.getTaskOver();
                    // read nmodel.statustext
                    nmodelStatustext = nmodel.getStatustext();
                    // read nmodel.contractor
                    nmodelContractor = nmodel.isContractor();
                    // read nmodel.taskProcess
                    nmodelTaskProcess = nmodel.getTaskProcess();
                    // read nmodel.statusDesc
                    nmodelStatusDesc = nmodel.getStatusDesc();
                    // read nmodel.button
                    nmodelButton = nmodel.isButton();
                    // read nmodel.status
                    nmodelStatus = nmodel.getStatus();
                    // read nmodel.contractorStr
                    nmodelContractorStr = nmodel.getContractorStr();
                }

            // Sets bit 0x8 for a contractor and 0x4 otherwise, so only the matching color
            // attribute is loaded below; these two bits exist only in the local copy and never
            // reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(nmodelContractor) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null taskOver leaves all five of its strings null, so the remark, responsible
                // party, both amounts and the second task title are cleared.
                if (nmodelTaskOver != null) {
                    // read nmodel.taskOver.originalAmountStr
                    nmodelTaskOverOriginalAmountStr = nmodelTaskOver.getOriginalAmountStr();
                    // read nmodel.taskOver.actualReceivedAmountStr
                    nmodelTaskOverActualReceivedAmountStr = nmodelTaskOver.getActualReceivedAmountStr();
                    // read nmodel.taskOver.remark
                    nmodelTaskOverRemarkGetRemark = nmodelTaskOver.getRemark();
                    // read nmodel.taskOver.responsibleParty
                    nmodelTaskOverRemarkGetResponsibleParty = nmodelTaskOver.getResponsibleParty();
                    // read nmodel.taskOver.taskTitle
                    nmodelTaskOverTaskTitle = nmodelTaskOver.getTaskTitle();
                }

                // A null taskProcess leaves all twelve of its strings null, including
                // complaintMaterial, which then keeps the empty flag false.
                if (nmodelTaskProcess != null) {
                    // read nmodel.taskProcess.platformAcceptMessage
                    nmodelTaskProcessRespondGetPlatformAcceptMessage = nmodelTaskProcess.getPlatformAcceptMessage();
                    // read nmodel.taskProcess.userComplaintTimeStr
                    nmodelTaskProcessRespondGetUserComplaintTimeStr = nmodelTaskProcess.getUserComplaintTimeStr();
                    // read nmodel.taskProcess.platformAcceptTimeStr
                    nmodelTaskProcessRespondGetPlatformAcceptTimeStr = nmodelTaskProcess.getPlatformAcceptTimeStr();
                    // read nmodel.taskProcess.platformProcessingTimeStr
                    nmodelTaskProcessRespondGetPlatformProcessingTimeStr = nmodelTaskProcess.getPlatformProcessingTimeStr();
                    // read nmodel.taskProcess.complaintMaterial
                    nmodelTaskProcessRespondGetComplaintMaterial = nmodelTaskProcess.getComplaintMaterial();
                    // read nmodel.taskProcess.complaintContent
                    nmodelTaskProcessRespondGetComplaintContent = nmodelTaskProcess.getComplaintContent();
                    // read nmodel.taskProcess.platformProcessingMessage
                    nmodelTaskProcessRespondGetPlatformProcessingMessage = nmodelTaskProcess.getPlatformProcessingMessage();
                    // read nmodel.taskProcess.evidenceTimeStr
                    nmodelTaskProcessRespondGetEvidenceTimeStr = nmodelTaskProcess.getEvidenceTimeStr();
                    // read nmodel.taskProcess.respondent
                    nmodelTaskProcessRespondGetRespondent = nmodelTaskProcess.getRespondent();
                    // read nmodel.taskProcess.complainant
                    nmodelTaskProcessRespondGetComplainant = nmodelTaskProcess.getComplainant();
                    // read nmodel.taskProcess.defenseContent
                    nmodelTaskProcessRespondGetDefenseContent = nmodelTaskProcess.getDefenseContent();
                    // read nmodel.taskProcess.taskTitle
                    nmodelTaskProcessRespondGetTaskTitle = nmodelTaskProcess.getTaskTitle();
                }

                // read nmodel.status == 5
                nmodelStatusInt5 = nmodelStatus == 5;
                // read nmodel.status > 1
                nmodelStatusAbove1 = nmodelStatus > 1;
                // read nmodel.taskProcess.complaintMaterial.isEmpty(); a missing material counts as not empty
                if (nmodelTaskProcessRespondGetComplaintMaterial != null) {
                    // isEmpty tests the string itself, so "" gives true, while any other text,
                    // even a single space, gives false.
                    nmodelComplaintMaterialEmpty = nmodelTaskProcessRespondGetComplaintMaterial.isEmpty();
                }
        }

        // Only one of these two branches runs in a pass; the attribute that is not chosen stays 0,
        // and the ternary below never reads it.
        if ((dirtyFlags & 0x8L) != 0) {
            nmodelContractorColorFF3A3A = com.solvanex.theme.R.attr.color_FF3A3A;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            nmodelContractorColor333333 = com.solvanex.theme.R.attr.color_333333;
        }
        // Example: contractor true sets bit 0x8, loads color_FF3A3A, and this picks it; contractor
        // false, including a null model, sets 0x4 and picks color_333333.
        if ((dirtyFlags & 0x3L) != 0) {
            // read nmodel.contractor ? color_FF3A3A : color_333333
            nmodelContractorTextColorAttr = ((nmodelContractor) ? (nmodelContractorColorFF3A3A) : (nmodelContractorColor333333));
        }
        // All setters run together whenever the model changed or the binding was invalidated; no
        // view is skipped because its own value stayed the same.
        if ((dirtyFlags & 0x3L) != 0) {

            // etContent2 shows the defense content from taskProcess, and etContent22 shows the
            // remark from taskOver.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent2, nmodelTaskProcessRespondGetDefenseContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent22, nmodelTaskOverRemarkGetRemark);
            // Example: status 1 or below gives false for ivFunnel and tvTime; status 3 gives true
            // for them but false for mboundView1 and mboundView19; status 5 gives true for all
            // four.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivFunnel, nmodelStatusAbove1);
            // mboundView1 and mboundView19 get the same status == 5 value but through two
            // different adapters, so they may react differently to false.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView1, nmodelStatusInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, nmodelTaskProcessRespondGetComplainant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, nmodelTaskProcessRespondGetRespondent);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView19, nmodelStatusInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, nmodelTaskOverRemarkGetResponsibleParty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, nmodelTaskOverOriginalAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, nmodelTaskOverActualReceivedAmountStr);
            // The text is set before the color, and both target mboundView25; the value passed is
            // a theme attribute id, not a resolved color.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.mboundView25, nmodelContractorTextColorAttr);
            // Receives true only when complaintMaterial is non-null and exactly the empty string.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.textView19, nmodelComplaintMaterialEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19000, nmodelContractorStr);
            // tvCompleter and tvCompleterover both show the same statusDesc value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleter, nmodelStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleterover, nmodelStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, nmodelTaskProcessRespondGetComplaintContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents, nmodelTaskProcessRespondGetPlatformProcessingMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents1, nmodelTaskProcessRespondGetPlatformAcceptMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus11, nmodelStatustext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTime, nmodelTaskProcessRespondGetPlatformProcessingTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTime1, nmodelTaskProcessRespondGetPlatformAcceptTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTime11, nmodelTaskProcessRespondGetEvidenceTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTime111, nmodelTaskProcessRespondGetUserComplaintTimeStr);
            // tvSubmit follows the model's button flag, which is false when no model is set.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvSubmit, nmodelButton);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.tvTime, nmodelStatusAbove1);
            // tvUserName takes the task title from taskProcess and tvUserName1 takes it from
            // taskOver; either can be null on its own when only that sub-object is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, nmodelTaskProcessRespondGetTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName1, nmodelTaskOverTaskTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): nmodel.contractor is false
        flag 3 (0x8L): nmodel.contractor is true
    flag mapping end*/
}
