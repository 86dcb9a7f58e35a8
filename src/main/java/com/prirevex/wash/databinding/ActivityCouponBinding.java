/*
 * Abstract binding for the activity_coupon layout that gives code direct typed references to ten
 * views with ids, including three RecyclerViews, a ScrollView and a Button. Its constructor
 * receives the views already located by the concrete subclass. The static inflate and bind helpers
 * all resolve through ViewDataBinding with R.layout.activity_coupon.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.R;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView completedTv;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View completedView;

  @NonNull
  public final RecyclerView couponOutTimeRecycler;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final Button doNotUseCoupon;

  @NonNull
  public final RecyclerView findRecycler;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final View serviceView;

  /**
   * Parameters follow the fields' alphabetical order, and ActivityCouponBindingImpl passes its
   * array slots in exactly this order, so adding a view means changing both lists together.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedTv, View completedView, RecyclerView couponOutTimeRecycler,
      RecyclerView couponRecycler, Button doNotUseCoupon, RecyclerView findRecycler,
      LinearLayout ll, ScrollView scrollView, TextView serviceTv, View serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedTv = completedTv;
    this.completedView = completedView;
    this.couponOutTimeRecycler = couponOutTimeRecycler;
    this.couponRecycler = couponRecycler;
    this.doNotUseCoupon = doNotUseCoupon;
    this.findRecycler = findRecycler;
    this.ll = ll;
    this.scrollView = scrollView;
    this.serviceTv = serviceTv;
    this.serviceView = serviceView;
  }

  /**
   * Default-component form; the variant that takes a component is deprecated.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must read layout/activity_coupon_0, because the mapper checks it.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
