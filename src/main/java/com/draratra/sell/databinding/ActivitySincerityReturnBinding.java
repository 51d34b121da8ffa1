/*
 * Holds the six views of activity_sincerity_return, a TaoAppTitleLayout and five TextViews, as
 * non-null fields, and provides static inflate and bind factories. Factories without a component
 * fetch DataBindingUtil's default component and forward to the overload that takes one. That
 * overload passes the layout id to ViewDataBinding, which creates the subclass registered for the
 * layout. The constructor only stores what it receives, so the subclass must supply the views in
 * the parameter order.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

public abstract class ActivitySincerityReturnBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  /**
   * Parameters come in alphabetical order of name: tvFour, tvOne, tvReturn, tvThree, tvTwo. Since
   * all five are TextViews, passing them in another order still compiles and would attach text to
   * the wrong field.
   */
  public ActivitySincerityReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TaoAppTitleLayout titleLayout, TextView tvFour, TextView tvOne,
      TextView tvReturn, TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.fourText = tvFour;
    this.oneText = tvOne;
    this.returnText = tvReturn;
    this.threeText = tvThree;
    this.twoText = tvTwo;
  }

  @NonNull
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySincerityReturnBinding>inflateInternal(inflater, R.layout.activity_sincerity_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySincerityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySincerityReturnBinding>inflateInternal(inflater, R.layout.activity_sincerity_return, null, false, component);
  }

  public static ActivitySincerityReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySincerityReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_sincerity_return.
    return (ActivitySincerityReturnBinding)bind(component, view, R.layout.activity_sincerity_return);
  }
}
