/*
 * Provides typed references to fourteen views in the activity_order layout: eight TextViews, three
 * CheckBoxes, two EditTexts and one LinearLayout. Every instance comes from the static inflate or
 * bind methods, which give R.layout.activity_order and a binding component, DataBindingUtil's
 * default unless supplied, to ViewDataBinding. The concrete subclass then sets all the final
 * fields in one step through the protected constructor.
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

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout addressRl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox phoneCheck;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final CheckBox roomCheck;

  @NonNull
  public final TextView shopriceTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Fourteen view parameters follow the three base arguments. Several share a type, so an ordering
   * slip in the subclass would still compile while wiring, say, priceTv to the view meant for
   * phoneTv.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, LinearLayout addressRl, TextView addressTv, CheckBox check, EditText edit,
      TextView freeTv, TextView nameTv, CheckBox phoneCheck, TextView phoneTv, EditText priceEdit,
      TextView priceTv, CheckBox roomCheck, TextView shopriceTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.addressRl = addressRl;
    this.addressTv = addressTv;
    this.check = check;
    this.edit = edit;
    this.freeTv = freeTv;
    this.nameTv = nameTv;
    this.phoneCheck = phoneCheck;
    this.phoneTv = phoneTv;
    this.priceEdit = priceEdit;
    this.priceTv = priceTv;
    this.roomCheck = roomCheck;
    this.shopriceTv = shopriceTv;
    this.timeTv = timeTv;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument inflate, but with an explicit component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_order: ViewDataBinding chooses the binding class by
   * layout id, and the result is cast back to this type.
   */
  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
