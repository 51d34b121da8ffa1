/*
 * Holds final, typed references to the views of the fragment_home layout and offers static entry
 * points that either bind a view tree that already exists or inflate the layout. The abstract
 * class only stores the views passed to its constructor, so a concrete subclass has to find them
 * in the tree and pass them up. The overloads without a component add DataBindingUtil's default
 * component and forward to the overloads that take one. So every path ends in ViewDataBinding.bind
 * or inflateInternal, keyed to R.layout.fragment_home.
 */
package com.draratra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.home.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clHomeCustomer;

  @NonNull
  public final ConstraintLayout clHomeEstimate;

  @NonNull
  public final ConstraintLayout clHomeRecycle;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchTips;

  @NonNull
  public final ConstraintLayout clSelectTips;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView hcvGameName;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final HorizontalScrollView hsvGameValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomerClose;

  @NonNull
  public final ImageView ivHomeCustomer;

  @NonNull
  public final ImageView ivHomeEstimate;

  @NonNull
  public final ImageView ivHomeRecycle;

  @NonNull
  public final ImageView ivHomeSlogan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectClose;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llGameName;

  @NonNull
  public final LinearLayout llGameValue;

  @NonNull
  public final RecyclerView rvGameItem;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvHomeEstimateTitle;

  @NonNull
  public final TextView tvHomeRecycleTitle;

  @NonNull
  public final TextView tvHomeTopCustomer;

  @NonNull
  public final TextView tvSelectArrow;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The view arguments are positional and must match the field list in order. A
   * swap between two of the same type, such as two of the seven ConstraintLayouts, would still
   * compile but bind the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clHomeCustomer, ConstraintLayout clHomeEstimate,
      ConstraintLayout clHomeRecycle, ConstraintLayout clSearch, ConstraintLayout clSearchTips,
      ConstraintLayout clSelectTips, ConstraintLayout clTop, CoordinatorLayout coordinatorLayout,
      HorizontalScrollView hcvGameName, Banner homeBanner, HorizontalScrollView hsvGameValue,
      ImageView ivClose, ImageView ivCustomerClose, ImageView ivHomeCustomer,
      ImageView ivHomeEstimate, ImageView ivHomeRecycle, ImageView ivHomeSlogan, ImageView ivSearch,
      ImageView ivSelectClose, LinearLayout llFilter, LinearLayout llGame, LinearLayout llGameName,
      LinearLayout llGameValue, RecyclerView rvGameItem, RecyclerView rvHome,
      SmartRefreshLayout srlHome, CollapsingToolbarLayout toolbarLayout, TextView tvArrow,
      TextView tvHomeEstimateTitle, TextView tvHomeRecycleTitle, TextView tvHomeTopCustomer,
      TextView tvSelectArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clHomeCustomer = clHomeCustomer;
    this.clHomeEstimate = clHomeEstimate;
    this.clHomeRecycle = clHomeRecycle;
    this.clSearch = clSearch;
    this.clSearchTips = clSearchTips;
    this.clSelectTips = clSelectTips;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.hcvGameName = hcvGameName;
    this.homeBanner = homeBanner;
    this.hsvGameValue = hsvGameValue;
    this.ivClose = ivClose;
    this.ivCustomerClose = ivCustomerClose;
    this.ivHomeCustomer = ivHomeCustomer;
    this.ivHomeEstimate = ivHomeEstimate;
    this.ivHomeRecycle = ivHomeRecycle;
    this.ivHomeSlogan = ivHomeSlogan;
    this.ivSearch = ivSearch;
    this.ivSelectClose = ivSelectClose;
    this.llFilter = llFilter;
    this.llGame = llGame;
    this.llGameName = llGameName;
    this.llGameValue = llGameValue;
    this.rvGameItem = rvGameItem;
    this.rvHome = rvHome;
    this.srlHome = srlHome;
    this.toolbarLayout = toolbarLayout;
    this.tvArrow = tvArrow;
    this.tvHomeEstimateTitle = tvHomeEstimateTitle;
    this.tvHomeRecycleTitle = tvHomeRecycleTitle;
    this.tvHomeTopCustomer = tvHomeTopCustomer;
    this.tvSelectArrow = tvSelectArrow;
  }

  /**
   * Binds a view that already holds the fragment_home tree, using the default component, by
   * delegating to the two-argument form below.
   */
  public static FragmentHomeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static FragmentHomeBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, and the cast assumes that id maps to a subclass of
    // this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater) {
    // Reaches the (inflater, component) overload with the default component, so the layout is
    // inflated with no parent and not attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is false, root only
    // supplies layout parameters for the inflated tree.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the next method. inflateInternal inflates
    // fragment_home and returns the binding over the new tree.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull

  public static FragmentHomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root view is not added to any ViewGroup.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
