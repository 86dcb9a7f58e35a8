/*
 * Exposes the item_wash layout's EditText editNum, ImageView img and TextViews nameTv and priceTv,
 * and provides static inflate and bind entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_wash, and every bind overload reaches the
 * superclass bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ItemWashBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * The parameters arrive in name order; ItemWashBindingImpl feeds editNum from slot 4 and img
   * from slot 1.
   */
  protected ItemWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNum, ImageView img, TextView nameTv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNum = editNum;
    this.img = img;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  @NonNull
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned tree is unattached, and root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWashBinding>inflateInternal(inflater, R.layout.item_wash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWashBinding>inflateInternal(inflater, R.layout.item_wash, null, false, component);
  }

  public static ItemWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_wash; bind reuses the existing views.
    return (ItemWashBinding)bind(component, view, R.layout.item_wash);
  }
}
