/*
 * Exposes each view of the activity_right_wait_processing layout as a public final field and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in a ViewDataBinding call that takes R.layout.activity_right_wait_processing
 * and a binding component, and its result is cast to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor is protected, so a subclass finds
 * the views and hands them in, and after that the fields never change.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * Declares no binding variables and holds only view references, so nothing in this type changes
 * what the views show.
 */
public abstract class ActivityRightWaitProcessingBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public final android.widget.TextView etContent;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView textView11;

    public final android.widget.TextView textView19;

    public final android.widget.TextView textView22;

    public final android.widget.TextView textView23;

    public final android.widget.TextView textView9;

    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;

    public final android.widget.TextView tvCompleter;

    public final android.widget.TextView tvContent;

    public final android.widget.TextView tvLookImg;

    public final android.widget.TextView tvLookImgs;

    /**
     * Typed as DrawableTextView rather than TextView, so the matching element in the layout must
     * be that class or the subclass's cast throws ClassCastException.
     */
    public final com.solvanex.ui.DrawableTextView tvSubmit;

    public final android.widget.TextView tvUserName;

    public final android.view.View viewline;

    protected ActivityRightWaitProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.cardview.widget.CardView cardView, android.widget.TextView etContent, androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView textView11, android.widget.TextView textView19, android.widget.TextView textView22
    , android.widget.TextView textView23, android.widget.TextView textView9, com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout
    , android.widget.TextView tvCompleter, android.widget.TextView tvContent, android.widget.TextView tvLookImg
    , android.widget.TextView tvLookImgs, com.solvanex.ui.DrawableTextView tvSubmit, android.widget.TextView tvUserName
    , android.view.View viewline
    ) {
        // The superclass must be set up first; each final field is then assigned exactly once,
        // from the matching argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.textView11 = textView11;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView9 = textView9;
        this.titleBarLayout = titleBarLayout;
        this.tvCompleter = tvCompleter;
        this.tvContent = tvContent;
        this.tvLookImg = tvLookImg;
        this.tvLookImgs = tvLookImgs;
        this.tvSubmit = tvSubmit;
        this.tvUserName = tvUserName;
        this.viewline = viewline;
    }

    /**
     * Uses the default component; with attachToParent false the parent only supplies layout
     * parameters, and the caller adds the returned root itself.
     */
    public static ActivityRightWaitProcessingBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent){
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRightWaitProcessingBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent,Object bindingComponent){
        // Both parent-taking overloads end here, and the cast holds only because the binding made
        // for this layout id is of this type.
        return (ActivityRightWaitProcessingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_right_wait_processing, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent and must be added by the caller.
     */
    public static ActivityRightWaitProcessingBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRightWaitProcessingBinding inflate(LayoutInflater inflater,Object bindingComponent){
        return (ActivityRightWaitProcessingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_right_wait_processing, null, false, bindingComponent);
    }
    
    /**
     * Wraps a view already inflated from activity_right_wait_processing instead of inflating a new
     * one.
     */
    public static ActivityRightWaitProcessingBinding bind(View view){
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRightWaitProcessingBinding bind(View view,Object bindingComponent){
        // The cast assumes the view came from this layout, since the lookup is keyed on
        // R.layout.activity_right_wait_processing.
        return (ActivityRightWaitProcessingBinding)bind(bindingComponent, view, R.layout.activity_right_wait_processing);
    }


}
