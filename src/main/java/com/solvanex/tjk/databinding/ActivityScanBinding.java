/*
 * Exposes the views of the activity_scan layout, among them a FrameLayout container, back, code
 * and photo icons with their labels, and the ConstraintLayout named main, as public final fields.
 * Static factories inflate the layout or wrap an existing view. Each one passes
 * R.layout.activity_scan to ViewDataBinding and casts the result. No binding variables are
 * declared.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ActivityScanBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flMyContainer;

    public final android.widget.ImageView ivBack;

    public final android.widget.ImageView ivCode;

    public final android.widget.ImageView ivPhoto;

    /**
     * A ConstraintLayout; the subclass fills this field from array slot 0, which holds the root
     * view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    public final android.widget.TextView textView6;

    public final android.widget.TextView tvCode;

    public final android.widget.TextView tvPhoto;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout flMyContainer, android.widget.ImageView ivBack, android.widget.ImageView ivCode
    , android.widget.ImageView ivPhoto, androidx.constraintlayout.widget.ConstraintLayout main, android.widget.TextView textView6
    , android.widget.TextView tvCode, android.widget.TextView tvPhoto
    ) {
        // The superclass is set up before any final view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMyContainer = flMyContainer;
        this.ivBack = ivBack;
        this.ivCode = ivCode;
        this.ivPhoto = ivPhoto;
        this.main = main;
        this.textView6 = textView6;
        this.tvCode = tvCode;
        this.tvPhoto = tvPhoto;
    }

    /**
     * Passes the default component on; with attachToParent false the parent only supplies layout
     * parameters.
     */
    public static ActivityScanBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent){
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent,Object bindingComponent){
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, parent, attachToParent, bindingComponent);
    }

    /**
     * No parent and no attaching, so the caller must add the returned root to a window or
     * container.
     */
    public static ActivityScanBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater,Object bindingComponent){
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, bindingComponent);
    }
    
    /**
     * Wraps a view already inflated from activity_scan instead of inflating a new one.
     */
    public static ActivityScanBinding bind(View view){
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(View view,Object bindingComponent){
        return (ActivityScanBinding)bind(bindingComponent, view, R.layout.activity_scan);
    }


}
