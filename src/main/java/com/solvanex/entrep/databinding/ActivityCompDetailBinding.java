/*
 * Exposes the views of the activity_comp_detail screen to the code that drives it, and holds one
 * bindable EpCompDetailModel. Callers get an instance from an inflate overload (new tree) or a
 * bind overload (existing tree), then pass the model to setNmodel. The concrete subclass stores
 * the model, marks it dirty and later copies its status, content, remark and name text into the
 * views. View fields are set once in the constructor. The model may be null, in which case
 * getNmodel returns null.
 */
package com.solvanex.entrep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvanex.entrep.R;
import com.solvanex.entrep.model.EpCompDetailModel;
import com.solvanex.ui.DrawableTextView;

public abstract class ActivityCompDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivFunnel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerViewImg;

  /**
   * textView11, textView111 and textView19 are held only for direct access. The shown binding pass
   * never writes to them.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final MaterialToolbar titleBarLayout;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvCompleter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvStatus;

  /**
   * The binding pass sets only this view's visibility, from complaintStatus; its text is not set
   * from the model.
   */
  @NonNull
  public final DrawableTextView tvSubmit;

  /**
   * view2 and viewlineone are reached only through their ids and get no values from the model.
   */
  @NonNull
  public final DrawableTextView view2;

  @NonNull
  public final View viewlineone;

  /**
   * Current model, null until it is set. Only the subclass setter writes it, and the binding pass
   * reads it when it runs.
   */
  @Bindable
  protected EpCompDetailModel mNmodel;

  protected ActivityCompDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView ivFunnel, ImageView ivStatus, RecyclerView recyclerViewImg,
      TextView textView11, TextView textView111, TextView textView19,
      MaterialToolbar titleBarLayout, TextView tvCompName, TextView tvCompleter, TextView tvContent,
      TextView tvContent1, TextView tvFile, TextView tvStatus, DrawableTextView tvSubmit,
      DrawableTextView view2, View viewlineone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivFunnel = ivFunnel;
    this.ivStatus = ivStatus;
    this.recyclerViewImg = recyclerViewImg;
    this.textView11 = textView11;
    this.textView111 = textView111;
    this.textView19 = textView19;
    this.titleBarLayout = titleBarLayout;
    this.tvCompName = tvCompName;
    this.tvCompleter = tvCompleter;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvFile = tvFile;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.view2 = view2;
    this.viewlineone = viewlineone;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and schedules a rebind, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setNmodel(@Nullable EpCompDetailModel nmodel);

  @Nullable
  public EpCompDetailModel getNmodel() {
    return mNmodel;
  }

  @NonNull
  public static ActivityCompDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, because the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_comp_detail into root when attachToRoot is true, and
    // returns the binding for the inflated tree.
    return ViewDataBinding.<ActivityCompDetailBinding>inflateInternal(inflater, R.layout.activity_comp_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityCompDetailBinding>inflateInternal(inflater, R.layout.activity_comp_detail, null, false, component);
  }

  public static ActivityCompDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree. The cast holds only if the view came from
    // activity_comp_detail.
    return (ActivityCompDetailBinding)bind(component, view, R.layout.activity_comp_detail);
  }
}
