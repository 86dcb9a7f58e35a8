/*
 * Exposes the item_message layout's views as final fields: two CardViews, each paired with a
 * TextView, and a RecyclerView. Static factories either inflate that layout or bind to a view
 * already inflated from it. Public overloads supply DataBindingUtil's default component and
 * forward to deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.item_message. The views are set once, by the constructor a subclass calls after finding
 * them.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.wash.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView leftCard;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final TextView rightTv;

  /**
   * Views must be passed in the order leftCard, leftTv, recyclerView, rightCard, rightTv, which is
   * alphabetical by field name rather than any order fixed by the layout.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView leftCard, TextView leftTv, RecyclerView recyclerView, CardView rightCard,
      TextView rightTv) {
    // Passes the local field count to the base class, which uses it for observable field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    this.leftTv = leftTv;
    this.recyclerView = recyclerView;
    this.rightCard = rightCard;
    this.rightTv = rightTv;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one installed through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added as a child.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root lacks parent layout parameters
    // until a container adds it.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_message root rather than inflating one; the cast relies on the lookup
    // for this layout id returning an ItemMessageBinding.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
