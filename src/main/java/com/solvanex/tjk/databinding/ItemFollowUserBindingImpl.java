/*
 * Binds a FollowUserModel to a follow-list row. setVm stores the model and raises dirty bit 0x1,
 * and requestRebind schedules executeBindings, which reads the avatar URL, nick and introduction
 * and pushes them into the views. mDirtyFlags is the state shared by those calls, and each read or
 * write of it holds the object's lock. The model is not observed, so later changes inside a
 * FollowUserModel show only after setVm or invalidateAll is called again.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemFollowUserBindingImpl extends ItemFollowUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: vm changed, 0x2: rebind all
    private long mDirtyFlags = -1;
    static {
        // tv_follow_action is located by id and stored in slot 4 of the bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_follow_action, 4);
    }

    public ItemFollowUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card, 1 avatar, 2 nick, 3 follow time, 4 follow action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFollowUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing inside the model is registered for change events; the
        // casts map slot 4 to tvFollowAction, 3 to tvFollowTime and 2 to tvNick, so the argument
        // order must match the slot numbers above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; tvFollowAction, located through
        // sViewsWithIds, is left alone.
        this.cardUser.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvFollowTime.setTag(null);
        this.tvNick.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The first rebind runs even if setVm is never called, so the views start out bound to a
        // null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings,
                // so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1, which sets all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only id this binding accepts; any other id changes nothing and returns false.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.follow.FollowUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.solvanex.tjk.ui.follow.FollowUserModel Vm) {
        // Only the reference is swapped; no listener is registered on the model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 82 before the rebind is requested.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setVm arriving during the rebind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.introduction.empty
        boolean vmIntroductionEmpty1 = false;
        // vm.avatarUrl
        java.lang.String vmAvatarUrl = null;
        com.solvanex.tjk.ui.follow.FollowUserModel vm = mVm;
        // vm.nick
        java.lang.String vmNick = null;
        // vm != null ? vm.introduction : null
        java.lang.String vmIntroduction = null;

        // Either a new model (0x1) or a full rebind (0x2) triggers the reads; with a null model
        // every local keeps its null or false default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    // read vm.introduction
                    vmIntroduction = vm.getIntroduction();
                    // read vm.avatarUrl
                    vmAvatarUrl = vm.getAvatarUrl();
                    // read vm.nick
                    vmNick = vm.getNick();
                }
            // read vm != null ? vm.introduction : null
            vmIntroduction = vmJavaLangObjectNull ? vmIntroduction : null;


            // Example: introduction "" gives true, "Hi" gives false, and a null introduction or
            // null model gives false without calling isEmpty.
            vmIntroductionEmpty1 = ((vmIntroduction) != null) ? vmIntroduction.isEmpty() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setCircleImage receives null when there is no model.
            BindingAdapter.setCircleImage(this.ivAvatar, vmAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowTime, vmIntroduction);
            // The flag computed above is handed to setVisibleOrGone unchanged.
            BindingAdapter.setVisibleOrGone(this.tvFollowTime, vmIntroductionEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, vmNick);
        }
    }
}
