/*
 * Implements the reply detail binding. It maps the inflated views into twelve slots, keeps the
 * detail model, and on each rebind copies the model's reply text, feedback time, content and
 * image-list emptiness into four views. setDetail and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the object's lock, then
 * reads the model and updates the views when either bit was set. hasPendingBindings is true while
 * any bit is still set.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.FeedbackReplyDetailModel;
import com.solvanex.tjk.ui.view.CircleImageView;

import java.util.List;

public class ActivityFeedbackReplyDetailBindingImpl extends ActivityFeedbackReplyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed, at slots 5 to 11. Slots 1 to 4 hold
        // the views with expressions and slot 0 the root; mapBindings finds those by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 5);
        sViewsWithIds.put(R.id.progress_loading, 6);
        sViewsWithIds.put(R.id.scroll_content, 7);
        sViewsWithIds.put(R.id.iv_official_avatar, 8);
        sViewsWithIds.put(R.id.tv_reply_time, 9);
        sViewsWithIds.put(R.id.tv_reply_title, 10);
        sViewsWithIds.put(R.id.tv_feedback_title, 11);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;

    public ActivityFeedbackReplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackReplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table; for example title_bar_layout is 5 and reaches the
        // MaterialToolbar parameter. Slots 2 and 3 are the content text and image list that
        // executeBindings writes.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[8]
            , (ProgressBar) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (NestedScrollView) bindings[7]
            , (MaterialToolbar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // this.root is the ConstraintLayout field from slot 0, not the View parameter of the same
        // name that setRootTag uses below.
        this.root.setTag(null);
        this.rvFeedbackImages.setTag(null);
        this.tvFeedbackContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. It replaces any pending detail bit, and either bit
                // passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id setDetail announces through notifyPropertyChanged. Any other id
        // changes nothing and is reported as false.
        if (16 == variableId) {
            // A value of another type throws ClassCastException here.
            setDetail((FeedbackReplyDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable FeedbackReplyDetailModel Detail) {
        // Stored before the flag is set under the lock, so a rebind that sees the flag also sees
        // this value.
        this.mDetail = Detail;
        synchronized(this) {
            // ORs in the detail bit so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Reads and clears the flags in one locked step. A setDetail arriving during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackReplyDetailModel detail = mDetail;
        java.lang.String detailReplyDisplayText = null;
        java.lang.String detailFeedbackTimeText = null;
        java.lang.String detailContent = null;
        boolean isEmpty = false;
        List<java.lang.String> detailImageList = null;

        // Example: after only setDetail, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the model is
        // read. With no bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail leaves every text and the list null, so the views are cleared
                // rather than skipped.
                if (detail != null) {
                    // read detail.replyDisplayText
                    detailReplyDisplayText = detail.getReplyDisplayText();
                    // read detail.feedbackTimeText
                    detailFeedbackTimeText = detail.getFeedbackTimeText();
                    // read detail.content
                    detailContent = detail.getContent();
                    // read detail.imageList
                    detailImageList = detail.getImageList();
                }


                // read detail.imageList.isEmpty()
                isEmpty = (detailImageList != null) ? detailImageList.isEmpty() : false;
        }
        // Uses the same mask as above, so the views are written in exactly the passes that read
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, detailReplyDisplayText);
            TextViewBindingAdapter.setText(this.mboundView4, detailFeedbackTimeText);
            // isEmpty is true only for a non-null empty list. It stays false when the detail or
            // its list is null, and goes to setVisibleOrGone as is.
            BindingAdapter.setVisibleOrGone(this.rvFeedbackImages, isEmpty);
            TextViewBindingAdapter.setText(this.tvFeedbackContent, detailContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
