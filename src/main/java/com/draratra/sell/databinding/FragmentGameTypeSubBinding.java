/*
 * Gives typed access to two views of the fragment_game_type_sub layout, a RecyclerView and a
 * SmartRefreshLayout, and supplies static factories that either inflate that layout or wrap a view
 * that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_game_type_sub, so callers receive whatever concrete
 * subclass the data binding library builds for that layout id.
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

public abstract class FragmentGameTypeSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final SmartRefreshLayout gameRefresh;

  /**
   * Subclasses pass in the views they located, and each is stored once in a final field, so
   * callers can keep these references for the life of the binding.
   */
  public FragmentGameTypeSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGameList, SmartRefreshLayout srlGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = rvGameList;
    this.gameRefresh = srlGameList;
  }

  @NonNull
  public static FragmentGameTypeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the call ends in inflateInternal with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameTypeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameTypeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameTypeSubBinding>inflateInternal(inflater, R.layout.fragment_game_type_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameTypeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentGameTypeSubBinding>inflateInternal(inflater, R.layout.fragment_game_type_sub, null, false, component);
  }

  public static FragmentGameTypeSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameTypeSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument comes first here, unlike the public overload, and the layout id tells
    // the library which binding to build for the view.
    return (FragmentGameTypeSubBinding)bind(component, view, R.layout.fragment_game_type_sub);
  }
}
