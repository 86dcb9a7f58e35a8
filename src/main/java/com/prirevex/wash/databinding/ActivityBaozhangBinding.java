/*
 * Abstract binding for the activity_baozhang layout that exposes its title and contentTv text
 * views. The static inflate and bind methods all end in ViewDataBinding with this layout's id, and
 * the concrete class the mapper creates fills the two fields.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ActivityBaozhangBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView title;

  /**
   * Callers pass views already found in the inflated tree; both are stored as final fields and
   * annotated non-null.
   */
  protected ActivityBaozhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.title = title;
  }

  /**
   * Uses the default component; the overload that takes an explicit component is deprecated.
   */
  @NonNull
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaozhangBinding>inflateInternal(inflater, R.layout.activity_baozhang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaozhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityBaozhangBinding>inflateInternal(inflater, R.layout.activity_baozhang, null, false, component);
  }

  public static ActivityBaozhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaozhangBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper lookup, so a view whose tag is not layout/activity_baozhang_0 makes
    // it throw.
    return (ActivityBaozhangBinding)bind(component, view, R.layout.activity_baozhang);
  }
}
