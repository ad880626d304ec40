/*
 * Exposes final, typed references to the many views of the activity_task_simple_details layout,
 * plus two bindable variables that the layout's expressions read: a click listener and a
 * TaskPoolTabModel. Static inflate and bind factories create a binding or attach one to an
 * existing view. Overloads without a component pass the library's default component to the
 * overloads that take one, and those hand the layout id to ViewDataBinding. The getters return
 * whatever is held in mClick or mModev, while the matching setters are abstract, so a concrete
 * subclass decides how a new value is stored and applied.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;
import com.solvanex.tjk.ui.task.TaskAuditCountdownView;
import com.solvanex.tjk.ui.view.CircleImageView;
import com.solvanex.ui.DrawableTextView;

@SuppressWarnings("unused")
public abstract class ActivityTaskSimpleDetailsBinding extends ViewDataBinding {

	@NonNull public final LinearLayout bountyOrderContent;
	/**
	 * Typed as TaskAuditCountdownView, so callers can use that class's own methods without
	 * casting.
	 */
	@NonNull public final TaskAuditCountdownView bountyOrderCountdown;
	@NonNull public final LinearLayout bountyOrderCountdownArea;
	@NonNull public final ConstraintLayout chatHeaderLayout;
	@NonNull public final ConstraintLayout clComment;
	@NonNull public final ConstraintLayout clEmpyView;
	@NonNull public final ConstraintLayout clOrderUser;
	@NonNull public final ConstraintLayout clPayConsult;
	@NonNull public final ConstraintLayout clPaytwoConsult;
	@NonNull public final ConstraintLayout clReject;
	@NonNull public final ConstraintLayout clServiceTime;
	@NonNull public final ConstraintLayout clTaskApply;
	@NonNull public final ConstraintLayout clTaskStatus;
	@NonNull public final DrawableTextView dtAgreeOrder;
	@NonNull public final DrawableTextView dtOrderRejected;
	@NonNull public final DrawableTextView dtRefuseOrder;
	@NonNull public final ImageView ivAvatar;
	@NonNull public final ImageView ivBack;
	@NonNull public final ImageView ivBuyercreditweight;
	@NonNull public final ImageView ivCollect;
	@NonNull public final ImageView ivEmpyImg;
	/**
	 * ShapeableImageView is the Material image view whose corner shape comes from a shape
	 * appearance model rather than from a clipped drawable.
	 */
	@NonNull public final ShapeableImageView ivImage;
	@NonNull public final ImageView ivMore;
	@NonNull public final ImageView ivMoreApply;
	@NonNull public final ImageView ivShare;
	@NonNull public final ImageView ivTaskStatus;
	@NonNull public final LinearLayout layoutReward;
	@NonNull public final LinearLayout layoutTaskAttachment;
	@NonNull public final LinearLayout layoutTaskImageCount;
	/**
	 * myTaskList is a ConstraintLayout Group. Setting its visibility or elevation applies to every
	 * view it references, so a visibility change made directly on a referenced view can be
	 * overridden by the group.
	 */
	@NonNull public final Group myTaskList;
	@NonNull public final LinearLayout orderFlow;
	@NonNull public final TextView orderFlowTitle;
	@NonNull public final TextView orderFlowTitleSub;
	@NonNull public final TextView orderFlowToggle;
	@NonNull public final LinearLayout orderVerify;
	@NonNull public final TextView orderVerifyTitle;
	@NonNull public final TextView orderVerifyTitleSub;
	/**
	 * Both RecyclerViews show no items until an adapter is set on them.
	 */
	@NonNull public final RecyclerView rvComment;
	@NonNull public final RecyclerView rvTaskApply;
	@NonNull public final ConstraintLayout taskLayout;
	@NonNull public final TextView textView5;
	@NonNull public final TextView tvAmountstr;
	@NonNull public final TextView tvApplyNum;
	@NonNull public final TextView tvBuyname;
	/**
	 * The prefix does not reveal the type: tvCancelOrder is a DrawableTextView while tvCollect is
	 * a plain TextView. Check the declaration before calling DrawableTextView methods.
	 */
	@NonNull public final DrawableTextView tvCancelApproved;
	@NonNull public final DrawableTextView tvCancelOrder;
	@NonNull public final DrawableTextView tvCancelRejected;
	@NonNull public final TextView tvCollect;
	@NonNull public final DrawableTextView tvComment;
	@NonNull public final TextView tvCommentStr;
	@NonNull public final TextView tvCommissionRules;
	@NonNull public final TextView tvContentText;
	@NonNull public final DrawableTextView tvDismissed;
	@NonNull public final TextView tvMoreApply;
	@NonNull public final DrawableTextView tvPayConsult;
	@NonNull public final TextView tvPayMoney;
	@NonNull public final DrawableTextView tvPaytwoConsult;
	@NonNull public final TextView tvRemark;
	@NonNull public final TextView tvServiceDay;
	@NonNull public final TextView tvServiceEndTime;
	@NonNull public final TextView tvServiceMoney;
	@NonNull public final TextView tvServiceStartTime;
	@NonNull public final TextView tvServiceType;
	@NonNull public final TextView tvShare;
	@NonNull public final TextView tvStatusStr;
	@NonNull public final TextView tvTaskPublishTime;
	@NonNull public final TextView tvText;
	@NonNull public final TextView tvTextv;
	@NonNull public final TextView tvTimeApply;
	@NonNull public final TextView tvTotal;
	/**
	 * userAvatar is a CircleImageView and ivAvatar is a plain ImageView. They are two distinct
	 * views.
	 */
	@NonNull public final CircleImageView userAvatar;
	@NonNull public final DrawableTextView viewComment;
	@NonNull public final DrawableTextView viewCommentt;
	@Bindable protected View.OnClickListener mClick;
	@Bindable protected TaskPoolTabModel mModev;

	/**
	 * Parameters follow the fields' alphabetical order. Many neighbours share a type, such as the
	 * long runs of TextView and ConstraintLayout, so swapping two of them would compile but bind
	 * the wrong views.
	 */
	protected ActivityTaskSimpleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout bountyOrderContent, TaskAuditCountdownView bountyOrderCountdown,
			LinearLayout bountyOrderCountdownArea, ConstraintLayout chatHeaderLayout, ConstraintLayout clComment,
			ConstraintLayout clEmpyView, ConstraintLayout clOrderUser, ConstraintLayout clPayConsult,
			ConstraintLayout clPaytwoConsult, ConstraintLayout clReject, ConstraintLayout clServiceTime,
			ConstraintLayout clTaskApply, ConstraintLayout clTaskStatus, DrawableTextView dtAgreeOrder,
			DrawableTextView dtOrderRejected, DrawableTextView dtRefuseOrder, ImageView ivAvatar, ImageView ivBack,
			ImageView ivBuyercreditweight, ImageView ivCollect, ImageView ivEmpyImg, ShapeableImageView ivImage,
			ImageView ivMore, ImageView ivMoreApply, ImageView ivShare, ImageView ivTaskStatus,
			LinearLayout layoutReward, LinearLayout layoutTaskAttachment, LinearLayout layoutTaskImageCount,
			Group myTaskList, LinearLayout orderFlow, TextView orderFlowTitle, TextView orderFlowTitleSub,
			TextView orderFlowToggle, LinearLayout orderVerify, TextView orderVerifyTitle,
			TextView orderVerifyTitleSub, RecyclerView rvComment, RecyclerView rvTaskApply,
			ConstraintLayout taskLayout, TextView textView5, TextView tvAmountstr, TextView tvApplyNum,
			TextView tvBuyname, DrawableTextView tvCancelApproved, DrawableTextView tvCancelOrder,
			DrawableTextView tvCancelRejected, TextView tvCollect, DrawableTextView tvComment,
			TextView tvCommentStr, TextView tvCommissionRules, TextView tvContentText,
			DrawableTextView tvDismissed, TextView tvMoreApply, DrawableTextView tvPayConsult,
			TextView tvPayMoney, DrawableTextView tvPaytwoConsult, TextView tvRemark, TextView tvServiceDay,
			TextView tvServiceEndTime, TextView tvServiceMoney, TextView tvServiceStartTime,
			TextView tvServiceType, TextView tvShare, TextView tvStatusStr, TextView tvTaskPublishTime,
			TextView tvText, TextView tvTextv, TextView tvTimeApply, TextView tvTotal, CircleImageView userAvatar,
			DrawableTextView viewComment, DrawableTextView viewCommentt) {
		// _localFieldCount tells the base class how many observable fields it must track for this
		// layout.
		super(_bindingComponent, _root, _localFieldCount);
		this.bountyOrderContent = bountyOrderContent;
		this.bountyOrderCountdown = bountyOrderCountdown;
		this.bountyOrderCountdownArea = bountyOrderCountdownArea;
		this.chatHeaderLayout = chatHeaderLayout;
		this.clComment = clComment;
		this.clEmpyView = clEmpyView;
		this.clOrderUser = clOrderUser;
		this.clPayConsult = clPayConsult;
		this.clPaytwoConsult = clPaytwoConsult;
		this.clReject = clReject;
		this.clServiceTime = clServiceTime;
		this.clTaskApply = clTaskApply;
		this.clTaskStatus = clTaskStatus;
		this.dtAgreeOrder = dtAgreeOrder;
		this.dtOrderRejected = dtOrderRejected;
		this.dtRefuseOrder = dtRefuseOrder;
		this.ivAvatar = ivAvatar;
		this.ivBack = ivBack;
		this.ivBuyercreditweight = ivBuyercreditweight;
		this.ivCollect = ivCollect;
		this.ivEmpyImg = ivEmpyImg;
		this.ivImage = ivImage;
		this.ivMore = ivMore;
		this.ivMoreApply = ivMoreApply;
		this.ivShare = ivShare;
		this.ivTaskStatus = ivTaskStatus;
		this.layoutReward = layoutReward;
		this.layoutTaskAttachment = layoutTaskAttachment;
		this.layoutTaskImageCount = layoutTaskImageCount;
		this.myTaskList = myTaskList;
		this.orderFlow = orderFlow;
		this.orderFlowTitle = orderFlowTitle;
		this.orderFlowTitleSub = orderFlowTitleSub;
		this.orderFlowToggle = orderFlowToggle;
		this.orderVerify = orderVerify;
		this.orderVerifyTitle = orderVerifyTitle;
		this.orderVerifyTitleSub = orderVerifyTitleSub;
		this.rvComment = rvComment;
		this.rvTaskApply = rvTaskApply;
		this.taskLayout = taskLayout;
		this.textView5 = textView5;
		this.tvAmountstr = tvAmountstr;
		this.tvApplyNum = tvApplyNum;
		this.tvBuyname = tvBuyname;
		this.tvCancelApproved = tvCancelApproved;
		this.tvCancelOrder = tvCancelOrder;
		this.tvCancelRejected = tvCancelRejected;
		this.tvCollect = tvCollect;
		this.tvComment = tvComment;
		this.tvCommentStr = tvCommentStr;
		this.tvCommissionRules = tvCommissionRules;
		this.tvContentText = tvContentText;
		this.tvDismissed = tvDismissed;
		this.tvMoreApply = tvMoreApply;
		this.tvPayConsult = tvPayConsult;
		this.tvPayMoney = tvPayMoney;
		this.tvPaytwoConsult = tvPaytwoConsult;
		this.tvRemark = tvRemark;
		this.tvServiceDay = tvServiceDay;
		this.tvServiceEndTime = tvServiceEndTime;
		this.tvServiceMoney = tvServiceMoney;
		this.tvServiceStartTime = tvServiceStartTime;
		this.tvServiceType = tvServiceType;
		this.tvShare = tvShare;
		this.tvStatusStr = tvStatusStr;
		this.tvTaskPublishTime = tvTaskPublishTime;
		this.tvText = tvText;
		this.tvTextv = tvTextv;
		this.tvTimeApply = tvTimeApply;
		this.tvTotal = tvTotal;
		this.userAvatar = userAvatar;
		this.viewComment = viewComment;
		this.viewCommentt = viewCommentt;
	}

	/**
	 * Returns mModev as currently held, which is null until something assigns it.
	 */
	@Nullable
	public TaskPoolTabModel getModev() {
		return mModev;
	}


	/**
	 * Returns mClick as currently held. With no setter call it stays null, so callers must handle
	 * a null listener.
	 */
	@Nullable
	public View.OnClickListener getClick() {
		return mClick;
	}

	/**
	 * Abstract: a concrete subclass supplies the body, including any rebinding that a new value
	 * needs.
	 */
	public abstract void setModev(@Nullable TaskPoolTabModel modev);
	public abstract void setClick(@Nullable View.OnClickListener click);

	/**
	 * Same as the four-argument form with the default component. When attach is true, the inflated
	 * root is added to parent.
	 */
	@NonNull
	public static ActivityTaskSimpleDetailsBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attach) {
		return inflate(inflate, parent, attach, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@CheckResult
	@Deprecated
	public static ActivityTaskSimpleDetailsBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflate, R.layout.activity_task_simple_details, parent, attach, component);
	}

	@NonNull
	public static ActivityTaskSimpleDetailsBinding inflate(@NonNull LayoutInflater inflate) {
		return inflate(inflate, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the root's layout_ attributes have no container to build layout
	 * parameters from until the caller adds the view somewhere.
	 */
	@NonNull
	@CheckResult
	@Deprecated
	public static ActivityTaskSimpleDetailsBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflate, R.layout.activity_task_simple_details, null, false, component);
	}

	/**
	 * Use only on a view inflated from activity_task_simple_details. It wraps that existing
	 * hierarchy instead of inflating a new one.
	 */
	public static ActivityTaskSimpleDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast relies on the base bind returning a binding that was made for this layout id.
	 */
	@CheckResult
	@Deprecated
	public static ActivityTaskSimpleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityTaskSimpleDetailsBinding)bind(component, view, R.layout.activity_task_simple_details);
	}
}
