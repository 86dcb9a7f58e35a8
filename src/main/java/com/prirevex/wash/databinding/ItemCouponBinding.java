/*
 * Exposes the Button and four TextViews of the item_coupon layout as final fields, plus static
 * factories that inflate that layout or attach to a view already inflated from it. The public
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads with
 * an explicit component. Those call the ViewDataBinding helpers with R.layout.item_coupon, and the
 * subclass constructor supplies the views.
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

import com.prirevex.wash.R;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tiaojianTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the order btn, priceTv, tiaojianTv, timeTv, title; ItemCouponBindingImpl picks
   * lookup slots 5, 1, 2, 4, 3 to fit this order.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView priceTv, TextView tiaojianTv, TextView timeTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.priceTv = priceTv;
    this.tiaojianTv = tiaojianTv;
    this.timeTv = timeTv;
    this.title = title;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whichever component is installed as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies its layout parameters.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_coupon root rather than inflating; the cast expects the base lookup
    // to return this layout's binding class.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
