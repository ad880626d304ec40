/*
 * Fills the views of the praise-rate screen from a user model, a rating model and a shared click
 * listener, updating only the parts whose inputs changed. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under
 * the object lock and runs only the blocks whose masks match. Bit 0x1 is the user model, 0x2 the
 * rating model, 0x4 the listener and 0x8 a full refresh. Bits 0x10 to 0x200 are set inside
 * executeBindings to record which branch of each conditional was taken. Only the user model is
 * registered for change events, on local field 0.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.me.MePraiseRateModel;
import com.solvanex.tjk.ui.user.UserInfoModel;
import com.solvanex.ui.DrawableTextView;

public class ActivityMePraiseRateBindingImpl extends ActivityMePraiseRateBinding {

  /**
   * There are no included layouts, so mapBindings has nothing to resolve beyond this layout's own
   * views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to binding slots 23 to 42, for views that carry an id but no bound expression.
    // Slots 0 to 22 hold the views with expressions, which are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 23);
    sViewsWithIds.put(R.id.iv_copy, 24);
    sViewsWithIds.put(R.id.cl_auth, 25);
    sViewsWithIds.put(R.id.cl_me_goodscore, 26);
    sViewsWithIds.put(R.id.iv_me_goodscore, 27);
    sViewsWithIds.put(R.id.cl_wealth_level, 28);
    sViewsWithIds.put(R.id.iv_me_level, 29);
    sViewsWithIds.put(R.id.tv_rate, 30);
    sViewsWithIds.put(R.id.cl_1, 31);
    sViewsWithIds.put(R.id.tv1, 32);
    sViewsWithIds.put(R.id.tv2, 33);
    sViewsWithIds.put(R.id.tv3, 34);
    sViewsWithIds.put(R.id.tv4, 35);
    sViewsWithIds.put(R.id.cl_2, 36);
    sViewsWithIds.put(R.id.tv5, 37);
    sViewsWithIds.put(R.id.tv6, 38);
    sViewsWithIds.put(R.id.tv7, 39);
    sViewsWithIds.put(R.id.tv8, 40);
    sViewsWithIds.put(R.id.vp, 41);
    sViewsWithIds.put(R.id.tv_commission_rules, 42);
  }
  /**
   * These views have expressions but no id, so they are held privately by slot number. Slot 13
   * shows the good-rating rate, 14 and 15 are the status badges, 16 to 21 are the six counts, and
   * 3 is the gender icon.
   */
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final DrawableTextView mboundView14;
  @NonNull
  private final DrawableTextView mboundView15;
  @NonNull
  private final TextView mboundView16;
  @NonNull
  private final TextView mboundView17;
  @NonNull
  private final TextView mboundView18;
  @NonNull
  private final TextView mboundView19;
  @NonNull
  private final TextView mboundView20;
  @NonNull
  private final TextView mboundView21;
  @NonNull
  private final ImageView mboundView3;

  public ActivityMePraiseRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree and fills 43 slots, indices 0 to 42, before the private
    // constructor casts each slot into its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private ActivityMePraiseRateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is the slot that setPmodel registers with updateRegistration(0, ...).
    // The casts follow the parameter order of the base constructor, so a slot change in the layout
    // must be matched here.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.angcyo.tablayout.DslTabLayout) bindings[22]
        , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[23]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (com.solvanex.ui.DrawableTextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[41]
        );
    // Clears the tag that mapBindings used to locate each bound view.
    this.ivAvatar.setTag(null);
    this.ivEditUser.setTag(null);
    this.ivMeQrCode.setTag(null);
    this.ivRealName.setTag(null);
    this.ivVip.setTag(null);
    this.main.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (com.solvanex.ui.DrawableTextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (com.solvanex.ui.DrawableTextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tabLayout.setTag(null);
    this.tvAddFriend.setTag(null);
    this.tvAuthType.setTag(null);
    this.tvCreditNum.setTag(null);
    this.tvLevelNum.setTag(null);
    this.tvName.setTag(null);
    this.tvUserId.setTag(null);
    // Stores this binding on the root so bind(view) can find it later. invalidateAll then sets
    // 0x8, so the first executeBindings fills every view and sets the tab colours.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them. 0x8 alone makes every block in
      // executeBindings run, because each mask tested there includes it or is derived from it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any dirty bit is still waiting for executeBindings, including the 0x8 set
    // during construction.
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
    // Routes a variable id to its typed setter: 45 to setPmodel, 50 to setRmodel and 12 to
    // setClick. Any other id returns false and changes nothing. A value of the wrong type fails
    // the cast with ClassCastException.
    if (45 == variableId) {
      setPmodel((UserInfoModel) variable);
    }
    else if (50 == variableId) {
      setRmodel((MePraiseRateModel) variable);
    }
    else if (12 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPmodel(@Nullable UserInfoModel Pmodel) {
    // Moves the change listener from the previous user model to this one on local field 0, so
    // changes reported by the model reach onFieldChange; passing null unregisters.
    updateRegistration(0, Pmodel);
    this.mPmodel = Pmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that variable 45 changed, before the rebind is scheduled.
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setRmodel(@Nullable MePraiseRateModel Rmodel) {
    // Unlike setPmodel, nothing is registered here. Edits made inside the rating model reach the
    // screen only after setRmodel is called again.
    this.mRmodel = Rmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    // Only 0x4 is set, so the next pass re-attaches the listener without re-reading either model.
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the user model, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangePmodel((com.solvanex.tjk.ui.user.UserInfoModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePmodel(UserInfoModel Pmodel, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to a single property id does not set 0x1, so it returns false. The views keep their
    // values until the whole model is reported changed or setPmodel runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and then zeroed under the lock, so a setter called during this pass
    // sets bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in place when a model is null: zero ints, null strings and false flags,
    // and they then drive the conditionals below.
    int pmodelGenderInt0 = 0;
    java.lang.String pmodelThumbnailimage2 = null;
    java.lang.String pmodelUserIdStr3 = null;
    java.lang.String rmodelProviderGoodCount4 = null;
    int pmodelVipInt5 = 0;
    java.lang.String rmodelGoodRatingRateStr6 = null;
    java.lang.String pmodelPwealthLevelStr7 = null;
    int pmodelNameAuth8 = 0;
    java.lang.String rmodelProviderCompletedCount9 = null;
    java.lang.String pmodelNick11 = null;
    java.lang.String rmodelProviderComplaintCount12 = null;
    boolean pmodelGenderInt0Int113 = false;
    java.lang.String pmodelCreditpStr14 = null;
    java.lang.String pmodelNameAuthStr15 = null;
    android.graphics.drawable.Drawable pmodelGenderInt0Int1ViewAndroidDrawableTextviewIcMaleRIcFemale16 = null;
    java.lang.String rmodelRequesterCompletedCount17 = null;
    boolean pmodelVipInt518 = false;
    int pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipUnR19 = 0;
    boolean pmodelNameAuthInt120 = false;
    java.lang.String rmodelRequesterGoodCount21 = null;
    boolean rmodelStatusLowBooleanTrueBooleanFalse23 = false;
    java.lang.String rmodelRequesterComplaintCount24 = null;
    boolean rmodelStatusNormalBooleanTrueBooleanFalse25 = false;
    android.graphics.drawable.Drawable pmodelNameAuthInt1ViewAndroidDrawableCircleRIcAvatarAuthRIcAvatarAuthUn26 = null;
    android.content.Context pmodelGenderInt0Int1ViewAndroidDrawableTextviewIcMaleRIcFemale1Context27 = null;
    android.content.Context pmodelNameAuthInt1ViewAndroidDrawableCircleRIcAvatarAuthRIcAvatarAuthUn2Context28 = null;
    int pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipUnRPmodelVipInt5ViewAttrIcMeVipNew29 = 0;
    int colorD47f48 = 0;
    int pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipNew30 = 0;
    java.lang.String rmodelStatus32 = null;
    int color999999 = 0;

    // Runs for a new user model or a full refresh (0x9 = 0x1 | 0x8).
    if ((dirtyFlags & 0x9L) != 0) {

          // read pmodel != null
          boolean pmodelJavaLangObjectNull = false;

          pmodelJavaLangObjectNull = (mPmodel) != (null);
        // When pmodel is null, these reads are skipped and gender, vip and nameAuth stay 0. All
        // three tests below are then false, so the female icon, the unverified icon and the
        // ic_me_vip_un attribute are chosen, and the text views receive null.
        if (pmodelJavaLangObjectNull) {

          // read pmodel.userIdStr
          pmodelUserIdStr3 = mPmodel.getUserIdStr();
          // read pmodel.pwealthLevelStr
          pmodelPwealthLevelStr7 = mPmodel.getPwealthLevelStr();
          // read pmodel.gender
          pmodelGenderInt0 = mPmodel.getGender();
          // read pmodel.creditpStr
          pmodelCreditpStr14 = mPmodel.getCreditpStr();
          // read pmodel.vip
          pmodelVipInt5 = mPmodel.getVip();
          // read pmodel.thumbnailimage
          pmodelThumbnailimage2 = mPmodel.getThumbnailimage();
          // read pmodel.nameAuth
          pmodelNameAuth8 = mPmodel.getNameAuth();
          // read pmodel.nick
          pmodelNick11 = mPmodel.getNick();
          // read pmodel.nameAuthStr
          pmodelNameAuthStr15 = mPmodel.getNameAuthStr();
        }

          // read pmodel.gender == 1
          pmodelGenderInt0Int113 = (pmodelGenderInt0) == (1);
          // read pmodel.vip == 1
          pmodelVipInt518 = (pmodelVipInt5) == (1);
          // read pmodel.nameAuth == 1
          pmodelNameAuthInt120 = (pmodelNameAuth8) == (1);
        // Records which side of each test was taken: gender 1 sets 0x20 and any other value sets
        // 0x10; vip 1 sets 0x200, else 0x100; nameAuth 1 sets 0x80, else 0x40. Later blocks test
        // 0x100 and 0x200 to decide which attribute to read.
        if((dirtyFlags & 0x9L) != 0) {
          if(pmodelGenderInt0Int113) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(pmodelVipInt518) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(pmodelNameAuthInt120) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }

          // read pmodel.gender == 1 ? @drawable/ic_male : @drawable/ic_female
          pmodelGenderInt0Int1ViewAndroidDrawableTextviewIcMaleRIcFemale1Context27 = mboundView3.getContext();
          // The icon is resolved through AppCompatResources with the icon view's own context. For
          // example, gender 2 fails the == 1 test and gets ic_female.
          pmodelGenderInt0Int1ViewAndroidDrawableTextviewIcMaleRIcFemale16 = androidx.appcompat.content.res.AppCompatResources.getDrawable(pmodelGenderInt0Int1ViewAndroidDrawableTextviewIcMaleRIcFemale1Context27, (pmodelGenderInt0Int113) ? (com.solvanex.theme.R.drawable.ic_male) : (com.solvanex.theme.R.drawable.ic_female));
          // read pmodel.nameAuth == 1 ? @drawable/ic_person_auth : @drawable/ic_person_auth_un
          pmodelNameAuthInt1ViewAndroidDrawableCircleRIcAvatarAuthRIcAvatarAuthUn2Context28 = ivRealName.getContext();
          // nameAuth 1 gives ic_person_auth. Any other value, including the 0 left by a null
          // model, gives ic_person_auth_un.
          pmodelNameAuthInt1ViewAndroidDrawableCircleRIcAvatarAuthRIcAvatarAuthUn26 = androidx.appcompat.content.res.AppCompatResources.getDrawable(pmodelNameAuthInt1ViewAndroidDrawableCircleRIcAvatarAuthRIcAvatarAuthUn2Context28, (pmodelNameAuthInt120) ? (com.solvanex.theme.R.drawable.ic_person_auth) : (com.solvanex.theme.R.drawable.ic_person_auth_un));
    }

    // Only a full refresh reads the tab colour attributes, because they depend on no variable.
    if ((dirtyFlags & 0x8L) != 0) {

          // the theme attribute ids are handed to the adapters as they are
          // read @attr/color_D47F48
          colorD47f48 = com.solvanex.theme.R.attr.color_D47F48;
          // read @attr/color_999999
          color999999 = com.solvanex.theme.R.attr.color_999999;
    }
    // 0xa = 0x2 | 0x8: a new rating model or a full refresh.
    if ((dirtyFlags & 0xaL) != 0) {

          // read rmodel != null
          boolean rmodelJavaLangObjectNull = false;

          rmodelJavaLangObjectNull = (mRmodel) != (null);
        if (rmodelJavaLangObjectNull) {

          // read rmodel.providerGoodCount
          rmodelProviderGoodCount4 = mRmodel.getProviderGoodCount();
          // read rmodel.goodRatingRateStr
          rmodelGoodRatingRateStr6 = mRmodel.getGoodRatingRateStr();
          // read rmodel.providerCompletedCount
          rmodelProviderCompletedCount9 = mRmodel.getProviderCompletedCount();
          // read rmodel.providerComplaintCount
          rmodelProviderComplaintCount12 = mRmodel.getProviderComplaintCount();
          // read rmodel.requesterCompletedCount
          rmodelRequesterCompletedCount17 = mRmodel.getRequesterCompletedCount();
          // read rmodel.requesterGoodCount
          rmodelRequesterGoodCount21 = mRmodel.getRequesterGoodCount();
          // read rmodel.requesterComplaintCount
          rmodelRequesterComplaintCount24 = mRmodel.getRequesterComplaintCount();
          // read rmodel.status
          rmodelStatus32 = mRmodel.getStatus();
        }

        // Both flags start false. A null model, a null status, or any value other than "low" and
        // "normal" therefore passes false for both badges. equals is case-sensitive, so "Low" also
        // gives false.
        if (rmodelStatus32 != null) {
          // read rmodel.status.equals("low")
          rmodelStatusLowBooleanTrueBooleanFalse23 = rmodelStatus32.equals("low");
          // read rmodel.status.equals("normal")
          rmodelStatusNormalBooleanTrueBooleanFalse25 = rmodelStatus32.equals("normal");
        }
    }

        // Only the branch chosen above has its bit set, so only one of these attribute ids is
        // read. For example, vip 1 sets 0x200, ic_me_vip_new is read, and the 0x100 value stays 0.
        if ((dirtyFlags & 0x100L) != 0) {
              // read @attr/ic_me_vip_un
              pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipUnR19 = com.solvanex.theme.R.attr.ic_me_vip_un;
        }
        if ((dirtyFlags & 0x200L) != 0) {
              // read @attr/ic_me_vip_new
              pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipNew30 = com.solvanex.theme.R.attr.ic_me_vip_new;
        }

    if ((dirtyFlags & 0x9L) != 0) {

          // read pmodel.vip == 1 ? @attr/ic_me_vip_new : @attr/ic_me_vip_un
          pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipUnRPmodelVipInt5ViewAttrIcMeVipNew29 = (pmodelVipInt518) ? (pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipNew30) : (pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipUnR19);

          // Every user-model view is rewritten whenever 0x1 or 0x8 is set, even if only one
          // property differs.
          com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, pmodelThumbnailimage2);
          androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRealName, pmodelNameAuthInt1ViewAndroidDrawableCircleRIcAvatarAuthRIcAvatarAuthUn26);
          // ivVip receives both the chosen attribute id and the vip == 1 flag. With a null model
          // it gets the ic_me_vip_un attribute and false.
          com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(this.ivVip, pmodelVipInt5PmodelVipInt5ViewAttrIcMeVipUnRPmodelVipInt5ViewAttrIcMeVipNew29);
          com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivVip, pmodelVipInt518);
          androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, pmodelGenderInt0Int1ViewAndroidDrawableTextviewIcMaleRIcFemale16);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthType, pmodelNameAuthStr15);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditNum, pmodelCreditpStr14);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelNum, pmodelPwealthLevelStr7);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, pmodelNick11);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, pmodelUserIdStr3);
    }
    // 0xc = 0x4 | 0x8. The same listener instance goes on the edit, QR-code and add-friend views,
    // and a null listener is passed through unchanged.
    if ((dirtyFlags & 0xcL) != 0) {

      this.ivEditUser.setOnClickListener(mClick);
      this.ivMeQrCode.setOnClickListener(mClick);
      this.tvAddFriend.setOnClickListener(mClick);
    }
    // The status flags feed the badges: "normal" goes to slot 14 and "low" to slot 15. The counts
    // are shown exactly as the strings the model returns.
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, rmodelGoodRatingRateStr6);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView14, rmodelStatusNormalBooleanTrueBooleanFalse25);
      com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView15, rmodelStatusLowBooleanTrueBooleanFalse23);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, rmodelRequesterCompletedCount17);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, rmodelRequesterGoodCount21);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, rmodelRequesterComplaintCount24);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, rmodelProviderCompletedCount9);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, rmodelProviderGoodCount4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, rmodelProviderComplaintCount12);
    }
    // Tab colours are applied only on a full refresh, so later model changes leave them untouched.
    if ((dirtyFlags & 0x8L) != 0) {

      com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabDeselectColor(this.tabLayout, color999999);
      com.solvanex.common.badapter.BindingAdapter.bindDslTabLayoutTabSelectColor(this.tabLayout, colorD47f48);
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
   * After construction, every read and write happens inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
