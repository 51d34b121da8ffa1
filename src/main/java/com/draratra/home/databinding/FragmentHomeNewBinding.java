/*
 * Declares the typed view fields of the fragment_home_new layout and the static ways to obtain
 * them. Both inflate overloads inflate R.layout.fragment_home_new through
 * ViewDataBinding.inflateInternal with the default binding component. bind wraps a view that has
 * already been inflated. A concrete subclass passes every view through the protected constructor,
 * and each field is final, so it is assigned once there and never replaced.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.draratra.home.R;

/**
 * Binding of the fragment_home_new layout, as a data-binding build generates it.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeCustomer;

  @NonNull
  public final ConstraintLayout clHomeEstimate;

  @NonNull
  public final ConstraintLayout clHomeRecycle;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConsecutiveViewPager2 consecutiveViewPager2;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivCustomerClose;

  @NonNull
  public final ImageView ivHomeSlogan;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvGameItem;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHomeTopCustomer;

  /**
   * Parameters arrive in the order the subclass casts its slots. Swapping two parameters of the
   * same class, such as two ConstraintLayouts, would compile but point the fields at the wrong
   * views. _localFieldCount sizes the observed-field tracking in ViewDataBinding.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHomeCustomer, ConstraintLayout clHomeEstimate, ConstraintLayout clHomeRecycle, ConstraintLayout clSearch, ConsecutiveViewPager2 consecutiveViewPager2, Banner homeBanner, ImageView ivCustomerClose, ImageView ivHomeSlogan, LinearLayout llTop, RecyclerView rvGameItem, ConsecutiveScrollerLayout scrollerLayout, SmartRefreshLayout srlHome, TabLayout tabLayout, TextView tvHomeTopCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeCustomer = clHomeCustomer;
    this.clHomeEstimate = clHomeEstimate;
    this.clHomeRecycle = clHomeRecycle;
    this.clSearch = clSearch;
    this.consecutiveViewPager2 = consecutiveViewPager2;
    this.homeBanner = homeBanner;
    this.ivCustomerClose = ivCustomerClose;
    this.ivHomeSlogan = ivHomeSlogan;
    this.llTop = llTop;
    this.rvGameItem = rvGameItem;
    this.scrollerLayout = scrollerLayout;
    this.srlHome = srlHome;
    this.tabLayout = tabLayout;
    this.tvHomeTopCustomer = tvHomeTopCustomer;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as bound. Either way,
    // the cast expects the layout to resolve to a FragmentHomeNewBinding.
    return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout_ attributes are not
    // resolved against any parent until the caller adds the view somewhere.
    return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated fragment_home_new. The cast fails if the
    // lookup yields a binding of another class.
    return (FragmentHomeNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_new);
  }
}
