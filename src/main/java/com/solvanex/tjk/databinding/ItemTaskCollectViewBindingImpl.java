/*
 * Binds a task row to a TaskPoolTabModel and, unlike a plain setter, observes that model: setVm
 * registers it in local field slot 0, so its change events reach onChangeVm. Dirty bit 0x1 marks a
 * new vm or a change with field id 0, 0x2 marks a change with field id 5, and 0x4 marks a full
 * invalidation. executeBindings takes and clears these bits, then adds branch bits to its local
 * copy to decide which getters to read. The execution status drives most of the row: status 3
 * gives full alpha and accent colours, and any other status dims the cover and greys the text.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

// @formatter:off
public class ItemTaskCollectViewBindingImpl extends ItemTaskCollectViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 9 to 11 of the 12-entry array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.tv_delete_collect, 9);
        sViewsWithIds.put(R.id.task_layout, 10);
        sViewsWithIds.put(R.id.layout_reward, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskCollectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTaskCollectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class the single observation slot that setVm
        // uses for the model.
        super(bindingComponent, root, 1
            , (com.solvanex.tjk.ui.widget.CollectSwipeDeleteLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.collectSwipe.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView5.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTaskPublishTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 alone is enough, because every check in executeBindings either
                // tests a mask containing 0x4 or tests a bit that is derived from one.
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
        // Only variable id 82 maps to vm. Other ids return false, and a value of the wrong type
        // fails the cast.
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
        // Moves the change listener in slot 0 to the new model, so only events from the current vm
        // reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps any other pending bits, such as 0x4 from a pending invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so each of its events is forwarded together
                // with the model's field id.
                return onChangeVm((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Vm, int fieldId) {
        // Field id 0 is a whole-object change and dirties every vm-driven view. Field id 5 sets
        // only 0x2, which only the 0x7 checks consume: it recomputes the status test and the text
        // of mboundView3. Any other id returns false, and nothing is rebound.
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
            // The flags are copied and zeroed under the lock, so bits set by setters during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm = mVm;
        int vmTakeWayInt1 = 0;
        java.lang.String vmRemark = null;
        java.lang.String vmPublishTimeText = null;
        java.lang.String vmCoverImageStr = null;
        java.lang.String vmTaskTitle = null;
        java.lang.String vmStreet = null;
        java.lang.String vmDistanceText = null;
        int vmTakeWayInt = 0;
        boolean vmTakeWayInt0 = false;
        java.lang.String vmDistanceTextPlus = null;
        java.lang.String vmDistanceTextStreet = null;
        boolean vmExecutionStatusInt3 = false;
        int textView5TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5TextColor = 0;
        float viewIvImageAlpha = 0f;
        int vmPublishTotalTimes = 0;
        java.lang.String vmPublishRemainingTimes = null;
        java.lang.String vmPublishTimesText = null;
        java.lang.String vmAmountStr = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView3Text = null;

        // 0x7 means some bit is pending. The inner 0x5 block skips the bulk of the model reads
        // when only field 5 changed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null vm these reads are skipped, and the locals keep their defaults:
                    // takeWay 0 and null strings.
                    if (vm != null) {
                        // read vm.takeWay
                        vmTakeWayInt = vm.getTakeWay();
                        // read vm.remark
                        vmRemark = vm.getRemark();
                        // read vm.publishTimeText
                        vmPublishTimeText = vm.getPublishTimeText();
                        // read vm.coverImageStr
                        vmCoverImageStr = vm.getCoverImageStr();
                        // read vm.taskTitle
                        vmTaskTitle = vm.getTaskTitle();
                        // read vm.street
                        vmStreet = vm.getStreet();
                        // read vm.distanceText
                        vmDistanceText = vm.getDistanceText();
                }


                    // read vm.takeWay == 1
                    vmTakeWayInt0 = (vmTakeWayInt) == (1);
                // read vm.distanceText + " "
                vmDistanceTextPlus = (vmDistanceText) + (" ");
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmTakeWayInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // takeWay 1 makes mboundView4 VISIBLE. Any other value, including the 0 from a
                    // null vm, sets it to GONE.
                    if (vmTakeWayInt0) {
                        vmTakeWayInt1 = android.view.View.VISIBLE;
                    } else {
                        vmTakeWayInt1 = android.view.View.GONE;
                    }
                // read vm.distanceText + " " + vm.street
                vmDistanceTextStreet = (vmDistanceTextPlus) + (vmStreet);
            }


                // read vm.executionStatus == 3
                vmExecutionStatusInt3 = (vm != null ? vm.getExecutionStatus() : 0) == (3);
            // The status branch widens the local bits. 0x15450 contains 0x4000, which later allows
            // the publish counts to be read; 0xaa28 does not. 0x40000, added just below, allows
            // amountStr to be read. So both are read only for status 3, and a null vm counts as
            // status 0.
            if((dirtyFlags & 0x5L) != 0) {
                if(vmExecutionStatusInt3) {
                        dirtyFlags |= 0x15450L;
                }
                else {
                        dirtyFlags |= 0xaa28L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmExecutionStatusInt3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Each colour is resolved through its own view. Status 3 picks the accent colours and
            // alpha 1.0; any other status picks color1_999999 and alpha 0.65.
            if ((dirtyFlags & 0x5L) != 0) {
                // read vm.executionStatus == 3 ? @color/color1_333333 : @color/color1_999999
                textView5TextColor = getColorFromResource(this.textView5, vmExecutionStatusInt3 ? com.solvanex.theme.R.color.color1_333333 : com.solvanex.theme.R.color.color1_999999);
                // read vm.executionStatus == 3 ? @color/color1_FF6918 : @color/color1_999999
                mboundView3TextColor = getColorFromResource(this.mboundView3, vmExecutionStatusInt3 ? com.solvanex.theme.R.color.color1_FF6918 : com.solvanex.theme.R.color.color1_999999);
                // read vm.executionStatus == 3 ? @color/color1_FF3A3A : @color/color1_999999
                mboundView4TextColor = getColorFromResource(this.mboundView4, vmExecutionStatusInt3 ? com.solvanex.theme.R.color.color1_FF3A3A : com.solvanex.theme.R.color.color1_999999);
                // read vm.executionStatus == 3 ? 1.0f : 0.65f
                viewIvImageAlpha = vmExecutionStatusInt3 ? 1.0f : 0.65f;
                // read vm.executionStatus == 3 ? @color/color1_0095FF : @color/color1_999999
                mboundView5TextColor = getColorFromResource(this.mboundView5, vmExecutionStatusInt3 ? com.solvanex.theme.R.color.color1_0095FF : com.solvanex.theme.R.color.color1_999999);
            }
        }

        // Example: remaining "2" and total 5 give "2/5". Concatenation runs left to right, so the
        // String is joined first and the int is appended after it.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (vm != null) {
                // read vm.publishTotalTimes
                vmPublishTotalTimes = vm.getPublishTotalTimes();
                // read vm.publishRemainingTimes
                vmPublishRemainingTimes = vm.getPublishRemainingTimes();
            }


                // read vm.publishRemainingTimes + "/" + vm.publishTotalTimes
                vmPublishTimesText = ((vmPublishRemainingTimes) + ("/")) + (vmPublishTotalTimes);
        }
        // amountStr is read only for status 3, because 0x40000 is added only in that branch.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (vm != null) {
                // read vm.amountStr
                vmAmountStr = vm.getAmountStr();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // read vm.executionStatus == 3 ? publish times : "-"
                mboundView5Text = vmExecutionStatusInt3 ? vmPublishTimesText : "-";
        }
        // This text follows the 0x7 mask, so a field-5 change alone rebuilds it. Status 3 shows
        // amountStr, and any other status shows the fixed string literal.
        if ((dirtyFlags & 0x7L) != 0) {
                // read vm.executionStatus == 3 ? vm.amountStr : expired text
                mboundView3Text = vmExecutionStatusInt3 ? vmAmountStr : "\u5df2\u5931\u6548";
        }

        if ((dirtyFlags & 0x5L) != 0) {
                    // setAlpha requires API level 11; on older builds the cover keeps its current
                    // alpha.
                    if (getBuildSdkInt() >= 11) {
                        this.ivImage.setAlpha(viewIvImageAlpha);
                    }
                com.solvanex.common.badapter.BindingAdapter.setRectangleImageAndRadius(this.ivImage, vmCoverImageStr, 8, 0);
                this.mboundView3.setTextColor(mboundView3TextColor);
                this.mboundView4.setTextColor(mboundView4TextColor);
                this.mboundView4.setVisibility(vmTakeWayInt1);
                // Status 3 shows the publish counts, such as "2/5"; any other status shows "-".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
                this.mboundView5.setTextColor(mboundView5TextColor);
                // Example: distanceText "1.2km" and street "Main Rd" give "1.2km Main Rd". With a
                // null vm both parts are null, and string concatenation yields "null null".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDistanceTextStreet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, vmTaskTitle);
                this.textView5.setTextColor(textView5TextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, vmRemark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskPublishTime, vmPublishTimeText);
        }
        // This is kept apart from the 0x5 block so that a field-5 change alone updates only this
        // one text.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }
}
// @formatter:on
