/*
 * Exposes five views of the fragment_my_buy layout as final fields: a search EditText, two
 * ImageViews, a RecyclerView for the list and its SmartRefreshLayout. The static factories either
 * inflate R.layout.fragment_my_buy or bind an existing view, all through ViewDataBinding. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.sell.R;

public abstract class FragmentMyBuyBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView buyList;

  @NonNull
  public final SmartRefreshLayout buyRefresh;

  /**
   * Subclasses must pass the views in this order: the search field, the close icon, the search
   * icon, the list, then the refresh layout.
   */
  public FragmentMyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClose, ImageView ivSearch, RecyclerView rvBuy,
      SmartRefreshLayout srlBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etSearch;
    this.closeIcon = ivClose;
    this.searchIcon = ivSearch;
    this.buyList = rvBuy;
    this.buyRefresh = srlBuy;
  }

  @NonNull
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the view that results has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBuyBinding>inflateInternal(inflater, R.layout.fragment_my_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent with attachToRoot false, so the caller decides where the returned
    // root view goes.
    return ViewDataBinding.<FragmentMyBuyBinding>inflateInternal(inflater, R.layout.fragment_my_buy, null, false, component);
  }

  public static FragmentMyBuyBinding bind(@NonNull View view) {
    // For a view that already exists, typically one inflated elsewhere from fragment_my_buy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding type that the cast expects.
    return (FragmentMyBuyBinding)bind(component, view, R.layout.fragment_my_buy);
  }
}
