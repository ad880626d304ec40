/*
 * Concrete binding for activity_group_admin_set that watches the leader model and copies its name
 * and avatarAbb into the owner views. setLeader registers the model in observed slot 0, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock; when either bit is set, it reads the leader and pushes both
 * values through binding adapters. onFieldChange routes change notices from slot 0 back into the
 * same 0x1 bit.
 */
package com.solvanex.c2g.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;
import com.solvanex.c2g.model.GroupAdminModel;
import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.ui.DrawableTextView;

public class ActivityGroupAdminSetBindingImpl extends ActivityGroupAdminSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are looked up by id here. The avatar ImageView and
        // the owner name TextView fill slots 1 and 2 through their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.title_bar_layout, 3);
        sViewsWithIds.put(R.id.cl_view, 4);
        sViewsWithIds.put(R.id.tv_owner_tag, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_admin_count, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGroupAdminSetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupAdminSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the leader model, kept at index 0 to match updateRegistration and the
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (MaterialToolbar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (DrawableTextView) bindings[5]
            );
        // Tags on the bound views are reset to null once mapBindings has used them.
        this.ivOwnerAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOwnerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything. executeBindings tests the mask 0x3, so a full
                // invalidation also re-reads leader.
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
        // Only BR.leader is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.leader == variableId) {
            setLeader((GroupAdminModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeader(@Nullable GroupAdminModel Leader) {
        // Moves the change listener from the previous model to this one. With null, the slot is
        // just released.
        updateRegistration(0, Leader);
        this.mLeader = Leader;
        synchronized(this) {
            // Marks leader dirty. For example, flags 0x0 become 0x1, and since 0x1 & 0x3 is
            // non-zero, the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that leader changed, then schedules executeBindings.
        notifyPropertyChanged(BR.leader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeader((GroupAdminModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeader(GroupAdminModel Leader, int fieldId) {
        // Only a whole-object change marks the leader dirty. A notice for a single property id
        // returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String leaderName = null;
        GroupAdminModel leader = mLeader;
        String leaderAvatarAbb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null leader leaves both strings null, and those nulls are still passed to the
                // views below.
                if (leader != null) {
                    // read leader.name
                    leaderName = leader.getName();
                    // read leader.avatarAbb
                    leaderAvatarAbb = leader.getAvatarAbb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatarAbb value goes to BindingAdapter.setCircleImage, and the name is set
            // through TextViewBindingAdapter.setText.
            BindingAdapter.setCircleImage(this.ivOwnerAvatar, leaderAvatarAbb);
            TextViewBindingAdapter.setText(this.tvOwnerName, leaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leader
        flag 1 (0x2L): null
    flag mapping end*/
}
