/*
 * Holds typed references to eight views of the fragment_home layout: an address row and label, a
 * Banner, three TextView entries, a list and a LinearLayout container. Callers obtain an instance
 * by inflating R.layout.fragment_home or by binding to a tree already inflated from it. Both
 * routes go through the base class, which builds the concrete subclass, and that subclass passes
 * the views to the protected constructor.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressRl;

  @NonNull
  public final TextView addressTv;

  /**
   * Typed as the Banner widget from the com.youth.banner library, so the view with id banner must
   * be that class or a subclass.
   */
  @NonNull
  public final Banner banner;

  /**
   * Declared as TextView, so process_rl must be a TextView; rangeRl and toupiaoRl below carry the
   * same requirement for their ids.
   */
  @NonNull
  public final TextView processRl;

  @NonNull
  public final TextView rangeRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toupiaoRl;

  /**
   * Typed as LinearLayout, so wash_ll must be a LinearLayout for the subclass's cast to succeed.
   */
  @NonNull
  public final LinearLayout washLl;

  /**
   * processRl and rangeRl are neighbouring TextView parameters. Passing them in the wrong order
   * compiles but gives each field the other's view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressRl, TextView addressTv, Banner banner, TextView processRl,
      TextView rangeRl, RecyclerView recyclerView, TextView toupiaoRl, LinearLayout washLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRl = addressRl;
    this.addressTv = addressTv;
    this.banner = banner;
    this.processRl = processRl;
    this.rangeRl = rangeRl;
    this.recyclerView = recyclerView;
    this.toupiaoRl = toupiaoRl;
    this.washLl = washLl;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent provides layout parameters for the root; attachToRoot alone decides
    // whether it is added to that parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false return a detached root without container layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast succeeds only for a view tree inflated
    // from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
