/*
 * Turns the enterprise preview layout into a live binding: the constructor locates views through
 * mapBindings, hands them to the parent, then marks everything dirty. setClick and setSkmodel
 * store their value, OR a dirty bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes model text, image, visibility and
 * click listeners to the views that need them. Bit 0x1 tracks the listener, 0x2 the model and 0x4
 * a full refresh, while 0x8 and 0x10 are set only inside a pass to record which street branch
 * applies.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public class ActivityEnterprisePreviewBindingImpl extends ActivityEnterprisePreviewBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 44 of the 45-slot bindings array; slots 0 to 13 are filled from
     * binding tags instead, which is why exactly those views get setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_header_layout, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.cl_item, 16);
        sViewsWithIds.put(R.id.iv_enterprise_logo, 17);
        sViewsWithIds.put(R.id.ll_tags, 18);
        sViewsWithIds.put(R.id.ll_scope, 19);
        sViewsWithIds.put(R.id.view_content, 20);
        sViewsWithIds.put(R.id.dt_phonebg, 21);
        sViewsWithIds.put(R.id.iv_dot_disturb, 22);
        sViewsWithIds.put(R.id.tv_dot_disturb, 23);
        sViewsWithIds.put(R.id.cl_service, 24);
        sViewsWithIds.put(R.id.view_service, 25);
        sViewsWithIds.put(R.id.rv_service, 26);
        sViewsWithIds.put(R.id.view_comment_ad, 27);
        sViewsWithIds.put(R.id.tv_service_ad, 28);
        sViewsWithIds.put(R.id.cl_product, 29);
        sViewsWithIds.put(R.id.view_product, 30);
        sViewsWithIds.put(R.id.tv_img_num, 31);
        sViewsWithIds.put(R.id.rv_environment_images, 32);
        sViewsWithIds.put(R.id.cl_attach, 33);
        sViewsWithIds.put(R.id.view_attach, 34);
        sViewsWithIds.put(R.id.file_background, 35);
        sViewsWithIds.put(R.id.rv_file, 36);
        sViewsWithIds.put(R.id.cl_enterprise_commitment, 37);
        sViewsWithIds.put(R.id.tv_commitment_title, 38);
        sViewsWithIds.put(R.id.tv_business_license_entry, 39);
        sViewsWithIds.put(R.id.tv_product_security, 40);
        sViewsWithIds.put(R.id.iv_license_commitment, 41);
        sViewsWithIds.put(R.id.tv_license_commitment, 42);
        sViewsWithIds.put(R.id.iv_product_commitment, 43);
        sViewsWithIds.put(R.id.tv_product_commitment, 44);
    }
    /**
     * Bound views that have no entry in sViewsWithIds and no public field in the parent;
     * executeBindings is their only writer in this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.solvanex.ui.ExpandableTextView mboundView5;

    public ActivityEnterprisePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 45-element array, indexed as above, before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityEnterprisePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout, or construction fails
        // with ClassCastException; a local field count of 0 matches onFieldChange never tracking
        // anything.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.solvanex.ui.DrawableTextView) bindings[21]
            , (com.solvanex.ui.DrawableTextView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.solvanex.ui.DrawableTextView) bindings[34]
            , (com.solvanex.ui.DrawableTextView) bindings[27]
            , (com.solvanex.ui.DrawableTextView) bindings[20]
            , (com.solvanex.ui.DrawableTextView) bindings[30]
            , (com.solvanex.ui.DrawableTextView) bindings[25]
            );
        // Clears the binding tags left on tagged views so that those tags are free for other use.
        this.ivAvatar.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solvanex.ui.ExpandableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvMap.setTag(null);
        this.tvName.setTag(null);
        this.tvTaskPhoneNum.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind call for the same view can find it.
        setRootTag(root);
        // Forces the first pass to bind everything, replacing the all-ones initial value with the
        // single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x6 and 0x5 checks in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * True while any bit is set, including bits raised by a setter since the last pass.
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

    /**
     * Id 12 routes to setClick and id 61 to setSkmodel, matching the ids each setter sends to
     * notifyPropertyChanged; any other id changes nothing and returns false, and a value of the
     * wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setSkmodel((com.solvanex.tjk.ui.enterprise.EnterprisePublishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 passes the 0x5 check but not the 0x6 check, since 0x1 & 0x6 is 0, so the
            // next pass only reattaches listeners and leaves model-driven views alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding with the same id that setVariable uses for
        // the listener.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSkmodel(@Nullable com.solvanex.tjk.ui.enterprise.EnterprisePublishModel Skmodel) {
        this.mSkmodel = Skmodel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 check but not the 0x5 check, so a model change rereads every
            // model property yet leaves click listeners untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * No field is observed, so this class does not rebind on changes inside the model object;
     * calling setSkmodel or invalidateAll again does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during the pass raises
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from a single listener and model
        // pair.
        android.view.View.OnClickListener click = mClick;
        com.solvanex.tjk.ui.enterprise.EnterprisePublishModel skmodel = mSkmodel;
        java.lang.String skmodelPoolServiceCountText = null;
        java.lang.String skmodelThumbnailimage = null;
        int skmodelSkillType = 0;
        java.lang.String skmodelAddress = null;
        java.lang.String skmodelContactPhone = null;
        java.lang.String stringValueSkmodelPoolServiceCountTextLong6268 = null;
        boolean skmodelSkillTypeJavaLangIntegerZero = false;
        boolean skmodelSkillTypeZeroInt0 = false;
        java.lang.String skmodelNick = null;
        java.lang.String skmodelSkillTitle = null;
        java.lang.String skmodelCategoryName = null;
        java.lang.String skmodelCompanyName = null;
        java.lang.String skmodelRemark = null;
        boolean skmodelSkillTypeZero = false;
        boolean skmodelAddressIsEmpty = false;
        java.lang.String skmodelStreet = null;
        boolean skmodelContactPhoneIsEmpty = false;

        // Example: setSkmodel gives 0x2 and invalidateAll gives 0x4, and either makes this test
        // nonzero; setClick alone (0x1) skips the block.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model every string stays null and skillType stays 0, which later
                // selects the fixed label for the street row.
                if (skmodel != null) {
                    // read skmodel.poolServiceCountText
                    skmodelPoolServiceCountText = skmodel.getPoolServiceCountText();
                    // read skmodel.thumbnailimage
                    skmodelThumbnailimage = skmodel.getThumbnailimage();
                    // read skmodel.skillType
                    skmodelSkillType = skmodel.getSkillType();
                    // read skmodel.address
                    skmodelAddress = skmodel.getAddress();
                    // read skmodel.contactPhone
                    skmodelContactPhone = skmodel.getContactPhone();
                    // read skmodel.categoryName
                    skmodelCategoryName = skmodel.getCategoryName();
                    // read skmodel.nick
                    skmodelNick = skmodel.getNick();
                    // read skmodel.skillTitle
                    skmodelSkillTitle = skmodel.getSkillTitle();
                    // read skmodel.companyName
                    skmodelCompanyName = skmodel.getCompanyName();
                    // read skmodel.remark
                    skmodelRemark = skmodel.getRemark();
                }


                // read skmodel.poolServiceCountText + "条子项服务"
                stringValueSkmodelPoolServiceCountTextLong6268 = skmodelPoolServiceCountText + "条子项服务";
                // isEmpty runs only on a non-null address, so a null address leaves the flag
                // false, the same as a non-empty one.
                if (skmodelAddress != null) {
                    // read skmodel.address.isEmpty()
                    skmodelAddressIsEmpty = skmodelAddress.isEmpty();
                }


                // read ((skmodel.skillType) == (0)) ? (true) : (false)
                skmodelSkillTypeJavaLangIntegerZero = ((skmodelSkillType) == (0)) ? (true) : (false);
            // Records the branch in the local copy only: 0x10 when skillType is 0, 0x8 otherwise;
            // these bits never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(skmodelSkillTypeJavaLangIntegerZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ((skmodel.skillType) == (0)) ? (true) : (false)
                skmodelSkillTypeZeroInt0 = skmodelSkillTypeJavaLangIntegerZero;
                // Same null rule as for the address: a null phone yields false.
                if (skmodelContactPhone != null) {
                    // read skmodel.contactPhone.isEmpty()
                    skmodelContactPhoneIsEmpty = skmodelContactPhone.isEmpty();
                }


                // read ((skmodel.skillType) == (0)) ? (true) : (false)
                skmodelSkillTypeZero = skmodelSkillTypeZeroInt0;
        }
        // the street is only needed when the skill type is not 0
        if ((dirtyFlags & 0x8L) != 0) {

                if (skmodel != null) {
                    // read skmodel.street
                    skmodelStreet = skmodel.getStreet();
                }
        }

        java.lang.String skmodelSkillTypeZeroVarSkmodelStreet = null;
        // Example: skillType 0 shows the fixed label and never reads the street, while skillType 3
        // with street S shows S; a non-zero type with a null street gives null text.
        if (((dirtyFlags & 0x6L) != 0)) {
                skmodelSkillTypeZeroVarSkmodelStreet = ((skmodelSkillTypeZero) ? ("全国接单") : (skmodelStreet));
        }

        // All model-driven views update together whenever a model change or a full refresh is
        // pending.
        if ((dirtyFlags & 0x6L) != 0) {

            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, skmodelThumbnailimage);
            // Receives true only when the address is non-null and empty.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.mboundView10, skmodelAddressIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, skmodelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueSkmodelPoolServiceCountTextLong6268);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, skmodelSkillTypeZeroVarSkmodelStreet);
            // The remark goes through the custom view's setExpandableText rather than setText.
            this.mboundView5.setExpandableText(skmodelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, skmodelCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMap, skmodelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, skmodelNick);
            // Same emptiness rule, applied to the contact phone.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrGone(this.tvTaskPhoneNum, skmodelContactPhoneIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, skmodelSkillTitle);
        }
        // 0x5 covers a listener change or a full refresh; all three map views share one listener,
        // and null removes it from each of them.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivMap.setOnClickListener(click);
            this.ivMapImg.setOnClickListener(click);
            this.tvMap.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
