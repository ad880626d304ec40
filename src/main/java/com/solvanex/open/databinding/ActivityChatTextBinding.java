/*
 * Exposes the root and the single text view of activity_chat_text as final fields. The static
 * inflate and bind factories pass the layout ID to ViewDataBinding, which builds the concrete
 * subclass, and that subclass hands the located views to the protected constructor. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvanex.open.R;

public abstract class ActivityChatTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvText;

  /**
   * Arguments are stored exactly as given, so main and tvText must arrive from the subclass in
   * this order.
   */
  protected ActivityChatTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatTextBinding>inflateInternal(inflater, R.layout.activity_chat_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityChatTextBinding>inflateInternal(inflater, R.layout.activity_chat_text, null, false, component);
  }

  public static ActivityChatTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_chat_text.
    return (ActivityChatTextBinding)bind(component, view, R.layout.activity_chat_text);
  }
}
