/*
 * Declares the activity_share_recipient binding: eighteen view fields, filled once by the
 * protected constructor, including two RecyclerViews, an EditText and several TextViews. No
 * bindable variables are declared, so after construction the fields only give typed access to the
 * views. The static inflate and bind overloads all resolve to the activity_share_recipient layout
 * id and return the binding for its root.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;

public abstract class ActivityShareRecipientBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGroups;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout listArea;

  @NonNull
  public final CardView recentCard;

  /**
   * A ConstraintLayout field named root. Inside the static inflate methods, the name root refers
   * to their ViewGroup parameter instead, because static code cannot see this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvRecentEmpty;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every reference is final and assigned exactly once, so adding or replacing a view means
   * changing this constructor, its fields and its caller together.
   */
  protected ActivityShareRecipientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, TextView btnGroups, EditText etSearch,
      ImageView ivBack, ImageView ivSearch, FrameLayout listArea, CardView recentCard,
      ConstraintLayout root, RecyclerView rvList, RecyclerView rvRecent, ConstraintLayout searchBar,
      ConstraintLayout toolbar, TextView tvListTitle, TextView tvRecentEmpty,
      TextView tvRecentTitle, TextView tvSearch, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGroups = btnGroups;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.listArea = listArea;
    this.recentCard = recentCard;
    this.root = root;
    this.rvList = rvList;
    this.rvRecent = rvRecent;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.tvListTitle = tvListTitle;
    this.tvRecentEmpty = tvRecentEmpty;
    this.tvRecentTitle = tvRecentTitle;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShareRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with this layout's id and returns the binding created for
    // its root, cast to this type.
    return ViewDataBinding.<ActivityShareRecipientBinding>inflateInternal(inflater, R.layout.activity_share_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree unattached.
    return ViewDataBinding.<ActivityShareRecipientBinding>inflateInternal(inflater, R.layout.activity_share_recipient, null, false, component);
  }

  public static ActivityShareRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_share_recipient layout.
    return (ActivityShareRecipientBinding)bind(component, view, R.layout.activity_share_recipient);
  }
}
