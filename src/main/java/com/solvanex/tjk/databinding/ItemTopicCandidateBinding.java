/*
 * Abstract binding for the item_topic_candidate layout, exposing the root item, tvTopicName and
 * viewDivider views with no bindable variables. The constructor stores the views the subclass
 * found. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that call
 * inflateInternal or bind with this layout id and cast the result.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemTopicCandidateBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final android.widget.TextView tvTopicName;
    @NonNull
    public final android.view.View viewDivider;

    protected ItemTopicCandidateBinding(
        @Nullable Object bindingComponent
        , @NonNull View root
        , int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout item
        , android.widget.TextView tvTopicName
        , android.view.View viewDivider
    ) {
        // The subclass passes 0 for localFieldCount, since this layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.item = item;
        this.tvTopicName = tvTopicName;
        // These references are set once and let callers set the topic text and divider directly.
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemTopicCandidateBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicCandidateBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object bindingComponent
    ) {
        // The cast relies on this layout id producing a binding of this type.
        return (ItemTopicCandidateBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_topic_candidate, root, attachToRoot, bindingComponent
        );
    }
    @NonNull
    public static ItemTopicCandidateBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicCandidateBinding inflate(
        @NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent
    ) {
        // The view is inflated with no parent and not attached.
        return (ItemTopicCandidateBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_topic_candidate, null, false, bindingComponent
        );
    }

    public static ItemTopicCandidateBinding bind(
        @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicCandidateBinding bind(
        @NonNull View view
        , @Nullable Object bindingComponent
    ) {
        // Wraps an already inflated view of this layout.
        return (ItemTopicCandidateBinding)bind(bindingComponent, view, R.layout.item_topic_candidate);
    }
}
