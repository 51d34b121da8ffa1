package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

/**
 * Typed handle on the activity_base_info layout. It exposes the progress bar, list, title bar and
 * save label as final fields fixed at construction.
 */
public abstract class ActivityBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBaseInfo;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final TextView tvProgressBarProgress;

  @NonNull
  public final TextView tvSave;

  /**
   * The concrete class passes _localFieldCount 0 because the layout has no observed fields. The
   * five view arguments must come in declaration order.
   */
  public ActivityBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBaseInfo, RecyclerView rvBaseInfo, TaoAppTitleLayout titleLayout,
      TextView tvProgressBarProgress, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBaseInfo = progressBaseInfo;
    this.rvBaseInfo = rvBaseInfo;
    this.titleLayout = titleLayout;
    this.tvProgressBarProgress = tvProgressBarProgress;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params, but the caller must
    // add the view itself.
    return ViewDataBinding.<ActivityBaseInfoBinding>inflateInternal(inflater, R.layout.activity_base_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's layout_* attributes are not measured against a parent at
    // inflation.
    return ViewDataBinding.<ActivityBaseInfoBinding>inflateInternal(inflater, R.layout.activity_base_info, null, false, component);
  }

  public static ActivityBaseInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseInfoBinding bindView(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_base_info yields this type. Passing a view from any other
    // layout gives no ActivityBaseInfoBinding.
    return (ActivityBaseInfoBinding)bind(component, view, R.layout.activity_base_info);
  }
}
