/*
 * Binds a ChatTaskPoolTabModel to a task card. The constructor finds the card's views by slot
 * index. setVm stores the model and sets a dirty bit. executeBindings reads each getter once and
 * passes the values to text, image, visibility, padding and colour adapters. All of these share
 * one dirty-flag word, always touched under synchronized(this): bit 0x1 means the vm was replaced
 * and bit 0x2 means a full refresh. Views that appear only in sViewsWithIds (slots 11–16) are
 * located by id but receive no values here.
 */
package com.solvanex.c2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2c.BR;
import com.solvanex.c2c.R;

public class ItemTopTaskCardBindingImpl extends ItemTopTaskCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.task_layout, 11);
        sViewsWithIds.put(R.id.viewlineone, 12);
        sViewsWithIds.put(R.id.constraintLayout3, 13);
        sViewsWithIds.put(R.id.imageView10, 14);
        sViewsWithIds.put(R.id.imageView11, 15);
        sViewsWithIds.put(R.id.rv_list_tags, 16);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starting at -1L (every bit set) makes hasPendingBindings report true before the first pass.
     * The constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemTopTaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: tagged views take slots 0–10 and sViewsWithIds
        // adds 11–16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTopTaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no Observable object is watched, which is why
        // onFieldChange always returns false. Each cast must match the type of the view placed in
        // that slot.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.solvanex.ui.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags used to locate each bound view. setRootTag then records this
        // binding on the root view.
        this.cardView.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5.setTag(null);
        this.tvDes.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvOnline.setTag(null);
        this.tvTake.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the card is filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending vm bit. 0x2 alone still
                // satisfies the 0x3 tests in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the shared field is checked; the 0x4/0x8 bits are set on a local copy in
            // executeBindings. sIncludes is null, so there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.vm, telling the caller this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.solvanex.c2c.model.ChatTaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is not registered for change callbacks. Edits made inside the same model object
     * therefore do not redraw the card until setVm or invalidateAll is called again.
     */
    public void setVm(@Nullable com.solvanex.c2c.model.ChatTaskPoolTabModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Bits are OR-ed and the rebind is only requested, so several setter calls before the next
        // pass merge into one executeBindings run.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetStatusBtnText = null;
        com.solvanex.c2c.model.ChatTaskPoolTabModel vm = mVm;
        java.lang.String vmGetStatusText = null;
        java.lang.String vmGetTakeWayStr = null;
        java.lang.String vmGetRemarkStr = null;
        java.lang.String vmGetTaskTime = null;
        int vmGetStatusTextColor = 0;
        int vmGetStatusTextBackgroundColor = 0;
        java.lang.String vmGetTaskTypeStr = null;
        java.lang.String vmGetThumbnailimage = null;
        boolean vmGetStatusTextPaddingHorizontal = false;
        java.lang.String vmGetNick = null;
        java.lang.String vmGetAmountStr = null;
        java.lang.String vmGetTaskTitleStr = null;
        boolean vmStatusBtnTextIsEmpty = false;
        boolean vmStatusBtnTextIsEmpty1 = false;
        float vmGetStatusTextPaddingHorizontalTvTaskStatusAndroidDimendpH10TvTaskStatusAndroidDimendpH0 = 0;

        // With vm null the getters are skipped and every local keeps its default: null strings, 0
        // colours and a false padding flag, so the views are cleared rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.getStatusBtnText()
                    vmGetStatusBtnText = vm.getStatusBtnText();
                    // read vm.getStatusText()
                    vmGetStatusText = vm.getStatusText();
                    // read vm.getTakeWayStr()
                    vmGetTakeWayStr = vm.getTakeWayStr();
                    // read vm.getRemarkStr()
                    vmGetRemarkStr = vm.getRemarkStr();
                    // read vm.getStatusTextColor()
                    vmGetStatusTextColor = vm.getStatusTextColor();
                    // read vm.getTaskTime()
                    vmGetTaskTime = vm.getTaskTime();
                    // read vm.getStatusTextBackgroundColor()
                    vmGetStatusTextBackgroundColor = vm.getStatusTextBackgroundColor();
                    // read vm.getTaskTypeStr()
                    vmGetTaskTypeStr = vm.getTaskTypeStr();
                    // read vm.getThumbnailimage()
                    vmGetThumbnailimage = vm.getThumbnailimage();
                    // read vm.getStatusTextPaddingHorizontal()
                    vmGetStatusTextPaddingHorizontal = vm.getStatusTextPaddingHorizontal();
                    // read vm.getNick()
                    vmGetNick = vm.getNick();
                    // read vm.getAmountStr()
                    vmGetAmountStr = vm.getAmountStr();
                    // read vm.getTaskTitleStr()
                    vmGetTaskTitleStr = vm.getTaskTitleStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmGetStatusTextPaddingHorizontal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vmGetStatusBtnText.length()
                vmStatusBtnTextIsEmpty1 = (vmGetStatusBtnText != null ? vmGetStatusBtnText.length() : 0) == 0;
                // read vmGetStatusText.isEmpty()
                vmStatusBtnTextIsEmpty = (vmGetStatusText != null) ? vmGetStatusText.isEmpty() : false;
                // read vm.getStatusTextPaddingHorizontal() ? @dimen/dp_10 : @dimen/dp_0
                vmGetStatusTextPaddingHorizontalTvTaskStatusAndroidDimendpH10TvTaskStatusAndroidDimendpH0 = ((vmGetStatusTextPaddingHorizontal) ? (tvTaskStatus.getResources().getDimension(com.solvanex.util.R.dimen.dp_10)) : (tvTaskStatus.getResources().getDimension(com.solvanex.util.R.dimen.dp_0)));
        }

        // The two visibility flags treat null differently. tvTake's flag is true for null or ""
        // because a null length counts as 0. tvTaskStatus's flag is true only for a non-null empty
        // string: null gives false and "" gives true.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, vmGetThumbnailimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGetAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmGetTaskTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, vmGetRemarkStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsMoney, vmGetTakeWayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmGetNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnline, vmGetTaskTypeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTake, vmStatusBtnTextIsEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTake, vmGetStatusBtnText);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTaskStatus, vmStatusBtnTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, vmGetStatusText);
            // Start and end get the same dimension, so the padding stays symmetric. It is dp_10 on
            // each side when getStatusTextPaddingHorizontal() is true and dp_0 otherwise, resolved
            // through tvTaskStatus's own resources.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvTaskStatus, vmGetStatusTextPaddingHorizontalTvTaskStatusAndroidDimendpH10TvTaskStatusAndroidDimendpH0);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvTaskStatus, vmGetStatusTextPaddingHorizontalTvTaskStatusAndroidDimendpH10TvTaskStatusAndroidDimendpH0);
            // The colour getters' raw ints go straight to the attr-based adapters with no
            // conversion here.
            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(this.tvTaskStatus, vmGetStatusTextColor);
            com.solvanex.common.badapter.BindingAdapter.setSolidColorAttr(this.tvTaskStatus, vmGetStatusTextBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmGetTaskTime);
        }
    }
}
