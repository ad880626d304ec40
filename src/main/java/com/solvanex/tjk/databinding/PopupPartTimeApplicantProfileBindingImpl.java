/*
 * Shows six text fields of a PersonalPModel in the popup_part_time_applicant_profile layout. Five
 * go to private TextViews and personalAdvantage goes to the public profileAdvantage view. The
 * constructor fills an 11-slot array through mapBindings, passes slots 1 to 5 to the parent, keeps
 * the root and slots 6 to 10 privately, and calls invalidateAll. setModev sets dirty bit 0x1 and
 * invalidateAll sets 0x2. A scheduled executeBindings takes and clears the bits under the lock,
 * then rereads the model whenever either bit was set.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupPartTimeApplicantProfileBindingImpl extends PopupPartTimeApplicantProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 has no entry: profileAdvantage is written by executeBindings and, like slots 6 to
        // 10, is not reached by id here. Its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.clAdvantage, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_personal, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.emptyProfile, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.profileTags, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public PopupPartTimeApplicantProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the parent's views at 1 to 5 and the private text views at 6 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupPartTimeApplicantProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Unlike the other four public views, profileAdvantage is a bound text view, so its
        // locating tag is cleared too.
        this.profileAdvantage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings tests 0x3, so this alone
                // forces every text to be rewritten.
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
        // Only id 32 stores a model; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.fragment.need.PersonalPModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModev(@Nullable com.solvanex.tjk.ui.fragment.need.PersonalPModel Modev) {
        // Stores the model, sets bit 0x1 under the lock, notifies observers of id 32 and schedules
        // a pass.
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Taking and clearing the flags together under the lock means a setModev arriving
            // later sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.need.PersonalPModel modev = mModev;
        java.lang.String modevRealName = null;
        java.lang.String modevGenderStr = null;
        java.lang.String modevCity = null;
        java.lang.String modevWorkYearsStr = null;
        java.lang.String modevHealthCertStr = null;
        java.lang.String modevPersonalAdvantage = null;

        // Example: flags of 0x1 or 0x2 both give a nonzero result with 0x3, so the getters run;
        // flags of 0 skip every read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, so every bound text view is set to
                // null.
                if (modev != null) {
                    // read modev.realName
                    modevRealName = modev.getRealName();
                    // read modev.genderStr
                    modevGenderStr = modev.getGenderStr();
                    // read modev.city
                    modevCity = modev.getCity();
                    // read modev.workYearsStr
                    modevWorkYearsStr = modev.getWorkYearsStr();
                    // read modev.healthCertStr
                    modevHealthCertStr = modev.getHealthCertStr();
                    // read modev.personalAdvantage
                    modevPersonalAdvantage = modev.getPersonalAdvantage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 6 to 10 get realName, genderStr, city, workYearsStr and healthCertStr in
            // order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modevRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modevGenderStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modevCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modevWorkYearsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modevHealthCertStr);
            // personalAdvantage goes to the public profileAdvantage view rather than a private
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAdvantage, modevPersonalAdvantage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modev
        flag 1 (0x2L): null
    flag mapping end*/
}
