/*
 * Binds a ChatCommentModel to the comment-task form. setComment stores the model, registers it in
 * observable slot 0 and marks it dirty, and property callbacks arriving through onFieldChange set
 * narrower bits. executeBindings reads and clears those bits, then rewrites only the view groups
 * whose bits are set: 0x1 (whole model) covers the remark, title and three rating choices, 0x2 the
 * status-driven visibility, 0x4 the grade text, and 0x8 the fixed colours and text watcher. Edits
 * in etContent flow back to the model through an inverse listener that calls setRemark. Every read
 * and write of mDirtyFlags happens under a lock on this.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanex.common.badapter.BindingAdapter;
import com.solvanex.tjk.R;

public class ActivityCommentTaskBindingImpl extends ActivityCommentTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids here land in slots 13–23; slots 0–12 hold the views that carry binding expressions,
        // which are the ones whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.title_bar_layout, 13);
        sViewsWithIds.put(R.id.cl_view, 14);
        sViewsWithIds.put(R.id.textView23, 15);
        sViewsWithIds.put(R.id.cb_confirm, 16);
        sViewsWithIds.put(R.id.tv_check, 17);
        sViewsWithIds.put(R.id.view7, 18);
        sViewsWithIds.put(R.id.textView25, 19);
        sViewsWithIds.put(R.id.ratingBar, 20);
        sViewsWithIds.put(R.id.cardView, 21);
        sViewsWithIds.put(R.id.view9, 22);
        sViewsWithIds.put(R.id.tv_submit, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCommentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, 0 through 23, matching the largest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the comment model, tracked in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kaelli.niceratingbar.NiceRatingBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[23]
            , (com.solvanex.ui.DrawableTextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Clears each bound view's marker tag once captured; this covers slots 0–12, including
        // mboundView11 and mboundView3, which have no public field.
        this.etContent.setTag(null);
        this.ivDissatisfied.setTag(null);
        this.ivOrdinary.setTag(null);
        this.ivSatisfied.setTag(null);
        this.main.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlCheck.setTag(null);
        this.textView24.setTag(null);
        this.tvDissatisfied.setTag(null);
        this.tvOrdinary.setTag(null);
        this.tvSatisfied.setTag(null);
        this.view6.setTag(null);
        setRootTag(root);
        // Sets only 0x8, yet every group is still evaluated on the first pass because each mask in
        // executeBindings (0x9, 0xd, 0xb) includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this, dirtyFlags & 0x9, & 0xd and & 0xb are all non-zero, so
                // every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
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
        // 13 is the comment variable id, the same id setComment notifies.
        if (13 == variableId) {
            setComment((com.solvanex.c2c.widget.comment.ChatCommentModel) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.solvanex.c2c.widget.comment.ChatCommentModel Comment) {
        // Registering in slot 0 routes the model's property callbacks to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // Marks the whole model dirty, so the remark, title, rating choices, grade and status
            // are all read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 13.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot falls through to false.
                return onChangeComment((com.solvanex.c2c.widget.comment.ChatCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.solvanex.c2c.widget.comment.ChatCommentModel Comment, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // status changed
        else if (fieldId == 63) {
            synchronized(this) {
                    // Only the status group (mask 0xb) tests this bit, so the remark, title and
                    // icons are not read again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // grade text changed
        else if (fieldId == 24) {
            synchronized(this) {
                    // Only the grade group (mask 0xd) tests this bit, so a grade change leaves the
                    // icons and remark text untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids of the model affect no view here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentRemark = null;
        java.lang.String commentGradeStr = null;
        boolean commentStatus = false;
        java.lang.String commentTitleStr = null;
        int commentComment = 0;
        boolean commentIsDissatisfied = false;
        boolean commentIsOrdinary = false;
        boolean commentIsSatisfied = false;
        int dissatisfiedBackground = 0;
        int ordinaryBackground = 0;
        int satisfiedBackground = 0;
        int dissatisfiedTextColor = 0;
        int ordinaryTextColor = 0;
        int satisfiedTextColor = 0;
        // Reads mComment once, so every getter below works on the same model even if setComment
        // runs meanwhile.
        com.solvanex.c2c.widget.comment.ChatCommentModel Comment = mComment;

        // 0xf covers all four bits; if none is set, nothing is computed or written.
        if ((dirtyFlags & 0xfL) != 0) {
                // Runs on a whole-model change or an invalidation; the field-level bits 0x2 and
                // 0x4 alone skip this block.
                if ((dirtyFlags & 0x9L) != 0) {

                        // A null model leaves commentComment at 0, so the dissatisfied choice
                        // shows as selected, and the title and remark become null.
                        if (Comment != null) {
                            commentTitleStr = Comment.getTitleStr();
                            commentRemark = Comment.getRemark();
                            commentComment = Comment.getComment();
                        }

                        // 0: dissatisfied, 1: ordinary, 2: satisfied
                        commentIsSatisfied = commentComment == 2;
                        commentIsDissatisfied = commentComment == 0;
                        // A value outside 0–2 leaves all three false, so each choice gets its
                        // normal icon and color_999999 text.
                        commentIsOrdinary = commentComment == 1;

                        // Example: comment 2 gives satisfied color_D47F48 and both other choices
                        // color_999999.
                        satisfiedTextColor = commentIsSatisfied ? com.solvanex.theme.R.attr.color_D47F48 : com.solvanex.theme.R.attr.color_999999;
                        ordinaryTextColor = commentIsOrdinary ? com.solvanex.theme.R.attr.color_D47F48 : com.solvanex.theme.R.attr.color_999999;
                        dissatisfiedTextColor = commentIsDissatisfied ? com.solvanex.theme.R.attr.color_D47F48 : com.solvanex.theme.R.attr.color_999999;

                        // The selected choice gets its _select drawable attribute, and the others
                        // get their _normal one.
                        ordinaryBackground = commentIsOrdinary ? com.solvanex.theme.R.attr.ic_ordinary_select : com.solvanex.theme.R.attr.ic_ordinary_normal;
                        satisfiedBackground = commentIsSatisfied ? com.solvanex.theme.R.attr.ic_satisfied_select : com.solvanex.theme.R.attr.ic_satisfied_normal;
                        dissatisfiedBackground = commentIsDissatisfied ? com.solvanex.theme.R.attr.ic_dissatisfied_select : com.solvanex.theme.R.attr.ic_dissatisfied_normal;
                }
                // Runs on an invalidation, a whole-model change or a grade change; with a null
                // model the grade stays null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Comment != null) {
                            commentGradeStr = Comment.getGradeStr();
                        }
                }
                // Runs on an invalidation, a whole-model change or a status change; a null model
                // yields false.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Comment != null) {
                            commentStatus = Comment.getStatus();
                        }
                }
        }
        // Only the constructor or invalidateAll sets 0x8, so the fixed colours and the text
        // watcher are applied once per invalidation, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapter.setTextColorAttr(this.etContent, com.solvanex.theme.R.attr.color_999999);
            // Installs etContentandroidTextAttrChanged as the after-text-changed hook, so text the
            // user types reaches the model's remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            BindingAdapter.setTextColorAttr(this.mboundView11, com.solvanex.theme.R.attr.color_D47F48);
            BindingAdapter.setTextColorAttr(this.mboundView3, com.solvanex.theme.R.attr.color_999999);
            BindingAdapter.setTextColorAttr(this.textView24, com.solvanex.theme.R.attr.color_333333);
            BindingAdapter.setSolidColorAttr(this.view6, com.solvanex.theme.R.attr.color_FF8C00);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
                // pushing the remark back does not keep re-firing the watcher.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, commentRemark);
                BindingAdapter.setBackgroundAttr(this.ivDissatisfied, dissatisfiedBackground);
                BindingAdapter.setBackgroundAttr(this.ivOrdinary, ordinaryBackground);
                BindingAdapter.setBackgroundAttr(this.ivSatisfied, satisfiedBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, commentTitleStr);
                BindingAdapter.setTextColorAttr(this.tvDissatisfied, dissatisfiedTextColor);
                BindingAdapter.setTextColorAttr(this.tvOrdinary, ordinaryTextColor);
                BindingAdapter.setTextColorAttr(this.tvSatisfied, satisfiedTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // mboundView11 displays the grade string.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, commentGradeStr);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both views follow the same status flag: mboundView3 goes through setVisibleOrGone,
            // and rlCheck through setVisibleOrVisible.
            BindingAdapter.setVisibleOrGone(this.mboundView3, commentStatus);
            BindingAdapter.setVisibleOrVisible(this.rlCheck, commentStatus);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Comment.remark
            //         is Comment.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // Comment != null
            boolean CommentJavaLangObjectNull = false;
            // Comment
            com.solvanex.c2c.widget.comment.ChatCommentModel Comment = mComment;



            // Without a model, the typed text is not stored anywhere.
            CommentJavaLangObjectNull = (Comment) != (null);
            if (CommentJavaLangObjectNull) {




                Comment.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): comment.status
        flag 2 (0x4L): comment.gradeStr
        flag 3 (0x8L): null
    flag mapping end*/
}
