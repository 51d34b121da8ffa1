/*
 * Declares typed references to the back ImageView, SlidingTabLayout and TaoAppNoScrollViewPager of
 * the activity_reduce_price_center layout, plus static factories that produce a binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The concrete subclass the library chooses for the layout
 * supplies the views. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.draratra.base.widgets.TaoAppNoScrollViewPager;
import com.draratra.mine.R;

public abstract class ActivityReducePriceCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final TaoAppNoScrollViewPager viewpager;

  /**
   * The views arrive already found, so each final field is set exactly once here. _localFieldCount
   * tells the base class how many observable fields to watch.
   */
  public ActivityReducePriceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SlidingTabLayout stlTab,
      TaoAppNoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.stlTab = stlTab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view comes back unattached, and root, if non-null, only
    // supplies its layout parameters.
    return (ActivityReducePriceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reduce_price_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReducePriceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reduce_price_center, null, false, component);
  }

  @NonNull
  public static ActivityReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReducePriceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReducePriceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_reduce_price_center inflation.
    return (ActivityReducePriceCenterBinding)bind(component, view, R.layout.activity_reduce_price_center);
  }
}
