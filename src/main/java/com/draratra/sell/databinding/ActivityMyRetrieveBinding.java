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
 * Binding of the activity_my_retrieve layout, as a data-binding build generates it.
 */
public abstract class ActivityMyRetrieveBinding extends ViewDataBinding {
  protected ActivityMyRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityMyRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_retrieve, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityMyRetrieveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_retrieve, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyRetrieveBinding bind(@NonNull View view) {
    return (ActivityMyRetrieveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_retrieve);
  }
}
