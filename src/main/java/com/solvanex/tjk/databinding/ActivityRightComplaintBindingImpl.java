/*
 * Binds the right-complaint layout to a RightReportModel: the sender name and remark go into two
 * text views, and whether the file string is empty decides how one label is shown. setNmodel, or
 * setVariable with id 35, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads the
 * model once, and applies all three results in a single pass. The lock guards only the flag word,
 * so a change made on another thread during a pass schedules another pass.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightReportModel;

public class ActivityRightComplaintBindingImpl extends ActivityRightComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 16 go to views found by id. Slots 1 to 3 are left for the three views with
        // binding expressions, which the library finds by their binding tags.
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.title_bar_layout, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.recyclerView_img, 8);
        sViewsWithIds.put(R.id.tv_look_img, 9);
        sViewsWithIds.put(R.id.viewline, 10);
        sViewsWithIds.put(R.id.textView22, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.tv_remark_num, 13);
        sViewsWithIds.put(R.id.textView23, 14);
        sViewsWithIds.put(R.id.recycler_img, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityRightComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the three expression views at 1 to 3, and the thirteen id
        // entries at 4 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRightComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the three expression views now that they have been collected.
        this.textView19.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Bit 0x1 marks a changed model.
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
        // 35 is the binding variable id of nmodel
        if (35 == variableId) {
            setNmodel((com.solvanex.tjk.ui.notice.RightReportModel) variable);
        }
        else {
            // Any id other than 35 is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNmodel(@Nullable RightReportModel Nmodel) {
        this.mNmodel = Nmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises id 35 so listeners on this binding see the new model before the rebind runs.
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nmodelRemark = null;
        java.lang.String nmodelFile = null;
        // Stays false when the model or its file is null, so in those cases textView19 gets false,
        // the same as for a non-empty file.
        boolean nmodelFileIsEmpty = false;
        java.lang.String nmodelSendName = null;
        com.solvanex.tjk.ui.notice.RightReportModel nmodel = mNmodel;

        // 0x3 covers both bits. For example, flags 0x2 from the constructor's invalidateAll are
        // enough for the first pass to run with a null model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (nmodel != null) {
                    // read Nmodel.remark
                    nmodelRemark = nmodel.getRemark();
                    // read Nmodel.file
                    nmodelFile = nmodel.getFile();
                    // read Nmodel.sendName
                    nmodelSendName = nmodel.getSendName();
                }

            // The empty check runs only once file is known to be non-null. For example, file ""
            // gives true, while any non-empty string gives false.
            if (nmodelFile != null) {
                // read Nmodel.file.isEmpty()
                nmodelFileIsEmpty = nmodelFile.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes whether the file string is empty, not whether a file exists, to
            // setVisibleOrGone. The remark and sender name are passed on as read, including null.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.textView19, nmodelFileIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, nmodelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, nmodelSendName);
        }
    }
}
