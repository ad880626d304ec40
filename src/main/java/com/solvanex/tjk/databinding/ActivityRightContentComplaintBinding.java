/*
 * Abstract binding type for the activity_right_content_complaint layout. It holds final references
 * to twelve views in that layout and exposes static inflate and bind factories. Those factories
 * delegate to ViewDataBinding, which uses the data binding library's layout mapping to create the
 * concrete subclass. That subclass constructor fills the fields from the mapped views, so callers
 * get a fully wired instance. No variables are declared, so the type only offers view access.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.widget.AppToolBar;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityRightContentComplaintBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is final afterwards, so it points at
     * the same view for the binding's lifetime.
     */
    public final EditText etContent;
    public final ImageView ivBg;
    public final RecyclerView recyclerImg;
    public final TextView textView11;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView9;
    public final AppToolBar titleBarLayout;
    public final TextView tvRemarkNum;
    public final DrawableTextView tvSubmit;
    public final TextView tvUserName;
    public final View viewline;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view parameters must arrive in exactly the order the assignments below expect.
     */
    protected ActivityRightContentComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , ImageView ivBg
        , RecyclerView recyclerImg
        , TextView textView11
        , TextView textView22
        , TextView textView23
        , TextView textView9
        , AppToolBar titleBarLayout
        , TextView tvRemarkNum
        , DrawableTextView tvSubmit
        , TextView tvUserName
        , View viewline
        ) {
        // Must come first, since the base class sets up the root and field tracking before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivBg = ivBg;
        this.recyclerImg = recyclerImg;
        this.textView11 = textView11;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView9 = textView9;
        this.titleBarLayout = titleBarLayout;
        this.tvRemarkNum = tvRemarkNum;
        this.tvSubmit = tvSubmit;
        this.tvUserName = tvUserName;
        this.viewline = viewline;
    }

    /**
     * Uses whatever component was registered as the default with DataBindingUtil.
     */
    public static ActivityRightContentComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRightContentComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout, then binds it. With attachToRoot true, the inflated view is also
        // added to root, as with LayoutInflater.
        return (ActivityRightContentComplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_right_content_complaint, root, attachToRoot, bindingComponent);
    }
    public static ActivityRightContentComplaintBinding inflate(LayoutInflater inflater) {
        // Uses the default component and, through the overload below, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRightContentComplaintBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attach, the result is a detached view whose root layout parameters
        // are not resolved against any container.
        return (ActivityRightContentComplaintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_right_content_complaint, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, such as one set as content elsewhere.
     */
    public static ActivityRightContentComplaintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRightContentComplaintBinding bind(View view, Object bindingComponent) {
        // Looks up or creates the binding for this view and layout id, then casts it to this type.
        return (ActivityRightContentComplaintBinding)bind(bindingComponent, view, R.layout.activity_right_content_complaint);
    }
}
