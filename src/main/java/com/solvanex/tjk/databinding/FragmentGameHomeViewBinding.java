/*
 * Declares the typed binding for the fragment_game_home_view layout, holding a click listener and
 * two page models as bindable variables. Every static factory ends in ViewDataBinding with
 * R.layout.fragment_game_home_view. The forms without a component argument fill in
 * DataBindingUtil's default component and defer to the deprecated forms that take one. Setters are
 * abstract, so the concrete subclass decides what assigning a variable does, while the getters
 * just return the protected fields.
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
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;

public abstract class FragmentGameHomeViewBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected TaskPoolTabModel mTask;

  @Bindable
  protected SkillPoolModel mSkill;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the concrete subclass
   * passes 2, one slot each for the skill and task models.
   */
  protected FragmentGameHomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setTask(@Nullable TaskPoolTabModel task);

  @Nullable
  public TaskPoolTabModel getTask() {
    return mTask;
  }

  public abstract void setSkill(@Nullable SkillPoolModel skill);

  @Nullable
  public SkillPoolModel getSkill() {
    return mSkill;
  }

  @NonNull
  public static FragmentGameHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGameHomeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a view hierarchy itself.
    return (FragmentGameHomeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_home_view, null, false, component);
  }

  public static FragmentGameHomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHomeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_game_home_view layout; the result is cast
    // to this type.
    return (FragmentGameHomeViewBinding)bind(component, view, R.layout.fragment_game_home_view);
  }
}
