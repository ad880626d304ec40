/*
 * Locates the views of the wealth-tab receiver layout, hands them to the abstract parent as typed
 * fields and keeps the parent's click listener on the three avatar images. Construction maps the
 * tree into a 28-slot array, clears the lookup tags, tags the root and sets the dirty flags to
 * 0x2. setClick, directly or through setVariable with id 12, stores mClick, sets bit 0x1 and
 * requests a rebind. executeBindings then zeroes the flags under the lock and, when either bit was
 * set, gives all three avatars the current listener.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentWealthTabReceiverBindingImpl extends FragmentWealthTabReceiverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 4 to 27; the avatar slots 1 to 3 and the root at 0 are found by tags,
        // which is why only those four views get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.cl_left, 7);
        sViewsWithIds.put(R.id.iv_two_user, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.iv_wealth_ranking_one, 10);
        sViewsWithIds.put(R.id.tv_name_two, 11);
        sViewsWithIds.put(R.id.iv_ranking_twos, 12);
        sViewsWithIds.put(R.id.tv_money_two, 13);
        sViewsWithIds.put(R.id.cl_center, 14);
        sViewsWithIds.put(R.id.iv_one_user, 15);
        sViewsWithIds.put(R.id.iv_vip_one, 16);
        sViewsWithIds.put(R.id.iv_wealth_ranking_two, 17);
        sViewsWithIds.put(R.id.tv_name_one, 18);
        sViewsWithIds.put(R.id.iv_ranking_one, 19);
        sViewsWithIds.put(R.id.tv_money_one, 20);
        sViewsWithIds.put(R.id.cl_right, 21);
        sViewsWithIds.put(R.id.iv_three_user, 22);
        sViewsWithIds.put(R.id.iv_vip_three, 23);
        sViewsWithIds.put(R.id.iv_wealth_ranking_three, 24);
        sViewsWithIds.put(R.id.tv_name_three, 25);
        sViewsWithIds.put(R.id.iv_ranking_three, 26);
        sViewsWithIds.put(R.id.tv_money_three, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWealthTabReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentWealthTabReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: ivAvatarOne gets bindings[2],
        // ivAvatarThree gets bindings[3] and ivAvatarTwo gets bindings[1], so the slot numbers do
        // not follow the names.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[2]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[3]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (com.solvanex.ui.DrawableTextView) bindings[22]
            , (com.solvanex.ui.DrawableTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            );
        this.ivAvatarOne.setTag(null);
        this.ivAvatarThree.setTag(null);
        this.ivAvatarTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // This is the last step, after every field is assigned, because the rebind it requests
        // writes to the avatar views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also overwrites the all-ones start value of mDirtyFlags, whose initializer ran
                // when the parent constructor returned.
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
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot in executeBindings, so the
            // pass that clears this bit sees the new mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared: a later setClick sets its bit again and schedules
        // another pass.
        android.view.View.OnClickListener Click = mClick;

        // Both bits share one action. Example: setClick on a fresh binding makes 0x2 | 0x1 = 0x3,
        // which still gives one pass that assigns the listener to all three avatars; a null
        // listener removes them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAvatarOne.setOnClickListener(Click);
            this.ivAvatarThree.setOnClickListener(Click);
            this.ivAvatarTwo.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
