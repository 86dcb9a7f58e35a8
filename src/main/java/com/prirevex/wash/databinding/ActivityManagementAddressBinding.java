/*
 * Wraps the activity_management_address layout and exposes its RecyclerView as recyclerView.
 * Callers get an instance either by inflating the layout through one of the inflate overloads or
 * by attaching to an existing tree with bind. All of these defer to ViewDataBinding with
 * R.layout.activity_management_address, using DataBindingUtil's default component unless one is
 * passed explicitly.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.R;

public abstract class ActivityManagementAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the RecyclerView handed over by the subclass in a final field.
   */
  protected ActivityManagementAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityManagementAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an Object component sit beside the plain ones; both reach
   * inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityManagementAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementAddressBinding>inflateInternal(inflater, R.layout.activity_management_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagementAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementAddressBinding>inflateInternal(inflater, R.layout.activity_management_address, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root inflated from
   * activity_management_address.
   */
  public static ActivityManagementAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagementAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagementAddressBinding)bind(component, view, R.layout.activity_management_address);
  }
}
