/*
 * Implements the add-dynamic binding by recording pending work in a bit mask and applying it later
 * in executeBindings. Setting the model ORs in 0x1 and setting the click listener ORs in 0x2; the
 * initial full pass from invalidateAll sets 0x4. Each setter schedules a rebind, and the framework
 * then runs executeBindings. That method copies and clears the mask under the object's lock and
 * updates only the views tied to the set bits. The model occupies observable slot 0, so its
 * notifications with field id 0 also mark 0x1. Three inverse listeners, installed on the first
 * pass, copy typed title, content and address text back into whichever model is current.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;

public class ActivityAddDynamicSolvanexNewBindingImpl extends ActivityAddDynamicSolvanexNewBinding  {

	/**
	 * Null because the layout contains no included layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps ids of views that have no binding expression to slots 13 to 43. Views with expressions
	 * (slots 0 to 12) are found through their layout tags instead.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_bar_layout, 13);
		sViewsWithIds.put(R.id.nsv_content, 14);
		sViewsWithIds.put(R.id.cl_task, 15);
		sViewsWithIds.put(R.id.cl_content_card, 16);
		sViewsWithIds.put(R.id.fl_media_preview, 17);
		sViewsWithIds.put(R.id.iv_media_preview, 18);
		sViewsWithIds.put(R.id.tv_video_duration, 19);
		sViewsWithIds.put(R.id.tv_video_play, 20);
		sViewsWithIds.put(R.id.tv_media_overlay, 21);
		sViewsWithIds.put(R.id.cl_image_strip, 22);
		sViewsWithIds.put(R.id.rv_file, 23);
		sViewsWithIds.put(R.id.iv_add_media, 24);
		sViewsWithIds.put(R.id.tv_title_num, 25);
		sViewsWithIds.put(R.id.view_title, 26);
		sViewsWithIds.put(R.id.ll_view, 27);
		sViewsWithIds.put(R.id.tv_num, 28);
		sViewsWithIds.put(R.id.ll_setting_card, 29);
		sViewsWithIds.put(R.id.iv_correlation, 30);
		sViewsWithIds.put(R.id.tv_content_rush, 31);
		sViewsWithIds.put(R.id.iv_rush, 32);
		sViewsWithIds.put(R.id.cl_rus, 33);
		sViewsWithIds.put(R.id.dtview3, 34);
		sViewsWithIds.put(R.id.tv_time_paymoneys3, 35);
		sViewsWithIds.put(R.id.tv_rule, 36);
		sViewsWithIds.put(R.id.cl_submit, 37);
		sViewsWithIds.put(R.id.cl_submit_cotent, 38);
		sViewsWithIds.put(R.id.fl_drag_delete, 39);
		sViewsWithIds.put(R.id.cv_mention_panel, 40);
		sViewsWithIds.put(R.id.rv_mention_list, 41);
		sViewsWithIds.put(R.id.cv_topic_panel, 42);
		sViewsWithIds.put(R.id.rv_topic_list, 43);
	}
	/**
	 * Root of the layout at slot 0. It is held only here, not in the base class.
	 */
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Run by the text watcher installed in executeBindings. It reads the view's current text and
	 * hands it to the current model.
	 */
	private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of Dym.content
			//         is Dym.setContent((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(etidContent);
			// localize variables for thread safety
			// Dym
			DynamicDetailsModel Dym = mDym;
			// Dym != null
			boolean DymJavaLangObjectNull = false;

			// With no model set, the typed text is simply not stored anywhere.
			DymJavaLangObjectNull = (Dym) != (null);
			if (DymJavaLangObjectNull) {
				Dym.setContent(((String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Same pattern as the content listener, targeting setTitle.
	 */
	private InverseBindingListener etidTitleandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of Dym.title
			//         is Dym.setTitle((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(etidTitle);
			// localize variables for thread safety
			// Dym
			DynamicDetailsModel Dym = mDym;
			// Dym != null
			boolean DymJavaLangObjectNull = false;

			DymJavaLangObjectNull = (Dym) != (null);
			if (DymJavaLangObjectNull) {
				Dym.setTitle(((String) (callbackArg_0)));
			}
		}
	};
	/**
	 * Same pattern, copying the address view's text into setLocation.
	 */
	private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of Dym.location
			//         is Dym.setLocation((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
			// localize variables for thread safety
			// Dym
			DynamicDetailsModel Dym = mDym;
			// Dym != null
			boolean DymJavaLangObjectNull = false;

			DymJavaLangObjectNull = (Dym) != (null);
			if (DymJavaLangObjectNull) {
				Dym.setLocation(((String) (callbackArg_0)));
			}
		}
	};


	public ActivityAddDynamicSolvanexNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 44 slots in total: 13 tagged views (0 to 12) plus the 31 id-only views in sViewsWithIds
		// (13 to 43).
		this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
	}
	private ActivityAddDynamicSolvanexNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 reserves the single observable slot that setDym uses at index 0. Each bindings index
		// must match the slot of the view whose type its cast names; for example, slot 1 is
		// etidTitle and slot 2 is etidContent.
		super(bindingComponent, root, 1
			, (ConstraintLayout) bindings[16]
			, (ConstraintLayout) bindings[22]
			, (ConstraintLayout) bindings[33]
			, (ConstraintLayout) bindings[37]
			, (ConstraintLayout) bindings[38]
			, (ConstraintLayout) bindings[15]
			, (androidx.cardview.widget.CardView) bindings[40]
			, (androidx.cardview.widget.CardView) bindings[42]
			, (com.solvanex.ui.DrawableTextView) bindings[34]
			, (com.solvanex.tjk.ui.widget.TopicEditText) bindings[2]
			, (android.widget.EditText) bindings[1]
			, (android.widget.FrameLayout) bindings[39]
			, (android.widget.FrameLayout) bindings[17]
			, (android.widget.TextView) bindings[24]
			, (android.widget.ImageView) bindings[30]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[32]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[29]
			, (ConstraintLayout) bindings[27]
			, (androidx.core.widget.NestedScrollView) bindings[14]
			, (androidx.recyclerview.widget.RecyclerView) bindings[23]
			, (androidx.recyclerview.widget.RecyclerView) bindings[41]
			, (androidx.recyclerview.widget.RecyclerView) bindings[43]
			, (com.solvanex.tjk.ui.widget.AppToolBar) bindings[13]
			, (android.widget.TextView) bindings[7]
			, (com.solvanex.ui.DrawableTextView) bindings[4]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[28]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[36]
			, (com.solvanex.ui.DrawableTextView) bindings[12]
			, (android.widget.TextView) bindings[35]
			, (com.solvanex.ui.DrawableTextView) bindings[3]
			, (android.widget.TextView) bindings[25]
			, (com.solvanex.ui.DrawableTextView) bindings[19]
			, (android.widget.ImageView) bindings[20]
			, (android.view.View) bindings[26]
			);
		// mapBindings found slots 0 to 12 by their layout tags. These thirteen calls reset each of
		// those tags to null.
		this.etidContent.setTag(null);
		this.etidTitle.setTag(null);
		this.ivPreview.setTag(null);
		this.llGoldRush.setTag(null);
		this.llLocation.setTag(null);
		this.llPermissionSettings.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvAddress.setTag(null);
		this.tvAtFriend.setTag(null);
		this.tvContent.setTag(null);
		this.tvPreview.setTag(null);
		this.tvSubmitDynamic.setTag(null);
		this.tvTips.setTag(null);
		// Stores this binding on the root view so it can be found again from that view.
		setRootTag(root);
		// Schedules the first pass. Without it, no text, listener or watcher would be applied
		// until a setter ran.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns instead of ORing. 0x4 alone is enough because both the 0x5 and 0x6 tests
			// also match it (0x4 & 0x5 = 0x4), so every view is set on the next pass.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	/**
	 * Reads the mask under the same lock the setters use, so a bit set on another thread is not
	 * missed.
	 */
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
		// 19 and 12 are the same ids that setDym and setClick pass to notifyPropertyChanged. Any
		// other id returns false, and a value of the wrong type throws ClassCastException.
		if (19 == variableId) {
			setDym((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) variable);
		}
		else if (12 == variableId) {
			setClick((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDym(@Nullable DynamicDetailsModel Dym) {
		// Unregisters the previous model from slot 0 and listens to the new one, so onFieldChange
		// reacts only to the current model. Null simply unregisters.
		updateRegistration(0, Dym);
		this.mDym = Dym;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of the binding itself that dym changed.
		notifyPropertyChanged(19);
		// Only schedules the update; the views change at the next executeBindings, not here.
		super.requestRebind();
	}
	/**
	 * No registration is made here, unlike setDym: only the model occupies an observable slot.
	 */
	public void setClick(@Nullable View.OnClickListener Click) {
		this.mClick = Click;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only observable slot. Any other id falls through to false, so
				// nothing is marked.
				return onChangeDym((com.solvanex.tjk.ui.dynamic.DynamicDetailsModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDym(DynamicDetailsModel Dym, int fieldId) {
		// Only field id 0 marks the model dirty. Notifications with any other id return false and
		// leave the mask unchanged.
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
		// Copies and clears the mask inside one lock. A setter running during this pass then sets
		// fresh bits for another pass instead of having them wiped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// Dym.location
		String DymLocation = null;
		// Dym.title
		String DymTitle = null;
		// Dym.authorityStr
		String DymAuthorityStr = null;
		// Field values are copied to locals so the whole pass uses one consistent model and
		// listener.
		android.view.View.OnClickListener click = mClick;
		// Dym.content
		String DymContent = null;
		// Dym
		DynamicDetailsModel Dym = mDym;

		// 0x5 means the model bit or the first-pass bit. If the model is null, all four strings
		// stay null and the texts are cleared.
		if ((dirtyFlags & 0x5L) != 0) {

				if (Dym != null) {
					// read Dym.location
					DymLocation = Dym.getLocation();
					// read Dym.title
					DymTitle = Dym.getTitle();
					// read Dym.authorityStr
					DymAuthorityStr = Dym.getAuthorityStr();
					// read Dym.content
					DymContent = Dym.getContent();
				}
		}
		// 0x6 means the click bit or the first-pass bit. For example, after only setClick the mask
		// is 0x2: this block runs, while 0x2 & 0x5 = 0 skips the texts.
		if ((dirtyFlags & 0x6L) != 0) {

				this.ivPreview.setOnClickListener(click);
				this.llGoldRush.setOnClickListener(click);
				this.llLocation.setOnClickListener(click);
				this.llPermissionSettings.setOnClickListener(click);
				this.tvAtFriend.setOnClickListener(click);
				this.tvPreview.setOnClickListener(click);
				this.tvSubmitDynamic.setOnClickListener(click);
				this.tvTips.setOnClickListener(click);
		}
		// TextViewBindingAdapter.setText leaves a view alone when its text is unchanged. A value
		// an inverse listener just wrote back therefore does not reset the cursor.
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, DymContent);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidTitle, DymTitle);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, DymLocation);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, DymAuthorityStr);
		}
		// Watchers are added only on the 0x4 pass, so later passes never stack duplicates. The
		// listeners read mDym when they run, so a new model needs no reinstall.
		if ((dirtyFlags & 0x4L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidTitleandroidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): dym
		flag 1 (0x2L): click
		flag 2 (0x4L): null
	flag mapping end*/
}
