/*
 * Concrete binding for activity_quick_task_detail that finds every view once by id and hands them
 * to the abstract base in constructor order. It also keeps a dirty flag that drives the rebind
 * cycle. The public constructor runs mapBindings over the root with a fixed id-to-slot table, and
 * the private one casts each slot to its view type, then tags the root and invalidates. The class
 * holds no variables or expressions, so setVariable, onFieldChange and executeBindings do nothing
 * beyond reporting or clearing the flag.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.tjk.R;

public class ActivityQuickTaskDetailBindingImpl extends ActivityQuickTaskDetailBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because the
        // root goes there, so the ids fill slots 1 through 47.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_background, 1);
        sViewsWithIds.put(R.id.detail_toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.detail_title, 4);
        sViewsWithIds.put(R.id.toolbar_actions, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.favorite_pin, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.detail_scroll, 9);
        sViewsWithIds.put(R.id.detail_content, 10);
        sViewsWithIds.put(R.id.payment_header, 11);
        sViewsWithIds.put(R.id.payment_status, 12);
        sViewsWithIds.put(R.id.payment_notice, 13);
        sViewsWithIds.put(R.id.payment_totals, 14);
        sViewsWithIds.put(R.id.task_summary, 15);
        sViewsWithIds.put(R.id.top_badge_space, 16);
        sViewsWithIds.put(R.id.task_name, 17);
        sViewsWithIds.put(R.id.task_amount, 18);
        sViewsWithIds.put(R.id.task_tags, 19);
        sViewsWithIds.put(R.id.publisher_row, 20);
        sViewsWithIds.put(R.id.publisher_avatar_group, 21);
        sViewsWithIds.put(R.id.publisher_avatar, 22);
        sViewsWithIds.put(R.id.publisher_enterprise_ring, 23);
        sViewsWithIds.put(R.id.publisher_enterprise_badge, 24);
        sViewsWithIds.put(R.id.publisher, 25);
        sViewsWithIds.put(R.id.publish_time, 26);
        sViewsWithIds.put(R.id.iv_topped, 27);
        sViewsWithIds.put(R.id.statistics, 28);
        sViewsWithIds.put(R.id.pending_review, 29);
        sViewsWithIds.put(R.id.pending_review_label, 30);
        sViewsWithIds.put(R.id.rejection, 31);
        sViewsWithIds.put(R.id.flow_section, 32);
        sViewsWithIds.put(R.id.flow_heading, 33);
        sViewsWithIds.put(R.id.flow_steps, 34);
        sViewsWithIds.put(R.id.proof_section, 35);
        sViewsWithIds.put(R.id.proof_heading, 36);
        sViewsWithIds.put(R.id.verification_steps, 37);
        sViewsWithIds.put(R.id.validity, 38);
        sViewsWithIds.put(R.id.reminder_card, 39);
        sViewsWithIds.put(R.id.reminder_webview, 40);
        sViewsWithIds.put(R.id.bottom_area, 41);
        sViewsWithIds.put(R.id.countdown, 42);
        sViewsWithIds.put(R.id.payment_due, 43);
        sViewsWithIds.put(R.id.next, 44);
        sViewsWithIds.put(R.id.next_icon, 45);
        sViewsWithIds.put(R.id.next_label, 46);
        sViewsWithIds.put(R.id.detail_actions, 47);
    }

    public ActivityQuickTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 48 is the 47 id slots plus the root slot. It must stay one above the largest
        // slot number, or mapBindings would have no place for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityQuickTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by number into the base constructor's alphabetical parameter order,
        // so the table above and this list must agree. For example, R.id.back maps to 3, and
        // bindings[3] becomes the first view argument, back, while bindings[0] becomes detailRoot.
        // The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.webkit.WebView) bindings[40]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            );
        // Clears the plain tag that marked the root during mapping. setRootTag then stores this
        // binding on the root under a keyed tag, so a later bind on the same view can find it.
        this.detailRoot.setTag(null);
        setRootTag(root);
        // Forces an initial rebind; this overwrites the dirty flag's all-ones starting value with
        // 1.
        invalidateAll();
    }

    /**
     * Sets the dirty flag under the lock, then asks the base to schedule executeBindings. The lock
     * is released before requestRebind is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, from construction until executeBindings clears the
     * flag; the read uses the same lock as the writes.
     */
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
     * Accepts any variable id and returns true without storing anything, since the class keeps no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false: with a local field count of 0 there is no observed field whose change
     * could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0, which makes hasPendingBindings return false; there are no
     * expressions to evaluate or views to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
