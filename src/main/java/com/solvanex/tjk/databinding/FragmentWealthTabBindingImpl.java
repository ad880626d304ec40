/*
 * Binds the views of a wealth-ranking tab layout and keeps one click listener attached to its
 * three avatar images. The constructor maps the inflated tree into a 28-slot array, passes the
 * slots to the superclass as typed views, clears the lookup tags and marks the binding dirty.
 * setClick, or setVariable with id 12, stores the listener and sets a dirty bit, and requestRebind
 * leads to executeBindings. That method takes and clears the bits under the object's lock and
 * reapplies the listener. Field changes never cause a rebind, because onFieldChange always returns
 * false.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class FragmentWealthTabBindingImpl extends FragmentWealthTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot in the bindings array; slots 1 to 3 have no entry here and are
        // found through their binding tags instead.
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

    public FragmentWealthTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 28 covers indices 0 to 27, the highest being tv_money_three at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentWealthTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which watches nothing; each index comes
        // from sViewsWithIds, so bindings[5] is the rv_list view cast to RecyclerView.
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
        // Clears the tags that mapBindings read to find these views.
        this.ivAvatarOne.setTag(null);
        this.ivAvatarThree.setTag(null);
        this.ivAvatarTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because executeBindings writes to the
        // avatar views.
        invalidateAll();
    }

    /**
     * Field initializers run right after the superclass constructor returns, so mDirtyFlags starts
     * as all ones and this call from the constructor then sets it to exactly 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 with 0x2, which still rebinds because
                // executeBindings tests both bits.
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
        // Any id other than 12 returns false, so the caller knows it was not applied; a value that
        // is not an OnClickListener fails the cast.
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setClick after this point sets its bit again and
        // gets a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // Example: flags of 0x2 after construction give 0x2 & 0x3 = 2, so all three avatars
        // receive mClick even while it is null, which leaves them with no listener.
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
