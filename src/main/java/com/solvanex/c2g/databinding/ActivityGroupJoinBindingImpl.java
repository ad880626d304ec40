/*
 * Copies a GroupDetailModel into the group-join views. setGj stores the model, sets dirty bit 0x1
 * and schedules a rebind. invalidateAll sets bit 0x2. executeBindings runs when either bit is set:
 * it reads every model value once, then sets five texts, two visibilities, the avatar and the
 * level icon. A null model binds null texts, a level icon of 0 and a notice-empty value of false.
 */
package com.solvanex.c2g.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.c2g.BR;
import com.solvanex.c2g.R;

public class ActivityGroupJoinBindingImpl extends ActivityGroupJoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids cover views without bound values and take slots 9 to 12. The eight bound views
        // get slots 1 to 8 through binding tags, and the root gets 0, for 13 in total.
        sViewsWithIds.put(R.id.title_bar_layout, 9);
        sViewsWithIds.put(R.id.cl_ban, 10);
        sViewsWithIds.put(R.id.iv_copy, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGroupJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 10 (cl_ban) comes
        // first and slot 7 (tvTitle) last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solvanex.ui.DrawableTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the eight bound views and, below, on the root, once mapping
        // has found them.
        this.editAnment.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivLv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvGroupNum.setTag(null);
        this.tvGroupNumber.setTag(null);
        this.tvGroupTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, overwriting the initial all-ones value, so the first pass binds whatever
        // gj holds, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.gj is accepted. Any other id returns false, so callers can tell that this layout
        // has no such variable.
        if (BR.gj == variableId) {
            setGj((com.solvanex.c2g.model.GroupDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGj(@Nullable com.solvanex.c2g.model.GroupDetailModel Gj) {
        this.mGj = Gj;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit intact. For example, after construction the flags are
            // 0x2, and setGj makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding know that the gj property changed.
        notifyPropertyChanged(BR.gj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mGj is read once, so the whole pass uses a single model even if setGj runs during it.
        com.solvanex.c2g.model.GroupDetailModel gj = mGj;
        java.lang.String gjGetCreateTimeStr = null;
        java.lang.String gjNotice = null;
        java.lang.String gjGroupAvatar = null;
        java.lang.String gjGetName = null;
        boolean gjNoticeEmpty = false;
        int gjGetLevelIcon = 0;
        java.lang.String gjGetAccountNumberStr = null;
        java.lang.String gjGetMemberCountStr = null;

        // The mask 0x3 is true if either bit is set. For example, flags of 0x1 from setGj alone
        // give 0x1 & 0x3 = 0x1, so all views are rebound. There is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every local keeps its default: null strings, level icon 0.
            if (gj != null) {
                // read gj.createTimeStr
                gjGetCreateTimeStr = gj.getCreateTimeStr();
                // read gj.notice
                gjNotice = gj.getNotice();
                // read gj.groupAvatar
                gjGroupAvatar = gj.getGroupAvatar();
                // read gj.name
                gjGetName = gj.getName();
                // read gj.accountNumberStr
                gjGetAccountNumberStr = gj.getAccountNumberStr();
                // read gj.memberCountStr
                gjGetMemberCountStr = gj.getMemberCountStr();
                // read gj.levelIcon
                gjGetLevelIcon = gj.getLevelIcon();
            }

            // isEmpty is only called on a non-null notice. A notice of "" gives true, "abc" gives
            // false, and null leaves false.
            if (gjNotice != null) {
                // read gj.notice.empty
                gjNoticeEmpty = gjNotice.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnment, gjNotice);
            // The same gjNoticeEmpty value drives editAnment here and tvTitle below, so both views
            // always get the same visibility input.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.editAnment, gjNoticeEmpty);
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, gjGroupAvatar);
            // The int level icon goes to the adapter as is; it is 0 when the model is null.
            com.solvanex.common.badapter.BindingAdapter.setOriginImage(this.ivLv, gjGetLevelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, gjGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNum, gjGetMemberCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNumber, gjGetAccountNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupTime, gjGetCreateTimeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTitle, gjNoticeEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gj
        flag 1 (0x2L): null
    flag mapping end*/
}
