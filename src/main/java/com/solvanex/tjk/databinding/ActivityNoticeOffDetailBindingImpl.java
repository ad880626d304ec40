/*
 * Binds a notice detail screen. It maps the layout's root, its toolbar and four other views, holds
 * one NoticeOfficialModel variable, and copies the model's title, time string, text and image into
 * those views. Setting the model or calling invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and, if either
 * bit was set, rereads every property and writes all of them to the views. The constructor calls
 * invalidateAll, so a first pass runs even before any model is set.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNoticeOffDetailBindingImpl extends ActivityNoticeOffDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar's id to slot 1 of the bindings array; the other views the binding
        // writes to have no id entry here and fill slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityNoticeOffDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots: slot 0 is the root, slot 1 the toolbar, and slots
        // 2 to 5 the four views that receive model values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeOffDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in a field; the same is done for
        // slots 2 to 5 below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings pass fills the views, writing null text
        // when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any pending model bit is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings, so no refresh is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted; any other id changes nothing and returns false. The
        // cast throws ClassCastException if the value is not a NoticeOfficialModel.
        if (37 == variableId) {
            setNoticeOfficialModel((com.solvanex.database.model.NoticeOfficialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeOfficialModel(@Nullable com.solvanex.database.model.NoticeOfficialModel NoticeOfficialModel) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // model.
        this.mNoticeOfficialModel = NoticeOfficialModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 37, then asks the base class for a rebind that leads to
        // executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.database.model.NoticeOfficialModel noticeOfficialModel = mNoticeOfficialModel;
        java.lang.String noticeOfficialModelTitle = null;
        java.lang.String noticeOfficialModelTimeStr = null;
        java.lang.String noticeOfficialModelText = null;
        java.lang.String noticeOfficialModelImgStr = null;
        boolean noticeOfficialModelImgLength0 = false;

        // Mask 0x3 covers the model bit (0x1) and the invalidateAll bit (0x2), and either one
        // rereads all five values. Example: after setNoticeOfficialModel the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and the image flag stays false, so the
                // views are overwritten rather than left with old values.
                if (noticeOfficialModel != null) {
                    // read noticeOfficialModel.title
                    noticeOfficialModelTitle = noticeOfficialModel.getTitle();
                    // read noticeOfficialModel.timeStr
                    noticeOfficialModelTimeStr = noticeOfficialModel.getTimeStr();
                    // read noticeOfficialModel.text
                    noticeOfficialModelText = noticeOfficialModel.getText();
                    // read noticeOfficialModel.imgStr
                    noticeOfficialModelImgStr = noticeOfficialModel.getImgStr();
                    // read noticeOfficialModel.img.length() > 0
                    noticeOfficialModelImgLength0 = noticeOfficialModel.getImg().length() > 0;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeOfficialModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeOfficialModelTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticeOfficialModelText);
            // Example: an img of length 0 gives false here and a nonempty one gives true; the
            // picture itself comes from imgStr, a separate property.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView5, noticeOfficialModelImgLength0);
            // imgStr is passed to the adapter whatever the flag above was, together with the two
            // zero arguments as given.
            com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.mboundView5, noticeOfficialModelImgStr, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeOfficialModel
        flag 1 (0x2L): null
    flag mapping end*/
}
