/*
 * Declares the view handles and bindable variables for the activity_skill_preview layout, plus the
 * static entry points that create them. The protected constructor receives every view in one fixed
 * order and copies each into the final field of the same name. A concrete subclass must therefore
 * pass the views in exactly that order. The SkillPoolModel and the click listener are stored here
 * behind getters, while their setters are abstract so the subclass decides how a new value is
 * bound. Every inflate and bind overload ends in ViewDataBinding with this layout's id, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.ExpandableTextView;

public abstract class ActivitySkillPreviewBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the binding's whole life.
     */
    @NonNull
    public final ConstraintLayout chatHeaderLayout;
    @NonNull
    public final  ConstraintLayout clAttach;
    @NonNull
    public final  ConstraintLayout clEmpyView;
    @NonNull
    public final  ConstraintLayout clItem;
    @NonNull
    public final  ConstraintLayout clOrderCount;
    @NonNull
    public final  ConstraintLayout clPayConsult;
    @NonNull
    public final  ConstraintLayout clProduct;
    @NonNull
    public final  ConstraintLayout clReject;
    @NonNull
    public final  ConstraintLayout clService;
    @NonNull
    public final  ConstraintLayout clServiceTime;
    @NonNull
    public final  ConstraintLayout clUser;
    @NonNull
    public final  ConstraintLayout clWebview;
    @NonNull
    public final  DrawableTextView dtFileBg;
    @NonNull
    public final  ImageView ivAddress;
    @NonNull
    public final  ImageView ivAvatar;
    @NonNull
    public final  ImageView ivBack;
    @NonNull
    public final  ImageView ivCollect;
    @NonNull
    public final  ImageView ivEmpyImg;
    @NonNull
    public final  ImageView ivMap;
    @NonNull
    public final  ImageView ivMapImg;
    @NonNull
    public final  ImageView ivMore;
    @NonNull
    public final  ImageView ivMoreApply;
    @NonNull
    public final  ImageView ivSex;
    @NonNull
    public final  ImageView ivShare;
    @NonNull
    public final  ImageView ivTaskAddress;
    @NonNull
    public final  LinearLayout llScope;
    @NonNull
    public final  NestedScrollView nsvContent;
    @NonNull
    public final  RecyclerView rvEnvironmentImages;
    @NonNull
    public final  RecyclerView rvFile;
    /**
     * Declared as LinearLayout, not RecyclerView, so only LinearLayout methods are available on
     * it.
     */
    @NonNull
    public final  LinearLayout rvListTags;
    @NonNull
    public final  RecyclerView rvService;
    @NonNull
    public final  TextView tvAddress;
    @NonNull
    public final  TextView tvAttach;
    @NonNull
    public final  TextView tvCollect;
    @NonNull
    public final  TextView tvCommissionRules;
    @NonNull
    public final  DrawableTextView tvConsultBottom;
    @NonNull
    public final  TextView tvContentText;
    @NonNull
    public final  ExpandableTextView tvDetails;
    /**
     * Declared as an ImageView even though its prefix suggests text, so text methods are not
     * available on it.
     */
    @NonNull
    public final  ImageView tvDotDisturb;
    @NonNull
    public final  TextView tvImgNum;
    @NonNull
    public final  TextView tvIsMoney;
    @NonNull
    public final  TextView tvLocation;
    @NonNull
    public final  TextView tvMap;
    @NonNull
    public final  TextView tvMoreApply;
    @NonNull
    public final  TextView tvName;
    @NonNull
    public final  TextView tvOrderCount;
    @NonNull
    public final  TextView tvPay;
    @NonNull
    public final  DrawableTextView tvPayConsult;
    @NonNull
    public final  TextView tvSendHint;
    @NonNull
    public final  TextView tvServiceAd;
    @NonNull
    public final  TextView tvServiceDay;
    @NonNull
    public final  TextView tvServiceEndTime;
    @NonNull
    public final  TextView tvServiceStartTime;
    @NonNull
    public final  TextView tvServiceTitle;
    @NonNull
    public final  TextView tvShare;
    @NonNull
    public final  TextView tvSkillDetails;
    @NonNull
    public final  TextView tvTake;
    @NonNull
    public final  TextView tvTaskPhone;
    /**
     * Declared as a ConstraintLayout even though its prefix suggests text.
     */
    @NonNull
    public final  ConstraintLayout tvTaskPhoneNum;
    @NonNull
    public final  TextView tvText;
    @NonNull
    public final  TextView tvTextv;
    @NonNull
    public final  TextView tvTitle;
    @NonNull
    public final  TextView tvTypeSkill;
    @NonNull
    public final  TextView tvUserClick;
    @NonNull
    public final  TextView tvViewTitle;
    @NonNull
    public final  TextView tvViews;
    @NonNull
    public final  TextView tvWarmPrompt;
    @NonNull
    public final  DrawableTextView tvZixun;
    @NonNull
    public final  DrawableTextView viewAttach;
    @NonNull
    public final  DrawableTextView viewComment;
    @NonNull
    public final  DrawableTextView viewCommentAd;
    @NonNull
    public final  DrawableTextView viewContent;
    @NonNull
    public final  DrawableTextView viewProduct;
    @NonNull
    public final  WebView webview;
    
    /**
     * Holds the last model given to the subclass setter and stays null until that setter runs;
     * getSkmodel reads it.
     */
    @Bindable
    protected SkillPoolModel mSkmodel;

    /**
     * Holds the listener given to setClick, and getClick returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The remaining arguments must arrive in
     * the declared order, because each one is stored in the field of the same name and a swap of
     * two same-typed views would go unnoticed.
     */
    protected ActivitySkillPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout chatHeaderLayout
        , ConstraintLayout clAttach
        , ConstraintLayout clEmpyView
        , ConstraintLayout clItem
        , ConstraintLayout clOrderCount
        , ConstraintLayout clPayConsult
        , ConstraintLayout clProduct
        , ConstraintLayout clReject
        , ConstraintLayout clService
        , ConstraintLayout clServiceTime
        , ConstraintLayout clUser
        , ConstraintLayout clWebview
        , DrawableTextView dtFileBg
        , ImageView ivAddress
        , ImageView ivAvatar
        , ImageView ivBack
        , ImageView ivCollect
        , ImageView ivEmpyImg
        , ImageView ivMap
        , ImageView ivMapImg
        , ImageView ivMore
        , ImageView ivMoreApply
        , ImageView ivSex
        , ImageView ivShare
        , ImageView ivTaskAddress
        , LinearLayout llScope
        , NestedScrollView nsvContent
        , RecyclerView rvEnvironmentImages
        , RecyclerView rvFile
        , LinearLayout rvListTags
        , RecyclerView rvService
        , TextView tvAddress
        , TextView tvAttach
        , TextView tvCollect
        , TextView tvCommissionRules
        , DrawableTextView tvConsultBottom
        , TextView tvContentText
        , ExpandableTextView tvDetails
        , ImageView tvDotDisturb
        , TextView tvImgNum
        , TextView tvIsMoney
        , TextView tvLocation
        , TextView tvMap
        , TextView tvMoreApply
        , TextView tvName
        , TextView tvOrderCount
        , TextView tvPay
        , DrawableTextView tvPayConsult
        , TextView tvSendHint
        , TextView tvServiceAd
        , TextView tvServiceDay
        , TextView tvServiceEndTime
        , TextView tvServiceStartTime
        , TextView tvServiceTitle
        , TextView tvShare
        , TextView tvSkillDetails
        , TextView tvTake
        , TextView tvTaskPhone
        , ConstraintLayout tvTaskPhoneNum
        , TextView tvText
        , TextView tvTextv
        , TextView tvTitle
        , TextView tvTypeSkill
        , TextView tvUserClick
        , TextView tvViewTitle
        , TextView tvViews
        , TextView tvWarmPrompt
        , DrawableTextView tvZixun
        , DrawableTextView viewAttach
        , DrawableTextView viewComment
        , DrawableTextView viewCommentAd
        , DrawableTextView viewContent
        , DrawableTextView viewProduct
        , WebView webview
    ) {
        // ViewDataBinding is set up with the component, root and field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHeaderLayout =  chatHeaderLayout;
        this.clAttach =  clAttach;
        this.clEmpyView =  clEmpyView;
        this.clItem =  clItem;
        this.clOrderCount =  clOrderCount;
        this.clPayConsult =  clPayConsult;
        this.clProduct =  clProduct;
        this.clReject =  clReject;
        this.clService =  clService;
        this.clServiceTime =  clServiceTime;
        this.clUser =  clUser;
        this.clWebview =  clWebview;
        this.dtFileBg =  dtFileBg;
        this.ivAddress =  ivAddress;
        this.ivAvatar =  ivAvatar;
        this.ivBack =  ivBack;
        this.ivCollect =  ivCollect;
        this.ivEmpyImg =  ivEmpyImg;
        this.ivMap =  ivMap;
        this.ivMapImg =  ivMapImg;
        this.ivMore =  ivMore;
        this.ivMoreApply =  ivMoreApply;
        this.ivSex =  ivSex;
        this.ivShare =  ivShare;
        this.ivTaskAddress =  ivTaskAddress;
        this.llScope =  llScope;
        this.nsvContent =  nsvContent;
        this.rvEnvironmentImages =  rvEnvironmentImages;
        this.rvFile =  rvFile;
        this.rvListTags =  rvListTags;
        this.rvService =  rvService;
        this.tvAddress =  tvAddress;
        this.tvAttach =  tvAttach;
        this.tvCollect =  tvCollect;
        this.tvCommissionRules =  tvCommissionRules;
        this.tvConsultBottom =  tvConsultBottom;
        this.tvContentText =  tvContentText;
        this.tvDetails =  tvDetails;
        this.tvDotDisturb =  tvDotDisturb;
        this.tvImgNum =  tvImgNum;
        this.tvIsMoney =  tvIsMoney;
        this.tvLocation =  tvLocation;
        this.tvMap =  tvMap;
        this.tvMoreApply =  tvMoreApply;
        this.tvName =  tvName;
        this.tvOrderCount =  tvOrderCount;
        this.tvPay =  tvPay;
        this.tvPayConsult =  tvPayConsult;
        this.tvSendHint =  tvSendHint;
        this.tvServiceAd =  tvServiceAd;
        this.tvServiceDay =  tvServiceDay;
        this.tvServiceEndTime =  tvServiceEndTime;
        this.tvServiceStartTime =  tvServiceStartTime;
        this.tvServiceTitle =  tvServiceTitle;
        this.tvShare =  tvShare;
        this.tvSkillDetails =  tvSkillDetails;
        this.tvTake =  tvTake;
        this.tvTaskPhone =  tvTaskPhone;
        this.tvTaskPhoneNum =  tvTaskPhoneNum;
        this.tvText =  tvText;
        this.tvTextv =  tvTextv;
        this.tvTitle =  tvTitle;
        this.tvTypeSkill =  tvTypeSkill;
        this.tvUserClick =  tvUserClick;
        this.tvViewTitle =  tvViewTitle;
        this.tvViews =  tvViews;
        this.tvWarmPrompt =  tvWarmPrompt;
        this.tvZixun =  tvZixun;
        this.viewAttach =  viewAttach;
        this.viewComment =  viewComment;
        this.viewCommentAd =  viewCommentAd;
        this.viewContent =  viewContent;
        this.viewProduct =  viewProduct;
        this.webview =  webview;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is kept and when the views are
     * rebound.
     */
    public abstract void setSkmodel(@Nullable SkillPoolModel Skmodel);

    /**
     * Returns whatever was last stored, so it is null before any model is set or after null is
     * passed in.
     */
    @Nullable
    public SkillPoolModel getSkmodel() {
        return mSkmodel;
    }

    /**
     * Abstract in the same way as setSkmodel; getClick below only reads the stored listener back.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns its binding, and the cast
        // narrows the result to this type.
        return (ActivitySkillPreviewBinding)ViewDataBinding.<ActivitySkillPreviewBinding>inflateInternal(inflater, R.layout.activity_skill_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below with the default component: there is no parent and the root
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached from
        // any container.
        return (ActivitySkillPreviewBinding)ViewDataBinding.<ActivitySkillPreviewBinding>inflateInternal(inflater, R.layout.activity_skill_preview, null, false, component);
    }
    @NonNull
    public static ActivitySkillPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivitySkillPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout's id through ViewDataBinding.bind, then
        // casts it to this type.
        return (ActivitySkillPreviewBinding)bind(component, view, R.layout.activity_skill_preview);
    }
}
