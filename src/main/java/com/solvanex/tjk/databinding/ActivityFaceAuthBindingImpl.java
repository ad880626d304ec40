/*
 * Binds the face authentication layout to a UserAuthModel and a click listener, keeping the form
 * fields and the submit view in step with them. Each setter stores its value, sets its bit in
 * mDirtyFlags, notifies observers with its variable id and asks for a rebind. executeBindings then
 * takes the flags and refreshes only the views whose inputs changed. Bit 0 stands for the model,
 * bit 1 for the listener and bit 2 for a full pass. Each dirty check also tests bit 2, so a full
 * pass updates every view.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

@SuppressWarnings("unchecked")
public class ActivityFaceAuthBindingImpl extends ActivityFaceAuthBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3, which hold editName, editCardNo and tvSubmit, are missing from this table.
        // mapBindings fills them from binding tags instead, because those views have data
        // expressions.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_auth, 5);
        sViewsWithIds.put(R.id.cl_card, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_view, 8);
        sViewsWithIds.put(R.id.cl_card_content, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tv_card_type, 12);
        sViewsWithIds.put(R.id.edit_card_type, 13);
        sViewsWithIds.put(R.id.tv_card_no, 14);
        sViewsWithIds.put(R.id.view2, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFaceAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root at 0, the three tagged views at 1 to 3, and the id-mapped
        // slots 4 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFaceAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags on the views that mapBindings found by tag, now that each one is
        // held in a field.
        this.editCardNo.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here, yet it is enough for a full refresh. For example, 0x4 &
                // 0x5 and 0x4 & 0x6 are both nonzero, so the text, visibility, click and color
                // bindings all run.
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
        // 79 and 12 are the ids that the setters below pass to notifyPropertyChanged for usermd
        // and click. Any other id is reported as not set.
        if (79 == variableId) {
            setUsermd((com.solvanex.tjk.ui.user.UserAuthModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsermd(@Nullable com.solvanex.tjk.ui.user.UserAuthModel Usermd) {
        this.mUsermd = Usermd;
        synchronized(this) {
            // Sets bit 0 under the lock, so it can't race with executeBindings taking and clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        // Asks for a rebind, which later runs executeBindings. It does not update the views right
        // away.
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 1 covers only the listener, so changing it leaves the text fields alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // pass sets its bit again and causes a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.user.UserAuthModel usermd = mUsermd;
        android.view.View.OnClickListener click = mClick;
        // These locals keep their defaults when usermd is null. The fields then get null text, and
        // since status 0 is not 1, tvSubmit's visibility is bound with false.
        int androidxDatabindingViewDataBindingSafeUnboxUsermdAuthStatus1 = 0;
        java.lang.String usermdRealName = null;
        boolean usermdAuthStatus11 = false;
        java.lang.String usermdIdCard = null;
        int colorD47F48 = 0;

        // Model-derived values are read only when bit 0 or bit 2 is set. For example, after
        // setClick alone the flags are 0x2, 0x2 & 0x5 is 0, and the model is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (usermd != null) {
                    // read usermd.realName
                    usermdRealName = usermd.getRealName();
                    // read usermd.idCard
                    usermdIdCard = usermd.getIdCard();
                    // read usermd.authStatus
                    androidxDatabindingViewDataBindingSafeUnboxUsermdAuthStatus1 = usermd.getAuthStatus();
                }


                // read usermd.authStatus == 1
                usermdAuthStatus11 = (androidxDatabindingViewDataBindingSafeUnboxUsermdAuthStatus1) == (1);
        }
        // The theme attribute is a constant, so it is read only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {



                // read com.solvanex.theme.R.attr.color_D47F48
                colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        // Writes the model's ID number and real name into the two EditTexts, and binds tvSubmit's
        // visibility to whether the status equals 1.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardNo, usermdIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, usermdRealName);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSubmit, usermdAuthStatus11);
        }
        // The listener is attached when bit 1 or bit 2 is set, so a full pass attaches it even
        // when it is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSubmit.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes the attribute id, not a resolved color, to the project's adapter for
            // tvSubmit's background.
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvSubmit, colorD47F48);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usermd
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
