/*
 * Fills the views of the pending pay layout from an AddEntrepModel and a click listener. A bit
 * field records what changed, so each pass rewrites only the affected views. setDt and setClick
 * store their value, set a bit and request a rebind. Property callbacks from the observed model
 * arrive through onFieldChange and onChangeDt, which set finer bits. executeBindings later takes
 * and clears the bits and updates the views. The bits are 0x1 for a new model, 0x2 for a new
 * listener, 0x4 for detailInvestmentStr, 0x8 for introVideoCover and 0x10 for a full invalidation,
 * and after construction every read or write of them happens under the object's lock.
 */
package com.solvanex.entrep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.entrep.BR;
import com.solvanex.entrep.R;

public class ActivityEntrepPendingPayBindingImpl extends ActivityEntrepPendingPayBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no expression to their slots, 19 through 55, in the
        // bindings array. Slots 0 to 18 hold the views with expressions, which mapBindings finds
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 19);
        sViewsWithIds.put(R.id.cl_time, 20);
        sViewsWithIds.put(R.id.tv_time_remark, 21);
        sViewsWithIds.put(R.id.tv_order_time, 22);
        sViewsWithIds.put(R.id.card_view, 23);
        sViewsWithIds.put(R.id.iv_horn, 24);
        sViewsWithIds.put(R.id.tv_task_hint, 25);
        sViewsWithIds.put(R.id.cl_pay_detals, 26);
        sViewsWithIds.put(R.id.tv100, 27);
        sViewsWithIds.put(R.id.tv1, 28);
        sViewsWithIds.put(R.id.tv2, 29);
        sViewsWithIds.put(R.id.tv3, 30);
        sViewsWithIds.put(R.id.viewline, 31);
        sViewsWithIds.put(R.id.cl_conent, 32);
        sViewsWithIds.put(R.id.cl_brand_summary, 33);
        sViewsWithIds.put(R.id.ll_brand_tags, 34);
        sViewsWithIds.put(R.id.iv_enauth, 35);
        sViewsWithIds.put(R.id.cl_investment_location, 36);
        sViewsWithIds.put(R.id.cl_detail, 37);
        sViewsWithIds.put(R.id.view_comments, 38);
        sViewsWithIds.put(R.id.cl_service, 39);
        sViewsWithIds.put(R.id.view_comment, 40);
        sViewsWithIds.put(R.id.cl_product, 41);
        sViewsWithIds.put(R.id.view_product, 42);
        sViewsWithIds.put(R.id.tv_brand_images_title, 43);
        sViewsWithIds.put(R.id.rv_brand_images, 44);
        sViewsWithIds.put(R.id.view_product_images, 45);
        sViewsWithIds.put(R.id.tv_product_images_title, 46);
        sViewsWithIds.put(R.id.rv_product_images, 47);
        sViewsWithIds.put(R.id.view_video, 48);
        sViewsWithIds.put(R.id.cl_certificate, 49);
        sViewsWithIds.put(R.id.tv_enterprise_commitment, 50);
        sViewsWithIds.put(R.id.tv_product_safety, 51);
        sViewsWithIds.put(R.id.tv_license_commitment, 52);
        sViewsWithIds.put(R.id.tv_product_commitment, 53);
        sViewsWithIds.put(R.id.cl_pay_consult, 54);
        sViewsWithIds.put(R.id.tv_total, 55);
    }

    /**
     * Views with expressions that the base class does not expose as public fields; the number in
     * each name is the view's slot in the bindings array.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView4;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Starts with every bit set so the object reads as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;


    /**
     * Resolves all 56 slots from the inflated tree in a single walk, then hands the array to the
     * private constructor.
     */
    public ActivityEntrepPendingPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private ActivityEntrepPendingPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used by setDt for the model. Each array index
        // below must match sViewsWithIds or the tagged slot positions, or the cast hits the wrong
        // view and throws ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[50]
                , (com.solvanex.ui.ExpandableTextView) bindings[13]
                , (android.widget.TextView) bindings[52]
                , (com.solvanex.ui.TimerTextBaiseView) bindings[22]
                , (com.solvanex.ui.DrawableTextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[51]
                , (com.solvanex.ui.ExpandableTextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[55]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[31]
        );
        // The tags on bound views served only to locate them during mapBindings, so they are
        // cleared once the references are held.
        this.clVideo.setTag(null);
        this.ivBrandLogo.setTag(null);
        this.ivVideoCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.popupLook.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvCancelTask.setTag(null);
        this.tvFranchiseConditionsContent.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvPayMoney.setTag(null);
        this.tvProjectDetailContent.setTag(null);
        this.tvServiceAmount.setTag(null);
        this.tvServiceAmounts.setTag(null);
        // Stores this binding on the root view so that later lookups by view, such as the static
        // bind methods, find this instance.
        setRootTag(root);
        // Schedules the first pass, which fills every view, including the theme colours that only
        // a full pass sets.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than ORing them in: 0x10 alone passes every mask tested in
     * executeBindings, so any narrower bits would be redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the bits, and again after any setter
     * call or counted model callback.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value by its BR id and returns false for ids this layout does not declare; a
     * value of the wrong type for dt or click throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.solvanex.entrep.BR.dt == variableId) {
            setDt((com.solvanex.entrep.model.AddEntrepModel) variable);
        }
        else if (com.solvanex.entrep.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDt(@Nullable com.solvanex.entrep.model.AddEntrepModel Dt) {
        // Moves the observer from the old model to the new one in slot 0, so later property
        // changes reach onFieldChange; with null, the old registration is just dropped.
        updateRegistration(0, Dt);
        this.mDt = Dt;
        synchronized(this) {
            // Bit 0x1 means the whole model changed, so the next pass rereads every model-driven
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own dt property; this is separate from the rebind
        // requested next.
        notifyPropertyChanged(com.solvanex.entrep.BR.dt);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Nothing is registered because the listener is not observable; it takes effect only on
        // the next pass, through bit 0x2.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solvanex.entrep.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by setDt. Any other id returns false, which tells the
        // base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDt((com.solvanex.entrep.model.AddEntrepModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDt(com.solvanex.entrep.model.AddEntrepModel Dt, int fieldId) {
        // BR._all is a blanket change notice and is handled like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.detailInvestmentStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.introVideoCover) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once; the locals start as null, 0 or false, so a null model hands
        // null or false to every view it drives.
        com.solvanex.entrep.model.AddEntrepModel dt = mDt;
        java.lang.String dtHeadquartersCity = null;
        java.lang.String dtFranchiseConditions = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String dtOriginalPriceStr = null;
        java.lang.String dtPayPriceStr = null;
        java.lang.String dtValidDaysStr = null;
        java.lang.String dtCoverUrlStr = null;
        int dtContactAntiHarassTypeInt1 = 0;
        java.lang.String dtDetailInvestmentStr = null;
        boolean dtContactAntiHarassTypeBoolTrue = false;
        java.lang.String dtTitle = null;
        java.lang.String dtIntroVideoCover = null;
        java.lang.String dtProjectDetail = null;
        java.lang.String dtCategoryName = null;
        int theme3 = 0;
        int theme2 = 0;

        // Theme attributes are picked only on a full invalidation: once after construction and
        // after each invalidateAll, never on ordinary model updates.
        if ((dirtyFlags & 0x10L) != 0) {
                // theme attributes for the pay consult button
                theme2 = com.solvanex.theme.R.attr.color_FFFFFF;
                theme3 = com.solvanex.theme.R.attr.color_D47F48;
        }

        // 0x1d joins every bit that needs model data (0x1, 0x4, 0x8, 0x10); with only 0x2 set, for
        // example, the model is never read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x11: a new model or a full pass reads the ten plain properties; the finer bits 0x4
            // and 0x8 skip this block.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model the type stays 0, so the comparison below yields false and
                // mboundView9 gets false.
                if (dt != null) {
                    // read dt.headquartersCity
                    dtHeadquartersCity = dt.getHeadquartersCity();
                    // read dt.franchiseConditions
                    dtFranchiseConditions = dt.getFranchiseConditions();
                    // read dt.originalPriceStr
                    dtOriginalPriceStr = dt.getOriginalPriceStr();
                    // read dt.payPriceStr
                    dtPayPriceStr = dt.getPayPriceStr();
                    // read dt.validDaysStr
                    dtValidDaysStr = dt.getValidDaysStr();
                    // read dt.coverUrlStr
                    dtCoverUrlStr = dt.getCoverUrlStr();
                    // read dt.title
                    dtTitle = dt.getTitle();
                    // read dt.projectDetail
                    dtProjectDetail = dt.getProjectDetail();
                    // read dt.contactAntiHarassType
                    dtContactAntiHarassTypeInt1 = dt.getContactAntiHarassType();
                    // read dt.categoryName
                    dtCategoryName = dt.getCategoryName();
                }


                    // read dt.contactAntiHarassType == 1
                    dtContactAntiHarassTypeBoolTrue = (dtContactAntiHarassTypeInt1) == (1);
            }
        // 0x19: introVideoCover is read on a new model, a full pass or its own bit. For example,
        // flags 0x8 enter here but skip the next block, since 0x8 & 0x15 is 0.
        if ((dirtyFlags & 0x19L) != 0) {



                if (dt != null) {
                    // read dt.introVideoCover
                    dtIntroVideoCover = dt.getIntroVideoCover();
                }
        }
        // 0x15: the same scheme for detailInvestmentStr, keyed on bit 0x4.
        if ((dirtyFlags & 0x15L) != 0) {



                if (dt != null) {
                    // read dt.detailInvestmentStr
                    dtDetailInvestmentStr = dt.getDetailInvestmentStr();
                }
        }
    }
        // 0x12: the one listener is set on four views when the listener changes or on a full pass;
        // a null listener leaves them without a handler.
        if ((dirtyFlags & 0x12L) != 0) {

            this.clVideo.setOnClickListener(click);
            this.popupLook.setOnClickListener(click);
            this.tvCancelTask.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
        }
        // tvPayMoney, tvServiceAmount and mboundView4 all show payPriceStr, while tvServiceAmounts
        // shows originalPriceStr.
        if ((dirtyFlags & 0x11L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivBrandLogo, dtCoverUrlStr, 10, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dtValidDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dtHeadquartersCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dtPayPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dtCategoryName);
            // mboundView9 is switched by whether contactAntiHarassType equals 1.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView9, dtContactAntiHarassTypeBoolTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, dtTitle);
            // The expandable views take their text through setExpandableText, not through
            // TextViewBindingAdapter.
            this.tvFranchiseConditionsContent.setExpandableText(dtFranchiseConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, dtPayPriceStr);
            this.tvProjectDetailContent.setExpandableText(dtProjectDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAmount, dtPayPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAmounts, dtOriginalPriceStr);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on bits 0x1, 0x8 or 0x10, so a cover change reloads only this image.
            com.solvanex.common.badapter.BindingAdapter.setRectangleDynamicImage(this.ivVideoCover, dtIntroVideoCover, 8, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on bits 0x1, 0x4 or 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dtDetailInvestmentStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes theme attribute ids, not colour values; this text colour and fill colour are
            // set only on a full pass.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvPayConsult, theme2);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvPayConsult, theme3);
        }
    }
}
