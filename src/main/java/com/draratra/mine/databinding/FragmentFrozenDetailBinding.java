/*
 * Holds final references to the frozen-detail fragment layout's list and its surrounding refresh
 * container, with static factories that create or attach the binding. Each inflate overload ends
 * in inflateInternal with R.layout.fragment_frozen_detail, and each bindView ends in bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.draratra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.mine.R;

public abstract class FragmentFrozenDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvFrozenList;

  @NonNull
  public final SmartRefreshLayout srlFrozen;

  /**
   * Only stores the two views, after the parent constructor records the root, the component and
   * the count of observable fields.
   */
  public FragmentFrozenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFrozenList, SmartRefreshLayout srlFrozen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFrozenList = rvFrozenList;
    this.srlFrozen = srlFrozen;
  }

  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrozenDetailBinding>inflateInternal(inflater, R.layout.fragment_frozen_detail, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static FragmentFrozenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the layout resource to fragment_frozen_detail. The null root and false attachToRoot
    // leave the view unattached.
    return ViewDataBinding.<FragmentFrozenDetailBinding>inflateInternal(inflater, R.layout.fragment_frozen_detail, null, false, component);
  }

  public static FragmentFrozenDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  public static FragmentFrozenDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists. The cast throws ClassCastException if the binding found is
    // of another type.
    return (FragmentFrozenDetailBinding)bind(component, view, R.layout.fragment_frozen_detail);
  }
}
