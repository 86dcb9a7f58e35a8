/*
 * Exposes the recharge layout's views as typed final fields. These are six amount rows, each a
 * LinearLayout with price TextViews, plus an amount EditText, a few labels, and two payment check
 * boxes. The inflate overloads build the tree from R.layout.activity_recharge. The bind overloads
 * wrap a tree that already exists, and the shorter forms add DataBindingUtil's default component
 * before delegating. A subclass supplies all 31 views once, through the protected constructor.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox aliCheck;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout money100;

  @NonNull
  public final LinearLayout money1000;

  @NonNull
  public final LinearLayout money200;

  @NonNull
  public final LinearLayout money2000;

  @NonNull
  public final LinearLayout money300;

  @NonNull
  public final LinearLayout money500;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price100;

  @NonNull
  public final TextView price1000;

  @NonNull
  public final TextView price1100;

  @NonNull
  public final TextView price11000;

  @NonNull
  public final TextView price1200;

  @NonNull
  public final TextView price12000;

  @NonNull
  public final TextView price1300;

  @NonNull
  public final TextView price1500;

  @NonNull
  public final TextView price200;

  @NonNull
  public final TextView price2000;

  @NonNull
  public final TextView price2100;

  @NonNull
  public final TextView price21000;

  @NonNull
  public final TextView price2200;

  @NonNull
  public final TextView price22000;

  @NonNull
  public final TextView price2300;

  @NonNull
  public final TextView price2500;

  @NonNull
  public final TextView price300;

  @NonNull
  public final TextView price500;

  @NonNull
  public final TextView song;

  @NonNull
  public final CheckBox wxCheck;

  /**
   * Parameters follow lexicographic field order, so numeric-looking names sort as text. For
   * example, money1000 comes before money200, and price11000 comes right after price1100. A
   * subclass must pass views in exactly this order; wrongly placed TextViews would still compile.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox aliCheck, EditText edit, TextView money, LinearLayout money100,
      LinearLayout money1000, LinearLayout money200, LinearLayout money2000, LinearLayout money300,
      LinearLayout money500, TextView name, TextView price, TextView price100, TextView price1000,
      TextView price1100, TextView price11000, TextView price1200, TextView price12000,
      TextView price1300, TextView price1500, TextView price200, TextView price2000,
      TextView price2100, TextView price21000, TextView price2200, TextView price22000,
      TextView price2300, TextView price2500, TextView price300, TextView price500, TextView song,
      CheckBox wxCheck) {
    // Forwards the local field count, which the base class uses to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliCheck = aliCheck;
    this.edit = edit;
    this.money = money;
    this.money100 = money100;
    this.money1000 = money1000;
    this.money200 = money200;
    this.money2000 = money2000;
    this.money300 = money300;
    this.money500 = money500;
    this.name = name;
    this.price = price;
    this.price100 = price100;
    this.price1000 = price1000;
    this.price1100 = price1100;
    this.price11000 = price11000;
    this.price1200 = price1200;
    this.price12000 = price12000;
    this.price1300 = price1300;
    this.price1500 = price1500;
    this.price200 = price200;
    this.price2000 = price2000;
    this.price2100 = price2100;
    this.price21000 = price21000;
    this.price2200 = price2200;
    this.price22000 = price22000;
    this.price2300 = price2300;
    this.price2500 = price2500;
    this.price300 = price300;
    this.price500 = price500;
    this.song = song;
    this.wxCheck = wxCheck;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root provides layout parameters; with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting tree has no parent.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_recharge.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast only succeeds for this layout.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
