/*
 * Binds a TaskPoolTabModel to a task card: avatar image, title, request, name, remark and amount
 * text, plus fixed solid and text color attributes on the two DrawableTextViews. Three dirty bits
 * drive executeBindings: 0x1 when the model is replaced or reports field 0, 0x2 when it reports
 * field 5, and 0x4 from invalidateAll. Each bit refreshes a different set of views, so a narrow
 * change does not redo the whole card. mDirtyFlags is shared by setters, change callbacks and the
 * binding pass, and is touched only inside synchronized blocks.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ItemTaskAcciptCancelViewBindingImpl extends ItemTaskAcciptCancelViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound value; they are found by id and placed into slots 8, 9
        // and 10 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 8);
        sViewsWithIds.put(R.id.viewlineone, 9);
        sViewsWithIds.put(R.id.rv_list_tags, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTaskAcciptCancelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are used: 0 to 7 hold bound views and 8 to 10 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTaskAcciptCancelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is kept for the observed model. Indices map as 0 card, 5 avatar, 10
        // tag list, 8 inner layout, 1 textView5, 7 tvEvaluation, 6 tvName, 4 tvTake, 3 tvTime and
        // 9 divider.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.cardView.setTag(null);
        this.ivAvatar.setTag(null);
        // Index 2 is the amount text view. The base class has no public field for it, so it is
        // kept privately.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5.setTag(null);
        this.tvEvaluation.setTag(null);
        this.tvName.setTag(null);
        this.tvTake.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass writes every view, including the fixed colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that applies the color attributes. It also matches both the
                // 0x5 and 0x7 masks, so it refreshes every text view too.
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
        // Only id 82 is handled. Other ids return false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm) {
        // Registers the model in slot 0 so its change events reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1, so replacing the model rewrites the texts and avatar but leaves the
            // colors as invalidateAll set them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // Field 0 marks every value taken from the model as dirty. Field 5 marks only 0x2, which
        // refreshes just the amount text. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int solidColorAttr = 0;
        int textColorAttr = 0;
        java.lang.String vmNick = null;
        java.lang.String vmThumbnailimage = null;
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;
        java.lang.String vmAmountStr = null;
        java.lang.String vmRequestStr = null;
        java.lang.String vmTaskTitleStr = null;
        java.lang.String vmRemarkStr = null;

        // The outer 0x7 mask covers all three bits. The amount string is read for any of them,
        // while the other getters sit behind the 0x5 mask.
        if ((dirtyFlags & 0x7L) != 0) {

            // A change to field 5 alone (0x2) skips these reads. Those locals then stay null, but
            // the views that use them are skipped as well.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves every string null, so the text views and the avatar receive
                // null.
                if (vm != null) {
                    // read vm.nick
                    vmNick = vm.getNick();
                    // read vm.requestStr
                    vmRequestStr = vm.getRequestStr();
                    // read vm.thumbnailimage
                    vmThumbnailimage = vm.getThumbnailimage();
                    // read vm.remarkStr
                    vmRemarkStr = vm.getRemarkStr();
                    // read vm.taskTitleStr
                    vmTaskTitleStr = vm.getTaskTitleStr();
                }
            }
                // read vm.amountStr
                vmAmountStr = ((vm) != null) ? (vm.getAmountStr()) : (null);
        }
        // These attributes are fixed values, not read from the model.
        if ((dirtyFlags & 0x4L) != 0) {

            solidColorAttr = com.solvanex.theme.R.attr.color_B8B8B8;
            textColorAttr = com.solvanex.theme.R.attr.color_FFFFFF;
        }

        // Example: after field 5 changes, dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, this block is
        // skipped, while 0x2 & 0x7 passes, so only the amount text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluation, vmRequestStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmRemarkStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAmountStr);
        }
        // Both DrawableTextViews get the same two attributes, and tvEvaluation still takes its
        // text from requestStr above.
        if ((dirtyFlags & 0x4L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvEvaluation, solidColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvEvaluation, textColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTake, solidColorAttr);
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTake, textColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm property 5
        flag 2 (0x4L): null
    flag mapping end*/
}
