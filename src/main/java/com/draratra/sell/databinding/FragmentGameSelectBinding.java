/*
 * Gives typed access to the fragment_game_select layout: one field holds the list view and the
 * other holds the SmartRefreshLayout. The static factories inflate the layout or wrap an
 * already-inflated view. The default-component factories pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads call ViewDataBinding's inflate or bind helper with
 * the fragment_game_select resource and cast the result.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draratra.sell.R;

public abstract class FragmentGameSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two views have different types, so the cast in a subclass fixes which slot feeds which
   * field.
   */
  public FragmentGameSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gameList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGameSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result's root is not attached to any view.
    return (FragmentGameSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_select, null, false, component);
  }

  @NonNull
  public static FragmentGameSelectBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameSelectBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
      // Adds the inflated view to root only when attachToRoot is true.
      return (FragmentGameSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_select, root, attachToRoot, component);
  }

  /**
   * The view passed in must come from fragment_game_select for the cast to this type to succeed.
   */
  public static FragmentGameSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
      return (FragmentGameSelectBinding)bind(component, view, R.layout.fragment_game_select);
  }
}
