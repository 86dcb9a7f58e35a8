/*
 * Gives typed access to a Button and a TextView in the activity_more layout. The static inflate
 * and bind methods pass R.layout.activity_more and a component, the default one unless given, to
 * ViewDataBinding. ViewDataBinding returns the concrete subclass, which assigns btn and cleanTv
 * through the protected constructor.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.wash.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cleanTv;

  /**
   * btn comes before cleanTv here, the reverse of their slot numbers, so the subclass passes
   * bindings[2] first.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, TextView cleanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cleanTv = cleanTv;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are ignored and the
    // tree is not attached.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
