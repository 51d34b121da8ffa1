/*
 * Declares the three views of activity_estimate_game_select as public fields and offers static
 * factories. Both inflate overloads build the view tree from that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree inflated earlier. All three use the
 * default DataBindingComponent and cast the result to this type.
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
 * Binding of the activity_estimate_game_select layout, as a data-binding build generates it.
 */
public abstract class ActivityEstimateGameSelectBinding extends ViewDataBinding {
  @NonNull
  public com.draratra.base.widgets.TaoAppTitleLayout titleLayout;

  /**
   * Public and not final: ActivityEstimateGameSelectBindingImpl assigns it after this class's
   * constructor returns.
   */
  @NonNull
  public com.flyco.tablayout.SlidingTabLayout stType;

  @NonNull
  public androidx.viewpager.widget.ViewPager vpGameList;

  protected ActivityEstimateGameSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEstimateGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityEstimateGameSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_game_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstimateGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false drops the root's XML layout parameters, and the caller
    // must attach the view.
    return (ActivityEstimateGameSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_estimate_game_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEstimateGameSelectBinding bind(@NonNull View view) {
    return (ActivityEstimateGameSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_estimate_game_select);
  }
}
