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
 * Binding of the activity_help_center layout, as a data-binding build generates it.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return (ActivityHelpCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help_center);
  }
}
