/*
 * Holds the four TextViews of the pay-success screen as final fields and offers static entry
 * points that inflate activity_pay_success or wrap an already inflated view, all through
 * ViewDataBinding with the default binding component.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binding of the activity_pay_success layout, as a data-binding build generates it.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView jumpOrderText;

  /**
   * The subclass passes the views in alphabetical order of the field names; because all four
   * arguments are TextViews, swapping two would still compile but point a field at the wrong view.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backHomeText, TextView customerText, TextView descText, TextView jumpOrderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeText = backHomeText;
    this.customerText = customerText;
    this.descText = descText;
    this.jumpOrderText = jumpOrderText;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityPaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, and its layout_ attributes
    // are not resolved against any parent.
    return (ActivityPaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return (ActivityPaySuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_success);
  }
}
