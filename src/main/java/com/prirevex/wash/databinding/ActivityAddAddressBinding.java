/*
 * Declares typed references to the eight identified views of the activity_add_address layout:
 * name, phone and address inputs, the address labels, the city chooser, the back area and the
 * submit button. It also provides the static inflate and bind entry points. The inflate overloads
 * create the layout under a parent or standalone, and the bind overloads wrap an already inflated
 * view. Overloads without a component delegate to those taking DataBindingUtil's default
 * component, and the concrete subclass supplies the views through the protected constructor.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final Button btn;

  @NonNull
  public final RelativeLayout choseCityLl;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  /**
   * Views arrive in field-name order, and the subclass must pass them in exactly this order, since
   * several parameters share a type.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressTv, RelativeLayout backRl, Button btn,
      RelativeLayout choseCityLl, EditText editAddress, EditText editName, EditText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTv = addressTv;
    this.backRl = backRl;
    this.btn = btn;
    this.choseCityLl = choseCityLl;
    this.editAddress = editAddress;
    this.editName = editName;
    this.editPhone = editPhone;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_add_address, because the cast relies on bind
    // returning this layout's binding.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
