/*
 * Gives typed access to five views of the activity_wash layout: the tab bar, the list, a bottom
 * bar and two text labels. Static factories either inflate R.layout.activity_wash or bind to a
 * tree already inflated from it, always through the base class. The subclass supplies the views
 * via the protected constructor, and each field is assigned exactly once there.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prirevex.wash.R;

public abstract class ActivityWashBinding extends ViewDataBinding {
  /**
   * Declared as LinearLayout, so the view with id bottom_rl must be a LinearLayout or the
   * subclass's cast fails while the binding is built.
   */
  @NonNull
  public final LinearLayout bottomRl;

  /**
   * Declared as TextView, so the view with id cart_num_tv must be a TextView; the same holds for
   * priceTv below.
   */
  @NonNull
  public final TextView cartNumTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters are in field order. Subclasses must pass the views in exactly this order, since two
   * adjacent TextView parameters would swap silently.
   */
  protected ActivityWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomRl, TextView cartNumTv, TextView priceTv, RecyclerView recyclerView,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRl = bottomRl;
    this.cartNumTv = cartNumTv;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root pick up that container's layout parameters, whether or not it
    // is attached.
    return ViewDataBinding.<ActivityWashBinding>inflateInternal(inflater, R.layout.activity_wash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is not attached and carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityWashBinding>inflateInternal(inflater, R.layout.activity_wash, null, false, component);
  }

  public static ActivityWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the activity_wash layout id, so the cast holds only for a
    // view inflated from that layout.
    return (ActivityWashBinding)bind(component, view, R.layout.activity_wash);
  }
}
