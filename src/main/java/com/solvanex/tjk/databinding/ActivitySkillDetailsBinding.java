/*
 * Holds typed references to the views of the activity_skill_details layout and two data-binding
 * variables, a click listener and a SkillPoolModel, so screen code reaches views through fields
 * instead of looking them up by id. The static inflate overloads build a new hierarchy from that
 * layout, and the bind overloads attach to a hierarchy that already exists. Both routes end in
 * ViewDataBinding, which returns an instance of a concrete subclass because this class is
 * abstract. The variable setters are abstract, so every write goes through the subclass, while the
 * getters here read back the protected fields that the subclass fills.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.ui.DrawableTextView;
import com.solvanex.ui.EnterpriseAuthAvatarRingView;
import com.solvanex.ui.ExpandableTextView;

/**
 * Being abstract, this class is never instantiated directly; the factories below return a concrete
 * subclass. The view fields are fixed at construction, while the two bindable variables can change
 * afterwards through their setters.
 */
public abstract class ActivitySkillDetailsBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it keeps pointing at the
     * same view object for the life of the binding. If a view is later removed from or replaced in
     * the hierarchy, the field still refers to the old object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chatHeaderLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAttach;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpyView;

    /**
     * Typed as a FrameLayout, so calls that need a ConstraintLayout, such as applying a
     * ConstraintSet, cannot target this field.
     */
    @NonNull
    public final android.widget.FrameLayout clItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayConsult;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProduct;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReject;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clService;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clServiceTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWebview;

    @NonNull
    public final com.solvanex.ui.DrawableTextView dtFileBg;

    @NonNull
    public final com.solvanex.ui.DrawableTextView dtPhonebg;

    @NonNull
    public final com.solvanex.ui.EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing;

    @NonNull
    public final android.widget.ImageView ivAddress;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCollect;

    @NonNull
    public final android.widget.ImageView ivDotDisturb;

    @NonNull
    public final android.widget.ImageView ivEmpyImg;

    @NonNull
    public final android.widget.ImageView ivEnauth;

    @NonNull
    public final android.widget.ImageView ivMap;

    @NonNull
    public final android.widget.ImageView ivMapImg;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivMoreApply;

    @NonNull
    public final android.widget.ImageView ivSex;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final android.widget.ImageView ivTaskAddress;

    @NonNull
    public final android.widget.ImageView ivTopped;

    @NonNull
    public final android.widget.LinearLayout llScope;

    @NonNull
    public final android.widget.LinearLayout llSetTop;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvContent;

    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are set on it; the same
     * holds for rvFile and rvService below.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEnvironmentImages;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFile;

    /**
     * Typed as a LinearLayout, not a RecyclerView, so its items are added as child views directly
     * and there is no adapter or layout manager to set.
     */
    @NonNull
    public final android.widget.LinearLayout rvListTags;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvService;

    @NonNull
    public final android.view.View topBadgeSpace;

    /**
     * A ConstraintLayout Barrier is a helper placed at the outer edge of the views it references.
     * Other views constrain against it, and it draws no content of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier topHeaderBottom;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvAttach;

    @NonNull
    public final android.widget.TextView tvCollect;

    @NonNull
    public final android.widget.TextView tvCommissionRules;

    @NonNull
    public final com.solvanex.ui.DrawableTextView tvConsultBottom;

    @NonNull
    public final android.widget.TextView tvContentText;

    @NonNull
    public final com.solvanex.ui.ExpandableTextView tvDetails;

    @NonNull
    public final android.widget.TextView tvDotDisturb;

    @NonNull
    public final android.widget.TextView tvImgNum;

    @NonNull
    public final android.widget.TextView tvIsMoney;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvMap;

    @NonNull
    public final android.widget.TextView tvMoreApply;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvOrderCount;

    @NonNull
    public final android.widget.TextView tvPay;

    @NonNull
    public final com.solvanex.ui.DrawableTextView tvPayConsult;

    @NonNull
    public final android.widget.TextView tvSendHint;

    @NonNull
    public final android.widget.TextView tvServiceAd;

    @NonNull
    public final android.widget.TextView tvServiceDay;

    @NonNull
    public final android.widget.TextView tvServiceEndTime;

    @NonNull
    public final android.widget.TextView tvServiceStartTime;

    @NonNull
    public final android.widget.TextView tvServiceTitle;

    @NonNull
    public final android.widget.TextView tvShare;

    @NonNull
    public final android.widget.TextView tvSkillDetails;

    @NonNull
    public final android.widget.TextView tvTake;

    @NonNull
    public final android.widget.TextView tvTaskPhone;

    /**
     * Typed as a ConstraintLayout container, not a TextView, so it has no setText; text has to go
     * to a TextView inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvTaskPhoneNum;

    @NonNull
    public final android.widget.TextView tvText;

    @NonNull
    public final android.widget.TextView tvTextv;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTopRemainTime;

    @NonNull
    public final android.widget.TextView tvTypeSkill;

    @NonNull
    public final android.widget.TextView tvUserClick;

    @NonNull
    public final android.widget.TextView tvViewTitle;

    @NonNull
    public final android.widget.TextView tvViews;

    @NonNull
    public final android.widget.TextView tvWarmPrompt;

    @NonNull
    public final com.solvanex.ui.DrawableTextView tvZixun;

    @NonNull
    public final com.solvanex.ui.DrawableTextView viewAttach;

    @NonNull
    public final com.solvanex.ui.DrawableTextView viewComment;

    @NonNull
    public final com.solvanex.ui.DrawableTextView viewCommentAd;

    @NonNull
    public final com.solvanex.ui.DrawableTextView viewContent;

    @NonNull
    public final android.view.View viewPdline;

    @NonNull
    public final com.solvanex.ui.DrawableTextView viewProduct;

    @NonNull
    public final android.webkit.WebView webview;

    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * Read back by getSkmodel and written through the subclass's setSkmodel; like mClick, it has
     * its own BR id for change notification.
     */
    @Bindable
    protected SkillPoolModel mSkmodel;

    /**
     * The first three arguments go unchanged to ViewDataBinding, followed by one view per field in
     * the order the fields are declared. Callers must keep that order: many neighbouring
     * parameters share a type, for example the runs of ConstraintLayout, ImageView and TextView,
     * so swapping two of them still compiles but wires the wrong view to a field.
     */
    protected ActivitySkillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout chatHeaderLayout, androidx.constraintlayout.widget.ConstraintLayout clAttach
        , androidx.constraintlayout.widget.ConstraintLayout clEmpyView, android.widget.FrameLayout clItem
        , androidx.constraintlayout.widget.ConstraintLayout clOrderCount, androidx.constraintlayout.widget.ConstraintLayout clPayConsult
        , androidx.constraintlayout.widget.ConstraintLayout clProduct, androidx.constraintlayout.widget.ConstraintLayout clReject
        , androidx.constraintlayout.widget.ConstraintLayout clService, androidx.constraintlayout.widget.ConstraintLayout clServiceTime
        , androidx.constraintlayout.widget.ConstraintLayout clUser, androidx.constraintlayout.widget.ConstraintLayout clWebview
        , com.solvanex.ui.DrawableTextView dtFileBg, com.solvanex.ui.DrawableTextView dtPhonebg
        , com.solvanex.ui.EnterpriseAuthAvatarRingView enterpriseAuthAvatarRing, android.widget.ImageView ivAddress
        , android.widget.ImageView ivAvatar, android.widget.ImageView ivBack
        , android.widget.ImageView ivCollect, android.widget.ImageView ivDotDisturb
        , android.widget.ImageView ivEmpyImg, android.widget.ImageView ivEnauth
        , android.widget.ImageView ivMap, android.widget.ImageView ivMapImg
        , android.widget.ImageView ivMore, android.widget.ImageView ivMoreApply
        , android.widget.ImageView ivSex, android.widget.ImageView ivShare
        , android.widget.ImageView ivTaskAddress, android.widget.ImageView ivTopped
        , android.widget.LinearLayout llScope, android.widget.LinearLayout llSetTop
        , androidx.core.widget.NestedScrollView nsvContent, androidx.recyclerview.widget.RecyclerView rvEnvironmentImages
        , androidx.recyclerview.widget.RecyclerView rvFile, android.widget.LinearLayout rvListTags
        , androidx.recyclerview.widget.RecyclerView rvService, android.view.View topBadgeSpace
        , androidx.constraintlayout.widget.Barrier topHeaderBottom, android.widget.TextView tvAddress
        , android.widget.TextView tvAttach, android.widget.TextView tvCollect
        , android.widget.TextView tvCommissionRules, com.solvanex.ui.DrawableTextView tvConsultBottom
        , android.widget.TextView tvContentText, com.solvanex.ui.ExpandableTextView tvDetails
        , android.widget.TextView tvDotDisturb, android.widget.TextView tvImgNum
        , android.widget.TextView tvIsMoney, android.widget.TextView tvLocation
        , android.widget.TextView tvMap, android.widget.TextView tvMoreApply
        , android.widget.TextView tvName, android.widget.TextView tvOrderCount
        , android.widget.TextView tvPay, com.solvanex.ui.DrawableTextView tvPayConsult
        , android.widget.TextView tvSendHint, android.widget.TextView tvServiceAd
        , android.widget.TextView tvServiceDay, android.widget.TextView tvServiceEndTime
        , android.widget.TextView tvServiceStartTime, android.widget.TextView tvServiceTitle
        , android.widget.TextView tvShare, android.widget.TextView tvSkillDetails
        , android.widget.TextView tvTake, android.widget.TextView tvTaskPhone
        , androidx.constraintlayout.widget.ConstraintLayout tvTaskPhoneNum, android.widget.TextView tvText
        , android.widget.TextView tvTextv, android.widget.TextView tvTitle
        , android.widget.TextView tvTopRemainTime, android.widget.TextView tvTypeSkill
        , android.widget.TextView tvUserClick, android.widget.TextView tvViewTitle
        , android.widget.TextView tvViews, android.widget.TextView tvWarmPrompt
        , com.solvanex.ui.DrawableTextView tvZixun, com.solvanex.ui.DrawableTextView viewAttach
        , com.solvanex.ui.DrawableTextView viewComment, com.solvanex.ui.DrawableTextView viewCommentAd
        , com.solvanex.ui.DrawableTextView viewContent, android.view.View viewPdline
        , com.solvanex.ui.DrawableTextView viewProduct, android.webkit.WebView webview
    ) {
        // Java requires the super call first; ViewDataBinding receives the component and root view
        // here, before any field below is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly as received, without a null check. The @NonNull on the
        // fields therefore holds only if the caller supplies every view.
        this.chatHeaderLayout = chatHeaderLayout;
        this.clAttach = clAttach;
        this.clEmpyView = clEmpyView;
        this.clItem = clItem;
        this.clOrderCount = clOrderCount;
        this.clPayConsult = clPayConsult;
        this.clProduct = clProduct;
        this.clReject = clReject;
        this.clService = clService;
        this.clServiceTime = clServiceTime;
        this.clUser = clUser;
        this.clWebview = clWebview;
        this.dtFileBg = dtFileBg;
        this.dtPhonebg = dtPhonebg;
        this.enterpriseAuthAvatarRing = enterpriseAuthAvatarRing;
        this.ivAddress = ivAddress;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivDotDisturb = ivDotDisturb;
        this.ivEmpyImg = ivEmpyImg;
        this.ivEnauth = ivEnauth;
        this.ivMap = ivMap;
        this.ivMapImg = ivMapImg;
        this.ivMore = ivMore;
        this.ivMoreApply = ivMoreApply;
        this.ivSex = ivSex;
        this.ivShare = ivShare;
        this.ivTaskAddress = ivTaskAddress;
        this.ivTopped = ivTopped;
        this.llScope = llScope;
        this.llSetTop = llSetTop;
        this.nsvContent = nsvContent;
        this.rvEnvironmentImages = rvEnvironmentImages;
        this.rvFile = rvFile;
        this.rvListTags = rvListTags;
        this.rvService = rvService;
        this.topBadgeSpace = topBadgeSpace;
        this.topHeaderBottom = topHeaderBottom;
        this.tvAddress = tvAddress;
        this.tvAttach = tvAttach;
        this.tvCollect = tvCollect;
        this.tvCommissionRules = tvCommissionRules;
        this.tvConsultBottom = tvConsultBottom;
        this.tvContentText = tvContentText;
        this.tvDetails = tvDetails;
        this.tvDotDisturb = tvDotDisturb;
        this.tvImgNum = tvImgNum;
        this.tvIsMoney = tvIsMoney;
        this.tvLocation = tvLocation;
        this.tvMap = tvMap;
        this.tvMoreApply = tvMoreApply;
        this.tvName = tvName;
        this.tvOrderCount = tvOrderCount;
        this.tvPay = tvPay;
        this.tvPayConsult = tvPayConsult;
        this.tvSendHint = tvSendHint;
        this.tvServiceAd = tvServiceAd;
        this.tvServiceDay = tvServiceDay;
        this.tvServiceEndTime = tvServiceEndTime;
        this.tvServiceStartTime = tvServiceStartTime;
        this.tvServiceTitle = tvServiceTitle;
        this.tvShare = tvShare;
        this.tvSkillDetails = tvSkillDetails;
        this.tvTake = tvTake;
        this.tvTaskPhone = tvTaskPhone;
        this.tvTaskPhoneNum = tvTaskPhoneNum;
        this.tvText = tvText;
        this.tvTextv = tvTextv;
        this.tvTitle = tvTitle;
        this.tvTopRemainTime = tvTopRemainTime;
        this.tvTypeSkill = tvTypeSkill;
        this.tvUserClick = tvUserClick;
        this.tvViewTitle = tvViewTitle;
        this.tvViews = tvViews;
        this.tvWarmPrompt = tvWarmPrompt;
        this.tvZixun = tvZixun;
        this.viewAttach = viewAttach;
        this.viewComment = viewComment;
        this.viewCommentAd = viewCommentAd;
        this.viewContent = viewContent;
        this.viewPdline = viewPdline;
        this.viewProduct = viewProduct;
        this.webview = webview;
    }

    /**
     * The concrete subclass stores the value in mClick and decides how the change reaches the
     * bound views. This class never writes mClick itself.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    /**
     * Returns the field as stored, with no copy and no notification. The result is whatever the
     * subclass last stored, or null if nothing was stored.
     */
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Same contract as setClick: the subclass writes mSkmodel and pushes the model's data into the
     * layout, so the model object is shared with the binding, not copied.
     */
    public abstract void setSkmodel(@Nullable SkillPoolModel skmodel);

    /**
     * Returns the last model stored by the subclass, or null if none was stored; the caller sees
     * the same object the binding holds.
     */
    @Nullable
    public SkillPoolModel getSkmodel() {
        return mSkmodel;
    }

    /**
     * Uses the default component from DataBindingUtil. As with LayoutInflater.inflate, root
     * supplies layout parameters, and when attachToRoot is true the inflated view is also added to
     * root as a child.
     */
    @NonNull
    public static ActivitySkillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that inflation with a parent passes through a
        // single inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly. It fixes the layout id to
     * R.layout.activity_skill_details, so the returned binding always matches the fields declared
     * above.
     */
    @NonNull
    @Deprecated
    public static ActivitySkillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for its root view, typed by the explicit type argument.
        return ViewDataBinding.<ActivitySkillDetailsBinding>inflateInternal(inflater, R.layout.activity_skill_details, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent. The result is attached nowhere, and its root has no parent layout
     * parameters until it is added to a container.
     */
    @NonNull
    public static ActivitySkillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; a typical caller is an activity that calls
        // inflate(getLayoutInflater()) and then setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component, used by the one-argument form above.
     */
    @NonNull
    @Deprecated
    public static ActivitySkillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives a detached hierarchy; attaching it later is up to the
        // caller, for example through setContentView or addView.
        return ViewDataBinding.<ActivitySkillDetailsBinding>inflateInternal(inflater, R.layout.activity_skill_details, null, false, component);
    }
    /**
     * Binds a hierarchy that already exists instead of inflating a new one, such as a root view
     * inflated earlier from activity_skill_details.
     */
    @NonNull
    public static ActivitySkillDetailsBinding bind(@NonNull View view) {
        // Delegates with the default component, so a plain bind call and a plain inflate call use
        // the same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly; it looks up the binding for this
     * class's own layout id.
     */
    @NonNull
    @Deprecated
    public static ActivitySkillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for the given view and layout id. The cast
        // holds because the id passed is this class's own layout.
        return (ActivitySkillDetailsBinding)bind(component, view, R.layout.activity_skill_details);
    }
}
