/*
 * Declares the typed view holder for the add-dynamic screen layout. It keeps one final field per
 * view with an id, plus two bindable variables: a click listener and a DynamicDetailsModel. The
 * setters for those variables are abstract, so the concrete subclass decides how they reach the
 * views. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or the
 * library's bind lookup with R.layout.activity_add_dynamic_solvanex_new. The data-binding mapper
 * then supplies the concrete subclass for that layout id. The constructor only stores the views it
 * receives; the subclass locates them in the inflated tree before calling super.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.tjk.ui.widget.TopicEditText;
import com.solvanex.ui.DrawableTextView;

/**
 * Typed holder for the views of R.layout.activity_add_dynamic_solvanex_new. The concrete subclass
 * supplies the setters and the binding logic. Every view field is final and assigned once in the
 * constructor, so it always refers to the view found at inflation.
 */
public abstract class ActivityAddDynamicSolvanexNewBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clContentCard;

	@NonNull
	public final ConstraintLayout clImageStrip;

	@NonNull
	public final ConstraintLayout clRus;

	@NonNull
	public final ConstraintLayout clSubmit;

	@NonNull
	public final ConstraintLayout clSubmitCotent;

	@NonNull
	public final ConstraintLayout clTask;

	@NonNull
	public final CardView cvMentionPanel;

	@NonNull
	public final CardView cvTopicPanel;

	@NonNull
	public final DrawableTextView dtview3;

	/**
	 * Two-way bound by the concrete binding to the model's content, so typing here is written back
	 * through setContent.
	 */
	@NonNull
	public final TopicEditText etidContent;

	/**
	 * Two-way bound to the model's title, in the same way as etidContent.
	 */
	@NonNull
	public final EditText etidTitle;

	@NonNull
	public final FrameLayout flDragDelete;

	@NonNull
	public final FrameLayout flMediaPreview;

	/**
	 * Typed as TextView, so the subclass cast and the view class in the layout must agree, or
	 * construction fails with a ClassCastException.
	 */
	@NonNull
	public final TextView ivAddMedia;

	@NonNull
	public final ImageView ivCorrelation;

	@NonNull
	public final ImageView ivMediaPreview;

	@NonNull
	public final ImageView ivPreview;

	@NonNull
	public final ImageView ivRush;

	@NonNull
	public final LinearLayout llGoldRush;

	@NonNull
	public final LinearLayout llLocation;

	@NonNull
	public final LinearLayout llPermissionSettings;

	@NonNull
	public final LinearLayout llSettingCard;

	@NonNull
	public final ConstraintLayout llView;

	@NonNull
	public final NestedScrollView nsvContent;

	@NonNull
	public final RecyclerView rvFile;

	@NonNull
	public final RecyclerView rvMentionList;

	@NonNull
	public final RecyclerView rvTopicList;

	@NonNull
	public final AppToolBar titleBarLayout;

	/**
	 * Two-way bound to the model's location, so text set on this view is copied back with
	 * setLocation.
	 */
	@NonNull
	public final TextView tvAddress;

	@NonNull
	public final DrawableTextView tvAtFriend;

	/**
	 * One-way target: it shows the model's authorityStr and never writes back.
	 */
	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvContentRush;

	@NonNull
	public final TextView tvMediaOverlay;

	@NonNull
	public final TextView tvNum;

	@NonNull
	public final TextView tvPreview;

	@NonNull
	public final TextView tvRule;

	@NonNull
	public final DrawableTextView tvSubmitDynamic;

	@NonNull
	public final TextView tvTimePaymoneys3;

	@NonNull
	public final DrawableTextView tvTips;

	@NonNull
	public final TextView tvTitleNum;

	@NonNull
	public final DrawableTextView tvVideoDuration;

	@NonNull
	public final ImageView tvVideoPlay;

	@NonNull
	public final View viewTitle;

	/**
	 * One listener shared by eight views in the concrete binding. Setting it to null detaches it
	 * from all of them on the next pass.
	 */
	@Bindable
	protected View.OnClickListener mClick;

	/**
	 * Holds the model whose getters fill four text views; three of those views push edits back
	 * into it.
	 */
	@Bindable
	protected DynamicDetailsModel mDym;

	/**
	 * The view arguments must arrive in exactly this order. _localFieldCount tells the base class
	 * how many observable slots to track; the subclass passes 1, for the model.
	 */
	protected ActivityAddDynamicSolvanexNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			 ConstraintLayout clContentCard,  ConstraintLayout clImageStrip,  ConstraintLayout clRus,
			 ConstraintLayout clSubmit,  ConstraintLayout clSubmitCotent,  ConstraintLayout clTask,
			 CardView cvMentionPanel,  CardView cvTopicPanel,  DrawableTextView dtview3,  TopicEditText etidContent,
			 EditText etidTitle,  FrameLayout flDragDelete,  FrameLayout flMediaPreview,  TextView ivAddMedia,
			 ImageView ivCorrelation,  ImageView ivMediaPreview,  ImageView ivPreview,  ImageView ivRush,
			 LinearLayout llGoldRush,  LinearLayout llLocation,  LinearLayout llPermissionSettings,
			 LinearLayout llSettingCard,  ConstraintLayout llView,  NestedScrollView nsvContent,
			 RecyclerView rvFile,  RecyclerView rvMentionList,  RecyclerView rvTopicList,
			 AppToolBar titleBarLayout,  TextView tvAddress,  DrawableTextView tvAtFriend,  TextView tvContent,
			 TextView tvContentRush,  TextView tvMediaOverlay,  TextView tvNum,  TextView tvPreview,  TextView tvRule,
			 DrawableTextView tvSubmitDynamic,  TextView tvTimePaymoneys3,  DrawableTextView tvTips,
			 TextView tvTitleNum,  DrawableTextView tvVideoDuration,  ImageView tvVideoPlay,  View viewTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clContentCard = clContentCard;
		this.clImageStrip = clImageStrip;
		this.clRus = clRus;
		this.clSubmit = clSubmit;
		this.clSubmitCotent = clSubmitCotent;
		this.clTask = clTask;
		this.cvMentionPanel = cvMentionPanel;
		this.cvTopicPanel = cvTopicPanel;
		this.dtview3 = dtview3;
		this.etidContent = etidContent;
		this.etidTitle = etidTitle;
		this.flDragDelete = flDragDelete;
		this.flMediaPreview = flMediaPreview;
		this.ivAddMedia = ivAddMedia;
		this.ivCorrelation = ivCorrelation;
		this.ivMediaPreview = ivMediaPreview;
		this.ivPreview = ivPreview;
		this.ivRush = ivRush;
		this.llGoldRush = llGoldRush;
		this.llLocation = llLocation;
		this.llPermissionSettings = llPermissionSettings;
		this.llSettingCard = llSettingCard;
		this.llView = llView;
		this.nsvContent = nsvContent;
		this.rvFile = rvFile;
		this.rvMentionList = rvMentionList;
		this.rvTopicList = rvTopicList;
		this.titleBarLayout = titleBarLayout;
		this.tvAddress = tvAddress;
		this.tvAtFriend = tvAtFriend;
		this.tvContent = tvContent;
		this.tvContentRush = tvContentRush;
		this.tvMediaOverlay = tvMediaOverlay;
		this.tvNum = tvNum;
		this.tvPreview = tvPreview;
		this.tvRule = tvRule;
		this.tvSubmitDynamic = tvSubmitDynamic;
		this.tvTimePaymoneys3 = tvTimePaymoneys3;
		this.tvTips = tvTips;
		this.tvTitleNum = tvTitleNum;
		this.tvVideoDuration = tvVideoDuration;
		this.tvVideoPlay = tvVideoPlay;
		this.viewTitle = viewTitle;
	}

	/**
	 * Implementations store the listener, mark it dirty and schedule a rebind, so the views pick
	 * it up only at the next executeBindings.
	 */
	public abstract void setClick(@Nullable View.OnClickListener Click);

	/**
	 * Returns the value last given to setClick, or null before any call.
	 */
	@Nullable
	public View.OnClickListener getClick() {
		return mClick;
	}

	/**
	 * Besides storing the model, implementations register it for change notifications so that
	 * later property changes also trigger a rebind.
	 */
	public abstract void setDym(@Nullable DynamicDetailsModel Dym);

	@Nullable
	public DynamicDetailsModel getDym() {
		return mDym;
	}

	/**
	 * Uses the process-wide default DataBindingComponent held by DataBindingUtil, which may be
	 * null.
	 */
	@NonNull
	public static ActivityAddDynamicSolvanexNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
	 * layout params.
	 */
	@NonNull
	@Deprecated
	public static ActivityAddDynamicSolvanexNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityAddDynamicSolvanexNewBinding>inflateInternal(inflater, R.layout.activity_add_dynamic_solvanex_new, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the root view is neither attached nor given parent layout
	 * params.
	 */
	@NonNull
	public static ActivityAddDynamicSolvanexNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAddDynamicSolvanexNewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityAddDynamicSolvanexNewBinding>inflateInternal(inflater, R.layout.activity_add_dynamic_solvanex_new, null, false, component);
	}

	/**
	 * Expects the root view of this layout, already inflated.
	 */
	public static ActivityAddDynamicSolvanexNewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAddDynamicSolvanexNewBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast narrows the base-typed result of the library lookup keyed by this layout id.
		return (ActivityAddDynamicSolvanexNewBinding)bind(component, view, R.layout.activity_add_dynamic_solvanex_new);
	}
}
