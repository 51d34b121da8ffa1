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
 * Binding of the activity_feed_back_detail layout, as a data-binding build generates it.
 */
public abstract class ActivityFeedBackDetailBinding extends ViewDataBinding {
  protected ActivityFeedBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityFeedBackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityFeedBackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedBackDetailBinding bind(@NonNull View view) {
    return (ActivityFeedBackDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back_detail);
  }
}
