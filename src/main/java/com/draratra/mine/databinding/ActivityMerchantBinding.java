package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.draratra.mine.R;

/**
 * Binding of the activity_merchant layout, as a data-binding build generates it.
 */
public abstract class ActivityMerchantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivBack;

  protected ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContent, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityMerchantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityMerchantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMerchantBinding bind(@NonNull View view) {
    return (ActivityMerchantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_merchant);
  }
}
