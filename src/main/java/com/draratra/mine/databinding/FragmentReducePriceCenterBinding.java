/*
 * Exposes the TabLayout and ViewPager2 of fragment_reduce_price_center, each assigned once by the
 * constructor from the subclass. Callers build the screen with one of the inflate overloads, which
 * run inflateInternal with this layout id and the default component. Or they wrap an already
 * inflated view of the layout with bind.
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.draratra.mine.R;

/**
 * Binding of the fragment_reduce_price_center layout, as a data-binding build generates it.
 */
public abstract class FragmentReducePriceCenterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the views in this order, tab layout first and view pager second, and the
   * fields keep them for the life of the binding.
   */
  protected FragmentReducePriceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentReducePriceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reduce_price_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReducePriceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentReducePriceCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reduce_price_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This uses the same default component as inflate, so both ways of creating the binding give it
   * the same component.
   */
  public static FragmentReducePriceCenterBinding bind(@NonNull View view) {
    return (FragmentReducePriceCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reduce_price_center);
  }
}
