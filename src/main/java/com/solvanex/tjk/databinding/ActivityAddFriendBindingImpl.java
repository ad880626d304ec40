/*
 * Implements the add-friend binding, which only locates views and has no data to push into them.
 * The constructor maps ten slots, stores them in the base fields, clears the root's tag and
 * schedules one pass. That pass only clears the dirty mask, after which hasPendingBindings reports
 * false.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// All nine child views are found by id in slots 1 to 9. Only the root at slot 0 comes from
		// its layout tag.
		sViewsWithIds.put(R.id.title_bar_layout, 1);
		sViewsWithIds.put(R.id.constraintLayout, 2);
		sViewsWithIds.put(R.id.imageView3, 3);
		sViewsWithIds.put(R.id.et_search, 4);
		sViewsWithIds.put(R.id.tv_search, 5);
		sViewsWithIds.put(R.id.iv_code, 6);
		sViewsWithIds.put(R.id.tv_code, 7);
		sViewsWithIds.put(R.id.page, 8);
		sViewsWithIds.put(R.id.rv_list, 9);
	}


	public ActivityAddFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 slots: the root plus the nine id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ActivityAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots, since no variable is bound.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
			, (android.widget.EditText) bindings[4]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[6]
			, (ConstraintLayout) bindings[0]
			, (com.drake.brv.PageRefreshLayout) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[9]
			, (com.solvanex.tjk.ui.widget.AppToolBar) bindings[1]
			, (android.widget.TextView) bindings[7]
			, (com.solvanex.ui.DrawableTextView) bindings[5]
			);
		// Resets the tag that mapBindings used to find the root at slot 0.
		this.main.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag; it just marks that a pass is pending.
			mDirtyFlags = 0x1L;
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
		// Returns true for every id and ignores the value; no variable is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observable slots, no change can require a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound, so the pass only clears the mask, which makes hasPendingBindings
		// return false afterwards.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
