/*
 * Gives typed access to five id-carrying views of the activity_skill_complain layout: an EditText,
 * an ImageView, a RecyclerView, a TextView and a DrawableTextView. The inflate overloads and bind
 * all reach the data binding library with this layout id. The library then constructs the concrete
 * subclass with the views in constructor order.
 */
package com.solvanex.tjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanex.tjk.R;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivitySkillComplainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The five views must follow parameter order,
   * matching what the subclass casts out of its bindings array.
   */
  protected ActivitySkillComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivBack,
      RecyclerView rvList,
      TextView textView10,
      DrawableTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.textView10 = textView10;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySkillComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the layout is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySkillComplainBinding>inflateInternal(inflater, R.layout.activity_skill_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ActivitySkillComplainBinding>inflateInternal(inflater, R.layout.activity_skill_complain, null, false, component);
  }

  public static ActivitySkillComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the library builds around view.
    return (ActivitySkillComplainBinding)bind(component, view, R.layout.activity_skill_complain);
  }
}
