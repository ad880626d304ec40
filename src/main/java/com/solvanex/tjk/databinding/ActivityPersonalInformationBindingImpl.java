/*
 * Binds the personal-information layout to a UserInfoModel and one shared click listener, in both
 * directions. The setters set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then copies model strings into the views or attaches the listener.
 * Five inverse listeners copy user edits back into the matching model setters. The model is
 * watched through observable slot 0, so a change notification from it with field id 0 marks the
 * model bit again and causes another pass.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.user.UserInfoModel;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    /**
     * Null because this layout has no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 10 to 19 of the bindings
        // array. The constructor takes slot 0 for the root and slots 1 to 9 for bound views, so
        // the array size of 20 given to mapBindings covers both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 10);
        sViewsWithIds.put(R.id.cl_info, 11);
        sViewsWithIds.put(R.id.tv_task_title, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
        sViewsWithIds.put(R.id.tv_task_time, 14);
        sViewsWithIds.put(R.id.tv_pay_type, 15);
        sViewsWithIds.put(R.id.tv_user_occupation, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.ll_view, 18);
        sViewsWithIds.put(R.id.tv_num, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edNickandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change that the watcher attached in executeBindings reports for
        // edNick.
        @Override
        public void onChange() {
            // write edNick text back to usermodel.nick
            String text = TextViewBindingAdapter.getTextString(edNick);
            // The model is read into a local once, so the null check and the setter act on the
            // same reference. With no model set, the edit is dropped and nothing is stored.
            UserInfoModel usermodel = mUsermodel;
            if (usermodel != null) {
                usermodel.setNick(text);
            }
        }
    };
    /**
     * Same write-back as the nick listener, but for edOccupation, through setOccupation.
     */
    private InverseBindingListener edOccupationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write edOccupation text back to usermodel.occupation
            String text = TextViewBindingAdapter.getTextString(edOccupation);
            UserInfoModel usermodel = mUsermodel;
            if (usermodel != null) {
                usermodel.setOccupation(text);
            }
        }
    };
    /**
     * Copies etidContent's text into the model's introduction.
     */
    private InverseBindingListener etidContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write etidContent text back to usermodel.introduction
            String text = TextViewBindingAdapter.getTextString(etidContent);
            UserInfoModel usermodel = mUsermodel;
            if (usermodel != null) {
                usermodel.setIntroduction(text);
            }
        }
    };
    /**
     * tvSexContent also gets a click listener. This watcher only reports text that something else
     * writes into the view, and it stores that text through setSexStr.
     */
    private InverseBindingListener tvSexContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvSexContent text back to usermodel.sexStr
            String text = TextViewBindingAdapter.getTextString(tvSexContent);
            UserInfoModel usermodel = mUsermodel;
            if (usermodel != null) {
                usermodel.setSexStr(text);
            }
        }
    };
    /**
     * Copies tvTimeContent's text into the model's birthday, under the same null-model rule as the
     * other listeners.
     */
    private InverseBindingListener tvTimeContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvTimeContent text back to usermodel.birthday
            String text = TextViewBindingAdapter.getTextString(tvTimeContent);
            UserInfoModel usermodel = mUsermodel;
            if (usermodel != null) {
                usermodel.setBirthday(text);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, which the private constructor
     * then casts into typed fields.
     */
    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setUsermodel
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.solvanex.tjk.ui.view.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.solvanex.ui.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find each bound view, so those views carry no
        // leftover layout marker.
        this.edNick.setTag(null);
        this.edOccupation.setTag(null);
        this.etidContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressContent.setTag(null);
        this.tvSexContent.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTimeContent.setTag(null);
        // Attaches this binding to the root so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass. Flag 0x4 makes that pass fill the texts, set the listeners and
        // install the text watchers all at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, because 0x4 alone reaches every branch: 0x4 &
                // 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The field starts at all ones, so this is true
            // even before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a numeric variable id to its typed setter, and returns false for any other id. A
        // value of the wrong type fails the cast with ClassCastException.
        if (80 == variableId) {
            setUsermodel((com.solvanex.tjk.ui.user.UserInfoModel) variable);
        }
        else if (12 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsermodel(@Nullable com.solvanex.tjk.ui.user.UserInfoModel Usermodel) {
        // Moves observation in slot 0 to the new model so its notifications reach onFieldChange.
        // Passing null only drops the old registration.
        updateRegistration(0, Usermodel);
        this.mUsermodel = Usermodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers, using the same id that setVariable maps to this
        // variable.
        notifyPropertyChanged(80);
        // Bit 0x1 alone selects only the text branch: 0x1 & 0x5 = 1, but 0x1 & 0x6 = 0, so the
        // click listeners are left as they are.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x2 works the other way: 0x2 & 0x6 = 2 and 0x2 & 0x5 = 0, so only the click
        // listeners are reassigned.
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
                // Slot 0 is the only registered slot, so every other slot returns false and causes
                // no rebind.
                return onChangeUsermodel((com.solvanex.tjk.ui.user.UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsermodel(com.solvanex.tjk.ui.user.UserInfoModel UsermodelObj, int fieldId) {
        // Only field id 0 marks the model dirty. Any other field id returns false and leaves the
        // flags unchanged.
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usermodelNick = null;
        java.lang.String usermodelOccupation = null;
        // Fields are read once into locals so that one pass sees one consistent model and
        // listener.
        com.solvanex.tjk.ui.user.UserInfoModel usermodel = mUsermodel;
        java.lang.String usermodelIntroduction = null;
        java.lang.String usermodelBirthday = null;
        java.lang.String usermodelAddressStr = null;
        java.lang.String usermodelSexStr = null;
        android.view.View.OnClickListener click = mClick;

        // Mask 0x5 is the model bit or the initial-pass bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all six strings stay null, and the views receive null text.
                if (usermodel != null) {
                    // read usermodel.nick
                    usermodelNick = usermodel.getNick();
                    // read usermodel.occupation
                    usermodelOccupation = usermodel.getOccupation();
                    // read usermodel.sexStr
                    usermodelSexStr = usermodel.getSexStr();
                    // read usermodel.introduction
                    usermodelIntroduction = usermodel.getIntroduction();
                    // read usermodel.birthday
                    usermodelBirthday = usermodel.getBirthday();
                    // read usermodel.addressStr
                    usermodelAddressStr = usermodel.getAddressStr();
                }


                // Only the address is trimmed, and only for display; the model keeps its original
                // value. For example, "  abc " is shown as "abc".
                if (usermodelAddressStr != null) {
                    // read usermodel.addressStr.trim()
                    usermodelAddressStr = usermodelAddressStr.trim();
                }
        }
        // Mask 0x6 is the click bit or the initial-pass bit. The same listener goes on all six
        // clickable views, and a null listener removes click handling from all of them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAvatar.setOnClickListener(click);
            this.ivPhoto.setOnClickListener(click);
            this.tvAddressContent.setOnClickListener(click);
            this.tvSexContent.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
            this.tvTimeContent.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text adapter skips a view whose current text already matches, so echoing an edit
            // back from the model does not reset the cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNick, usermodelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edOccupation, usermodelOccupation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etidContent, usermodelIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressContent, usermodelAddressStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexContent, usermodelSexStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeContent, usermodelBirthday);
        }
        // Watchers are installed only on a 0x4 pass, so setUsermodel does not add duplicates.
        // Because the listeners read mUsermodel when they fire, they always write to the current
        // model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNickandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edOccupationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etidContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etidContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSexContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTimeContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usermodel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
