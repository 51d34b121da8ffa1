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
 * Binding of the pre_uftg layout, as a data-binding build generates it.
 */
public abstract class PreUftgBinding extends ViewDataBinding {
  protected PreUftgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreUftgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (PreUftgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pre_uftg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreUftgBinding inflate(@NonNull LayoutInflater inflater) {
    return (PreUftgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pre_uftg, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PreUftgBinding bind(@NonNull View view) {
    return (PreUftgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pre_uftg);
  }
}
