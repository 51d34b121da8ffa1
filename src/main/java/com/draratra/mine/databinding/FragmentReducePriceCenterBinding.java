package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draratra.mine.R;

/**
 * Binding of the fragment_reduce_price_center layout, as a data-binding build generates it.
 */
public abstract class FragmentReducePriceCenterBinding extends ViewDataBinding {
  protected FragmentReducePriceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentReducePriceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reduce_price_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentReducePriceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reduce_price_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReducePriceCenterBinding bind(@NonNull View view) {
    return (FragmentReducePriceCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reduce_price_center);
  }
}
