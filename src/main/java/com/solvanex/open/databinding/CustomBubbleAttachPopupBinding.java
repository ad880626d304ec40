/*
 * Exposes the single content TextView of the custom bubble attach popup layout as a non-null
 * field, and provides the static inflate and bind entry points for that layout. The overloads
 * without a component argument forward to deprecated twins with the default binding component.
 * Those twins pass R.layout.custom_bubble_attach_popup to ViewDataBinding.
 * CustomBubbleAttachPopupBindingImpl sets the field once through the protected constructor.
 */
package com.solvanex.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanex.open.R;

public abstract class CustomBubbleAttachPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Keeps the text view that the subclass found. _localFieldCount is the number of observable
   * fields ViewDataBinding tracks, and the subclass passes 0.
   */
  protected CustomBubbleAttachPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The root is attached to the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomBubbleAttachPopupBinding>inflateInternal(inflater, R.layout.custom_bubble_attach_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the popup's root detached, with no layout_
    // params resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomBubbleAttachPopupBinding>inflateInternal(inflater, R.layout.custom_bubble_attach_popup, null, false, component);
  }

  public static CustomBubbleAttachPopupBinding bind(@NonNull View view) {
    // Expects view to be the root of a custom_bubble_attach_popup tree. The result is cast to this
    // binding type, so a view from another layout cannot be used here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomBubbleAttachPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomBubbleAttachPopupBinding)bind(component, view, R.layout.custom_bubble_attach_popup);
  }
}
