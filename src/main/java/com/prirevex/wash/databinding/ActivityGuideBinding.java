/*
 * Gives typed access to eight views of the activity_guide layout and creates bindings for it. The
 * inflate overloads either inflate that layout themselves or, through bind, attach to a view tree
 * already inflated from it. Both routes end in ViewDataBinding, which builds the concrete
 * subclass, and that subclass fills the final view fields through the protected constructor.
 * Overloads that take no component pass DataBindingUtil's default component.
 */
package com.prirevex.wash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirevex.wash.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Subclasses pass views already looked up in the layout. Each view is stored once in a final
   * field, so a binding keeps the same view instances for its whole life.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, ImageView ivRed, LinearLayout llContainer, RelativeLayout rl,
      Button startBtn, TextView title, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.ivRed = ivRed;
    this.llContainer = llContainer;
    this.rl = rl;
    this.startBtn = startBtn;
    this.title = title;
    this.vpGuide = vpGuide;
  }

  /**
   * The parent supplies layout params for the inflated root, and when attachToRoot is true the new
   * tree is also added to it.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params from XML are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a tree inflated from activity_guide; the layout id tells
   * ViewDataBinding which binding class to build.
   */
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
