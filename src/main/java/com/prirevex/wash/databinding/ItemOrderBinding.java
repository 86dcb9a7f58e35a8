/*
 * Holds the six views of the item_order layout as public final fields: a Button, a RecyclerView
 * and four TextViews. It also supplies the static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_order, and every bind
 * overload ends in the superclass bind with the same layout id. The variants without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.R;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * ItemOrderBindingImpl passes 0. The views arrive in name order, not in slot order.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn,
      TextView orderNoTv, TextView price, RecyclerView recyclerView, TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.orderNoTv = orderNoTv;
    this.price = price;
    this.recyclerView = recyclerView;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is also added to root.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one, so no new views are created.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
