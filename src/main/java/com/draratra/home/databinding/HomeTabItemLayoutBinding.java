package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.home.R;

/**
 * Binding of the home_tab_item_layout layout, as a data-binding build generates it.
 */
public abstract class HomeTabItemLayoutBinding extends ViewDataBinding {
  protected HomeTabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (HomeTabItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (HomeTabItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTabItemLayoutBinding bind(@NonNull View view) {
    return (HomeTabItemLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_tab_item_layout);
  }
}
