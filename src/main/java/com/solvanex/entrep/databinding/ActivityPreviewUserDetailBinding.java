/*
 * Declares the typed handle for the activity_preview_user_detail layout. It holds public final
 * references to the layout's views, set once by the constructor, plus two bindable variables: an
 * AddEntrepModel and a click listener. The static inflate and bind methods resolve the layout
 * through ViewDataBinding and cast the result to this type. A subclass must supply setDt and
 * setClick; the getters only return what was last stored.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.AddEntrepModel;
import com.solvanex.ui.ExpandableTextView;

public abstract class ActivityPreviewUserDetailBinding extends ViewDataBinding {

	// These are variables.
    @Bindable
    protected AddEntrepModel mDt;
    /**
     * mDt and mClick are protected so that subclass setters can assign them; the getters below
     * read them directly and trigger no rebind.
     */
    @Bindable
    protected View.OnClickListener mClick;

	// views
	public final ConstraintLayout clBrandSummary;
	public final ConstraintLayout clCertificate;
	public final ConstraintLayout clDetail;
	/**
	 * Typed as a LinearLayout despite its cl prefix; callers must treat it as one.
	 */
	public final LinearLayout clInvestmentLocation;
	public final ConstraintLayout clProduct;
	public final ConstraintLayout clReject;
	public final ConstraintLayout clService;
	public final ConstraintLayout clServiceTime;
	public final ConstraintLayout clVideo;
	public final ImageView ivBrandLogo;
	public final ImageView ivEnauth;
	public final ImageView ivVideoCover;
	public final LinearLayout llBrandTags;
	public final TextView popupLook;
	public final RecyclerView rvBrandImages;
	public final RecyclerView rvProductImages;
	public final MaterialToolbar titleBarLayout;
	public final TextView tvBrandImagesTitle;
	public final TextView tvBrandName;
	public final TextView tvEnterpriseCommitment;
	public final ExpandableTextView tvFranchiseConditionsContent;
	public final TextView tvLicenseCommitment;
	public final TextView tvProductCommitment;
	public final TextView tvProductImagesTitle;
	public final TextView tvProductSafety;
	public final ExpandableTextView tvProjectDetailContent;
	public final TextView tvServiceDay;
	public final TextView tvServiceEndTime;
	public final TextView tvServiceStartTime;
	public final TextView tvText;
	public final TextView tvTextv;
	public final View viewComment;
	public final View viewComments;
	public final View viewProduct;
	public final View viewProductImages;
	public final View viewVideo;

    /**
     * Each view argument is stored unchanged in its same-named final field; _localFieldCount tells
     * the base class how many observable fields the subclass will register.
     */
    protected ActivityPreviewUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBrandSummary
        , ConstraintLayout clCertificate
        , ConstraintLayout clDetail
        , LinearLayout clInvestmentLocation
        , ConstraintLayout clProduct
        , ConstraintLayout clReject
        , ConstraintLayout clService
        , ConstraintLayout clServiceTime
        , ConstraintLayout clVideo
        , ImageView ivBrandLogo
        , ImageView ivEnauth
        , ImageView ivVideoCover
        , LinearLayout llBrandTags
        , TextView popupLook
        , RecyclerView rvBrandImages
        , RecyclerView rvProductImages
        , MaterialToolbar titleBarLayout
        , TextView tvBrandImagesTitle
        , TextView tvBrandName
        , TextView tvEnterpriseCommitment
        , ExpandableTextView tvFranchiseConditionsContent
        , TextView tvLicenseCommitment
        , TextView tvProductCommitment
        , TextView tvProductImagesTitle
        , TextView tvProductSafety
        , ExpandableTextView tvProjectDetailContent
        , TextView tvServiceDay
        , TextView tvServiceEndTime
        , TextView tvServiceStartTime
        , TextView tvText
        , TextView tvTextv
        , View viewComment
        , View viewComments
        , View viewProduct
        , View viewProductImages
        , View viewVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBrandSummary = clBrandSummary;
        this.clCertificate = clCertificate;
        this.clDetail = clDetail;
        this.clInvestmentLocation = clInvestmentLocation;
        this.clProduct = clProduct;
        this.clReject = clReject;
        this.clService = clService;
        this.clServiceTime = clServiceTime;
        this.clVideo = clVideo;
        this.ivBrandLogo = ivBrandLogo;
        this.ivEnauth = ivEnauth;
        this.ivVideoCover = ivVideoCover;
        this.llBrandTags = llBrandTags;
        this.popupLook = popupLook;
        this.rvBrandImages = rvBrandImages;
        this.rvProductImages = rvProductImages;
        this.titleBarLayout = titleBarLayout;
        this.tvBrandImagesTitle = tvBrandImagesTitle;
        this.tvBrandName = tvBrandName;
        this.tvEnterpriseCommitment = tvEnterpriseCommitment;
        this.tvFranchiseConditionsContent = tvFranchiseConditionsContent;
        this.tvLicenseCommitment = tvLicenseCommitment;
        this.tvProductCommitment = tvProductCommitment;
        this.tvProductImagesTitle = tvProductImagesTitle;
        this.tvProductSafety = tvProductSafety;
        this.tvProjectDetailContent = tvProjectDetailContent;
        this.tvServiceDay = tvServiceDay;
        this.tvServiceEndTime = tvServiceEndTime;
        this.tvServiceStartTime = tvServiceStartTime;
        this.tvText = tvText;
        this.tvTextv = tvTextv;
        this.viewComment = viewComment;
        this.viewComments = viewComments;
        this.viewProduct = viewProduct;
        this.viewProductImages = viewProductImages;
        this.viewVideo = viewVideo;
    }
    /**
     * Implemented by the subclass; getDt reads back whatever value it stores in mDt.
     */
    public abstract void setDt(@Nullable AddEntrepModel Dt);
    /**
     * Returns the model last stored in mDt, or null if none was set.
     */
    @Nullable
    public AddEntrepModel getDt() {
        return mDt;
    }
    /**
     * Implemented by the subclass; getClick reads back whatever listener it stores in mClick.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil and inflates with no
     * parent and without attaching.
     */
    @NonNull
    public static ActivityPreviewUserDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent is typed Object and passed straight to inflateInternal with the layout id.
     * The cast fails if that layout resolves to a different binding class.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPreviewUserDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_user_detail, null, false, bindingComponent);
    }
    /**
     * root supplies the layout parameters for the inflated view and, when attachToRoot is true,
     * becomes its parent.
     */
    @NonNull
    public static ActivityPreviewUserDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPreviewUserDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_user_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    @NonNull
    public static ActivityPreviewUserDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for view against the activity_preview_user_detail layout id,
     * then casts it to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityPreviewUserDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPreviewUserDetailBinding)bind(bindingComponent, view, R.layout.activity_preview_user_detail);
    }
}
