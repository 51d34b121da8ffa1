/*
 * Holds typed references to the views of the account exposure screen layout, plus static factories
 * that create the binding. The inflateLayout overloads build the layout from a LayoutInflater, and
 * the bindLayout overloads attach to a view that is already inflated. Every overload that takes no
 * component fills in DataBindingUtil's default component and delegates, so all of them end up in
 * inflateInternal or bind, keyed by R.layout.activity_account_exposure. The fields are final and
 * are assigned once, by the constructor that the concrete subclass calls.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.sell.R;

public abstract class ActivityAccountExposureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView exposureNumText;

  @NonNull
  public final ImageView exposureIcon;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final RecyclerView exposureList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView exposureNumTodayText;

  @NonNull
  public final TextView takeDustNumText;

  /**
   * The view parameters come in a different order from the field declarations, so callers must
   * pass each view in the position of its matching parameter. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public ActivityAccountExposureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivExposure, ConstraintLayout llLeft,
      RecyclerView recyclerView, TextView tv1, TextView tv2, TextView tvExposureNum,
      TextView tvExposureNumToday, TextView tvTakeDustNum, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivBack;
    this.exposureIcon = ivExposure;
    this.leftLayout = llLeft;
    this.exposureList = recyclerView;
    this.firstText = tv1;
    this.secondText = tv2;
    this.exposureNumText = tvExposureNum;
    this.exposureNumTodayText = tvExposureNumToday;
    this.takeDustNumText = tvTakeDustNum;
    this.tipsText = tvTips;
  }

  @NonNull
  public static ActivityAccountExposureBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // With no parent and no attach flag, this uses the two-argument overload, which inflates with
    // a null root and false. The returned view is therefore detached and gets no layout params
    // from a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountExposureBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountExposureBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so this cast depends on
    // R.layout.activity_account_exposure producing this binding type.
    return (ActivityAccountExposureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_exposure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountExposureBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountExposureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_exposure, null, false, component);
  }

  public static ActivityAccountExposureBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountExposureBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of this layout, because the lookup is keyed by the layout id
    // as well as the view.
    return (ActivityAccountExposureBinding)bind(component, view, R.layout.activity_account_exposure);
  }
}
