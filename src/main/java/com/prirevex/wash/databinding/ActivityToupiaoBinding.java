/*
 * Exposes the tab bar and the list from the activity_toupiao layout as typed fields. Instances
 * come either from inflating that layout or from attaching to a view tree already inflated from
 * it. Every static factory ends in the base class's inflateInternal or bind with
 * R.layout.activity_toupiao. The concrete subclass fills both fields once, through the protected
 * constructor.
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

import com.google.android.material.tabs.TabLayout;
import com.prirevex.wash.R;

public abstract class ActivityToupiaoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Subclasses pass in the views they found. The local field count goes straight to the base
   * class, which sizes its observable-field tracking from it.
   */
  protected ActivityToupiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityToupiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToupiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent so the root's layout parameters come from that container, and
    // attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityToupiaoBinding>inflateInternal(inflater, R.layout.activity_toupiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToupiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToupiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the root detached, with no layout parameters
    // taken from any container.
    return ViewDataBinding.<ActivityToupiaoBinding>inflateInternal(inflater, R.layout.activity_toupiao, null, false, component);
  }

  public static ActivityToupiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToupiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding from the layout id passed here, so the cast only holds for
    // a view tree inflated from activity_toupiao.
    return (ActivityToupiaoBinding)bind(component, view, R.layout.activity_toupiao);
  }
}
