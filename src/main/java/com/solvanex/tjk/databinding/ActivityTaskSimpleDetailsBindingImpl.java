/*
 * Concrete binding for activity_task_simple_details. It resolves 74 view slots into the base
 * class, fills two text views from a TaskPoolTabModel and gives one click listener to thirteen
 * views. setModev and setClick each store their value, raise their own dirty bit under the
 * object's lock and request a rebind. executeBindings then takes and clears the bits together and
 * rewrites only the groups whose bits are set: the texts for the model bit and the listeners for
 * the click bit, with bit 0x4 forcing both. Most slots are looked up once and not touched again
 * here.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaskSimpleDetailsBindingImpl extends ActivityTaskSimpleDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its bindings index. The table skips 13, 17, 20, 24, 25, 40, 42, 48,
        // 49, 53, 54, 55, 57, 64 and 66. mapBindings fills those fifteen indices from the
        // data-bound views, which it finds by their binding tags rather than by id; fifteen is
        // also the number of views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.bounty_order_content, 1);
        sViewsWithIds.put(com.solvanex.tjk.R.id.bounty_order_countdown, 2);
        sViewsWithIds.put(com.solvanex.tjk.R.id.bountyOrderCountdownArea, 3);
        sViewsWithIds.put(com.solvanex.tjk.R.id.chat_header_layout, 4);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_comment, 5);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_empy_view, 6);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_order_user, 7);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_pay_consult, 8);
        sViewsWithIds.put(com.solvanex.tjk.R.id.clPaytwoConsult, 9);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_reject, 10);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_service_time, 11);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_task_apply, 12);
        sViewsWithIds.put(com.solvanex.tjk.R.id.dt_agree_order, 14);
        sViewsWithIds.put(com.solvanex.tjk.R.id.dtOrderRejected, 15);
        sViewsWithIds.put(com.solvanex.tjk.R.id.dt_refuse_order, 16);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_back, 18);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivBuyercreditweight, 19);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_empy_img, 21);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_image, 22);
        sViewsWithIds.put(com.solvanex.tjk.R.id.ivMore, 23);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_task_status, 26);
        sViewsWithIds.put(com.solvanex.tjk.R.id.layout_reward, 27);
        sViewsWithIds.put(com.solvanex.tjk.R.id.layout_task_attachment, 28);
        sViewsWithIds.put(com.solvanex.tjk.R.id.layout_task_image_count, 29);
        sViewsWithIds.put(com.solvanex.tjk.R.id.myTaskList, 30);
        sViewsWithIds.put(com.solvanex.tjk.R.id.order_flow, 31);
        sViewsWithIds.put(com.solvanex.tjk.R.id.orderFlowTitle, 32);
        sViewsWithIds.put(com.solvanex.tjk.R.id.orderFlowTitleSub, 33);
        sViewsWithIds.put(com.solvanex.tjk.R.id.order_flow_toggle, 34);
        sViewsWithIds.put(com.solvanex.tjk.R.id.order_verify, 35);
        sViewsWithIds.put(com.solvanex.tjk.R.id.orderVerifyTitle, 36);
        sViewsWithIds.put(com.solvanex.tjk.R.id.orderVerifyTitleSub, 37);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_comment, 38);
        sViewsWithIds.put(com.solvanex.tjk.R.id.rv_task_apply, 39);
        sViewsWithIds.put(com.solvanex.tjk.R.id.textView5, 41);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvApplyNum, 43);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvBuyname, 44);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvCancelApproved, 45);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvCancelOrder, 46);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvCancelRejected, 47);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_comment_str, 50);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_commission_rules, 51);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_content_text, 52);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_pay_money, 56);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_remark, 58);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_day, 59);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_end_time, 60);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvServiceMoney, 61);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_start_time, 62);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_service_type, 63);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_status_str, 65);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_text, 67);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_textv, 68);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tvTimeApply, 69);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_total, 70);
        sViewsWithIds.put(com.solvanex.tjk.R.id.user_avatar, 71);
        sViewsWithIds.put(com.solvanex.tjk.R.id.view_comment, 72);
        sViewsWithIds.put(com.solvanex.tjk.R.id.viewCommentt, 73);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskSimpleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 74 slots: index 0 is the root LinearLayout, and 1 to 73 go to the base constructor in
        // index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private ActivityTaskSimpleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here. Argument order must follow the base constructor's parameters, because two swapped
        // slots of the same type would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.solvanex.tjk.ui.task.TaskAuditCountdownView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.solvanex.ui.DrawableTextView) bindings[14]
            , (com.solvanex.ui.DrawableTextView) bindings[15]
            , (com.solvanex.ui.DrawableTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.solvanex.ui.DrawableTextView) bindings[45]
            , (com.solvanex.ui.DrawableTextView) bindings[46]
            , (com.solvanex.ui.DrawableTextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (com.solvanex.ui.DrawableTextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.solvanex.ui.DrawableTextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.solvanex.ui.DrawableTextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (com.solvanex.ui.DrawableTextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[71]
            , (com.solvanex.ui.DrawableTextView) bindings[72]
            , (com.solvanex.ui.DrawableTextView) bindings[73]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has read them, the binding tags on the root and the fifteen bound views
        // are reset to null.
        this.mboundView0.setTag(null);
        this.clTaskStatus.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCollect.setTag(null);
        this.ivMoreApply.setTag(null);
        this.ivShare.setTag(null);
        this.taskLayout.setTag(null);
        this.tvAmountstr.setTag(null);
        this.tvCollect.setTag(null);
        this.tvComment.setTag(null);
        this.tvDismissed.setTag(null);
        this.tvMoreApply.setTag(null);
        this.tvPayConsult.setTag(null);
        this.tvPaytwoConsult.setTag(null);
        this.tvShare.setTag(null);
        this.tvTaskPublishTime.setTag(null);
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows them to 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full refresh: it satisfies both the 0x5 text mask and the 0x6 listener
                // mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether per-variable or full refresh, counts as pending, and there are no
        // included bindings to consult.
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
        // Id 32 takes a TaskPoolTabModel and id 12 an OnClickListener. A value of another type
        // throws ClassCastException, and an unknown id returns false with nothing stored.
        if (32 == variableId) {
            setModev((com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModev(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel Modev) {
        // The model is stored before the bit is raised, so the pass that the bit triggers reads
        // the new value.
        this.mModev = Modev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable uses for this variable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 selects only the listener block and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observable is registered, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so that both blocks below work from the same values.
        com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel modev = mModev;
        android.view.View.OnClickListener click = mClick;
        // These stay null if modev is null, in which case null is bound as the text of both views.
        java.lang.String modevAmountStr = null;
        java.lang.String modevPublishTimeText = null;

        // Mask 0x5 is the model bit 0x1 or full refresh 0x4. For example, setModev alone gives
        // 0x1, and 0x1 & 0x5 = 1, so the texts are reread. setClick alone gives 0x2, and 0x2 & 0x5
        // = 0, so they are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model skips both getters instead of throwing.
                if (modev != null) {
                    // read modev.amountStr
                    modevAmountStr = modev.getAmountStr();
                    // read modev.publishTimeText
                    modevPublishTimeText = modev.getPublishTimeText();
                }
        }
        // Uses the same mask as the read, so the texts are written only in a pass that has just
        // computed them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountstr, modevAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskPublishTime, modevPublishTimeText);
        }
        // Mask 0x6 is the click bit 0x2 or full refresh 0x4. After invalidateAll the flags are
        // 0x4, so this block and the text block both run.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves all thirteen views, so it has to tell them apart, for example by
            // view id; a null click removes the listener from each view.
            this.clTaskStatus.setOnClickListener(click);
            this.ivAvatar.setOnClickListener(click);
            this.ivCollect.setOnClickListener(click);
            this.ivMoreApply.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.taskLayout.setOnClickListener(click);
            this.tvCollect.setOnClickListener(click);
            this.tvComment.setOnClickListener(click);
            this.tvDismissed.setOnClickListener(click);
            this.tvMoreApply.setOnClickListener(click);
            this.tvPayConsult.setOnClickListener(click);
            this.tvPaytwoConsult.setOnClickListener(click);
            this.tvShare.setOnClickListener(click);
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
