/*
 * Wraps the item_quick_task_record layout in a typed binding with nineteen view handles. Most
 * handles are TextViews for text fields such as title, price, status, deadline and person. There
 * are also two ImageViews, two LinearLayout containers, actions and tags, the CardView cardItem,
 * and several plain Views. The concrete subclass passes the handles to the protected constructor
 * in the same alphabetical order in which they are declared. The static factories either inflate
 * the layout or wrap an existing root. Both routes go through ViewDataBinding, keyed by
 * R.layout.item_quick_task_record.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemQuickTaskRecordBinding extends ViewDataBinding {
  /**
   * actions and tags are LinearLayouts rather than plain Views, so callers can add child views to
   * them directly.
   */
  @NonNull
  public final android.widget.LinearLayout actions;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.view.View avatarArea;

  /**
   * The only handle typed as a CardView, so card-specific setters are available on it without a
   * cast.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final android.widget.TextView created;

  @NonNull
  public final android.widget.TextView deadline;

  @NonNull
  public final android.view.View deadlineArea;

  @NonNull
  public final android.widget.TextView displayTime;

  @NonNull
  public final android.view.View enterpriseBadge;

  @NonNull
  public final android.view.View enterpriseRing;

  @NonNull
  public final android.widget.ImageView ivTopped;

  @NonNull
  public final android.widget.TextView metrics;

  @NonNull
  public final android.widget.TextView person;

  @NonNull
  public final android.view.View personInfo;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.LinearLayout tags;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View topBadgeSpace;

  /**
   * Arguments arrive positionally in alphabetical order of the field names; for example, the
   * twelfth view argument becomes metrics. Two neighbouring parameters of the same type, such as
   * created and deadline, could be swapped without a compile error.
   */
  protected ItemQuickTaskRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actions,
      android.widget.ImageView avatar,
      android.view.View avatarArea,
      CardView cardItem,
      android.widget.TextView created,
      android.widget.TextView deadline,
      android.view.View deadlineArea,
      android.widget.TextView displayTime,
      android.view.View enterpriseBadge,
      android.view.View enterpriseRing,
      android.widget.ImageView ivTopped,
      android.widget.TextView metrics,
      android.widget.TextView person,
      android.view.View personInfo,
      android.widget.TextView price,
      android.widget.TextView status,
      android.widget.LinearLayout tags,
      android.widget.TextView title,
      android.view.View topBadgeSpace) {
    // The superclass is set up first, and after that the nineteen assignments only store
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.avatar = avatar;
    this.avatarArea = avatarArea;
    this.cardItem = cardItem;
    this.created = created;
    this.deadline = deadline;
    this.deadlineArea = deadlineArea;
    this.displayTime = displayTime;
    this.enterpriseBadge = enterpriseBadge;
    this.enterpriseRing = enterpriseRing;
    this.ivTopped = ivTopped;
    this.metrics = metrics;
    this.person = person;
    this.personInfo = personInfo;
    this.price = price;
    this.status = status;
    this.tags = tags;
    this.title = title;
    // With this last assignment all nineteen final handles are set, and none can change
    // afterwards.
    this.topBadgeSpace = topBadgeSpace;
  }

  @NonNull
  public static ItemQuickTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is the usual case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates it and builds the binding class
    // registered for that id.
    return ViewDataBinding.<ItemQuickTaskRecordBinding>inflateInternal(inflater, R.layout.item_quick_task_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container, as a list adapter
    // does when it creates an item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickTaskRecordBinding>inflateInternal(inflater, R.layout.item_quick_task_record, null, false, component);
  }

  public static ItemQuickTaskRecordBinding bind(@NonNull View view) {
    // Attaches to an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickTaskRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the view must be the root of an item_quick_task_record
    // layout.
    return (ItemQuickTaskRecordBinding)bind(component, view, R.layout.item_quick_task_record);
  }
}
