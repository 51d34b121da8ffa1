/*
 * Gives typed access to eleven views of the fragment_select_game_release layout, kept in final
 * fields: three RecyclerViews for games, regions and servers, the SmartRefreshLayout and
 * NestedScrollView that hold them, a ConstraintLayout and divider View for the server area, a
 * ShapeConstraintLayout for the wx tip, and three TextViews. The static factories inflate
 * R.layout.fragment_select_game_release or wrap an inflated view through ViewDataBinding.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.sell.R;

public abstract class FragmentSelectGameReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout serverContainer;

  @NonNull
  public final View serverDivider;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final ShapeConstraintLayout wxTipLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SmartRefreshLayout gameRefresh;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView wxTipTitle;

  /**
   * The parameter names follow the layout's view ids while the field names differ. For example,
   * clServer becomes serverContainer and tvKindlyReminderContent becomes reminderText. Any
   * subclass must supply all eleven views in this exact order.
   */
  public FragmentSelectGameReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clServer, View lineServer, RecyclerView rvGameList,
      RecyclerView rvRegion, RecyclerView rvServer, ShapeConstraintLayout sclWxTip,
      NestedScrollView scrollView, SmartRefreshLayout srlGameList,
      TextView tvKindlyReminderContent, TextView tvRegion, TextView tvWxTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverContainer = clServer;
    // Typed only as View, so no widget-specific methods are available through serverDivider
    // without a cast.
    this.serverDivider = lineServer;
    this.gameList = rvGameList;
    this.regionList = rvRegion;
    this.serverList = rvServer;
    this.wxTipLayout = sclWxTip;
    this.scrollContainer = scrollView;
    this.gameRefresh = srlGameList;
    this.reminderText = tvKindlyReminderContent;
    this.regionText = tvRegion;
    this.wxTipTitle = tvWxTipTitle;
  }

  @NonNull
  public static FragmentSelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with the default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root as well
    // as returned.
    return ViewDataBinding.<FragmentSelectGameReleaseBinding>inflateInternal(inflater, R.layout.fragment_select_game_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the single-argument inflate and returns a detached root view.
    return ViewDataBinding.<FragmentSelectGameReleaseBinding>inflateInternal(inflater, R.layout.fragment_select_game_release, null, false, component);
  }

  public static FragmentSelectGameReleaseBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGameReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first in this call, and the layout id selects the binding that the cast
    // expects.
    return (FragmentSelectGameReleaseBinding)bind(component, view, R.layout.fragment_select_game_release);
  }
}
