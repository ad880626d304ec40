/*
 * Supplies the concrete binding for view_bounty_task_detail. It finds the views by id in an
 * existing tree, hands them to the parent constructor, and keeps a dirty-flag word that the
 * library's rebind cycle reads and clears. A static table maps each view id to a slot, mapBindings
 * fills an array in those slots, and the private constructor casts each slot into the parent's
 * fields. No variables or observable fields are bound, so setVariable, onFieldChange and
 * executeBindings do no view work, and a rebind only resets the flags.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ViewBountyTaskDetailBindingImpl extends ViewBountyTaskDetailBinding  {

    /**
     * This stays null and is passed to mapBindings as null, so no included layout is given a
     * binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is that view's slot in the array returned by
        // mapBindings. Slot 0 belongs to the root, so these run from 1 to 50. For example,
        // bounty_address lands in slot 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bounty_task_card, 1);
        sViewsWithIds.put(R.id.bounty_cover, 2);
        sViewsWithIds.put(R.id.bounty_title, 3);
        sViewsWithIds.put(R.id.bounty_price, 4);
        sViewsWithIds.put(R.id.bounty_publish_time, 5);
        sViewsWithIds.put(R.id.bounty_location, 6);
        sViewsWithIds.put(R.id.bounty_top_badge, 7);
        sViewsWithIds.put(R.id.bounty_remaining, 8);
        sViewsWithIds.put(R.id.bounty_remaining_label, 9);
        sViewsWithIds.put(R.id.bounty_completed, 10);
        sViewsWithIds.put(R.id.bounty_completed_label, 11);
        sViewsWithIds.put(R.id.bounty_time, 12);
        sViewsWithIds.put(R.id.bounty_time_label, 13);
        sViewsWithIds.put(R.id.bounty_audit, 14);
        sViewsWithIds.put(R.id.bounty_audit_label, 15);
        sViewsWithIds.put(R.id.bounty_requests, 16);
        sViewsWithIds.put(R.id.bounty_requests_text, 17);
        sViewsWithIds.put(R.id.bounty_requests_more, 18);
        sViewsWithIds.put(R.id.bounty_publisher, 19);
        sViewsWithIds.put(R.id.bounty_avatar, 20);
        sViewsWithIds.put(R.id.bounty_enterprise_avatar_ring, 21);
        sViewsWithIds.put(R.id.bounty_enterprise_badge, 22);
        sViewsWithIds.put(R.id.bounty_nickname, 23);
        sViewsWithIds.put(R.id.bounty_anti_harass, 24);
        sViewsWithIds.put(R.id.bounty_phone, 25);
        sViewsWithIds.put(R.id.bounty_ask_count, 26);
        sViewsWithIds.put(R.id.bounty_publisher_more, 27);
        sViewsWithIds.put(R.id.bounty_description_heading, 28);
        sViewsWithIds.put(R.id.bounty_description_heading_text, 29);
        sViewsWithIds.put(R.id.bounty_description, 30);
        sViewsWithIds.put(R.id.bounty_map, 31);
        sViewsWithIds.put(R.id.bounty_map_background, 32);
        sViewsWithIds.put(R.id.bounty_address, 33);
        sViewsWithIds.put(R.id.bounty_flow_heading, 34);
        sViewsWithIds.put(R.id.bounty_flow_heading_text, 35);
        sViewsWithIds.put(R.id.bounty_flow_list, 36);
        sViewsWithIds.put(R.id.bounty_verify_heading, 37);
        sViewsWithIds.put(R.id.bounty_verify_heading_text, 38);
        sViewsWithIds.put(R.id.bounty_verify_list, 39);
        sViewsWithIds.put(R.id.bounty_dates, 40);
        sViewsWithIds.put(R.id.bounty_timeliness_label, 41);
        sViewsWithIds.put(R.id.bounty_timeliness_days, 42);
        sViewsWithIds.put(R.id.bounty_publish_label, 43);
        sViewsWithIds.put(R.id.bounty_publish_date, 44);
        sViewsWithIds.put(R.id.bounty_expire_label, 45);
        sViewsWithIds.put(R.id.bounty_expire_date, 46);
        sViewsWithIds.put(R.id.bounty_notice_section, 47);
        sViewsWithIds.put(R.id.bounty_notice_card, 48);
        sViewsWithIds.put(R.id.bounty_notice_web, 49);
        sViewsWithIds.put(R.id.bounty_commission_rules, 50);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ViewBountyTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and puts each view whose id is listed into its slot,
        // with the root in slot 0. The size 51 must exceed the highest slot, 50, or that slot
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ViewBountyTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the parent's parameter order,
        // not slot order: bindings[33] becomes bountyAddress and bindings[24] becomes
        // bountyAntiHarass. If any slot's view is not of the cast class, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.solvanex.ui.ExpandableTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.solvanex.ui.EnterpriseAuthAvatarRingView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.webkit.WebView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            );
        // Slot 0 is the root, a NestedScrollView, which is kept privately and not exposed as a
        // public field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's plain tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
