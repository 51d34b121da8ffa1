/*
 * Exposes the five views of activity_estimate_info as public fields: a title layout, an ImageView,
 * two TextViews and a RecyclerView. It also supplies inflate and bind factories that route through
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
 * Binding of the activity_estimate_info layout, as a data-binding build generates it.
 */
public abstract class ActivityEstimateInfoBinding extends ViewDataBinding {
  @NonNull
  public com.draratra.base.widgets.TaoAppTitleLayout titleLayout;

  @NonNull
  public android.widget.ImageView ivGameIcon;

  @NonNull
  public android.widget.TextView tvGameName;

  @NonNull
  public android.widget.TextView tvEstimatePrice;

  @NonNull
  public androidx.recyclerview.widget.RecyclerView rvEstimateInfo;

  /**
   * Protected: callers in other packages obtain an instance through the static methods below.
   */
  protected ActivityEstimateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; the binding returned still wraps
    // the layout's own root view, not root.
    return (ActivityEstimateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityEstimateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEstimateInfoBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the layout id selects the binding class
    // to build.
    return (ActivityEstimateInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_estimate_info);
  }
}
