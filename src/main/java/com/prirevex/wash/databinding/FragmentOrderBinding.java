/*
 * Presents nine views of the fragment_order layout as typed fields. There are two tab rows, each
 * made of a LinearLayout, a TextView label and a plain View, plus two TextView entries and a list.
 * Instances come from inflating R.layout.fragment_order or from binding a tree already inflated
 * from it, both via the base class. The concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so add_rl must be a TextView; kefuRl below has the same requirement.
   */
  @NonNull
  public final TextView addRl;

  @NonNull
  public final LinearLayout completedLl;

  @NonNull
  public final TextView completedTv;

  /**
   * Typed as plain View, so any widget with id completed_view passes the subclass's cast;
   * serviceView is typed the same way.
   */
  @NonNull
  public final View completedView;

  @NonNull
  public final TextView kefuRl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as LinearLayout, as is completedLl, so service_ll must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout serviceLl;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final View serviceView;

  /**
   * Parameters match field order. The pairs of LinearLayout, TextView and View for the two rows
   * must not be swapped, since the compiler cannot tell them apart.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addRl, LinearLayout completedLl, TextView completedTv, View completedView,
      TextView kefuRl, RecyclerView recyclerView, LinearLayout serviceLl, TextView serviceTv,
      View serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRl = addRl;
    this.completedLl = completedLl;
    this.completedTv = completedTv;
    this.completedView = completedView;
    this.kefuRl = kefuRl;
    this.recyclerView = recyclerView;
    this.serviceLl = serviceLl;
    this.serviceTv = serviceTv;
    this.serviceView = serviceView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent supplies the root's layout parameters; attachToRoot controls whether it is also
    // added to that parent.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root with no container layout parameters.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by the fragment_order id, so the cast holds only for a view
    // inflated from that layout.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
