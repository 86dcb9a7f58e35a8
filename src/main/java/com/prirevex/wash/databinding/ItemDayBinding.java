/*
 * Binds the item_day layout's two TextViews and a plain View to final fields and offers factories
 * to inflate that layout or wrap an existing instance of it. Public overloads pass
 * DataBindingUtil's default component to deprecated overloads, which call the ViewDataBinding
 * helpers with R.layout.item_day.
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

public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final View view;

  @NonNull
  public final TextView week;

  /**
   * Parameter order is day, view, week; ItemDayBindingImpl supplies lookup slots 1, 3, 2 to match.
   */
  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day,
      View view, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.view = view;
    this.week = week;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized with root's
    // layout parameters.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root has no parent layout parameters until it is
    // placed.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
  }

  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated item_day root; the cast assumes the lookup for this layout id
    // yields an ItemDayBinding.
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }
}
