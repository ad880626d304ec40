/*
 * Concrete binding for fragment_game_home_view whose only mapped view is the root
 * ConstraintLayout. setVariable dispatches its numeric variable ids to the three setters, and a
 * long bitmask in mDirtyFlags tracks pending work. The constructor clears the root's tag, ties the
 * root to this binding and calls invalidateAll, which sets bit 0x8 and asks the base class to
 * rebind. onFieldChange turns change notices for observed slot 0 (skill) and slot 1 (task) into
 * bits 0x1 and 0x2. executeBindings clears the whole mask without pushing any value into a view.
 */
package com.solvanex.tjk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel;
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel;

public class FragmentGameHomeViewBindingImpl extends FragmentGameHomeViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped, so the only view reached is the root at bindings index 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentGameHomeViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentGameHomeViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 2 matches the local field slots 0 and 1 handled in onFieldChange.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read to locate this view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // skill
    if (56 == variableId) {
      setSkill((SkillPoolModel) variable);
    }
    // task
    else if (71 == variableId) {
      setTask((TaskPoolTabModel) variable);
    }
    // click
    else if (12 == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      // An unknown id leaves every variable untouched and reports false to the caller.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model; mDirtyFlags is left alone and no rebind is requested.
   */
  public void setSkill(@Nullable SkillPoolModel Skill) {
    this.mSkill = Skill;
  }

  public void setTask(@Nullable TaskPoolTabModel Task) {
    this.mTask = Task;
  }

  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the skill model and slot 1 the task model; any other slot is reported as
    // unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeSkill((SkillPoolModel) object, fieldId);
      case 1 :
        return onChangeTask((TaskPoolTabModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSkill(SkillPoolModel Skill, int fieldId) {
    // Only field id 0 sets the bit and reports the change as handled; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTask(TaskPoolTabModel Task, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every pending bit without reading the variables or writing to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
