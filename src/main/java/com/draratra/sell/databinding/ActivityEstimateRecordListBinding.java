/*
 * Declares the four views of activity_estimate_record_list as public fields, among them a
 * SmartRefreshLayout and a RecyclerView. It also offers inflate and bind factories that return
 * this type through ViewDataBinding and the default DataBindingComponent.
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
 * Binding of the activity_estimate_record_list layout, as a data-binding build generates it.
 */
public abstract class ActivityEstimateRecordListBinding extends ViewDataBinding {
  @NonNull
  public com.draratra.base.widgets.TaoAppTitleLayout titleLayout;

  /**
   * Public and not final; ActivityEstimateRecordListBindingImpl sets it from slot 2 of its mapped
   * views.
   */
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout srlRecord;

  @NonNull
  public androidx.recyclerview.widget.RecyclerView rvEstimateRecord;

  @NonNull
  public android.widget.TextView tvGoEstimate;

  protected ActivityEstimateRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEstimateRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only takes effect when there is a parent.
    return (ActivityEstimateRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_record_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's XML layout parameters are dropped.
    return (ActivityEstimateRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_record_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEstimateRecordListBinding bind(@NonNull View view) {
    return (ActivityEstimateRecordListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_estimate_record_list);
  }
}
