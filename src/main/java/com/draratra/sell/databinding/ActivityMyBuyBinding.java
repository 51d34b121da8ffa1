/*
 * Holds final, non-null references to the TabLayout, TaoAppTitleLayout and ViewPager2 of the
 * activity_my_buy layout. Its static factories inflate that layout or bind to a view already
 * inflated from it. The short overloads add DataBindingUtil's default component and call the
 * longer ones, which pass R.layout.activity_my_buy to the base class's inflateInternal or bind.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.base.widgets.TaoAppTitleLayout;
import com.draratra.sell.R;

@SuppressWarnings("unused")
public abstract class ActivityMyBuyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TaoAppTitleLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the subclass, in this parameter order, with views already cast from its mapped
   * array.
   */
  public ActivityMyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TaoAppTitleLayout titleLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the views are not attached whatever attachToRoot says.
    return ViewDataBinding.<ActivityMyBuyBinding>inflateInternal(inflater, R.layout.activity_my_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBuyBinding>inflateInternal(inflater, R.layout.activity_my_buy, null, false, component);
  }

  public static ActivityMyBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout and narrows the base class's result to this type.
    return (ActivityMyBuyBinding)bind(component, view, R.layout.activity_my_buy);
  }
}
