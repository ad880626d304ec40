/*
 * Binds a DynamicCommentModel onto a comment item: author badge, avatar, like icon, content, time,
 * like count and sender nickname. The constructor maps 13 views out of the root and calls
 * invalidateAll, so the first executeBindings pass fills every view even before a model arrives.
 * setVm, and whole-object change notices from the registered model, set bit 0x1 and request a
 * rebind. executeBindings then takes and clears mDirtyFlags under the lock and, when bit 0x1 or
 * 0x2 is set, re-reads every model property and writes all views at once. Bits 0x4 and 0x8 live
 * only in the local copy and choose the like icon attribute.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ItemDynamiceCommentImgBindingImpl extends ItemDynamiceCommentImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are only looked up by id get slots 10 to 12, after the ten tagged views at 0
        // to 9; each value here must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.cl_like, 10);
        sViewsWithIds.put(R.id.recycler_two, 11);
        sViewsWithIds.put(R.id.tv_expand_more, 12);
    }

    public ItemDynamiceCommentImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, one slot per view listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDynamiceCommentImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that setVm
        // registers the model on; the view order must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags used to locate these views are cleared, so none of them is left on the
        // views after mapping.
        this.clItem.setTag(null);
        this.dtU.setTag(null);
        this.ivA.setTag(null);
        this.ivCommitAvatar.setTag(null);
        this.ivLike.setTag(null);
        this.tvContent.setTag(null);
        this.tvDyTime.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvNameSend.setTag(null);
        // setRootTag links this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        // With no model set, the first pass writes null texts, false visibility flags and the
        // unliked icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 test in executeBindings, which
                // is enough to rebind every view.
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
        // Only variable id 82 is taken, and it goes to setVm through an unchecked cast, so a value
        // of another type under that id throws ClassCastException; any other id returns false and
        // changes nothing.
        if (82 == variableId) {
            setVm((com.solvanex.tjk.ui.dynamic.DynamicCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvanex.tjk.ui.dynamic.DynamicCommentModel Vm) {
        // Moves the slot-0 observer to the new model (or clears it for null) before storing it, so
        // onFieldChange receives that model's change notices.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own vm property are told first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other local field id falls through
                // to false.
                return onChangeVm((com.solvanex.tjk.ui.dynamic.DynamicCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solvanex.tjk.ui.dynamic.DynamicCommentModel Vm, int fieldId) {
        // Only field id 0, the data binding id for "all properties", marks the model dirty; a
        // notice for a single property id returns false and triggers no rebind.
        if (fieldId == 0) {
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
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsLikeDynamicDrawableAndroidCompatDrawableCompatGetDrawableViewGetContextIcLikeDynamicInt0 = 0;
        int vmIsLikeUndynamicDrawableAndroidCompatDrawableCompatGetDrawableViewGetContextIcLikeUndynamicInt0 = 0;
        boolean vmAuthor = false;
        boolean vmIsLike = false;
        java.lang.String vmAvatarAbb = null;
        boolean vmNullStringVmVisibleVMISNULL0 = false;
        java.lang.String vmGetCreateTimeStr = null;
        java.lang.String vmGetNickName = null;
        java.lang.String vmGetContent = null;
        com.solvanex.tjk.ui.dynamic.DynamicCommentModel vm = mVm;
        java.lang.String vmGetLikeTimesStr = null;
        java.lang.String vmSendNick = null;
        boolean vmNullStringVmIsEmptyVMISNULLFalseVmIsEmpty = false;

        // Bit 0x1 (new model or model change) and bit 0x2 (invalidateAll) both lead to a full
        // re-read; there is no per-property update.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null vm the defaults stand: false flags, null strings, so the unliked icon
                // is chosen and both sendNick-driven views get false.
                if (vm != null) {
                    // read vm.isLike
                    vmIsLike = vm.isLike();
                    // read vm.avatarAbb
                    vmAvatarAbb = vm.getAvatarAbb();
                    // read vm.isAuthor
                    vmAuthor = vm.isAuthor();
                    // read vm.createTimeStr
                    vmGetCreateTimeStr = vm.getCreateTimeStr();
                    // read vm.nickName
                    vmGetNickName = vm.getNickName();
                    // read vm.content
                    vmGetContent = vm.getContent();
                    // read vm.likeTimesStr
                    vmGetLikeTimesStr = vm.getLikeTimesStr();
                    // read vm.sendNick
                    vmSendNick = vm.getSendNick();
                }


                // Records the branch in the local copy only: 0x8 when liked, 0x4 otherwise, so
                // exactly one of the two attribute ids below is loaded.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsLike) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read vm.sendNick == null
                vmNullStringVmVisibleVMISNULL0 = (vmSendNick) == (null);
            // read vm.sendNick == null ? false : vm.sendNick.isEmpty()
            vmNullStringVmIsEmptyVMISNULLFalseVmIsEmpty = vmNullStringVmVisibleVMISNULL0 ? false : vmSendNick.isEmpty();
        }

        // For example, isLike true sets 0x8 and loads ic_like_dynamic here, while the 0x4 block is
        // skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            vmIsLikeDynamicDrawableAndroidCompatDrawableCompatGetDrawableViewGetContextIcLikeDynamicInt0 = com.solvanex.theme.R.attr.ic_like_dynamic;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            vmIsLikeUndynamicDrawableAndroidCompatDrawableCompatGetDrawableViewGetContextIcLikeUndynamicInt0 = com.solvanex.theme.R.attr.ic_like_undynamic;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                    // When liked, the liked attribute is copied into the variable that is passed
                    // on; when not liked it keeps ic_like_undynamic, so one int reaches ivLike
                    // either way.
                    if(vmIsLike) {
                            vmIsLikeUndynamicDrawableAndroidCompatDrawableCompatGetDrawableViewGetContextIcLikeUndynamicInt0 = vmIsLikeDynamicDrawableAndroidCompatDrawableCompatGetDrawableViewGetContextIcLikeDynamicInt0;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dtU visibility follows isAuthor through setVisibleOrVisible, while ivA and
            // tvNameSend below use setVisibleOrGone with the same sendNick-derived flag.
            BindingAdapter.setVisibleOrVisible(this.dtU, vmAuthor);
            BindingAdapter.setVisibleOrGone(this.ivA, vmNullStringVmIsEmptyVMISNULLFalseVmIsEmpty);
            BindingAdapter.setCircleImage(this.ivCommitAvatar, vmAvatarAbb);
            // The value is a theme attribute id from R.attr, not a drawable id, and is handed to
            // setImageViewAttr.
            BindingAdapter.setImageViewAttr(this.ivLike, vmIsLikeUndynamicDrawableAndroidCompatDrawableCompatGetDrawableViewGetContextIcLikeUndynamicInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDyTime, vmGetCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmGetLikeTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSend, vmSendNick);
            // tvNameSend gets its text first and its visibility from the same flag as ivA, so the
            // two always show or hide together.
            BindingAdapter.setVisibleOrGone(this.tvNameSend, vmNullStringVmIsEmptyVMISNULLFalseVmIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isLike ? ?attr/ic_like_dynamic : ?attr/ic_like_undynamic
        flag 3 (0x8L): vm.isLike ? ?attr/ic_like_dynamic : ?attr/ic_like_undynamic
    flag mapping end*/
}
