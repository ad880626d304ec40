/*
 * Binds the personal-profile fragment layout to a PersonalPModel and one shared click listener.
 * Construction resolves all 29 view slots in one pass, hands most of them to the parent class and
 * keeps four model-driven text views itself, then queues a full bind. Setters and model
 * notifications only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, then pushes model strings, theme colour attributes and the
 * listener into the views whose bits are set. Bit 0x1 stands for the model, 0x2 for the listener
 * and 0x4 for a full refresh.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class FragmentPersonalPBindingImpl extends FragmentPersonalPBinding {

    /**
     * No included layouts are resolved, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 9 to 28 come from this map; slots 0 to 8
     * are not in it, so mapBindings finds them through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_empy, 9);
        sViewsWithIds.put(R.id.iv_empy, 10);
        sViewsWithIds.put(R.id.cl_personal, 11);
        sViewsWithIds.put(R.id.cl_user_content, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.dt_edit_user, 15);
        sViewsWithIds.put(R.id.iv_part_worktime, 16);
        sViewsWithIds.put(R.id.tv_part_worktime, 17);
        sViewsWithIds.put(R.id.iv_part_phone, 18);
        sViewsWithIds.put(R.id.tv_part_phone, 19);
        sViewsWithIds.put(R.id.iv_part_location, 20);
        sViewsWithIds.put(R.id.tv_part_location, 21);
        sViewsWithIds.put(R.id.iv_part_cycle, 22);
        sViewsWithIds.put(R.id.tv_part_cycle, 23);
        sViewsWithIds.put(R.id.iv_part_number, 24);
        sViewsWithIds.put(R.id.tv_part_number, 25);
        sViewsWithIds.put(R.id.view22, 26);
        sViewsWithIds.put(R.id.tv_11, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slots 3 to 6 are held here and filled only by executeBindings, with the gender, city,
     * work-years and health-certificate strings.
     */
    @NonNull
    private final android.widget.TextView genderText;
    @NonNull
    private final android.widget.TextView cityText;
    @NonNull
    private final android.widget.TextView workYearsText;
    @NonNull
    private final android.widget.TextView healthCertText;

    /**
     * Takes an already inflated root. mapBindings walks the tree once and returns a 29-slot array,
     * with slot 0 as the root layout.
     */
    public FragmentPersonalPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model, which setModev registers
        // at local field id 0. The remaining arguments follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (com.solvanex.ui.DrawableTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[26]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.genderText = (android.widget.TextView) bindings[3];
        this.genderText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[4];
        this.cityText.setTag(null);
        this.workYearsText = (android.widget.TextView) bindings[5];
        this.workYearsText.setTag(null);
        this.healthCertText = (android.widget.TextView) bindings[6];
        this.healthCertText.setTag(null);
        this.tvAddPersonal.setTag(null);
        this.tvPartContentText.setTag(null);
        this.tvPartWorktimeText.setTag(null);
        this.tvSubmit.setTag(null);
        // setRootTag ties the root view back to this binding so a later lookup on that view finds
        // it; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing, because 0x4 alone is enough: every block in executeBindings
     * tests a mask that contains 0x4 (0x5, 0x4 and 0x6).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true between a setter or invalidateAll and the next executeBindings. There are no
     * child bindings to consult.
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
     * Any id other than 32 or 12 returns false, telling the caller this layout has no such
     * variable. A value of the wrong type for either id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: modev, 12: click
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.fragment.need.PersonalPModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModev(@Nullable com.solvanex.tjk.ui.fragment.need.PersonalPModel Modev) {
        // Moves observer registration from any previous model to the new one (or clears it for
        // null) before storing it. After that, notifications from a replaced model no longer reach
        // onFieldChange.
        updateRegistration(0, Modev);
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next pass re-read every model getter; notifyPropertyChanged informs
        // anything observing this binding's modev property.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local field 0 is the model registered in setModev; no other local field exists, so every
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModev((com.solvanex.tjk.ui.fragment.need.PersonalPModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty. Any other fieldId returns false and leaves the flags
     * as they are, so this path queues no rebind for it.
     */
    private boolean onChangeModev(com.solvanex.tjk.ui.fragment.need.PersonalPModel Modev, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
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
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // raises fresh bits and queues another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.need.PersonalPModel modev = mModev;
        java.lang.String modevCity = null;
        java.lang.String modevGenderStr = null;
        android.view.View.OnClickListener click = mClick;
        int colorAttrColorE6F5FF = 0;
        int colorAttrColor_D47F48 = 0;
        java.lang.String modevPersonal = null;
        java.lang.String modevHealthCertStr = null;
        java.lang.String modevRealName = null;
        int colorAttrColor_FFFFFF = 0;
        java.lang.String modevWorkYearsStr = null;

        // Runs for a new model (0x1) or a full refresh (0x4). With a null model the getters are
        // skipped, and every string stays null when it is passed to the text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (modev != null) {
                    // read modev.city
                    modevCity = modev.getCity();
                    // read modev.genderStr
                    modevGenderStr = modev.getGenderStr();
                    // read modev.personal
                    modevPersonal = modev.getPersonal();
                    // read modev.healthCertStr
                    modevHealthCertStr = modev.getHealthCertStr();
                    // read modev.workYearsStr
                    modevWorkYearsStr = modev.getWorkYearsStr();
                    // read modev.realName
                    modevRealName = modev.getRealName();
                }
        }
        // Runs only on a full refresh, because these are constant theme attribute ids that model
        // or listener changes never alter.
        if ((dirtyFlags & 0x4L) != 0) {



                // read com.solvanex.theme.R.attr.color_E6F5FF
                colorAttrColorE6F5FF = com.solvanex.theme.R.attr.color_E6F5FF;
                // read com.solvanex.theme.R.attr.color_D47F48
                colorAttrColor_D47F48 = com.solvanex.theme.R.attr.color_D47F48;
                // read com.solvanex.theme.R.attr.color_FFFFFF
                colorAttrColor_FFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, modevGenderStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, modevCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workYearsText, modevWorkYearsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthCertText, modevHealthCertStr);
            // tvPartContentText receives modev.personal, and tvPartWorktimeText receives
            // modev.realName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartContentText, modevPersonal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartWorktimeText, modevRealName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The custom adapters receive attribute ids, not resolved colours. tvAddPersonal gets
            // text color_D47F48 on fill color_E6F5FF, and tvSubmit gets text color_FFFFFF on fill
            // color_D47F48.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvAddPersonal, colorAttrColor_D47F48);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvAddPersonal, colorAttrColorE6F5FF);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvSubmit, colorAttrColor_FFFFFF);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvSubmit, colorAttrColor_D47F48);
        }
        // Example: setClick alone leaves dirtyFlags at 0x2. Since 0x2 & 0x5 and 0x2 & 0x4 are both
        // 0, while 0x2 & 0x6 is 0x2, only this block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so it has to tell them apart by the View it receives.
            // A null listener is passed through as well.
            this.tvAddPersonal.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modev
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
