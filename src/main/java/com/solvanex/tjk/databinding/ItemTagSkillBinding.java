/*
 * Base binding for the item_tag_skill layout, exposing its ConstraintLayout as clSkillTag and
 * offering static factories. Each public factory without a component argument forwards to a
 * deprecated overload, passing DataBindingUtil.getDefaultComponent(). That overload calls
 * inflateInternal or bind with R.layout.item_tag_skill, and ItemTagSkillBindingImpl supplies the
 * view and the binding behaviour.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;

public abstract class ItemTagSkillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSkillTag;

  /**
   * Subclasses pass the view they have already located in the inflated hierarchy; the reference is
   * final, so it stays fixed for the binding's lifetime.
   */
  protected ItemTagSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSkillTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSkillTag = clSkillTag;
  }

  @NonNull
  public static ItemTagSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagSkillBinding>inflateInternal(inflater, R.layout.item_tag_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ItemTagSkillBinding>inflateInternal(inflater, R.layout.item_tag_skill, null, false, component);
  }

  public static ItemTagSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (ItemTagSkillBinding)bind(component, view, R.layout.item_tag_skill);
  }
}
