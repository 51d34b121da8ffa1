/*
 * Exposes the withdrawal record layout's title bar, refresh container and list as final typed
 * fields, plus static factories that build the binding. Every inflate overload resolves to
 * inflateInternal with R.layout.activity_withdraw_record, and every bindView resolves to bind.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final SmartRefreshLayout srlWithdraw;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  /**
   * Stores the three views handed over by a subclass, after the parent records the root, the
   * component and the observable-field count.
   */
  public ActivityWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWithdraw, SmartRefreshLayout srlWithdraw,
      TaoAppTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWithdraw = rvWithdraw;
    this.srlWithdraw = srlWithdraw;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params, and attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, which leaves the inflated view
    // unattached.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  public static ActivityWithdrawRecordBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static ActivityWithdrawRecordBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one. The cast fails with ClassCastException if
    // the binding found is of another type.
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
