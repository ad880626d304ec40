/*
 * Base type for the comment-card layout. It holds final references to its ten views and the
 * bindable TaskPoolTabModel, and offers static factories that inflate item_task_comment_view or
 * bind an already inflated view. Overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil's default component, and setVm is left to the implementation.
 */
package com.solvanex.tjk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskCommentViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvListTags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskLayout;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvEvaluation;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final com.solvanex.ui.DrawableTextView tvTake;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View viewlineone;
    /**
     * Set only through the subclass's setVm; getVm returns whatever was last set, possibly null.
     */
    @Bindable
    protected com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel mVm;

    protected ItemTaskCommentViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView ivAvatar
        , androidx.recyclerview.widget.RecyclerView rvListTags
        , androidx.constraintlayout.widget.ConstraintLayout taskLayout
        , android.widget.TextView textView5, com.solvanex.ui.DrawableTextView tvEvaluation
        , android.widget.TextView tvName, com.solvanex.ui.DrawableTextView tvTake
        , android.widget.TextView tvTime, android.view.View viewlineone
    ) {
        // The local field count tells the base class how many observable fields it must track; the
        // subclass passes 1 for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.rvListTags = rvListTags;
        this.taskLayout = taskLayout;
        this.textView5 = textView5;
        this.tvEvaluation = tvEvaluation;
        this.tvName = tvName;
        this.tvTake = tvTake;
        this.tvTime = tvTime;
        this.viewlineone = viewlineone;
    }
    /**
     * Implementations must store the model in mVm and schedule a rebind; a null value is allowed
     * and leaves the bound texts null.
     */
    public abstract void setVm(@Nullable com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel vm);
    @Nullable
    public com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTaskCommentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskCommentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
        // false, a non-null root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemTaskCommentViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_task_comment_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskCommentViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskCommentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ItemTaskCommentViewBinding>inflateInternal(inflater, com.solvanex.tjk.R.layout.item_task_comment_view, null, false, component);
    }
    @NonNull
    public static ItemTaskCommentViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskCommentViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view is the root of a layout inflated from item_task_comment_view.
        return (ItemTaskCommentViewBinding)bind(component, view, com.solvanex.tjk.R.layout.item_task_comment_view);
    }
}
