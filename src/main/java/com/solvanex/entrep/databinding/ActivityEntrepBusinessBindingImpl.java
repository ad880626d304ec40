/*
 * Implements the business screen's binding by observing an AddEntrepModel and copying its flags
 * and licence image URL into views in a deferred pass. setDt registers the model as local field 0,
 * stores it, sets a dirty bit and schedules a rebind. A whole-object change notification from the
 * model sets the same bit through onFieldChange. executeBindings takes and clears the bits under
 * the lock, reads four values once and passes them to visibility and image adapters. All
 * dirty-state access goes through mDirtyFlags under the object's lock.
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
import com.solvanex.entrep.model.AddEntrepModel;

public class ActivityEntrepBusinessBindingImpl extends ActivityEntrepBusinessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 7 to 11. Slots 0 to 6 hold the tagged views that
        // receive bound values, with the root at slot 0.
        sViewsWithIds.put(R.id.title_bar_layout, 7);
        sViewsWithIds.put(R.id.cl_business, 8);
        sViewsWithIds.put(R.id.view_business, 9);
        sViewsWithIds.put(R.id.cl_product, 10);
        sViewsWithIds.put(R.id.view_product, 11);
    }
    /**
     * The root and two text views have bindings but no public field. Both text views' visibility
     * comes from isbusinessText.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation. The initial -1 sets
     * every bit.
     */
    private long mDirtyFlags = -1L;
    public ActivityEntrepBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEntrepBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed model, which setDt registers.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            );
        // Each captured view's binding tag is reset to null after mapping.
        this.banner.setTag(null);
        this.ivBanner.setTag(null);
        this.ivBusiness.setTag(null);
        this.ivEmptyBusiness.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which is enough to pass the 0x3 test in executeBindings.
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
        // Only BR.dt is accepted, and any other id returns false without a change.
        if (BR.dt == variableId) {
            setDt((AddEntrepModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDt(@Nullable AddEntrepModel Dt) {
        // updateRegistration moves the change listener from any previous model to this one, or
        // drops it when the value is null, so an old model's changes stop affecting this binding.
        updateRegistration(0, Dt);
        this.mDt = Dt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDt((AddEntrepModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDt(AddEntrepModel Dt, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. A change reported for
        // a single property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.solvanex.entrep.model.AddEntrepModel dt = mDt;
        java.lang.String dtBusinessLicenseUrlWater = null;
        boolean dtIscertificatePublic = false;
        boolean dtIsbusinessText = false;
        boolean dtIsbusiness = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every flag stays false and the URL stays null.
                if (dt != null) {
                    // read dt.businessLicenseUrlWater
                    dtBusinessLicenseUrlWater = dt.getBusinessLicenseUrlWater();
                    // read dt.iscertificatePublic
                    dtIscertificatePublic = dt.getIscertificatePublic();
                    // read dt.isbusinessText
                    dtIsbusinessText = dt.getIsbusinessText();
                    // read dt.isbusiness
                    dtIsbusiness = dt.getIsbusiness();
                }
        }
        // Worked case: with iscertificatePublic true, banner receives true through
        // setVisibleOrVisible and ivBanner receives true through setVisibleOrInvisible. ivBusiness
        // and ivEmptyBusiness both receive isbusiness, through different adapters.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.banner, dtIscertificatePublic);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrInvisible(this.ivBanner, dtIscertificatePublic);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivBusiness, dtIsbusiness);
            // Called on every pass, whatever the value of isbusiness. The URL is null when there
            // is no model.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivBusiness, dtBusinessLicenseUrlWater, 0, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.ivEmptyBusiness, dtIsbusiness);
            // Both text views share the isbusinessText flag.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView1, dtIsbusinessText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView4, dtIsbusinessText);
        }
    }
}
