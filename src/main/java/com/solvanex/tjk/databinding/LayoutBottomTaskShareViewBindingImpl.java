/*
 * Binds one TaskPoolTabModel to the bottom task share views, rewriting only the text and attribute
 * colors whose inputs changed. setTask and change callbacks from the task set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears all bits at
 * once, calls only the task getters those bits require, then writes the views they gate. The fixed
 * colors of tvTaskStatus are written only on a full pass, such as the one the constructor forces.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.ui.DrawableTextView;

public class LayoutBottomTaskShareViewBindingImpl extends LayoutBottomTaskShareViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_send_user, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_nick, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.task_layout, 13);
        sViewsWithIds.put(R.id.viewlineone, 14);
        sViewsWithIds.put(R.id.layout_task_image_count, 15);
        sViewsWithIds.put(R.id.layout_task_attachment, 16);
        sViewsWithIds.put(R.id.rv_list_tags, 17);
        sViewsWithIds.put(R.id.tv_send_task, 18);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    /**
     * Together with mboundView2, these have no id and are written only here: 2 gets the amount
     * text, 3 the image count with its suffix, 4 the attachment label.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    // 0x1: task, 0x2: task.amountStr, 0x4: task.takeWayStr, 0x8: invalidate all,
    // higher bits: branches of the conditional expressions
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBottomTaskShareViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the single observable slot that setTask uses. Once the views are
     * stored, their binding tags are cleared and the root is tagged with this binding.
     * invalidateAll then replaces the all-ones starting flags with 0x8 and requests the first full
     * pass.
     */
    private LayoutBottomTaskShareViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[17]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (DrawableTextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (DrawableTextView) bindings[18]
            , (TextView) bindings[9]
            , (DrawableTextView) bindings[5]
            , (DrawableTextView) bindings[7]
            , (View) bindings[14]
            );
        this.clView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView5.setTag(null);
        this.tvIsMoney.setTag(null);
        this.tvTaskStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every test in executeBindings also includes
                // 0x8, so finer bits add nothing.
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 71 is accepted, and it is routed through setTask. Any other id returns false and
     * stores nothing. A value for 71 that is not a TaskPoolTabModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setTask((TaskPoolTabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable TaskPoolTabModel Task) {
        // Registering first puts the task in slot 0, replacing any earlier one, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((TaskPoolTabModel) object, fieldId);
        }
        return false;
    }
    /**
     * Changed property ids become bits: 0 sets 0x1, 5 sets 0x2, 70 sets 0x4, and any other id
     * returns false, so no rebind happens. Because the amount text is gated by 0xb and the
     * take-way text by 0xd, id 5 rewrites only mboundView2 and id 70 only the text of tvIsMoney.
     */
    private boolean onChangeTask(TaskPoolTabModel Task, int fieldId) {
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
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when task is null: text values null, count 0, flags false. takeWay
        // then reads as 0, and the not-1 colors apply.
        int taskTakeWay = 0;
        boolean taskHasAttachment = false;
        String taskAmountStr = null;
        String taskTakeWayStr = null;
        int taskImageCount = 0;
        int colorD47F48 = 0;
        String taskTaskTitle = null;
        int colorFFFFFF = 0;
        boolean taskTakeWayInt1 = false;
        String taskImageCountZhang = null;
        String taskHasAttachmentAttachmentNo = null;
        int colorFAEAD9 = 0;
        TaskPoolTabModel task = mTask;
        int tvIsMoneySolidColor = 0;
        int tvIsMoneyTextColor = 0;

        if ((dirtyFlags & 0x8L) != 0) {
            // These are R.attr ids, not resolved colors. color_FFFFFF is loaded here because
            // otherwise it would be loaded only when takeWay is 1, and tvTaskStatus needs it on
            // every full pass.
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (task != null) {
                        // read task.taskTitle
                        taskTaskTitle = task.getTaskTitle();
                        // read task.hasAttachment
                        taskHasAttachment = task.getHasAttachment();
                        // read task.imageCount
                        taskImageCount = task.getImageCount();
                        // read task.takeWay
                        taskTakeWay = task.getTakeWay();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(taskHasAttachment) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read task.hasAttachment ? "附件" : "无"
                taskHasAttachmentAttachmentNo = taskHasAttachment ? "\u9644\u4ef6" : "\u65e0";
                // read task.imageCount + "张"
                taskImageCountZhang = taskImageCount + "\u5f20";
                // read task.takeWay == 1
                taskTakeWayInt1 = taskTakeWay == 1;
                // takeWay 1 adds bits 0x200 and 0x20, and anything else adds 0x100 and 0x10. The
                // tests below use these bits to load only the attributes the chosen branch needs.
                if((dirtyFlags & 0x9L) != 0) {
                    if(taskTakeWayInt1) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }
           }
            if((dirtyFlags & 0xdL) != 0) {

                    if (task != null) {
                        // read task.takeWayStr
                        taskTakeWayStr = task.getTakeWayStr();
                    }
            }
            if((dirtyFlags & 0xbL) != 0) {

                    if (task != null) {
                        // read task.amountStr
                        taskAmountStr = task.getAmountStr();
                    }
            }
        }
        // 0x200 and 0x10 fall in both branch masks, so color_D47F48 is loaded whenever the task
        // part is rebound.
        if ((dirtyFlags & 0x210L) != 0) {
            colorD47F48 = com.solvanex.theme.R.attr.color_D47F48;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            colorFAEAD9 = com.solvanex.theme.R.attr.color_FAEAD9;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            colorFFFFFF = com.solvanex.theme.R.attr.color_FFFFFF;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read task.takeWay == 1 ? R.attr.color_FFFFFF : R.attr.color_D47F48
            tvIsMoneyTextColor = taskTakeWayInt1 ? colorFFFFFF : colorD47F48;
            // read task.takeWay == 1 ? R.attr.color_D47F48 : R.attr.color_FAEAD9
            tvIsMoneySolidColor = taskTakeWayInt1 ? colorD47F48 : colorFAEAD9;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, taskAmountStr);
        }
        // Values read from the task itself, including the colors of tvIsMoney, are rewritten on
        // 0x1 or 0x8. The text of tvIsMoney is set separately below, so an id-70 change leaves its
        // colors alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, taskImageCountZhang);
            TextViewBindingAdapter.setText(this.mboundView4, taskHasAttachmentAttachmentNo);
            TextViewBindingAdapter.setText(this.textView5, taskTaskTitle);
            BindingAdapter.setSolidColorAttr(this.tvIsMoney, tvIsMoneySolidColor);
            BindingAdapter.setTextColorAttr(this.tvIsMoney, tvIsMoneyTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvIsMoney, taskTakeWayStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapter.setTextColorAttr(this.tvTaskStatus, colorFFFFFF);
            BindingAdapter.setSolidColorAttr(this.tvTaskStatus, colorD47F48);
        }
    }
}
