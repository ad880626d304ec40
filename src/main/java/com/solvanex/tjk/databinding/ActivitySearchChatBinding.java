/*
 * Exposes the views of the activity_search_chat layout as public final fields: a search EditText
 * and button, a tag RecyclerView, a result list inside a PageRefreshLayout, a results
 * ConstraintLayout, a toolbar and a few plain views. Static factories inflate
 * R.layout.activity_search_chat or wrap a view already inflated from it. Each one goes through
 * ViewDataBinding and casts the result to this type. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are marked
 * deprecated.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

/**
 * Declares no binding variables, so callers drive these views directly through the fields.
 */
public abstract class ActivitySearchChatBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clSearchResult;

    /**
     * The field is named constraintLayout but typed as CardView; the layout element with this id
     * must be a CardView.
     */
    public final androidx.cardview.widget.CardView constraintLayout;

    public final android.widget.EditText etSearch;

    public final android.widget.ImageView imageView3;

    public final androidx.constraintlayout.widget.ConstraintLayout main;

    /**
     * A PageRefreshLayout, separate from rvList; both are exposed so callers can reach the refresh
     * container and the list each on its own.
     */
    public final com.drake.brv.PageRefreshLayout page;

    public final androidx.recyclerview.widget.RecyclerView rvList;

    public final androidx.recyclerview.widget.RecyclerView rvTagList;

    public final com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout;

    public final com.solvanex.ui.DrawableTextView tvSearch;

    public final android.widget.TextView tvTitle;

    public final android.view.View view2;

    protected ActivitySearchChatBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout clSearchResult, androidx.cardview.widget.CardView constraintLayout, android.widget.EditText etSearch
    , android.widget.ImageView imageView3, androidx.constraintlayout.widget.ConstraintLayout main, com.drake.brv.PageRefreshLayout page
    , androidx.recyclerview.widget.RecyclerView rvList, androidx.recyclerview.widget.RecyclerView rvTagList, com.solvanex.tjk.ui.widget.AppToolBar titleBarLayout
    , com.solvanex.ui.DrawableTextView tvSearch, android.widget.TextView tvTitle, android.view.View view2
    ) {
        // The superclass is set up first, then each final view field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchResult = clSearchResult;
        this.constraintLayout = constraintLayout;
        this.etSearch = etSearch;
        this.imageView3 = imageView3;
        this.main = main;
        this.page = page;
        this.rvList = rvList;
        this.rvTagList = rvTagList;
        this.titleBarLayout = titleBarLayout;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.view2 = view2;
    }

    /**
     * Uses the default component; with attachToParent false the parent only supplies layout
     * parameters.
     */
    public static ActivitySearchChatBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent){
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchChatBinding inflate(LayoutInflater inflater,ViewGroup parent ,boolean attachToParent,Object bindingComponent){
        return (ActivitySearchChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_chat, parent, attachToParent, bindingComponent);
    }

    /**
     * No parent and no attaching, so the caller adds the returned root itself.
     */
    public static ActivitySearchChatBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchChatBinding inflate(LayoutInflater inflater,Object bindingComponent){
        return (ActivitySearchChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_chat, null, false, bindingComponent);
    }
    
    /**
     * Wraps a view already inflated from activity_search_chat instead of inflating a new one.
     */
    public static ActivitySearchChatBinding bind(View view){
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchChatBinding bind(View view,Object bindingComponent){
        // The cast assumes the view came from this layout, since the lookup is keyed on
        // R.layout.activity_search_chat.
        return (ActivitySearchChatBinding)bind(bindingComponent, view, R.layout.activity_search_chat);
    }


}
