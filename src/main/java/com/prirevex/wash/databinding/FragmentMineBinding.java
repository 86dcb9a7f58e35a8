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

import com.prirevex.wash.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View addressRl;

  @NonNull
  public final View couponRl;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final View headImg;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final View infoRl;

  @NonNull
  public final View messageRl;

  @NonNull
  public final View moneyRl;

  @NonNull
  public final View moreRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View phoneTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View serviceTv;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressRl, View couponRl, TextView couponTv, View headImg, ImageView infoImg,
      View infoRl, View messageRl, View moneyRl, View moreRl, TextView nameTv, View phoneTv,
      TextView priceTv, View serviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRl = addressRl;
    this.couponRl = couponRl;
    this.couponTv = couponTv;
    this.headImg = headImg;
    this.infoImg = infoImg;
    this.infoRl = infoRl;
    this.messageRl = messageRl;
    this.moneyRl = moneyRl;
    this.moreRl = moreRl;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.priceTv = priceTv;
    this.serviceTv = serviceTv;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
