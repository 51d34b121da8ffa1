package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.viewpager.widget.ViewPager;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.mine.R;

/**
 * Binding of the activity_frozen_detail layout, as a data-binding build generates it.
 */
public abstract class ActivityFrozenDetailBinding extends ViewDataBinding {
  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final RadioGroup frozenGroup;

  @NonNull
  public final ViewPager pager;

  protected ActivityFrozenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TaoAppTitleLayout titleLayout, RadioGroup frozenGroup, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.frozenGroup = frozenGroup;
    this.pager = pager;
  }

  @NonNull
  public static ActivityFrozenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityFrozenDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_frozen_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrozenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityFrozenDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_frozen_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFrozenDetailBinding bind(@NonNull View view) {
    return (ActivityFrozenDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_frozen_detail);
  }
}
