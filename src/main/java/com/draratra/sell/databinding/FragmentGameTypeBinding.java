/*
 * Gives typed access to the tab strip and the ViewPager of the fragment_game_type layout through
 * public final fields, and offers factories that inflate that layout or wrap an existing view from
 * it. Each default-component factory forwards DataBindingUtil's default component to the
 * deprecated overload. That overload passes fragment_game_type to ViewDataBinding's inflate or
 * bind helper and casts the result to this type.
 */
package com.draratra.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draratra.sell.R;

public abstract class FragmentGameTypeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two views have different types, so a subclass must pass the tab layout first and the pager
   * second, as its casts show.
   */
  public FragmentGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGameTypeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameTypeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a tree that is not attached.
    return (FragmentGameTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_type, null, false, component);
  }

  @NonNull
  public static FragmentGameTypeBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameTypeBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
      // The result is attached to root only when attachToRoot is true.
      return (FragmentGameTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_type, root, attachToRoot, component);
  }

  /**
   * Works only on a view inflated from fragment_game_type, because the cast to this type depends
   * on that layout.
   */
  public static FragmentGameTypeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameTypeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
      return (FragmentGameTypeBinding)bind(component, view, R.layout.fragment_game_type);
  }
}
