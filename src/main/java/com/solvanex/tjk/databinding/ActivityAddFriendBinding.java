/*
 * Declares the typed view holder for R.layout.activity_add_friend: ten final view fields and
 * static factories that inflate or bind that layout through ViewDataBinding. It has no bindable
 * variables, so beyond creation it only exposes views. The concrete subclass finds each view and
 * passes it to the constructor in field order.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout constraintLayout;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView imageView3;

	@NonNull
	public final ImageView ivCode;

	/**
	 * The root view of the layout; the subclass passes slot 0 here.
	 */
	@NonNull
	public final ConstraintLayout main;

	@NonNull
	public final PageRefreshLayout page;

	@NonNull
	public final RecyclerView rvList;

	@NonNull
	public final AppToolBar titleBarLayout;

	@NonNull
	public final TextView tvCode;

	@NonNull
	public final DrawableTextView tvSearch;

	/**
	 * The subclass passes 0 for _localFieldCount because nothing observable is bound.
	 */
	protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
			 ConstraintLayout constraintLayout,  EditText etSearch,  ImageView imageView3,  ImageView ivCode,
			 ConstraintLayout main,  PageRefreshLayout page,  RecyclerView rvList,  AppToolBar titleBarLayout,
			 TextView tvCode,  DrawableTextView tvSearch) {
		super(_bindingComponent, _root, _localFieldCount);
		this.constraintLayout = constraintLayout;
		this.etSearch = etSearch;
		this.imageView3 = imageView3;
		this.ivCode = ivCode;
		this.main = main;
		this.page = page;
		this.rvList = rvList;
		this.titleBarLayout = titleBarLayout;
		this.tvCode = tvCode;
		this.tvSearch = tvSearch;
	}

	@NonNull
	public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root is detached and has no parent layout params.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
	}

	/**
	 * Expects the root view of an already inflated activity_add_friend layout.
	 */
	public static ActivityAddFriendBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
	}
}
