/*
 * Abstract binding for the firm_fee_card_view layout, exposing its one TextView as tvFee. Each
 * inflate overload ends in inflateInternal with R.layout.firm_fee_card_view, and the bind
 * overloads resolve the same layout id through the registered mapper. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.draratra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draratra.base.R;

public abstract class FirmFeeCardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFee;

  /**
   * _localFieldCount is passed straight to ViewDataBinding along with the root, and tvFee is the
   * only view reference kept.
   */
  public FirmFeeCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
  }

  @NonNull
  public static FirmFeeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirmFeeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirmFeeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirmFeeCardViewBinding>inflateInternal(inflater, R.layout.firm_fee_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FirmFeeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view without a parent.
    return ViewDataBinding.<FirmFeeCardViewBinding>inflateInternal(inflater, R.layout.firm_fee_card_view, null, false, component);
  }

  public static FirmFeeCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmFeeCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding only when the view's tag is "layout/firm_fee_card_view_0", and
    // throws IllegalArgumentException for any other tag.
    return (FirmFeeCardViewBinding)bind(component, view, R.layout.firm_fee_card_view);
  }
}
