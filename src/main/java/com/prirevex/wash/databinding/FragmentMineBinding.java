/*
 * Provides typed fields for thirteen views of the fragment_mine layout: two ImageViews, a
 * RelativeLayout, two LinearLayouts and eight TextViews. Instances are produced by inflating
 * R.layout.fragment_mine or by binding an existing tree from it. Both paths delegate to the base
 * class, which creates the subclass. The subclass passes every view to the protected constructor,
 * where each field is assigned exactly once.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so the view with id address_rl must be a TextView; messageRl and moreRl
   * below are typed the same way.
   */
  @NonNull
  public final TextView addressRl;

  /**
   * Declared as LinearLayout, so coupon_rl must be a LinearLayout; moneyRl has the same
   * requirement.
   */
  @NonNull
  public final LinearLayout couponRl;

  @NonNull
  public final TextView couponTv;

  /**
   * Typed as ImageView, so head_img must be an ImageView or a subclass of it, as must info_img.
   */
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView infoImg;

  /**
   * The only RelativeLayout field, so info_rl must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView messageRl;

  @NonNull
  public final LinearLayout moneyRl;

  @NonNull
  public final TextView moreRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView serviceTv;

  /**
   * Eight of the thirteen parameters are TextViews. Their order must match the field assignments
   * below, or labels get swapped without a compile error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressRl, LinearLayout couponRl, TextView couponTv, ImageView headImg,
      ImageView infoImg, RelativeLayout infoRl, TextView messageRl, LinearLayout moneyRl,
      TextView moreRl, TextView nameTv, TextView phoneTv, TextView priceTv, TextView serviceTv) {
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
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent the root inherits that container's layout parameters; attachToRoot decides
    // whether it is also added.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached root with no container layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast only holds for a view tree inflated
    // from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
