/*
 * Declares the two views of activity_estimating, a LottieAnimationView and a title layout, as
 * public fields. It also provides inflate and bind factories that return this type through
 * ViewDataBinding with the default DataBindingComponent.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.sell.R;

/**
 * Binding of the activity_estimating layout, as a data-binding build generates it.
 */
public abstract class ActivityEstimatingBinding extends ViewDataBinding {
  /**
   * Public and mutable; ActivityEstimatingBindingImpl assigns it from slot 1 of its mapped views.
   */
  @NonNull
  public com.airbnb.lottie.LottieAnimationView lottieLoading;

  @NonNull
  public com.draratra.base.widgets.TaoAppTitleLayout titleLayout;

  protected ActivityEstimatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEstimatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, attachToRoot has no effect and the tree is returned unattached.
    return (ActivityEstimatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimatingBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityEstimatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimating, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEstimatingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_estimating instead of inflating a new one.
    return (ActivityEstimatingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_estimating);
  }
}
