/*
 * Declares typed references to the four identified views of the activity_about_us layout, plus
 * static entry points that create a binding for it. The inflate overloads build that layout,
 * either under a parent or standalone. The bind overloads wrap a view that is already inflated.
 * Overloads without a component delegate to those taking DataBindingUtil's default component, and
 * the concrete subclass fills the fields through the protected constructor.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView commpanyTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout sortRl;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, TextView commpanyTv, TextView contentTv, RelativeLayout sortRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.commpanyTv = commpanyTv;
    this.contentTv = contentTv;
    this.sortRl = sortRl;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_about_us, because the cast relies on bind
    // returning this layout's binding.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
