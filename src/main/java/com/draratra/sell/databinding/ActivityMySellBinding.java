package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import android.widget.RadioGroup;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

/**
 * Binding of the activity_my_sell layout, as a data-binding build generates it.
 */
public abstract class ActivityMySellBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgSell;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final ViewPager vpSell;

  protected ActivityMySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgSell, TaoAppTitleLayout titleLayout, ViewPager vpSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgSell = rgSell;
    this.titleLayout = titleLayout;
    this.vpSell = vpSell;
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityMySellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_sell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityMySellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_sell, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMySellBinding bind(@NonNull View view) {
    return (ActivityMySellBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_sell);
  }
}
