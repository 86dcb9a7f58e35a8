/*
 * Holds typed handles for the payment layout: a price text, a balance text, and three option rows
 * with their check boxes. The inflate overloads create the tree from R.layout.activity_pay, and
 * the bind overloads wrap an existing tree. The shorter forms fill in DataBindingUtil's default
 * component and forward to the deprecated forms that take it. The fields are final and set once by
 * the subclass constructor.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox aliCheck;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final CheckBox wxCheck;

  @NonNull
  public final LinearLayout wxPay;

  @NonNull
  public final TextView yue;

  @NonNull
  public final CheckBox yueCheck;

  /**
   * Arguments go in alphabetical field order, not layout order; a subclass must match each
   * position exactly.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox aliCheck, LinearLayout aliPay, TextView priceTv, CheckBox wxCheck,
      LinearLayout wxPay, TextView yue, CheckBox yueCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliCheck = aliCheck;
    this.aliPay = aliPay;
    this.priceTv = priceTv;
    this.wxCheck = wxCheck;
    this.wxPay = wxPay;
    this.yue = yue;
    this.yueCheck = yueCheck;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters; attachToRoot also adds the tree to it.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached anywhere.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from activity_pay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view of this layout.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
