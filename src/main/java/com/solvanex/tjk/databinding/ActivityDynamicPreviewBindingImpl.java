/*
 * Completes the preview screen's binding. It locates twenty views and the two included bindings in
 * the inflated tree, then keeps a dirty bit mask so that a model change or a full invalidation
 * pushes the model into both included layouts. setDdmodel and the included bindings' change
 * callbacks set bits under the object lock. requestRebind schedules executeBindings, which takes
 * and clears the mask, applies the work each bit asks for, then runs the included bindings' own
 * pending work. The includes also follow this binding's lifecycle owner and are counted in its
 * pending state.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityDynamicPreviewBindingImpl extends ActivityDynamicPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in the bindings array: 0 and 1 are the untagged containers, 2 and 3 the
        // includes, and 4 to 19 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root container at slot 0 hosts the video list item include, which is stored at slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"item_dynamic_video_list"},
            new int[] {3},
            new int[] {com.solvanex.tjk.R.layout.item_dynamic_video_list});
        // The scroll container at slot 1 hosts the image header include, which is stored at slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_headerview_img_dynamic"},
            new int[] {2},
            new int[] {com.solvanex.tjk.R.layout.layout_headerview_img_dynamic});
        // Maps each view id to its fixed slot; the private constructor reads these same slot
        // numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_preview_root, 4);
        sViewsWithIds.put(R.id.image_title_bar, 5);
        sViewsWithIds.put(R.id.iv_image_back, 6);
        sViewsWithIds.put(R.id.iv_image_avatar, 7);
        sViewsWithIds.put(R.id.tv_image_nickname, 8);
        sViewsWithIds.put(R.id.iv_image_more, 9);
        sViewsWithIds.put(R.id.image_action_bar, 10);
        sViewsWithIds.put(R.id.image_comment_hint, 11);
        sViewsWithIds.put(R.id.iv_image_like, 12);
        sViewsWithIds.put(R.id.tv_image_like, 13);
        sViewsWithIds.put(R.id.iv_image_comment, 14);
        sViewsWithIds.put(R.id.tv_image_comment, 15);
        sViewsWithIds.put(R.id.iv_image_share, 16);
        sViewsWithIds.put(R.id.tv_image_share, 17);
        sViewsWithIds.put(R.id.video_back_background, 18);
        sViewsWithIds.put(R.id.iv_video_back, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityDynamicPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 for the image header include, 1 for the model and 2 for
        // the video include, matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.solvanex.ui.DrawableTextView) bindings[11]
            , (com.solvanex.tjk.databinding.LayoutHeaderviewImgDynamicBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.solvanex.ui.DrawableTextView) bindings[18]
            , (com.solvanex.tjk.databinding.ItemDynamicVideoListBinding) bindings[3]
            );
        // Registers the include as a child, so its rebind requests are routed through this binding
        // and run in the same pass.
        setContainedBinding(this.imageDetailContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's binding tag on the containers, which are not exposed as fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.videoDetailContent);
        // Tags root with this binding, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first full bind, which is the pass where setSort(1) is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only flag 3, the full-bind flag; in executeBindings it
                // triggers setSort(1) and, through mask 0xa, also pushes the model to both
                // includes.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, because their state is not covered by this mask.
        imageDetailContent.invalidateAll();
        videoDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here or either include still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageDetailContent.hasPendingBindings()) {
            return true;
        }
        if (videoDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the model; any other id is refused by returning false.
        if (15 == variableId) {
            setDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDdmodel(@Nullable com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel) {
        // Observes the new model under local field 1 and drops the observer of the previous one.
        updateRegistration(1, Ddmodel);
        this.mDdmodel = Ddmodel;
        synchronized(this) {
            // Flag 1 makes the next pass push the model to both includes without calling setSort
            // again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes must share the owner so that observables they bind follow the same
        // lifecycle.
        imageDetailContent.setLifecycleOwner(lifecycleOwner);
        videoDetailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageDetailContent((com.solvanex.tjk.databinding.LayoutHeaderviewImgDynamicBinding) object, fieldId);
            case 1 :
                return onChangeDdmodel((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
            case 2 :
                return onChangeVideoDetailContent((com.solvanex.tjk.databinding.ItemDynamicVideoListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageDetailContent(com.solvanex.tjk.databinding.LayoutHeaderviewImgDynamicBinding ImageDetailContent, int fieldId) {
        // Only field id 0, the whole-object change, sets flag 0; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDdmodel(com.solvanex.tjk.ui.dynamic.DynamicDetailsModel Ddmodel, int fieldId) {
        // A whole-object change in the model sets flag 1, so the model is pushed to the includes
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDetailContent(com.solvanex.tjk.databinding.ItemDynamicVideoListBinding VideoDetailContent, int fieldId) {
        // Same rule for the video include, using flag 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so changes made while binding
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvanex.tjk.ui.dynamic.DynamicDetailsModel ddmodel = mDdmodel;
        if ((dirtyFlags & 0x8L) != 0) {
                this.imageDetailContent.setSort(1);
        }
        // 0xa combines flag 1 and flag 3. For example, after setDdmodel alone the mask is 0x2, so
        // setSort is skipped but setVm and setDdmodel both run. After invalidateAll the mask is
        // 0x8, so all three run. Flags 0 and 2 have no step of their own here.
        if ((dirtyFlags & 0xaL) != 0) {
                this.imageDetailContent.setVm(ddmodel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.videoDetailContent.setDdmodel(ddmodel);
        }
        // Runs each include's pending bindings in this same pass, after the model has been handed
        // to it.
        executeBindingsOn(imageDetailContent);
        executeBindingsOn(videoDetailContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDetailContent
        flag 1 (0x2L): ddmodel
        flag 2 (0x4L): videoDetailContent
        flag 3 (0x8L): null
    flag mapping end*/
}
