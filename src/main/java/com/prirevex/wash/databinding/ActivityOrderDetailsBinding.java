/*
 * Declares the typed view handles for the order-details layout, plus the factories that produce
 * them. The inflate overloads create the view tree from R.layout.activity_order_details through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists. The shorter
 * forms only supply DataBindingUtil's default component and delegate to the deprecated forms,
 * which take the component explicitly. A subclass fills every final field once in its constructor,
 * so each field refers to the same view for the binding's whole life.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView baoxianTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView close1;

  @NonNull
  public final TextView close2;

  @NonNull
  public final TextView close3;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView streeTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView yunfeiTv;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout, so a
   * subclass must pass each view in exactly this position; two swapped TextViews would still
   * compile but point the fields at the wrong views.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baoxianTv, TextView cityTv, TextView close1, TextView close2, TextView close3,
      TextView couponTv, ImageView img1, ImageView img2, ImageView img3, TextView message,
      TextView namePhoneTv, TextView orderNoTv, TextView price, RecyclerView recyclerView, TextView songTime,
      TextView streeTv, TextView time, TextView type, TextView yunfeiTv) {
    // The local field count is handed to ViewDataBinding, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.baoxianTv = baoxianTv;
    this.cityTv = cityTv;
    this.close1 = close1;
    this.close2 = close2;
    this.close3 = close3;
    this.couponTv = couponTv;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.message = message;
    this.namePhoneTv = namePhoneTv;
    this.orderNoTv = orderNoTv;
    this.price = price;
    this.recyclerView = recyclerView;
    this.songTime = songTime;
    this.streeTv = streeTv;
    this.time = time;
    this.type = type;
    this.yunfeiTv = yunfeiTv;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and with attachToRoot true the new tree is
    // also added to it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned tree stands alone until the caller places it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind choose the matching binding class; the cast only
    // succeeds for views of this layout.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
