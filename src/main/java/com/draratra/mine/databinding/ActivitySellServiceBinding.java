/*
 * Declares typed references to the title bar and the ImageView of the activity_sell_service
 * layout, and static factories that inflate that layout or attach to an existing view of it. The
 * inflate overloads route through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by R.layout.activity_sell_service. The variants without a
 * component argument fill in DataBindingUtil's default component.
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

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivitySellServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSellService;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  /**
   * The fields are final and are assigned once here, from views the subclass has already located.
   */
  public ActivitySellServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSellService, TaoAppTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSellService = ivSellService;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySellServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sell_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no parent-based layout
    // parameters.
    return (ActivitySellServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sell_service, null, false, component);
  }

  @NonNull
  public static ActivitySellServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySellServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_sell_service inflation.
    return (ActivitySellServiceBinding)bind(component, view, R.layout.activity_sell_service);
  }
}
