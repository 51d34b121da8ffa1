/*
 * Declares nine views of activity_estimate_report as public fields: a title layout, an ImageView
 * and seven TextViews. Its static factories inflate that layout or bind to a tree already inflated
 * from it, each going through ViewDataBinding with the default DataBindingComponent and casting
 * the result to this type.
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
 * Binding of the activity_estimate_report layout, as a data-binding build generates it.
 */
public abstract class ActivityEstimateReportBinding extends ViewDataBinding {
  /**
   * Public mutable fields, filled by ActivityEstimateReportBindingImpl right after this class's
   * constructor returns, so they are null while it runs.
   */
  @NonNull
  public com.draratra.base.widgets.TaoAppTitleLayout titleLayout;

  @NonNull
  public android.widget.ImageView ivGameIcon;

  @NonNull
  public android.widget.TextView tvGameName;

  @NonNull
  public android.widget.TextView tvEstimateTime;

  @NonNull
  public android.widget.TextView tvEstimatePrice;

  @NonNull
  public android.widget.TextView tvEstimateSection;

  @NonNull
  public android.widget.TextView tvEstimateInfo;

  @NonNull
  public android.widget.TextView tvAppraiseEstimate;

  @NonNull
  public android.widget.TextView tvOneKeySell;

  protected ActivityEstimateReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ActivityEstimateReportBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEstimateReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityEstimateReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's XML layout parameters are dropped and the caller must
    // attach the view.
    return (ActivityEstimateReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_report, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEstimateReportBinding bind(@NonNull View view) {
    return (ActivityEstimateReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_estimate_report);
  }
}
