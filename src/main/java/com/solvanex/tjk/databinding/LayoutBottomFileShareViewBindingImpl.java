/*
 * Shows a CollectFileModel in the file share bottom layout: its icon in img and its title, size,
 * sender and creation time in four text views. setCfile or setVariable stores the model, sets bit
 * 0x1 and requests a rebind. executeBindings then reads the getters once and writes all five
 * views. The local field count is 0 and onFieldChange has no cases. Property changes inside the
 * same model therefore appear only after setCfile is called again or invalidateAll runs.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class LayoutBottomFileShareViewBindingImpl extends LayoutBottomFileShareViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 hold views found by id. Slot 0 is the root clView, slot 1 is img, and
        // slots 2 to 5 are the text views that receive model values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_send_user, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_nick, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.cl_item, 12);
        sViewsWithIds.put(R.id.viewline, 13);
        sViewsWithIds.put(R.id.tv_send_task, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutBottomFileShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the highest index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBottomFileShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. For example, slot 12 becomes
        // clItem, and slot 0, the root, becomes clView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.clView.setTag(null);
        this.img.setTag(null);
        // The four text views have no field in the parent. This class keeps them itself so
        // executeBindings can write the title, size, sender and time into them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It overwrites earlier bits because the 0x3 mask
                // already covers both cases.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the all-ones initial value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for cfile. Other ids return false, and a value of another type
        // fails the cast.
        if (10 == variableId) {
            setCfile((com.solvanex.tjk.ui.fragment.me.collect.CollectFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCfile(@Nullable com.solvanex.tjk.ui.fragment.me.collect.CollectFileModel Cfile) {
        // No listener is registered, so storing the reference and setting bit 0x1 is the whole
        // update. notifyPropertyChanged(10) tells listeners on this binding about the new value.
        this.mCfile = Cfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves any bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cfileFileIcon = 0;
        java.lang.String cfileCreateTimeStr = null;
        java.lang.String cfileTitle = null;
        java.lang.String cfileFileSize = null;
        java.lang.String cfileSender = null;
        com.solvanex.tjk.ui.fragment.me.collect.CollectFileModel cfile = mCfile;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves fileIcon at 0 and all four strings null. setOriginImage then
                // receives 0, and each text view is given null.
                if (cfile != null) {
                    // read cfile.fileIcon
                    cfileFileIcon = cfile.getFileIcon();
                    // read cfile.createTimeStr
                    cfileCreateTimeStr = cfile.getCreateTimeStr();
                    // read cfile.title
                    cfileTitle = cfile.getTitle();
                    // read cfile.fileSize
                    cfileFileSize = cfile.getFileSize();
                    // read cfile.sender
                    cfileSender = cfile.getSender();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon value from getFileIcon goes to img through setOriginImage. The texts go to
            // mboundView2 (title), 3 (size), 4 (sender) and 5 (creation time).
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.img, cfileFileIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cfileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cfileFileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cfileSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cfileCreateTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfile
        flag 1 (0x2L): null
    flag mapping end*/
}
