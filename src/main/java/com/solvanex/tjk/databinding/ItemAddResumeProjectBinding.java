/*
 * Declares the item_add_resume_project layout's one named part, an included
 * ItemAddResumeProjectOneBinding exposed as content. It keeps a ProjectExperienceDTO in mVm for
 * the subclass to hand down. Its static inflate and bind methods resolve the
 * item_add_resume_project resource, using the default binding component unless one is given.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.R;
import com.solvanex.tjk.ui.resume.ProjectExperienceDTO;

public abstract class ItemAddResumeProjectBinding extends ViewDataBinding {
  @Bindable
  protected ProjectExperienceDTO mVm;

  /**
   * Binding of the included item_add_resume_project_one layout; the subclass feeds vm into it and
   * runs its pending work.
   */
  public final ItemAddResumeProjectOneBinding content;

  protected ItemAddResumeProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAddResumeProjectOneBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * The subclass also registers the DTO as observable, so change notifications from it cause a
   * rebind.
   */
  public abstract void setVm(@Nullable ProjectExperienceDTO Vm);

  @Nullable
  public ProjectExperienceDTO getVm() {
    return mVm;
  }

  @NonNull
  public static ItemAddResumeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddResumeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the outer layout; the included child's binding is created along with it and passed
    // in as content.
    return ViewDataBinding.<ItemAddResumeProjectBinding>inflateInternal(inflater, R.layout.item_add_resume_project, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddResumeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddResumeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAddResumeProjectBinding>inflateInternal(inflater, R.layout.item_add_resume_project, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddResumeProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddResumeProjectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAddResumeProjectBinding)bind(bindingComponent, view, R.layout.item_add_resume_project);
  }
}
