/*
 * Exposes the views of the item_time layout, an ImageView img, a RelativeLayout rl and a TextView
 * timeTv, along with the static inflate and bind entry points. inflate calls reach
 * ViewDataBinding.inflateInternal with R.layout.item_time, and bind calls reach the superclass
 * bind with that id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView timeTv;

  /**
   * The parameters come in name order; ItemTimeBindingImpl passes rl from slot 1, timeTv from slot
   * 2 and img from slot 3.
   */
  protected ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout rl, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rl = rl;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
    // it.
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, null, false, component);
  }

  public static ItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // No new views are made here, and the cast assumes the view tree is an item_time layout.
    return (ItemTimeBinding)bind(component, view, R.layout.item_time);
  }
}
