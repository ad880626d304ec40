/*
 * Binds the user card screen to a UserAuthModel and a click listener: it fills the name and ID
 * number text, loads the front and back card images, and enables or shows the image pickers and
 * submit button by auth status. setUsermd and setClick store the value, set their own dirty bit
 * and request a rebind, and invalidateAll sets a third bit. executeBindings later swaps the bits
 * out under the lock and updates only the views tied to the bits that were set. The constructor
 * maps 23 view slots, clears the tags on the bound views and invalidates everything for the first
 * pass.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityUserCardBindingImpl extends ActivityUserCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 6 to 22; slot 0 is the root and slots 1 to 5 hold the views
        // with bound expressions, which the constructor clears tags on below.
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_auth, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.cl_card, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tv_view, 11);
        sViewsWithIds.put(R.id.tv_front, 12);
        sViewsWithIds.put(R.id.tv_add_font, 13);
        sViewsWithIds.put(R.id.tv_back, 14);
        sViewsWithIds.put(R.id.tv_add_back, 15);
        sViewsWithIds.put(R.id.cl_card_content, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.tv_card_type, 19);
        sViewsWithIds.put(R.id.edit_card_type, 20);
        sViewsWithIds.put(R.id.tv_card_no, 21);
        sViewsWithIds.put(R.id.view2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // These are the five views with bound expressions, slots 1 to 5; their lookup tags are
        // cleared now that the fields hold them.
        this.editCardNo.setTag(null);
        this.editName.setTag(null);
        this.ivCardBack.setTag(null);
        this.ivFront.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; it alone triggers the fixed submit button color
                // and also satisfies every other mask in executeBindings, while bits 0x1 and 0x2
                // belong to the two setters.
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
        // These are the same ids the setters pass to notifyPropertyChanged; an unknown id stores
        // nothing and returns false, and a value of the wrong type fails the cast with a
        // ClassCastException.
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

    @Override
    public void setUsermd(@Nullable com.solvanex.tjk.ui.user.UserAuthModel Usermd) {
        this.mUsermd = Usermd;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, selecting the text, image and enabled updates in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed, selecting the click wiring on the two images
            // and the submit button.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usermdRealName = null;
        com.solvanex.tjk.ui.user.UserAuthModel usermd = mUsermd;
        java.lang.Object usermdFrontImageStr = null;
        android.view.View.OnClickListener click = mClick;
        boolean usermdAuthStatusEq1 = false;
        boolean usermdAuthStatusNotEq1 = false;
        int usermdAuthStatus = 0;
        java.lang.Object usermdBackImageStr = null;
        java.lang.String usermdIdCard = null;
        int solidColorAttr = 0;

        // 0x7 matches any of the three bits. For example, after only setClick the flags are 0x2:
        // auth status is still read so the images get the right clickable state, while the 0x5
        // block below skips the text and images.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0 && usermd != null) {
                // read usermd.realName
                usermdRealName = usermd.getRealName();
                // read usermd.frontImageStr
                usermdFrontImageStr = usermd.getFrontImageStr();
                // read usermd.backImageStr
                usermdBackImageStr = usermd.getBackImageStr();
                // read usermd.idCard
                usermdIdCard = usermd.getIdCard();
            }

            // With a null model the status stays 0, which is not 1, so the images stay enabled and
            // clickable and setVisibleOrGone receives false for the submit button.
            if (usermd != null) {
                // read usermd.authStatus
                usermdAuthStatus = usermd.getAuthStatus();
            }
            // auth status 1 disables the card images and shows the submit button
            usermdAuthStatusEq1 = usermdAuthStatus == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(usermdAuthStatusEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            usermdAuthStatusNotEq1 = !usermdAuthStatusEq1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The color attribute is resolved only on a full refresh, since neither variable
            // affects it.
            solidColorAttr = com.solvanex.theme.R.attr.color_D47F48;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model these values stay null, so the texts are set to null and the image
            // adapter receives null paths.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardNo, usermdIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, usermdRealName);
            // Enabled state is refreshed only with the model or full-refresh bits, while the click
            // wiring below also runs when only the listener changed.
            this.ivCardBack.setEnabled(usermdAuthStatusNotEq1);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivCardBack, usermdBackImageStr, 0, 0);
            this.ivFront.setEnabled(usermdAuthStatusNotEq1);
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivFront, usermdFrontImageStr, 0, 0);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvSubmit, usermdAuthStatusEq1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The third argument is the clickable flag, so with auth status 1 the images do not
            // respond to taps even though the listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivCardBack, click, usermdAuthStatusNotEq1);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivFront, click, usermdAuthStatusNotEq1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The submit button gets the same listener as both images, so that one listener
            // receives taps from all three views.
            this.tvSubmit.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvSubmit, solidColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
