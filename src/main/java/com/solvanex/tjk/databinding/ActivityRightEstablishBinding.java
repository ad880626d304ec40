/*
 * Abstract binding for the activity_right_establish layout. It holds seventeen view references and
 * two bindable variables, a RightEstablishModel and a ViolatingAccount. Callers set those
 * variables through abstract setters. The concrete subclass implements the setters to record a
 * dirty bit and schedule a rebind that copies model values into views. The getters just return the
 * last value set, which is null until a setter runs. Static factories inflate or bind the layout
 * and return the subclass through ViewDataBinding.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.notice.RightEstablishModel;
import com.solvanex.tjk.ui.notice.ViolatingAccount;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityRightEstablishBinding extends ViewDataBinding {

    @Bindable
    protected RightEstablishModel mRemodel;
    @Bindable
    protected ViolatingAccount mVmodel;
    /**
     * View fields are assigned once in the constructor. Some of them are also written by the
     * subclass during rebinds.
     */
    public final CardView cardView;
    public final ImageView ivAvatar;
    public final ImageView ivMoreMoney;
    public final TextView text11;
    public final TextView text12;
    public final TextView textView11;
    public final TextView textView9;
    public final AppToolBar titleBarLayout;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvAccount;
    public final TextView tvCompleter;
    public final TextView tvName;
    public final DrawableTextView tvSubmit;
    public final TextView tvUserName;
    public final View views;

    /**
     * View parameters must arrive in the order of the assignments below. The local field count
     * tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityRightEstablishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView ivAvatar
        , ImageView ivMoreMoney
        , TextView text11
        , TextView text12
        , TextView textView11
        , TextView textView9
        , AppToolBar titleBarLayout
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tvAccount
        , TextView tvCompleter
        , TextView tvName
        , DrawableTextView tvSubmit
        , TextView tvUserName
        , View views
        ) {
        // The base class must be initialised before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.ivMoreMoney = ivMoreMoney;
        this.text11 = text11;
        this.text12 = text12;
        this.textView11 = textView11;
        this.textView9 = textView9;
        this.titleBarLayout = titleBarLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAccount = tvAccount;
        this.tvCompleter = tvCompleter;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.tvUserName = tvUserName;
        this.views = views;
    }
    /**
     * Implementations store the model and request a rebind. Passing null is accepted by the shown
     * implementation, which then binds empty values.
     */
    public abstract void setRemodel(RightEstablishModel Remodel);
    /**
     * Returns the stored model, or null if none has been set.
     */
    public RightEstablishModel getRemodel() {
        return mRemodel;
    }
    public abstract void setVmodel(ViolatingAccount Vmodel);
    /**
     * Returns the stored account, or null if none has been set.
     */
    public ViolatingAccount getVmodel() {
        return mVmodel;
    }

    /**
     * Uses the default component registered with DataBindingUtil.
     */
    public static ActivityRightEstablishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRightEstablishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout and binds it. attachToRoot behaves as in LayoutInflater.
        return (ActivityRightEstablishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_right_establish, root, attachToRoot, bindingComponent);
    }
    public static ActivityRightEstablishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRightEstablishBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // container itself.
        return (ActivityRightEstablishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_right_establish, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout.
     */
    public static ActivityRightEstablishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRightEstablishBinding bind(View view, Object bindingComponent) {
        // Gets the binding for this view and layout, then casts it to this type.
        return (ActivityRightEstablishBinding)bind(bindingComponent, view, R.layout.activity_right_establish);
    }
}
