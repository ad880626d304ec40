/*
 * Binds a bill-detail model to a screen of text views, images, a list container and eleven
 * included bill sections, each of which is its own binding. A model arrives through setBill or
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings then takes a snapshot
 * of the bits, reads the model once, works out colors, visibilities and texts, and writes them
 * into the views and into every included section. The bill's business type decides which sections
 * are visible, and comparisons for later types in a chain run only when the earlier ones failed.
 * Lifecycle owner, invalidation and pending-binding checks are passed on to all eleven included
 * bindings, so the whole screen behaves as one unit.
 */
package com.solvanex.tjk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked,deprecation")
public class ActivityMeBillDetailsBindingImpl extends ActivityMeBillDetailsBinding {

    /**
     * Describes how the binding array is laid out: which slots hold included layouts and which
     * parent slot they are inflated under.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 must match the slot count passed to mapBindings in the public constructor,
        // because slots 0 to 35 are all used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // All eleven included layouts sit under slot 1, the container later cast as clBillView.
        // Their bindings land in slots 13 to 23 in the order the names are listed, so slot 13 is
        // the top-service section and slot 23 the eighth section.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bill_top_service", "layout_bill_one", "layout_bill_two", "layout_bill_three", "layout_bill_nine", "layout_bill_four", "layout_bill_five", "layout_bill_six", "layout_bill_ten", "layout_bill_seven", "layout_bill_eight"},
            new int[] {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
            new int[] {com.solvanex.tjk.R.layout.layout_bill_top_service, com.solvanex.tjk.R.layout.layout_bill_one, com.solvanex.tjk.R.layout.layout_bill_two, com.solvanex.tjk.R.layout.layout_bill_three, com.solvanex.tjk.R.layout.layout_bill_nine, com.solvanex.tjk.R.layout.layout_bill_four, com.solvanex.tjk.R.layout.layout_bill_five, com.solvanex.tjk.R.layout.layout_bill_six, com.solvanex.tjk.R.layout.layout_bill_ten, com.solvanex.tjk.R.layout.layout_bill_seven, com.solvanex.tjk.R.layout.layout_bill_eight});
        // Views that carry only an id and no binding expression get slots 24 to 35. This lets
        // mapBindings still find them and hand them to superclass fields, such as the toolbar in
        // slot 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvanex.tjk.R.id.title_bar_layout, 24);
        sViewsWithIds.put(com.solvanex.tjk.R.id.viewlineone, 25);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_request, 26);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_request, 27);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_content, 28);
        sViewsWithIds.put(com.solvanex.tjk.R.id.cl_processing, 29);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_processing, 30);
        sViewsWithIds.put(com.solvanex.tjk.R.id.iv_arrival_time, 31);
        sViewsWithIds.put(com.solvanex.tjk.R.id.viewline, 32);
        sViewsWithIds.put(com.solvanex.tjk.R.id.dtview3, 33);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_time_paymoneys3, 34);
        sViewsWithIds.put(com.solvanex.tjk.R.id.tv_rule, 35);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only when the business type is 22, the same condition as the includeView section.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Receives the payment time string in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shown or hidden together with clArrivalTime, depending on whether the arrival time string is
     * empty.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * The layout root, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree under root and fills a 36-element array using sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array slot by slot.
     */
    public ActivityMeBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMeBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the superclass matches the eleven localFieldId cases handled in
        // onFieldChange. Every other argument is cast from a fixed slot, so a slot number that
        // disagrees with the static tables yields a ClassCastException or a null view.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.solvanex.ui.DrawableTextView) bindings[33]
            , (com.solvanex.tjk.databinding.LayoutBillEightBinding) bindings[23]
            , (com.solvanex.tjk.databinding.LayoutBillFiveBinding) bindings[19]
            , (com.solvanex.tjk.databinding.LayoutBillFourBinding) bindings[18]
            , (com.solvanex.tjk.databinding.LayoutBillNineBinding) bindings[17]
            , (com.solvanex.tjk.databinding.LayoutBillSevenBinding) bindings[22]
            , (com.solvanex.tjk.databinding.LayoutBillSixBinding) bindings[20]
            , (com.solvanex.tjk.databinding.LayoutBillTenBinding) bindings[21]
            , (com.solvanex.tjk.databinding.LayoutBillThreeBinding) bindings[16]
            , (com.solvanex.tjk.databinding.LayoutBillTopServiceBinding) bindings[13]
            , (com.solvanex.tjk.databinding.LayoutBillTwoBinding) bindings[15]
            , (com.solvanex.tjk.databinding.LayoutBillOneBinding) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.solvanex.tjk.ui.widget.AppToolBar) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[25]
            );
        // Once mapping has located the bound views, their tags are cleared. Only views that
        // receive values in executeBindings are treated this way.
        this.clArrivalTime.setTag(null);
        this.clBillView.setTag(null);
        // Links each included binding, slots 13 to 23, to this binding. The eleven calls are made
        // in a different order from the constructor arguments, but each one names its field
        // directly.
        setContainedBinding(this.includeEight);
        setContainedBinding(this.includeFive);
        setContainedBinding(this.includeFour);
        setContainedBinding(this.includeNine);
        setContainedBinding(this.includeSeven);
        setContainedBinding(this.includeSix);
        setContainedBinding(this.includeTen);
        setContainedBinding(this.includeThree);
        setContainedBinding(this.includeTopService);
        setContainedBinding(this.includeTwo);
        setContainedBinding(this.includeView);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPg.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvMoney.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field, including the private bound views, has been assigned. The
        // first executeBindings pass writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is the full-refresh bit, and together with the bill bit 0x800 it
                // forms the 0x1800 mask that gates the model work in executeBindings. Plain
                // assignment replaces the all-ones starting value and clears any section bits from
                // 0x1 to 0x400, since the sections are invalidated directly below.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated outside the lock; each keeps its own dirty flags.
        includeTopService.invalidateAll();
        includeView.invalidateAll();
        includeTwo.invalidateAll();
        includeThree.invalidateAll();
        includeNine.invalidateAll();
        includeFour.invalidateAll();
        includeFive.invalidateAll();
        includeSix.invalidateAll();
        includeTen.invalidateAll();
        includeSeven.invalidateAll();
        includeEight.invalidateAll();
        // Schedules an executeBindings pass for this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setBill and the onChange handlers use
            // when setting bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopService.hasPendingBindings()) {
            return true;
        }
        if (includeView.hasPendingBindings()) {
            return true;
        }
        if (includeTwo.hasPendingBindings()) {
            return true;
        }
        if (includeThree.hasPendingBindings()) {
            return true;
        }
        if (includeNine.hasPendingBindings()) {
            return true;
        }
        if (includeFour.hasPendingBindings()) {
            return true;
        }
        if (includeFive.hasPendingBindings()) {
            return true;
        }
        if (includeSix.hasPendingBindings()) {
            return true;
        }
        if (includeTen.hasPendingBindings()) {
            return true;
        }
        if (includeSeven.hasPendingBindings()) {
            return true;
        }
        if (includeEight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is handled, the same id that setBill notifies, so both paths set the
        // bill. For example, setVariable(7, model) calls setBill and returns true, while any other
        // id returns false without side effects. A non-model object under id 7 fails the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setBill((com.solvanex.tjk.ui.me.BillDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable com.solvanex.tjk.ui.me.BillDetailModel Bill) {
        // The model is stored before the dirty bit is set, so a pass triggered by the bit reads
        // the new value. A null model is allowed; executeBindings then falls back to defaults.
        this.mBill = Bill;
        synchronized(this) {
            // Bit 0x800 marks a new bill and falls inside the 0x1800 mask, so the next pass
            // recomputes every view.
            mDirtyFlags |= 0x800L;
        }
        // Observers of property 7 are notified before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included section, so all twelve bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTopService.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
        includeTwo.setLifecycleOwner(lifecycleOwner);
        includeThree.setLifecycleOwner(lifecycleOwner);
        includeNine.setLifecycleOwner(lifecycleOwner);
        includeFour.setLifecycleOwner(lifecycleOwner);
        includeFive.setLifecycleOwner(lifecycleOwner);
        includeSix.setLifecycleOwner(lifecycleOwner);
        includeTen.setLifecycleOwner(lifecycleOwner);
        includeSeven.setLifecycleOwner(lifecycleOwner);
        includeEight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 10 to section handlers. The order differs from the include
        // order, and each handler sets its own bit: two 0x1, top service 0x2, eight 0x4, five 0x8,
        // seven 0x10, four 0x20, three 0x40, six 0x80, view 0x100, ten 0x200, nine 0x400. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTwo((com.solvanex.tjk.databinding.LayoutBillTwoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopService((com.solvanex.tjk.databinding.LayoutBillTopServiceBinding) object, fieldId);
            case 2 :
                return onChangeIncludeEight((com.solvanex.tjk.databinding.LayoutBillEightBinding) object, fieldId);
            case 3 :
                return onChangeIncludeFive((com.solvanex.tjk.databinding.LayoutBillFiveBinding) object, fieldId);
            case 4 :
                return onChangeIncludeSeven((com.solvanex.tjk.databinding.LayoutBillSevenBinding) object, fieldId);
            case 5 :
                return onChangeIncludeFour((com.solvanex.tjk.databinding.LayoutBillFourBinding) object, fieldId);
            case 6 :
                return onChangeIncludeThree((com.solvanex.tjk.databinding.LayoutBillThreeBinding) object, fieldId);
            case 7 :
                return onChangeIncludeSix((com.solvanex.tjk.databinding.LayoutBillSixBinding) object, fieldId);
            case 8 :
                return onChangeIncludeView((com.solvanex.tjk.databinding.LayoutBillOneBinding) object, fieldId);
            case 9 :
                return onChangeIncludeTen((com.solvanex.tjk.databinding.LayoutBillTenBinding) object, fieldId);
            case 10 :
                return onChangeIncludeNine((com.solvanex.tjk.databinding.LayoutBillNineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTwo(com.solvanex.tjk.databinding.LayoutBillTwoBinding IncludeTwo, int fieldId) {
        // Only the whole-binding id BR._all marks the section dirty; any other field id leaves the
        // flags unchanged and returns false. The bit set here lies outside the 0x1800 mask, so it
        // makes hasPendingBindings true, but executeBindings only re-executes the sections for it.
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTopService(com.solvanex.tjk.databinding.LayoutBillTopServiceBinding IncludeTopService, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEight(com.solvanex.tjk.databinding.LayoutBillEightBinding IncludeEight, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFive(com.solvanex.tjk.databinding.LayoutBillFiveBinding IncludeFive, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSeven(com.solvanex.tjk.databinding.LayoutBillSevenBinding IncludeSeven, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFour(com.solvanex.tjk.databinding.LayoutBillFourBinding IncludeFour, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeThree(com.solvanex.tjk.databinding.LayoutBillThreeBinding IncludeThree, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSix(com.solvanex.tjk.databinding.LayoutBillSixBinding IncludeSix, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(com.solvanex.tjk.databinding.LayoutBillOneBinding IncludeView, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTen(com.solvanex.tjk.databinding.LayoutBillTenBinding IncludeTen, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNine(com.solvanex.tjk.databinding.LayoutBillNineBinding IncludeNine, int fieldId) {
        if (fieldId == com.solvanex.tjk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billTitle = null;
        int billFlowType = 0;
        java.lang.String billAmountStr = null;
        java.lang.String billWithdrawalStatusStr = null;
        java.lang.Object billAvatarStr = null;
        int billBusinessType = 0;
        boolean billAvatar = false;
        java.lang.String billSubTitle = null;
        java.lang.String billArrivalTimeStr = null;
        // The field is read once into a local so the whole pass works on one model even if setBill
        // runs meanwhile.
        com.solvanex.tjk.ui.me.BillDetailModel bill = mBill;
        java.lang.String billPaymentTimeStr = null;
        boolean businessType30 = false;
        boolean businessType91 = false;
        boolean businessType10 = false;
        boolean businessType21 = false;
        boolean businessType42 = false;
        boolean businessType70 = false;
        boolean businessType22 = false;
        boolean businessType40 = false;
        boolean businessType20 = false;
        boolean businessType60 = false;
        boolean businessType23 = false;
        int tvMoneyColor = 0;
        int billSubTitleVisibility = 0;
        boolean billArrivalTimeStrNotEmpty = false;

        // All model reads and derived values run only when the bill bit or the full-refresh bit is
        // set. When only a section bit is set, the pass skips to the executeBindingsOn calls at
        // the end.
        if ((dirtyFlags & 0x1800L) != 0) {



                // With a null bill every local keeps its default: numbers 0, strings null, avatar
                // false. Business type 0 matches no comparison, so every section ends hidden. The
                // null subtitle and null arrival time both count as not empty, so the subtitle
                // stays VISIBLE and the arrival row is shown.
                if (bill != null) {
                    // read bill.title
                    billTitle = bill.getTitle();
                    // read bill.flowType
                    billFlowType = bill.getFlowType();
                    // read bill.amountStr
                    billAmountStr = bill.getAmountStr();
                    // read bill.withdrawalStatusStr
                    billWithdrawalStatusStr = bill.getWithdrawalStatusStr();
                    // read bill.avatarStr
                    billAvatarStr = bill.getAvatarStr();
                    // read bill.businessType
                    billBusinessType = bill.getBusinessType();
                    // read bill.isAvatar
                    billAvatar = bill.isAvatar();
                    // read bill.subTitle
                    billSubTitle = bill.getSubTitle();
                    // read bill.arrivalTimeStr
                    billArrivalTimeStr = bill.getArrivalTimeStr();
                    // read bill.paymentTimeStr
                    billPaymentTimeStr = bill.getPaymentTimeStr();
                }
            // read bill.flowType == 1
            boolean flowTypeBillFlowType1 = (billFlowType) == (1);

            // Bits above 0x1000 exist only in this local copy and record which side of each test
            // was taken. Here 0x4000000000 means flow type 1 and 0x2000000000 means any other flow
            // type. The check is always true inside this block, because the local copy has only
            // gained bits.
            if((dirtyFlags & 0x1800L) != 0) {
                if(flowTypeBillFlowType1) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // read bill.businessType == 30
            businessType30 = (billBusinessType) == (30);
            // read bill.businessType == 91
            businessType91 = (billBusinessType) == (91);
            // read bill.businessType == 10
            businessType10 = (billBusinessType) == (10);
            // read bill.businessType == 21
            businessType21 = (billBusinessType) == (21);
            // read bill.businessType == 42
            businessType42 = (billBusinessType) == (42);
            // read bill.businessType == 70
            businessType70 = (billBusinessType) == (70);
            // read bill.businessType == 22
            businessType22 = (billBusinessType) == (22);
            // read bill.businessType == 40
            businessType40 = (billBusinessType) == (40);
            // read bill.businessType == 20
            businessType20 = (billBusinessType) == (20);
            // read bill.businessType == 60
            businessType60 = (billBusinessType) == (60);
            // read bill.businessType == 23
            businessType23 = (billBusinessType) == (23);
            if((dirtyFlags & 0x1800L) != 0) {
                // Any type other than 42 sets 0x2000, which enables the type-46 comparison further
                // down.
                if(businessType42) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                // Type 40 sets 0x1400000. Any other type sets 0xa00000, whose 0x200000 part
                // enables the first type-44 comparison.
                if(businessType40) {
                        dirtyFlags |= 0x1400000L;
                }
                else {
                        dirtyFlags |= 0xa00000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                // Any type other than 20 sets 0x20000000, which enables the type-50 comparison.
                if(businessType20) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                // Any type other than 60 sets 0x80000000, which enables the type-41 comparison.
                if(businessType60) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                // Any type other than 23 sets 0x2000000, which enables the type-51 comparison.
                if(businessType23) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read bill.subTitle.isEmpty()
            boolean billSubTitleIsEmpty = false;
            // The null guard means a null subtitle counts as not empty rather than throwing.
            if (billSubTitle != null) {
                billSubTitleIsEmpty = billSubTitle.isEmpty();
            }
            if((dirtyFlags & 0x1800L) != 0) {
                // 0x10000 records an empty subtitle and 0x8000 a non-empty one.
                if(billSubTitleIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read bill.arrivalTimeStr.isEmpty()
            boolean billArrivalTimeStrIsEmpty = false;
            // Same null guard as above: a null arrival time counts as not empty, so the arrival
            // row and its divider stay visible.
            if (billArrivalTimeStr != null) {
                billArrivalTimeStrIsEmpty = billArrivalTimeStr.isEmpty();
            }


            // read bill.flowType == 1 ? color1_2EA100 : color1_333333
            tvMoneyColor = ((flowTypeBillFlowType1) ? (getColorFromResource(tvMoney, com.solvanex.theme.R.color.color1_2EA100)) : (getColorFromResource(tvMoney, com.solvanex.theme.R.color.color1_333333)));
            // read bill.subTitle.isEmpty() ? View.GONE : View.VISIBLE
            billSubTitleVisibility = ((billSubTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !bill.arrivalTimeStr.isEmpty()
            billArrivalTimeStrNotEmpty = !billArrivalTimeStrIsEmpty;
        }

        boolean businessType41 = false;
        // Type 41 is compared only when the type is not 60; otherwise it stays false, which the OR
        // below does not need. Example: for type 41, the 60 test fails, 0x80000000 is set,
        // businessType41 becomes true, and so does businessType60Or41.
        if ((dirtyFlags & 0x80000000L) != 0) {


                // read bill.businessType == 41
                businessType41 = (billBusinessType) == (41);
        }

        boolean businessType40Or42 = false;
        if((dirtyFlags & 0x1800L) != 0) {



                // "a ? true : b" acts as a short-circuit OR. Types 40 or 42 set 0x1000000000; any
                // other type sets 0x800000000, which enables the second type-44 comparison used
                // for rvPg.
                businessType40Or42 = businessType40 ? true : businessType42;
            if((dirtyFlags & 0x1800L) != 0) {
                if(businessType40Or42) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }

        boolean businessType44 = false;
        // Evaluated only when bit 0x200000 says the type is not 40.
        if ((dirtyFlags & 0x200000L) != 0) {


                // read bill.businessType == 44
                businessType44 = (billBusinessType) == (44);
        }

        boolean businessType50 = false;
        // Evaluated only when bit 0x20000000 says the type is not 20.
        if ((dirtyFlags & 0x20000000L) != 0) {


                // read bill.businessType == 50
                businessType50 = (billBusinessType) == (50);
        }

        boolean businessType46 = false;
        // Evaluated only when bit 0x2000 says the type is not 42.
        if ((dirtyFlags & 0x2000L) != 0) {


                // read bill.businessType == 46
                businessType46 = (billBusinessType) == (46);
        }

        boolean businessType51 = false;
        // Evaluated only when bit 0x2000000 says the type is not 23.
        if ((dirtyFlags & 0x2000000L) != 0) {


                // read bill.businessType == 51
                businessType51 = (billBusinessType) == (51);
        }

        // each included bill section is shown only for its own business types
        boolean includeTenVisible = false;
        boolean includeSixVisible = false;
        boolean includeNineVisible = false;
        boolean includeFiveVisible = false;
        boolean businessType60Or41 = false;
        if((dirtyFlags & 0x1800L) != 0) {



                // Each of these four sections accepts two types: ten takes 42 or 46, six 40 or 44,
                // nine 23 or 51, five 20 or 50. Example: for type 44, the 40 test fails, 0x200000
                // is set, businessType44 becomes true, and includeSix is shown.
                includeTenVisible = businessType42 ? true : businessType46;
                includeSixVisible = businessType40 ? true : businessType44;
                includeNineVisible = businessType23 ? true : businessType51;
                includeFiveVisible = businessType20 ? true : businessType50;
                // When neither 60 nor 41 matches, 0x200000000 is set, which enables the type-43
                // comparison.
                businessType60Or41 = businessType60 ? true : businessType41;
            if((dirtyFlags & 0x1800L) != 0) {
                if(businessType60Or41) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }

        boolean businessType44ForPg = false;
        // This is a second copy of the 44 test because it is gated by a different bit,
        // 0x800000000, meaning the type is neither 40 nor 42.
        if ((dirtyFlags & 0x800000000L) != 0) {


                // read bill.businessType == 44
                businessType44ForPg = (billBusinessType) == (44);
        }

        boolean businessType43 = false;
        // Evaluated only when bit 0x200000000 says the type is neither 60 nor 41.
        if ((dirtyFlags & 0x200000000L) != 0) {


                // read bill.businessType == 43
                businessType43 = (billBusinessType) == (43);
        }

        boolean businessType60Or41Or43 = false;
        boolean businessType40Or42Or44 = false;
        if((dirtyFlags & 0x1800L) != 0) {



                businessType60Or41Or43 = businessType60Or41 ? true : businessType43;
                businessType40Or42Or44 = businessType40Or42 ? true : businessType44ForPg;
            if((dirtyFlags & 0x1800L) != 0) {
                // When none of 60, 41 or 43 matches, 0x8000000 is set, which enables the type-45
                // comparison.
                if(businessType60Or41Or43) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x1800L) != 0) {
                // When none of 40, 42 or 44 matches, 0x20000 is set, which enables the second
                // type-46 comparison.
                if(businessType40Or42Or44) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        boolean businessType46ForPg = false;
        // Evaluated only when bit 0x20000 is set, so it is false whenever an earlier rvPg type
        // already matched.
        if ((dirtyFlags & 0x20000L) != 0) {


                // read bill.businessType == 46
                businessType46ForPg = (billBusinessType) == (46);
        }

        boolean businessType45 = false;
        // Evaluated only when bit 0x8000000 says the type is none of 60, 41 or 43.
        if ((dirtyFlags & 0x8000000L) != 0) {


                // read bill.businessType == 45
                businessType45 = (billBusinessType) == (45);
        }

        boolean rvPgVisible = false;
        boolean businessType60Or41Or43Or45 = false;
        if((dirtyFlags & 0x1800L) != 0) {



                // rvPg is shown for types 40, 42, 44 and 46. Example: for type 46, the tests for
                // 40, 42 and 44 fail, 0x20000 is set, and businessType46ForPg becomes true. The
                // same type also shows includeTen, so the list and one section can be visible
                // together.
                rvPgVisible = businessType40Or42Or44 ? true : businessType46ForPg;
                businessType60Or41Or43Or45 = businessType60Or41Or43 ? true : businessType45;
            if((dirtyFlags & 0x1800L) != 0) {
                // When none of 60, 41, 43 or 45 matches, 0x80000 is set, which enables the final
                // type-47 comparison.
                if(businessType60Or41Or43Or45) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        boolean businessType47 = false;
        // Evaluated only when bit 0x80000 says none of the earlier seven-section types matched.
        if ((dirtyFlags & 0x80000L) != 0) {


                // read bill.businessType == 47
                businessType47 = (billBusinessType) == (47);
        }

        boolean includeSevenVisible = false;
        if((dirtyFlags & 0x1800L) != 0) {
                // The seventh section is shown for types 60, 41, 43, 45 and 47; each comparison is
                // made only when all earlier ones in the chain failed.
                includeSevenVisible = businessType60Or41Or43Or45 ? true : businessType47;
        }

        if((dirtyFlags & 0x1800L) != 0) {
            // All view writes share the same mask, so every view shows values from one model. Each
            // section gets the bill whether or not it is visible, and these calls come before the
            // executeBindingsOn calls at the end.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.clArrivalTime, billArrivalTimeStrNotEmpty);
            // Single-type sections: eight for 70, four for 10, three for 21, top service for 91,
            // two for 30, and includeView for 22.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeEight.getRoot(), businessType70);
            this.includeEight.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeFive.getRoot(), includeFiveVisible);
            this.includeFive.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeFour.getRoot(), businessType10);
            this.includeFour.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeNine.getRoot(), includeNineVisible);
            this.includeNine.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeSeven.getRoot(), includeSevenVisible);
            this.includeSeven.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeSix.getRoot(), includeSixVisible);
            this.includeSix.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeTen.getRoot(), includeTenVisible);
            this.includeTen.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeThree.getRoot(), businessType21);
            this.includeThree.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeTopService.getRoot(), businessType91);
            this.includeTopService.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeTwo.getRoot(), businessType30);
            this.includeTwo.setBill(bill);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.includeView.getRoot(), businessType22);
            this.includeView.setBill(bill);
            // The avatar value goes to the circle-image adapter as a plain Object. Its visibility
            // is set separately from isAvatar, so an image can be set on a hidden view.
            com.solvanex.common.badapter.BindingAdapter.setCircleImage(this.ivAvatar, billAvatarStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.ivAvatar, billAvatar);
            // mboundView11 shows the arrival time, while tvArrivalTime below shows the withdrawal
            // status string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, billArrivalTimeStr);
            // Same condition as the includeView section: business type 22.
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView12, businessType22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, billPaymentTimeStr);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.mboundView8, billArrivalTimeStrNotEmpty);
            com.solvanex.common.badapter.BindingAdapter.setVisibleOrVisible(this.rvPg, rvPgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, billWithdrawalStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, billAmountStr);
            // The color comes from the flow type: 1 gives the first color resource, and every
            // other value, including the null-bill default 0, gives the second.
            this.tvMoney.setTextColor(tvMoneyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, billSubTitle);
            // GONE only for an empty string. For example, "" hides the subtitle, while null or "x"
            // leaves it VISIBLE.
            this.tvSubtitle.setVisibility(billSubTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, billTitle);
        }
        // The sections are executed on every pass, even when only one section's own bit was set,
        // and in the same order as invalidateAll.
        executeBindingsOn(includeTopService);
        executeBindingsOn(includeView);
        executeBindingsOn(includeTwo);
        executeBindingsOn(includeThree);
        executeBindingsOn(includeNine);
        executeBindingsOn(includeFour);
        executeBindingsOn(includeFive);
        executeBindingsOn(includeSix);
        executeBindingsOn(includeTen);
        executeBindingsOn(includeSeven);
        executeBindingsOn(includeEight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
